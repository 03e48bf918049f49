/*
 * Handles clicks on the center controls, one instance per button, with kind choosing the action.
 * Most branches act through the view's H. Playback commands go to R, playlist moves go to S, and
 * toggles go to Q. Casting either shows the a_2 dialog or requests casting through Y. Each case
 * returns after one action.
 */
package app.ui.bind;

import android.view.View;

import callbacks.PlayerAction;

import com.jwplayer.pub.api.PauseReason;
import com.jwplayer.ui.views.CenterControlsView;

public final class CenterControlsClickListener implements View.OnClickListener {
    private final int kind;
    private final CenterControlsView view;

    public CenterControlsClickListener(CenterControlsView centerControlsView, int kind) {
        this.kind = kind;
        this.view = centerControlsView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CenterControlsView centerControlsView = this.view;
                com.jwplayer.ui.c.f controlsViewModel = centerControlsView.H;
                PlayerAction action = controlsViewModel.k0;
                // A null k0 makes the click do nothing; otherwise the inner switch, which has only
                // a default, always calls M() on the target.
                if (action != null) {
                    int actionKind = action.kind;
                    com.longtailvideo.jwplayer.m.b target = action.target;
                    switch (actionKind) {
                        default:
                            target.M();
                            return;
                    }
                }
                return;
            // Same steps as case 3: e() on R, then j0 on H.
            case 1:
                CenterControlsView centerControlsView2 = this.view;
                com.jwplayer.ui.c.f controlsViewModel2 = centerControlsView2.H;
                ((com.jwplayer.b.f) controlsViewModel2.R).e();
                controlsViewModel2.j0();
                return;
            // Pauses through R with reason INTERACTION.
            case 2:
                ((com.jwplayer.b.f) this.view.H.R).c(PauseReason.INTERACTION);
                return;
            case 3:
                CenterControlsView centerControlsView3 = this.view;
                com.jwplayer.ui.c.f controlsViewModel3 = centerControlsView3.H;
                ((com.jwplayer.b.f) controlsViewModel3.R).e();
                controlsViewModel3.j0();
                return;
            case 4:
                ((com.jwplayer.b.f) this.view.H.R).M();
                return;
            case 5:
                ((com.jwplayer.b.f) this.view.H.R).R();
                return;
            // Moves to the next index only while it stays below i0; for example, h0=2 with i0=3
            // does nothing.
            case 6:
                CenterControlsView centerControlsView4 = this.view;
                com.jwplayer.ui.c.f controlsViewModel4 = centerControlsView4.H;
                int nextIndex = controlsViewModel4.h0 + 1;
                if (nextIndex < controlsViewModel4.i0) {
                    ((com.longtailvideo.jwplayer.player.b.a_2) controlsViewModel4.S).a(nextIndex);
                    return;
                }
                return;
            // Moves back only when h0 is above 0, so a click at the first item is ignored.
            case 7:
                CenterControlsView centerControlsView5 = this.view;
                com.jwplayer.ui.c.f controlsViewModel5 = centerControlsView5.H;
                int currentIndex = controlsViewModel5.h0;
                if (currentIndex > 0) {
                    ((com.longtailvideo.jwplayer.player.b.a_2) controlsViewModel5.S).a(currentIndex - 1);
                    return;
                }
                return;
            // Always passes false to Q.R.
            case 8:
                this.view.H.Q.R(false);
                return;
            case 9:
                // Only the CONNECTED state opens the dialog; any other state requests casting through Y.
                if (this.view.k0 == com.jwplayer.ui.b.a_2.CONNECTED) {
                    new com.jwplayer.ui.views.a_2(this.view.getContext(), this.view.H).show();
                    return;
                } else {
                    com.jwplayer.ui.c.f controlsViewModel6 = this.view.H;
                    ((com.jwplayer.ui.PlayerUiManager.CastingCallbacks) controlsViewModel6.Y).requestCasting();
                    return;
                }
            // Passes the negation of O's current value; that value must not be null, or
            // booleanValue throws.
            case 10:
                CenterControlsView centerControlsView6 = this.view;
                com.jwplayer.ui.c.f controlsViewModel7 = centerControlsView6.H;
                controlsViewModel7.Q.R(!controlsViewModel7.O.getValue().booleanValue());
                return;
            // Shows the a_2 dialog whatever the cast state, unlike case 9.
            default:
                CenterControlsView centerControlsView7 = this.view;
                int ignored = CenterControlsView.m0;
                centerControlsView7.getClass();
                new com.jwplayer.ui.views.a_2(centerControlsView7.getContext(), this.view.H).show();
                return;
        }
    }
}
