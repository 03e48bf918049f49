// Stand-in for the video player SDK (a class under a domain-less package name)'s tasks.DispatchRunnable, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package tasks;

public class DispatchRunnable implements java.lang.Runnable {
    public DispatchRunnable() {
    }

    public DispatchRunnable(int p0, java.lang.Object p1, com.longtailvideo.jwplayer.bridge.callbacks.PlayerCallbacks p2) {
    }

    public void run() {
    }
}
