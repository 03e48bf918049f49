// Stand-in for the video player SDK's com.jwplayer.ui.c.m_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.c;

public class m_2 {
    public int D;

    public java.lang.Object E;

    public com.jwplayer.b.f F;

    public java.lang.Object G;

    public java.util.List<com.jwplayer.pub.api.media.playlists.PlaylistItem> I;

    public boolean L;

    public boolean M;

    public boolean N;

    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> a = new androidx.lifecycle.MutableLiveData<>();

    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> b_3 = new androidx.lifecycle.MutableLiveData<>();

    public com.longtailvideo.jwplayer.player.b.a_2 i;

    public java.util.List<com.jwplayer.pub.api.media.playlists.PlaylistItem> j;

    public m_2() {
    }

    public void i0(java.lang.Boolean p0) {
    }

    public java.util.List<com.jwplayer.pub.api.media.playlists.PlaylistItem> j0() {
        return null;
    }
}
