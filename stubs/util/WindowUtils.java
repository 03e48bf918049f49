// Stand-in for the video player SDK (a class under a domain-less package name)'s util.WindowUtils, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package util;

public class WindowUtils {
    public WindowUtils() {
    }

    public static void setWindowBackgroundColor(int p0, android.view.Window p1) {
    }
}
