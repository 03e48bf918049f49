// Stand-in for the video player SDK (a class under a domain-less package name)'s commands.BridgeCommand, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package commands;

public class BridgeCommand implements java.lang.Runnable {
    public BridgeCommand() {
    }

    public BridgeCommand(java.lang.Object p0, int p1) {
    }

    public void run() {
    }
}
