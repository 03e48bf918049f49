/*
 * Listens to a Cast remote media client and turns its progress and status updates into time events
 * for two local dispatchers and into script calls on the casting plugin. Registration as a
 * callback happens in the constructor, while the progress listener is attached only once playback
 * is reported and is detached on every status change that gets through. Status handling forwards
 * paused, buffering and playing states, and on a finished item either starts the next playlist
 * entry or, at the last entry, reports the final time and the end of the playlist.
 */
package com.jwplayer.cast;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.internal.Preconditions;
import com.jwplayer.api.ApiPlayerImpl;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.events.TimeEvent;
import com.longtailvideo.jwplayer.bridge.PlaybackStateListener;
import com.longtailvideo.jwplayer.events.dispatch.BaseEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.EventTypeBound;
import com.longtailvideo.jwplayer.events.types.SeekEventType;

import org.json.JSONException;
import org.json.JSONObject;

public final class CastProgressListener extends RemoteMediaClient.Callback implements RemoteMediaClient.ProgressListener {
    public final RemoteMediaClient mediaClient;
    public final CastStateSender sender;
    public final JWPlayer player;
    /**
     * Last player state acted on; it starts at 0, so a first status of 0 is treated as a repeat
     * and ignored.
     */
    public int lastStatus = 0;
    public boolean ended;
    public final EventTypeBound<SeekEventType> stateEvents;
    public final EventTypeBound<SeekEventType> timeEvents;

    public CastProgressListener(RemoteMediaClient remoteMediaClient, CastStateSender castStateSender, EventTypeBound<SeekEventType> stateEventBound, EventTypeBound<SeekEventType> timeEventBound, JWPlayer jwPlayer) {
        this.mediaClient = remoteMediaClient;
        this.sender = castStateSender;
        this.player = jwPlayer;
        this.stateEvents = stateEventBound;
        this.timeEvents = timeEventBound;
        remoteMediaClient.registerCallback(this);
    }

    @Override
    public final void onProgressUpdated(long progressMs, long durationMs) {
        RemoteMediaClient remoteMediaClient = this.mediaClient;
        long start = remoteMediaClient.getApproximateLiveSeekableRangeStart();
        long end = remoteMediaClient.getApproximateLiveSeekableRangeEnd();
        // Milliseconds become seconds, e.g. 12500 ms gives 12.5.
        double positionSec = progressMs / 1000.0d;
        double durationSec = durationMs / 1000.0d;
        TimeEvent timeEvent = new TimeEvent(this.player, positionSec, durationSec);
        ((BaseEventDispatcher) this.stateEvents).dispatch(SeekEventType.TIME, timeEvent);
        JSONObject seekRange = new JSONObject();
        try {
            seekRange.put("start", start / 1000.0d);
            // Without a known end the duration is used.
            seekRange.put("end", end == 0 ? durationSec : end / 1000.0d);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder("triggerTime(");
        sb.append(positionSec);
        sb.append(",");
        sb.append(durationSec);
        sb.append(",");
        sb.append(seekRange.toString());
        sb.append(");");
        // With position 12500 ms and duration 60000 ms the script reads triggerTime(12.5,60.0,...)
        // with the range JSON in place of the dots.
        this.sender.bridge.runScript("playerInstance.plugins.casting.".concat(String.valueOf(sb.toString())), true, true);
        TimeEvent timeEvent2 = new TimeEvent(this.player, positionSec, durationSec);
        ((BaseEventDispatcher) this.timeEvents).dispatch(SeekEventType.TIME, timeEvent2);
    }

    @Override
    public final void onStatusUpdated() {
        RemoteMediaClient remoteMediaClient = this.mediaClient;
        remoteMediaClient.getMediaStatus();
        int playerState = remoteMediaClient.getPlayerState();
        // A repeated state is dropped, except state 1, which goes through every time it is
        // reported.
        if (this.lastStatus == playerState && playerState != 1) {
            return;
        }
        this.lastStatus = playerState;
        // Progress updates stop on every accepted change and resume only in the playing branch, at
        // 100 ms intervals.
        remoteMediaClient.removeProgressListener(this);
        if (!this.ended) {
            if (playerState != 1) {
                if (playerState != 2) {
                    // State 3 maps to paused and 4 to buffering; any other state sends nothing.
                    if (playerState == 3) {
                        this.sender.sendPlayerState(PlayerState.PAUSED);
                    } else if (playerState == 4) {
                        this.sender.sendPlayerState(PlayerState.BUFFERING);
                    }
                    return;
                }
                this.sender.sendPlayerState(PlayerState.PLAYING);
                remoteMediaClient.addProgressListener(this, 100L);
                ApiPlayerImpl apiPlayer = (ApiPlayerImpl) this.player;
                // Marks the local player model as casting once the receiver plays.
                apiPlayer.playerModel.casting = true;
                return;
            }
            int idleReason;
            synchronized (remoteMediaClient) {
                // Fails unless on the main thread; a missing media status counts as idle reason 0.
                Preconditions.checkMainThread("Must be called from the main thread.");
                MediaStatus mediaStatus = remoteMediaClient.getMediaStatus();
                idleReason = mediaStatus != null ? mediaStatus.getIdleReason() : 0;
            }
            // Idle reason 1: the current item has finished.
            if (idleReason != 1) {
                // Any other idle reason only sends the idle state.
                this.sender.sendPlayerState(PlayerState.IDLE);
                return;
            }
            this.sender.bridge.runScript("playerInstance.plugins.casting.".concat(String.valueOf("triggerComplete();")), true, true);
            PlaybackStateListener playlistState = ((ApiPlayerImpl) this.player).playerModel;
            int nextIndex = playlistState.playlistIndex + 1;
            // With 3 items and index 2 the next index is 3, the list size, so the playlist is
            // complete; at index 0 the script becomes playlistItem(1);.
            if (nextIndex == playlistState.playlist.size()) {
                long duration = remoteMediaClient.getMediaStatus().getMediaInfo().getStreamDuration();
                // Reports the stream duration as both position and duration, so the page sees the
                // item at its end before the playlist completes.
                onProgressUpdated(duration, duration);
                this.sender.bridge.runScript("playerInstance.plugins.casting.".concat(String.valueOf("triggerPlaylistComplete();")), true, true);
                return;
            }
            StringBuilder sb = new StringBuilder("playlistItem(");
            sb.append(nextIndex);
            sb.append(");");
            this.sender.bridge.runScript("playerInstance.plugins.casting.".concat(String.valueOf(sb.toString())), true, true);
        }
    }
}
