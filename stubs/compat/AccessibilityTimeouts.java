// Stand-in for the video player SDK (a class under a domain-less package name)'s compat.AccessibilityTimeouts, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package compat;

public class AccessibilityTimeouts {
    public AccessibilityTimeouts() {
    }

    public static int getRecommendedTimeout(android.view.accessibility.AccessibilityManager p0, int p1) {
        return 0;
    }
}
