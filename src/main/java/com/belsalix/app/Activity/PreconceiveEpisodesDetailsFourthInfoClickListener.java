/*
 * Click listener that only calls showNotSureDialog on the activity, like the first info icon, so
 * changes to that dialog affect both icons.
 */
package com.belsalix.app.Activity;

import android.view.View;

/**
 * Fourth info icon. It opens the shared help dialog.
 */
class PreconceiveEpisodesDetailsFourthInfoClickListener implements View.OnClickListener {
    public final PreconceiveEpisodesDetails activity;

    public PreconceiveEpisodesDetailsFourthInfoClickListener(PreconceiveEpisodesDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showNotSureDialog();
    }
}
