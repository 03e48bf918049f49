// Stand-in for the video player SDK's com.jwplayer.ui.views.ControlbarView, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.views;

public class ControlbarView extends android.widget.FrameLayout implements com.jwplayer.ui.UiComponent {
    public com.jwplayer.ui.c.h H;

    public android.view.View audioTracksButton;

    public android.view.View captionsButton;

    public android.widget.TextView chapterTitleText;

    public android.widget.TextView chaptersLabel;

    public boolean controlsEnabled;

    public boolean controlsVisible;

    public android.widget.TextView durationText;

    public android.view.View enterFullscreenButton;

    public android.view.View exitFullscreenButton;

    public boolean isAdPlaying;

    public boolean isFullscreen;

    public android.view.View leftControls;

    public android.widget.CompoundButton liveButton;

    public android.view.View pipButton;

    public android.widget.TextView playbackRateText;

    public android.widget.TextView positionText;

    public android.view.View rightControls;

    public android.widget.SeekBar seekbar;

    public java.lang.Integer selectedCaptionTrack;

    public android.view.View settingsButton;

    public java.lang.Boolean showTimeRemaining;

    public boolean showTogglePlayButton;

    public android.widget.ImageView thumbnailImage;

    public android.view.View timeContainer;

    public android.view.View timeSeparator;

    public boolean trackProgress;

    public java.lang.Object viewModel;

    public ControlbarView(android.content.Context p0) {
        super(p0);
    }

    public static void updateCastButton(com.jwplayer.ui.views.ControlbarView p0, java.lang.Boolean p1) {
    }

    public void updateLayout() {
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
