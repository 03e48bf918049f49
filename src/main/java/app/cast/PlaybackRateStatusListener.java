package app.cast;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.jwplayer.cast.i_2;

/**
 * Reports the requested rate to the player script only when D() passes. Otherwise nothing is sent.
 */
public final class PlaybackRateStatusListener implements PendingResult.StatusListener {
    public final i_2 player;
    public final float rate;


    public PlaybackRateStatusListener(final i_2 player, final float rate) {
        this.player = player;
        this.rate = rate;
    }

    @Override
    public void a(Status status) {
        i_2 castPlayerController = this.player;
        castPlayerController.getClass();
        if (status.D()) {
            final float castRate = this.rate;
            // Rate 1.5 produces "playerInstance.plugins.casting.triggerPlaybackRateChanged(1.5);".
            castPlayerController.b.a.a("playerInstance.plugins.casting." + "triggerPlaybackRateChanged(" + castRate + ");", true, true);
        }
    }
}
