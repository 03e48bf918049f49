// Stand-in for the video player SDK's com.longtailvideo.jwplayer.utils.resources.StringProvider, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.utils.resources;

public class StringProvider extends com.longtailvideo.jwplayer.resources.strings.DefaultStringProvider {
    public StringProvider() {
    }
}
