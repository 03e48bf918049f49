/*
 * Completion callback for a pending Cast request. On a successful status it sends the stored rate
 * to the player's web bridge through a triggerPlaybackRateChanged script call. On any other status
 * it does nothing.
 */
package app.cast;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.jwplayer.cast.CastPlayerController;

public final class PlaybackRateStatusListener implements PendingResult.StatusListener {
    public final CastPlayerController player;
    public final float rate;


    public PlaybackRateStatusListener(final CastPlayerController player, final float rate) {
        this.player = player;
        this.rate = rate;
    }

    @Override
    public void onComplete(Status status) {
        CastPlayerController castPlayerController = this.player;
        // Throws NullPointerException here if player is null, before the status is looked at.
        castPlayerController.getClass();
        if (status.isSuccess()) {
            final float castRate = this.rate;
            // A rate of 1.5 produces
            // playerInstance.plugins.casting.triggerPlaybackRateChanged(1.5);.
            castPlayerController.playerBridge.bridge.runScript("playerInstance.plugins.casting." + "triggerPlaybackRateChanged(" + castRate + ");", true, true);
        }
    }
}
