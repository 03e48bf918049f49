/*
 * Handles clicks on a playlist item at a fixed position, and the adapter's k flag chooses between
 * its view model's L0 and M0, each given the position. The constructor takes the position before
 * the type code.
 */
package app.ui.controls;

import android.view.View;

public final class SeekClickListener implements View.OnClickListener {

    public final int type;
    public final com.jwplayer.ui.views.a.c presenter;
    public final int position;

    public SeekClickListener(com.jwplayer.ui.views.a.c playlistAdapter, int i, int i2) {
        this.type = i2;
        this.presenter = playlistAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                int position = this.position;
                com.jwplayer.ui.views.a.c playlistAdapter = presenter;
                if (playlistAdapter.k) {
                    playlistAdapter.e.L0(position);
                    return;
                } else {
                    playlistAdapter.e.M0(position);
                    return;
                }
            default:
                position = this.position;
                playlistAdapter = presenter;
                if (playlistAdapter.k) {
                    // Only this type shifts the index, and only when both k and l are set:
                    // position 3 then passes 4 to L0.
                    playlistAdapter.e.L0(playlistAdapter.l ? position + 1 : position);
                    return;
                } else {
                    playlistAdapter.e.M0(position);
                    return;
                }
        }
    }
}
