/*
 * Stores the activity from its constructor and, on every click, calls showNotSureDialog on it; the
 * view argument is never read.
 */
package com.belsalix.app.Activity;

import android.view.View;

/**
 * Third info icon. It opens the shared help dialog.
 */
class PreconceiveEpisodesDetailsThirdInfoClickListener implements View.OnClickListener {
    public final PreconceiveEpisodesDetails activity;

    public PreconceiveEpisodesDetailsThirdInfoClickListener(PreconceiveEpisodesDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showNotSureDialog();
    }
}
