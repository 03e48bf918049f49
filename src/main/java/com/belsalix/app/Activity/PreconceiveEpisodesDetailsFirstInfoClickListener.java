/*
 * Click listener that only calls the activity's showNotSureDialog, the same call the fourth info
 * icon makes, so both icons show the same help.
 */
package com.belsalix.app.Activity;

import android.view.View;

/**
 * First info icon. It opens the shared help dialog.
 */
class PreconceiveEpisodesDetailsFirstInfoClickListener implements View.OnClickListener {
    public final PreconceiveEpisodesDetails activity;

    public PreconceiveEpisodesDetailsFirstInfoClickListener(PreconceiveEpisodesDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showNotSureDialog();
    }
}
