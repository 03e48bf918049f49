// Stand-in for the video player SDK (a class under a domain-less package name)'s commands.AdToggleCommand, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package commands;

public class AdToggleCommand implements java.lang.Runnable {
    public AdToggleCommand() {
    }

    public AdToggleCommand(java.lang.Object p0, boolean p1, int p2) {
    }

    public void run() {
    }
}
