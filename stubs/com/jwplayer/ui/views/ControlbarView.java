// Stand-in for the video player SDK's com.jwplayer.ui.views.ControlbarView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class ControlbarView extends android.widget.FrameLayout {
    public com.jwplayer.ui.c.h H;

    public java.lang.Object audioTracksButton;

    public java.lang.Object captionsButton;

    public java.lang.Object chapterTitleText;

    public java.lang.Object chaptersLabel;

    public boolean controlsEnabled;

    public boolean controlsVisible;

    public java.lang.Object durationText;

    public java.lang.Object enterFullscreenButton;

    public java.lang.Object exitFullscreenButton;

    public boolean isAdPlaying;

    public boolean isFullscreen;

    public java.lang.Object leftControls;

    public java.lang.Object liveButton;

    public java.lang.Object pipButton;

    public android.widget.TextView playbackRateText;

    public java.lang.Object positionText;

    public java.lang.Object rightControls;

    public java.lang.Object seekbar;

    public java.lang.Integer selectedCaptionTrack;

    public java.lang.Object settingsButton;

    public java.lang.Boolean showTimeRemaining;

    public boolean showTogglePlayButton;

    public java.lang.Object thumbnailImage;

    public java.lang.Object timeContainer;

    public java.lang.Object timeSeparator;

    public boolean trackProgress;

    public java.lang.Object viewModel;

    public android.content.res.Resources getResources() {
        return null;
    }

    public void setVisibility(int p0) {
    }

    public static void updateCastButton(com.jwplayer.ui.views.ControlbarView p0, java.lang.Boolean p1) {
    }

    public void updateLayout() {
    }
}
