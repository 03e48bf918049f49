// Stand-in for the video player SDK's com.jwplayer.ui.b_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui;

public class b_2 {
    public android.view.View b;

    public scheduling.ScheduledTask p;

    public b_2() {
    }

    public void b() {
    }
}
