// Stand-in for the video player SDK (a class under a domain-less package name)'s x1.b, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package x1;

public class b extends uimodel.ControlsUiModel {
    public b() {
    }

    public b(java.lang.Object p0) {
    }
}
