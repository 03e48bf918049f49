package app.cast;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.jwplayer.cast.i_2;
import com.jwplayer.pub.api.ui.models.SeekRange;

import java.util.ArrayList;

/**
 * Sends one playback command chosen by action. Cases 0 to 4 do nothing unless a session and media
 * client exist and m() is true.
 */
public final class PlayerActionRunnable implements Runnable {
    public final i_2 player;
    public final int action;


    public PlayerActionRunnable(final i_2 player, final int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public void run() {
        RemoteMediaClient mediaClient;
        switch (this.action) {
            case 0:
                CastSession playSession = this.player.a.a().c();
                mediaClient = (playSession == null) ? null : playSession.getRemoteMediaClient();
                if (mediaClient != null && mediaClient.hasMediaSession()) {
                    mediaClient.H();
                    break;
                }
                break;
            case 1:
                CastSession pauseSession = this.player.a.a().c();
                mediaClient = (pauseSession == null) ? null : pauseSession.getRemoteMediaClient();
                if (mediaClient != null && mediaClient.hasMediaSession()) {
                    mediaClient.u();
                    break;
                }
                break;
            case 2:
                CastSession stopSession = this.player.a.a().c();
                mediaClient = (stopSession == null) ? null : stopSession.getRemoteMediaClient();
                if (mediaClient != null && mediaClient.hasMediaSession()) {
                    mediaClient.w();
                    break;
                }
                break;
            case 3:
                CastSession rewindSession = this.player.a.a().c();
                mediaClient = (rewindSession == null) ? null : rewindSession.getRemoteMediaClient();
                if (mediaClient != null && mediaClient.hasMediaSession()) {
                    mediaClient.v();
                    break;
                }
                break;
            case 4:
                CastSession trackSession = this.player.a.a().c();
                mediaClient = (trackSession == null) ? null : trackSession.getRemoteMediaClient();
                if (mediaClient != null && mediaClient.hasMediaSession()) {
                    ArrayList trackIds = new ArrayList<>();
                    final com.jwplayer.a.c playbackState = this.player.E;
                    // Takes d's entry for key e only when e is positive and d holds that key.
                    // Otherwise no id is sent.
                    final Object newID = ((playbackState.e <= 0 || playbackState.d.indexOfKey(playbackState.e) < 0) ? null : playbackState.d.get(playbackState.e));
                    if (newID != null) {
                        trackIds.add(newID);
                    }
                    // With no id the array is empty, and C is still called with it.
                    long[] idsToActivate = new long[trackIds.size()];
                    final int trackSize = trackIds.size();
                    for (int i = 0; i < trackSize; ++i) {
                        // The stored value must be a Long, or the cast throws.
                        idsToActivate[i] = (Long) trackIds.get(i);
                    }

                    mediaClient.C(idsToActivate);
                    break;
                }
                break;
            default:
                // Needs no session. Start and end both equal b() divided by 1000, so 90000 gives
                // 90 to 90.
                SeekRange curSeekRange = new SeekRange(this.player.b() / 1000L, this.player.b() / 1000L);
                com.jwplayer.d.a.a.b eventType = com.jwplayer.d.a.a.b.SEEK_RANGE;
                com.jwplayer.d.a.a.d event = new com.jwplayer.d.a.a.d(this.player.p, curSeekRange);
                ((com.longtailvideo.jwplayer.f.a.a.i_2) this.player.h_2).b(eventType, event);
                break;
        }
    }
}
