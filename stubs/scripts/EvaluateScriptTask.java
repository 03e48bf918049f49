// Stand-in for the video player SDK (a class under a domain-less package name)'s scripts.EvaluateScriptTask, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package scripts;

public class EvaluateScriptTask implements java.lang.Runnable {
    public EvaluateScriptTask() {
    }

    public EvaluateScriptTask(java.lang.Object p0, boolean p1, java.lang.String p2) {
    }

    public void run() {
    }
}
