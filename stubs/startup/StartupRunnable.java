// Stand-in for the video player SDK (a class under a domain-less package name)'s startup.StartupRunnable, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package startup;

public class StartupRunnable implements java.lang.Runnable {
    public StartupRunnable() {
    }

    public StartupRunnable(int p0) {
    }

    public void run() {
    }
}
