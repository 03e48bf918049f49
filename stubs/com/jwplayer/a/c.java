// Stand-in for the video player SDK's com.jwplayer.a.c, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.a;

public class c {
    public java.lang.Object d;

    public int e;

    public c() {
    }
}
