// Stand-in for the video player SDK (a class under a domain-less package name)'s y1.a_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package y1;

public class a_2 implements java.lang.Runnable {
    public a_2() {
    }

    public a_2(java.lang.String p0, android.widget.ImageView p1, int p2) {
    }

    public void run() {
    }
}
