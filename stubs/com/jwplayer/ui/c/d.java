// Stand-in for the video player SDK's com.jwplayer.ui.c.d, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.c;

public class d {
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> a = new androidx.lifecycle.MutableLiveData<>();

    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> b_3 = new androidx.lifecycle.MutableLiveData<>();

    public final androidx.lifecycle.MutableLiveData<java.util.List<com.jwplayer.pub.api.media.captions.Caption>> f = new androidx.lifecycle.MutableLiveData<>();

    public final androidx.lifecycle.MutableLiveData<com.jwplayer.pub.api.media.captions.Caption> g = new androidx.lifecycle.MutableLiveData<>();

    public java.lang.Object o;

    public d() {
    }

    public void j0() {
    }
}
