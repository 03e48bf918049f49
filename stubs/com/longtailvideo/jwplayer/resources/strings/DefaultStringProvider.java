// Stand-in for the video player SDK's com.longtailvideo.jwplayer.resources.strings.DefaultStringProvider, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.resources.strings;

public class DefaultStringProvider extends com.longtailvideo.jwplayer.resources.strings.StringProvider {
    public android.content.Context context;

    public DefaultStringProvider() {
    }
}
