// Stand-in for the video player SDK's com.jwplayer.ui.views.b, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class b extends android.widget.RadioGroup implements com.jwplayer.ui.UiComponent {
    public b(android.content.Context p0, android.util.AttributeSet p1) {
        super(p0, p1);
    }

    // UiComponent: the group's view is shown when its group is on, and hidden when it is off
    public void update(com.jwplayer.ui.GroupViewRegistry registry) {
        setVisibility(VISIBLE);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public void hide() {
        setVisibility(GONE);
    }
}
