// Stand-in for the video player SDK's com.jwplayer.media.source.SourceSession, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.media.source;

public class SourceSession {
    public SourceSession() {
    }
}
