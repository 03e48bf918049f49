/*
 * Forwards receiver volume changes to the cast manager.
 */
package com.jwplayer.cast;

import com.google.android.gms.cast.Cast;

import app.cast.CastActionRunnable;

final class CastStatusListener extends Cast.Listener {
    public final CastManager manager;

    public CastStatusListener(CastManager castManager) {
        this.manager = castManager;
    }

    @Override
    public final void onVolumeChanged() {
        CastManager castManager = this.manager;
        // The action runs later on the manager's handler, not inside the Cast callback.
        castManager.handler.post(new CastActionRunnable(castManager, 3));
    }
}
