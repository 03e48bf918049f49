// Stand-in for the video player SDK (a class under a domain-less package name)'s c2.a_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package c2;

public class a_2 implements android.view.View.OnClickListener {
    public a_2() {
    }

    public a_2(java.lang.Object p0, int p1) {
    }

    public void onClick(android.view.View p0) {
    }
}
