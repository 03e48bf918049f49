// Stand-in for the video player SDK's com.longtailvideo.jwplayer.tracks.TrackState, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.tracks;

public class TrackState extends com.longtailvideo.jwplayer.core.cast.TracksModel {
    public TrackState() {
    }
}
