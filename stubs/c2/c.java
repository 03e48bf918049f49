// Stand-in for the video player SDK (a class under a domain-less package name)'s c2.c, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package c2;

public class c implements android.view.View.OnClickListener {
    public c() {
    }

    public c(java.lang.Object p0, int p1, int p2) {
    }

    public void onClick(android.view.View p0) {
    }
}
