// Stand-in for the video player SDK's com.jwplayer.ui.UiElement, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui;

public class UiElement {
    public UiElement() {
    }
}
