// Stand-in for the video player SDK's com.longtailvideo.jwplayer.util.language.LanguageSourceImpl, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.util.language;

public class LanguageSourceImpl extends com.longtailvideo.jwplayer.util.language.LanguageSource {
    public LanguageSourceImpl() {
    }
}
