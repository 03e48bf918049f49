package app.ui.bind;

import android.view.View;

import com.jwplayer.ui.views.PlaylistView;

public final class PlaylistViewClickListener implements View.OnClickListener {
    public final int mode;
    public final PlaylistView view;

    public PlaylistViewClickListener(PlaylistView playlistView, int i) {
        this.mode = i;
        this.view = playlistView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        PlaylistView playlistView = this.view;
        switch (i) {
            case 0:
                com.jwplayer.ui.c.p_2 nextUpViewModel2 = playlistView.H;
                if (nextUpViewModel2 != null) {
                    nextUpViewModel2.m0("interaction");
                    return;
                }
                return;
            case 1:
                com.jwplayer.ui.c.p_2 nextUpViewModel22 = playlistView.H;
                if (nextUpViewModel22 != null) {
                    com.longtailvideo.jwplayer.f.v_2 webPlayerBridge = nextUpViewModel22.I;
                    if (webPlayerBridge != null) {
                        webPlayerBridge.R(false);
                        return;
                    }
                    return;
                }
                return;
            default:
                // This branch has no null check, so H must already be set when a click of this
                // mode arrives.
                playlistView.H.L0(0);
                return;
        }
    }
}
