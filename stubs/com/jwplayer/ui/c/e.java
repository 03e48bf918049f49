// Stand-in for the video player SDK's com.jwplayer.ui.c.e, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.c;

public class e {
    public java.lang.Object E;

    public com.jwplayer.pub.api.PlayerState F;

    public androidx.mediarouter.media.MediaRouter G;

    public java.lang.Object H;

    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> a = new androidx.lifecycle.MutableLiveData<>();

    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> b_3 = new androidx.lifecycle.MutableLiveData<>();

    public e() {
    }

    public void i0(java.lang.Boolean p0) {
    }
}
