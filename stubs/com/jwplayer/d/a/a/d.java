// Stand-in for the video player SDK's com.jwplayer.d.a.a.d, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.d.a.a;

public class d {
    public com.jwplayer.pub.api.JWPlayer a;

    public com.jwplayer.pub.api.ui.models.SeekRange b;

    public d() {
    }

    public d(com.jwplayer.pub.api.JWPlayer p0, com.jwplayer.pub.api.ui.models.SeekRange p1) {
        this.a = p0;
        this.b = p1;
    }
}
