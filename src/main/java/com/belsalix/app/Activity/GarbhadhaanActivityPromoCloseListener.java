/*
 * Close-button handler for the promo dialog; it dismisses the dialog only while it is showing, and
 * needs a non-null dialog.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class GarbhadhaanActivityPromoCloseListener implements View.OnClickListener {
    public final Dialog promoDialog;

    public GarbhadhaanActivityPromoCloseListener(Dialog dialog) {
        this.promoDialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.promoDialog.isShowing()) {
            this.promoDialog.dismiss();
        }
    }
}
