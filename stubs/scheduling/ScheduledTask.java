// Stand-in for the video player SDK (a class under a domain-less package name)'s scheduling.ScheduledTask, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package scheduling;

public class ScheduledTask implements java.lang.Runnable {
    public ScheduledTask() {
    }

    public void run() {
    }
}
