package app.cast;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.jwplayer.cast.i_2;

/**
 * Divides the stored volume by 100 before F, so 50 becomes 0.5. Nothing happens without a client
 * or when m() is false.
 */
public final class SetRemoteVolumeRunnable implements Runnable {
    public final i_2 player;
    public final double volume;


    public SetRemoteVolumeRunnable(final i_2 player, final double volume) {
        this.player = player;
        this.volume = volume;
    }

    @Override
    public void run() {
        CastSession newSession = this.player.a.a().c();
        RemoteMediaClient client = (newSession == null) ? null : newSession.getRemoteMediaClient();
        if (client != null && client.hasMediaSession()) {
            client.F(this.volume / 100.0);
        }
    }
}
