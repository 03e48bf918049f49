// Stand-in for the video player SDK's com.jwplayer.bridge.providers.SubtitlesView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.bridge.providers;

public class SubtitlesView {
    public SubtitlesView() {
    }
}
