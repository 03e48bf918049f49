// Stand-in for the video player SDK's com.jwplayer.ui.views.b, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class b extends android.widget.RadioGroup {
    public b(android.content.Context p0, android.util.AttributeSet p1) {
        super(p0, p1);
    }
}
