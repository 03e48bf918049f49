/*
 * Handles clicks on the control bar, with kind choosing the action on the bar's H. Cases 0 to 2
 * return after acting and the rest break out of the switch; both have the same effect, since
 * nothing follows the switch.
 */
package app.ui.bind;

import android.view.View;

import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.ui.views.ControlbarView;

import java.util.List;

public final class ControlbarClickListener implements View.OnClickListener {
    private final int kind;
    private final ControlbarView controlbar;

    public ControlbarClickListener(ControlbarView controlbarView, int kind) {
        this.kind = kind;
        this.controlbar = controlbarView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                this.controlbar.H.p0.b();
                return;
            case 1:
                // Cases 1 and 2 both pass the negation of Q's current value to K0; a null Q value
                // would throw.
                com.jwplayer.ui.c.h controlbarViewModel = this.controlbar.H;
                controlbarViewModel.K0(!controlbarViewModel.Q.getValue().booleanValue());
                return;
            case 2:
                com.jwplayer.ui.c.h controlbarViewModel2 = this.controlbar.H;
                controlbarViewModel2.K0(!controlbarViewModel2.Q.getValue().booleanValue());
                return;
            case 3:
                com.jwplayer.ui.c.h controlbarViewModel3 = this.controlbar.H;
                Boolean seekable = controlbarViewModel3.K.getValue();
                // Seeks to W.d().c only when K is true; a null or false K makes the click do
                // nothing.
                if (seekable != null && seekable.booleanValue()) {
                    double position = controlbarViewModel3.W.d().c;
                    ((com.jwplayer.b.f) controlbarViewModel3.m0).b(position);
                }
                break;
            case 4:
                List<Caption> captions = this.controlbar.H.G.getValue();
                // With more than two captions it calls p0.a(). With two or fewer it flips between
                // tracks 0 and 1: t0=0 sets track 1, and any other t0 sets track 0.
                if (captions != null && captions.size() > 2) {
                    this.controlbar.H.p0.a();
                } else {
                    com.jwplayer.ui.c.h controlbarViewModel4 = this.controlbar.H;
                    int captionIndex = controlbarViewModel4.t0;
                    ((com.jwplayer.bridge.SubtitlesController) controlbarViewModel4.A0).setSubtitleTrack(captionIndex == 0 ? 1 : 0);
                }
                break;
            // Any other kind calls c() on z0.
            default:
                this.controlbar.H.z0.c();
                break;
        }
    }
}
