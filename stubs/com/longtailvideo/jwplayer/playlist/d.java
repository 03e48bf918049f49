// Stand-in for the video player SDK's com.longtailvideo.jwplayer.playlist.d, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.playlist;

public class d {
    public com.longtailvideo.jwplayer.d.a.e a;

    public java.util.List d;

    public java.util.List e;

    public java.lang.Object f;

    public int g;

    public d() {
    }
}
