// Stand-in for the video player SDK's com.jwplayer.bridge.f, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.bridge;

public class f {
    public f() {
    }

    public void a() {
    }

    public void b(double p0) {
    }
}
