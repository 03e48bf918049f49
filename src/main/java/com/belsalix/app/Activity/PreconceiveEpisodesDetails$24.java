package com.belsalix.app.Activity;

import android.view.View;

/**
 * Second info icon. It opens the shared help dialog.
 */
class PreconceiveEpisodesDetails$24 implements View.OnClickListener {
    public final PreconceiveEpisodesDetails activity;

    public PreconceiveEpisodesDetails$24(PreconceiveEpisodesDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showNotSureDialog();
    }
}
