// Stand-in for the video player SDK's com.longtailvideo.jwplayer.f.a.b.l, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.f.a.b;

public class l {
    public static com.longtailvideo.jwplayer.f.a.b.l PLAYLIST;

    public static com.longtailvideo.jwplayer.f.a.b.l PLAYLIST_COMPLETE;

    public static com.longtailvideo.jwplayer.f.a.b.l PLAYLIST_ITEM;

    public l() {
    }
}
