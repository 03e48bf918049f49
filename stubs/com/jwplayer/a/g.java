// Stand-in for the video player SDK's com.jwplayer.a.g, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.a;

public class g {
    public g() {
    }

    public boolean a() {
        return false;
    }
}
