// Stand-in for the video player SDK's com.longtailvideo.jwplayer.core.cast.TracksModel, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.core.cast;

public class TracksModel {
    public int selectedCaptionIndex;

    public java.util.List<com.jwplayer.pub.api.media.captions.Caption> captionTracks;

    public TracksModel() {
    }

    public void setCaptionTracks(int selectedIndex, java.util.List<com.jwplayer.pub.api.media.captions.Caption> captions) {
        this.selectedCaptionIndex = selectedIndex;
        this.captionTracks = captions;
    }
}
