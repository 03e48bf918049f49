// Stand-in for the video player SDK's com.jwplayer.network.captions.CaptionUrlResolver, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.network.captions;

public class CaptionUrlResolver {
    public CaptionUrlResolver() {
    }

    public java.lang.String buildUrl(java.lang.String p0) {
        return null;
    }
}
