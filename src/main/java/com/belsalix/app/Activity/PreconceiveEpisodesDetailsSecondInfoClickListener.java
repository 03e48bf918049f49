/*
 * Keeps the activity given to its constructor and, on each click, calls that activity's
 * showNotSureDialog without reading the clicked view.
 */
package com.belsalix.app.Activity;

import android.view.View;

/**
 * Second info icon. It opens the shared help dialog.
 */
class PreconceiveEpisodesDetailsSecondInfoClickListener implements View.OnClickListener {
    public final PreconceiveEpisodesDetails activity;

    public PreconceiveEpisodesDetailsSecondInfoClickListener(PreconceiveEpisodesDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showNotSureDialog();
    }
}
