// Stand-in for the video player SDK's com.longtailvideo.jwplayer.utils.ResourceReader, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.utils;

public class ResourceReader {
    public ResourceReader() {
    }

    public static java.lang.String readRawText(android.content.res.Resources p0, int p1) {
        return null;
    }
}
