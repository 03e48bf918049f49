package app.cast;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.jwplayer.cast.CastPlayerController;

/**
 * Divides the stored volume by 100 before setStreamVolume, so 50 becomes 0.5. Nothing happens without a client
 * or when it has no media session.
 */
public final class SetRemoteVolumeRunnable implements Runnable {
    public final CastPlayerController player;
    public final double volume;


    public SetRemoteVolumeRunnable(final CastPlayerController player, final double volume) {
        this.player = player;
        this.volume = volume;
    }

    @Override
    public void run() {
        CastSession newSession = this.player.castContext.getSessionManager().getCurrentCastSession();
        RemoteMediaClient client = (newSession == null) ? null : newSession.getRemoteMediaClient();
        if (client != null && client.hasMediaSession()) {
            client.setStreamVolume(this.volume / 100.0);
        }
    }
}
