// Stand-in for the video player SDK's com.jwplayer.ui.UiEventsModel, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui;

public class UiEventsModel {
    public boolean initialized;

    public boolean started;

    public UiEventsModel() {
    }
}
