// Stand-in for the video player SDK's com.jwplayer.ui.controls.l, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.controls;

public class l {
    public java.lang.Object E;

    public java.lang.Object F;

    public java.lang.Object G;

    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> o_2 = new androidx.lifecycle.MutableLiveData<>();

    public l() {
    }

    public void a() {
    }

    public void i0(java.lang.Boolean p0) {
    }
}
