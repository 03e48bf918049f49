// Stand-in for the video player SDK (a class under a domain-less package name)'s c2.b, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package c2;

public class b implements androidx.lifecycle.Observer {
    public b() {
    }

    public b(java.lang.Object p0, com.jwplayer.ui.views.c p1) {
    }

    public void onChanged(java.lang.Object p0) {
    }
}
