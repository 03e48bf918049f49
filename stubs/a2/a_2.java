// Stand-in for the video player SDK (a class under a domain-less package name)'s a2.a_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package a2;

public class a_2 implements androidx.lifecycle.Observer {
    public a_2() {
    }

    public a_2(com.jwplayer.ui.views.c p0, int p1) {
    }

    public void onChanged(java.lang.Object p0) {
    }
}
