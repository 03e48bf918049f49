// Stand-in for the video player SDK (a class under a domain-less package name)'s x1.d, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package x1;

public class d implements java.lang.Runnable {
    public d() {
    }

    public d(java.lang.Object p0, boolean p1) {
    }

    public void run() {
    }
}
