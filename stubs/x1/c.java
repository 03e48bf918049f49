// Stand-in for the video player SDK (a class under a domain-less package name)'s x1.c, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package x1;

public class c implements java.lang.Runnable {
    public c() {
    }

    public c(java.lang.Object p0, int p1) {
    }

    public void run() {
    }
}
