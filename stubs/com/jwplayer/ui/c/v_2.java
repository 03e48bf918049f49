// Stand-in for the video player SDK's com.jwplayer.ui.c.v_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.c;

public class v_2 {
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> I = new androidx.lifecycle.MutableLiveData<>();

    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> O = new androidx.lifecycle.MutableLiveData<>();

    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> a = new androidx.lifecycle.MutableLiveData<>();

    public com.longtailvideo.jwplayer.f.v_2 a0;

    public com.jwplayer.ui.b_2 b0;

    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> b_3 = new androidx.lifecycle.MutableLiveData<>();

    public boolean c0;

    public com.jwplayer.bridge.b_2 h;

    public com.jwplayer.b.a_2 i;

    public callbacks.PlayerAction i0;

    public v_2() {
    }
}
