// Stand-in for the video player SDK's com.jwplayer.d.a.a.d, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.d.a.a;

public class d {
    public java.lang.Object b;

    public d() {
    }

    public d(java.lang.Object p0, java.lang.Object p1) {
    }
}
