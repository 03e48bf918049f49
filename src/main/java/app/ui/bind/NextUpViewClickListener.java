/*
 * Handles clicks on a NextUpView by acting on its view model f. Mode 0 dismisses: it passes false
 * to i0 and sets L. Any other mode reports a nextup feed click to the RelatedController for
 * position D, then hands that item on, through F when N is set and j has items, otherwise through
 * i. Both of those paths finish by calling i0 with false.
 */
package app.ui.bind;

import android.view.View;

import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.ui.views.NextUpView;

public final class NextUpViewClickListener implements View.OnClickListener {
    public final int mode;
    public final NextUpView view;

    public NextUpViewClickListener(NextUpView nextUpView, int i) {
        this.mode = i;
        this.view = nextUpView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        NextUpView nextUpView = this.view;
        switch (i) {
            case 0:
                com.jwplayer.ui.c.m_2 nextUpViewModel = nextUpView.f;
                nextUpViewModel.i0(Boolean.FALSE);
                nextUpViewModel.L = true;
                return;
            default:
                com.jwplayer.ui.c.m_2 nextUpViewModel2 = nextUpView.f;
                if (nextUpViewModel2.N && nextUpViewModel2.j.size() > 0) {
                    PlaylistItem playlistItem = nextUpViewModel2.j.get(nextUpViewModel2.D);
                    ((com.longtailvideo.jwplayer.related.RelatedController) nextUpViewModel2.G).sendFeedClick("nextup", nextUpViewModel2.D, nextUpViewModel2.j0(), playlistItem, nextUpViewModel2.M);
                    ((com.jwplayer.b.f) nextUpViewModel2.F).d(playlistItem, nextUpViewModel2.D, nextUpViewModel2.E);
                } else {
                    ((com.longtailvideo.jwplayer.related.RelatedController) nextUpViewModel2.G).sendFeedClick("nextup", nextUpViewModel2.D, nextUpViewModel2.j0(), nextUpViewModel2.I.get(nextUpViewModel2.D), nextUpViewModel2.M);
                    ((com.longtailvideo.jwplayer.player.b.a_2) nextUpViewModel2.i).a(nextUpViewModel2.D);
                }
                nextUpViewModel2.i0(Boolean.FALSE);
                return;
        }
    }
}
