// Stand-in for the video player SDK's com.jwplayer.ui.c.p_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.c;

public class p_2 {
    public com.longtailvideo.jwplayer.f.v_2 I;

    public java.lang.String S;

    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> a = new androidx.lifecycle.MutableLiveData<>();

    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> b_3 = new androidx.lifecycle.MutableLiveData<>();

    public final androidx.lifecycle.MutableLiveData<java.util.List<com.jwplayer.pub.api.media.playlists.PlaylistItem>> h = new androidx.lifecycle.MutableLiveData<>();

    public java.lang.String j;

    public p_2() {
    }

    public void L0(int p0) {
    }

    public void m0(java.lang.String p0) {
    }
}
