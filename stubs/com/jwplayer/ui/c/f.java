// Stand-in for the video player SDK's com.jwplayer.ui.c.f, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.c;

public class f {
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> O = new androidx.lifecycle.MutableLiveData<>();

    public com.longtailvideo.jwplayer.f.v_2 Q;

    public com.jwplayer.b.f R;

    public com.longtailvideo.jwplayer.player.b.a_2 S;

    public java.lang.Object Y;

    public int h0;

    public int i0;

    public callbacks.PlayerAction k0;

    public f() {
    }

    public void j0() {
    }
}
