// Stand-in for the video player SDK (a class under a domain-less package name)'s listeners.SettingsClickListener, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package listeners;

public class SettingsClickListener {
    public SettingsClickListener() {
    }

    public SettingsClickListener(java.lang.Object p0, int p1) {
    }
}
