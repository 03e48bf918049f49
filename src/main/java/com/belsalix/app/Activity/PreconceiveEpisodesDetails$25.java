package com.belsalix.app.Activity;

import android.view.View;

/**
 * Third info icon. It opens the shared help dialog.
 */
class PreconceiveEpisodesDetails$25 implements View.OnClickListener {
    public final PreconceiveEpisodesDetails activity;

    public PreconceiveEpisodesDetails$25(PreconceiveEpisodesDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showNotSureDialog();
    }
}
