// Stand-in for the video player SDK's com.jwplayer.ui.c.h, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.c;

public class h {
    public java.lang.Object A0;

    public final androidx.lifecycle.MutableLiveData<java.util.List<com.jwplayer.pub.api.media.captions.Caption>> G = new androidx.lifecycle.MutableLiveData<>();

    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> K = new androidx.lifecycle.MutableLiveData<>();

    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> Q = new androidx.lifecycle.MutableLiveData<>();

    public java.lang.Object W;

    public com.jwplayer.b.f m0;

    public java.lang.Object p0;

    public int t0;

    public java.lang.Object z0;

    public h() {
    }

    public void K0(java.lang.Object p0) {
    }
}
