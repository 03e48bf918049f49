// Stand-in for the video player SDK (a class under a domain-less package name)'s tasks.HideControlsTask, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package tasks;

public class HideControlsTask implements java.lang.Runnable {
    public HideControlsTask() {
    }

    public HideControlsTask(java.lang.Object p0, int p1) {
    }

    public void run() {
    }
}
