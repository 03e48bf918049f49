// Stand-in for the video player SDK's com.jwplayer.media.source.UrlResolver, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.media.source;

public class UrlResolver {
    public UrlResolver() {
    }

    public java.lang.String resolve(java.lang.String p0) {
        return null;
    }
}
