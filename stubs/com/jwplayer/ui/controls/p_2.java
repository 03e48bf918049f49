// Stand-in for the video player SDK's com.jwplayer.ui.controls.p_2, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.controls;

public class p_2 {
    public androidx.lifecycle.LiveData D;

    public androidx.lifecycle.LiveData E;

    public java.lang.String S;

    public androidx.lifecycle.MutableLiveData<java.lang.Integer> i = new androidx.lifecycle.MutableLiveData<>();

    public java.lang.String j;

    public p_2() {
    }

    public void L0(int p0) {
    }

    public void M0(int p0) {
    }
}
