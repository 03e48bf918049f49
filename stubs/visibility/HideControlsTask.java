// Stand-in for the video player SDK (a class under a domain-less package name)'s visibility.HideControlsTask, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package visibility;

public class HideControlsTask implements java.lang.Runnable {
    public HideControlsTask() {
    }

    public void run() {
    }
}
