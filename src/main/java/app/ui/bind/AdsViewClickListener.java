/*
 * Handles clicks on the ad overlay VastAdsView, one instance per control, with kind choosing the
 * action. Most actions go through the view's a. Some send script strings that a's h evaluates in
 * the player; others set LiveData values or open the ad's click-through address with a VIEW
 * intent. Each case returns after its action, so a click runs exactly one branch.
 */
package app.ui.bind;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import callbacks.PlayerAction;

import com.jwplayer.bridge.b_2;
import com.jwplayer.pub.api.PauseReason;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.ui.views.VastAdsView;

import scheduling.ScheduledTask;

import java.util.Locale;

public final class AdsViewClickListener implements View.OnClickListener {
    private final int kind;
    private final VastAdsView view;

    public AdsViewClickListener(VastAdsView vastAdsView, int kind) {
        this.kind = kind;
        this.view = vastAdsView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // Sends pauseAd(true) when a's c0 is set and pauseAd(false) otherwise, both tagged
            // with the reason "interaction".
            case 0: {
                com.jwplayer.ui.c.v_2 adsViewModel = this.view.a;
                boolean shouldPause = adsViewModel.c0;
                b_2 commandSender = adsViewModel.h;
                if (shouldPause) {
                    // toLowerCase(Locale.US) keeps the reason text independent of the device
                    // locale.
                    commandSender.a.evaluate("playerInstance.pauseAd(true, {'reason':'"
                            + "interaction".toLowerCase(Locale.US) + "'});", true, true);
                    return;
                }
                commandSender.a.evaluate("playerInstance.pauseAd(false, {'reason':'"
                        + "interaction".toLowerCase(Locale.US) + "'});", true, true);
                return;
            }
            case 1:
                this.view.a.h.a.evaluate("playerInstance.skipAd();", true, true);
                return;
            // Toggles the controls: if d is visible, O becomes false; if d is hidden, O becomes
            // true and b0.b() runs.
            case 2: {
                boolean controlsVisible = this.view.d.getVisibility() == View.VISIBLE;
                com.jwplayer.ui.c.v_2 adsViewModel2 = this.view.a;
                boolean show = !controlsVisible;
                adsViewModel2.O.setValue(show);
                if (show) {
                    adsViewModel2.b0.b();
                }
                return;
            }
            case 3: {
                PlayerAction action = this.view.a.i0;
                int actionKind = action.kind;
                com.longtailvideo.jwplayer.m.b target = action.target;
                // The inner switch has only a default branch, so M() runs on the action's target
                // whatever its kind.
                switch (actionKind) {
                    default:
                        target.M();
                        return;
                }
            }
            case 4: {
                com.jwplayer.ui.c.v_2 adsViewModel3 = this.view.a;
                com.jwplayer.ui.b_2 visibilityController = adsViewModel3.b0;
                // Removes the pending task p from b before the click is handled, if one is
                // pending.
                ScheduledTask pendingTask = visibilityController.p;
                if (pendingTask != null) {
                    visibilityController.b.removeCallbacks(pendingTask);
                }
                com.jwplayer.b.a_2 clickHandler = adsViewModel3.i;
                // Stops when i's g_2 flag is off or its click target f is null or empty; the
                // instreamClick trigger then never fires.
                if (!clickHandler.g_2 || clickHandler.f == null || clickHandler.f.isEmpty()) {
                    return;
                }
                clickHandler.c.a.evaluate("playerInstance.get('instream').trigger('instreamClick');", true, true);
                String str = clickHandler.f;
                // A target beginning with "//" has "https:" prepended so that Uri.parse yields a
                // full address.
                if (str.startsWith("//")) {
                    str = "https:".concat(str);
                }
                // Opens f with the platform's VIEW intent, started through i's a.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                intent.addFlags(268435456);
                clickHandler.a.startActivity(intent);
                // Only when the player state is PLAYING does it record CLICK_THROUGH as the pause
                // reason and pause with that reason.
                if (((com.longtailvideo.jwplayer.f.l) clickHandler.d).b_3 == PlayerState.PLAYING) {
                    ((com.longtailvideo.jwplayer.bridge.WebPlayerBridge) clickHandler.e).pauseReason = PauseReason.CLICK_THROUGH;
                    ((com.jwplayer.b.f) clickHandler.b).c(PauseReason.CLICK_THROUGH);
                }
                return;
            }
            // Passes the negation of the view's p to a0.R, then resumes the ad through
            // pauseAd(false).
            default: {
                com.jwplayer.ui.c.v_2 adsViewModel4 = this.view.a;
                boolean enabled = !this.view.p;
                adsViewModel4.a0.R(enabled);
                adsViewModel4.h.a.evaluate("playerInstance.pauseAd(false);", true, true);
                return;
            }
        }
    }
}
