// Stand-in for the video player SDK (a class under a domain-less package name)'s commands.AdRequestCommand, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package commands;

public class AdRequestCommand implements java.lang.Runnable {
    public AdRequestCommand() {
    }

    public AdRequestCommand(java.lang.Object p0, java.lang.String p1, boolean p2) {
    }

    public void run() {
    }
}
