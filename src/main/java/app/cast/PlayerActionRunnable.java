/*
 * Issues one playback command to the current cast session's RemoteMediaClient, picked by action.
 * The commands are stop, pause, advance to the next queue item, play, or set the active caption
 * track. Any other action publishes a SEEK_RANGE event built from the live DVR offset. The client
 * calls return results that are not kept, so run does not wait for or report their outcome. Only
 * the default case reaches the controller's adRegistry, which it casts to PluginEventDispatcher.
 */
package app.cast;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.jwplayer.cast.CastPlaybackState;
import com.jwplayer.cast.CastPlayerController;
import com.jwplayer.playbackevents.EventListenerType;
import com.jwplayer.playbackevents.SeekRangeEvent;
import com.jwplayer.pub.api.ui.models.SeekRange;
import com.longtailvideo.jwplayer.events.dispatch.PluginEventDispatcher;

import java.util.ArrayList;

/**
 * Sends one playback command chosen by action. Cases 0 to 4 do nothing unless a session and media
 * client exist and it has a media session.
 */
public final class PlayerActionRunnable implements Runnable {
    public final CastPlayerController player;
    /**
     * Picks the command in run. Each value outside 0 to 4 goes to the seek range event.
     */
    public final int action;


    public PlayerActionRunnable(final CastPlayerController player, final int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public void run() {
        RemoteMediaClient mediaClient;
        switch (this.action) {
            case 0:
                CastSession playSession = this.player.castContext.getSessionManager().getCurrentCastSession();
                mediaClient = (playSession == null) ? null : playSession.getRemoteMediaClient();
                if (mediaClient != null && mediaClient.hasMediaSession()) {
                    // Stop is sent with no custom data.
                    mediaClient.stop();
                    break;
                }
                break;
            case 1:
                CastSession pauseSession = this.player.castContext.getSessionManager().getCurrentCastSession();
                mediaClient = (pauseSession == null) ? null : pauseSession.getRemoteMediaClient();
                if (mediaClient != null && mediaClient.hasMediaSession()) {
                    mediaClient.pause();
                    break;
                }
                break;
            case 2:
                CastSession stopSession = this.player.castContext.getSessionManager().getCurrentCastSession();
                mediaClient = (stopSession == null) ? null : stopSession.getRemoteMediaClient();
                if (mediaClient != null && mediaClient.hasMediaSession()) {
                    // Null custom data. This moves to the next queue item; nothing is stopped,
                    // whatever the variable name says.
                    mediaClient.queueNext(null);
                    break;
                }
                break;
            case 3:
                CastSession rewindSession = this.player.castContext.getSessionManager().getCurrentCastSession();
                mediaClient = (rewindSession == null) ? null : rewindSession.getRemoteMediaClient();
                if (mediaClient != null && mediaClient.hasMediaSession()) {
                    // Resumes playback with play. No seek is made.
                    mediaClient.play();
                    break;
                }
                break;
            case 4:
                CastSession trackSession = this.player.castContext.getSessionManager().getCurrentCastSession();
                mediaClient = (trackSession == null) ? null : trackSession.getRemoteMediaClient();
                if (mediaClient != null && mediaClient.hasMediaSession()) {
                    // Holds at most one id, the active caption track's.
                    ArrayList trackIds = new ArrayList<>();
                    final CastPlaybackState playbackState = this.player.captionState;
                    // Takes trackIds' entry for key currentTrack only when it is positive and held.
                    // Otherwise no id is sent.
                    final Object newID = ((playbackState.currentTrack <= 0 || playbackState.trackIds.indexOfKey(playbackState.currentTrack) < 0) ? null : playbackState.trackIds.get(playbackState.currentTrack));
                    if (newID != null) {
                        trackIds.add(newID);
                    }
                    // If currentTrack is 2 and trackIds maps 2 to 7, the array is [7]. If
                    // currentTrack is 0, the array is empty and setActiveMediaTracks is still
                    // called with it.
                    long[] idsToActivate = new long[trackIds.size()];
                    final int trackSize = trackIds.size();
                    for (int i = 0; i < trackSize; ++i) {
                        // Unboxing cast: each entry must be a Long.
                        idsToActivate[i] = (Long) trackIds.get(i);
                    }

                    mediaClient.setActiveMediaTracks(idsToActivate);
                    break;
                }
                break;
            default:
                // Needs no session. Start and end both equal getLiveDvrOffset() divided by 1000, so 90000 gives
                // 90 to 90.
                SeekRange curSeekRange = new SeekRange(this.player.getLiveDvrOffset() / 1000L, this.player.getLiveDvrOffset() / 1000L);
                EventListenerType eventType = EventListenerType.SEEK_RANGE;
                SeekRangeEvent event = new SeekRangeEvent(this.player.player, curSeekRange);
                ((PluginEventDispatcher) this.player.adRegistry).dispatch(eventType, event);
                break;
        }
    }
}
