// Stand-in for the video player SDK's com.jwplayer.adplayer.session.AdUrlResolver, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.adplayer.session;

public class AdUrlResolver {
    public AdUrlResolver() {
    }

    public java.lang.String resolve(java.lang.String p0) {
        return null;
    }
}
