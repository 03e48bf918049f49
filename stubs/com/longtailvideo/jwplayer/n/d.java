// Stand-in for the video player SDK's com.longtailvideo.jwplayer.n.d, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.n;

public class d {
    public java.util.List F;

    public d() {
    }

    public interface b {
    }
}
