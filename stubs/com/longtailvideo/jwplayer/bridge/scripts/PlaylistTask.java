// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.scripts.PlaylistTask, which is not served.
// Holds the script runner and the media item parser; it receives the cast caption tracks as a TrackState.
package com.longtailvideo.jwplayer.bridge.scripts;

public class PlaylistTask extends com.longtailvideo.jwplayer.tracks.TrackState {
    public final java.lang.Object scriptRunner;

    public final com.jwplayer.api.json.parsers.MediaItemParser parser;

    public PlaylistTask(java.lang.Object p0, com.jwplayer.api.json.parsers.MediaItemParser p1) {
        this.scriptRunner = p0;
        this.parser = p1;
    }
}
