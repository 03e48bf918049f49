// Stand-in for the video player SDK's com.jwplayer.c.a.c, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.c.a;

public class c {
    public c() {
    }
}
