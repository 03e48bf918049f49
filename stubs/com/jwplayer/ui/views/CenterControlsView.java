// Stand-in for the video player SDK's com.jwplayer.ui.views.CenterControlsView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class CenterControlsView extends android.widget.FrameLayout implements com.jwplayer.ui.UiComponent {
    public com.jwplayer.ui.c.f H;

    public android.view.View c0;

    public android.view.View castButton;

    public java.lang.String castConnectedFormat;

    public java.lang.String castConnectingFormat;

    public java.lang.Object[] castDeviceName;

    public java.lang.String castErrorFormat;

    public java.lang.Object castHideRunnable;

    public com.jwplayer.ui.state.CastState castState;

    public android.view.View clickthroughButton;

    public android.view.View closeButton;

    public java.lang.Object[] defaultCastDeviceName;

    public android.widget.TextView descriptionText;

    public android.view.View forwardButton;

    public android.view.View fullscreenButton;

    public com.jwplayer.ui.b.a_2 k0;

    public android.view.View liveButton;

    public static int m0;

    public android.view.View menuButton;

    public android.view.View moreButton;

    public android.view.View nextButton;

    public android.view.View overlayView;

    public android.view.View pauseButton;

    public android.view.View playButton;

    public android.view.View previousButton;

    public android.view.View repeatButton;

    public android.view.View rewindButton;

    public android.widget.TextView titleText;

    public java.lang.Object viewModel;

    public CenterControlsView(android.content.Context p0) {
        super(p0);
    }

    public void showCastStatus(int p0, int p1, java.lang.String p2, int p3, java.lang.Object p4, int p5, int p6) {
    }

    public void updateControls(boolean p0, boolean p1) {
    }

    // UiComponent: the group's view is shown when its group is on, and hidden when it is off
    public void update(com.jwplayer.ui.GroupViewRegistry registry) {
        setVisibility(VISIBLE);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public void hide() {
        setVisibility(GONE);
    }
}
