// Stand-in for the video player SDK's com.jwplayer.ui.views.CenterControlsView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class CenterControlsView extends android.widget.FrameLayout {
    public com.jwplayer.ui.c.f H;

    public java.lang.Object c0;

    public java.lang.Object castButton;

    public java.lang.String castConnectedFormat;

    public java.lang.String castConnectingFormat;

    public java.lang.Object[] castDeviceName;

    public java.lang.String castErrorFormat;

    public java.lang.Object castHideRunnable;

    public com.jwplayer.ui.state.CastState castState;

    public java.lang.Object clickthroughButton;

    public java.lang.Object closeButton;

    public java.lang.Object[] defaultCastDeviceName;

    public android.widget.TextView descriptionText;

    public java.lang.Object forwardButton;

    public java.lang.Object fullscreenButton;

    public com.jwplayer.ui.b.a_2 k0;

    public java.lang.Object liveButton;

    public static int m0;

    public java.lang.Object menuButton;

    public java.lang.Object moreButton;

    public java.lang.Object nextButton;

    public java.lang.Object overlayView;

    public java.lang.Object pauseButton;

    public java.lang.Object playButton;

    public java.lang.Object previousButton;

    public java.lang.Object repeatButton;

    public java.lang.Object rewindButton;

    public android.widget.TextView titleText;

    public java.lang.Object viewModel;

    public android.content.Context getContext() {
        return null;
    }

    public void postDelayed(java.lang.Object p0, long p1) {
    }

    public void removeCallbacks(java.lang.Object p0) {
    }

    public void setVisibility(int p0) {
    }

    public void showCastStatus(int p0, int p1, java.lang.String p2, int p3, java.lang.Object p4, int p5, int p6) {
    }

    public void updateControls(boolean p0, boolean p1) {
    }
}
