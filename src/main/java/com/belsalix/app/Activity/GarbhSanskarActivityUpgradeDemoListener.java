/*
 * Click listener that dismisses the given dialog only when it is non-null and showing, so a click
 * with a null or closed dialog does nothing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class GarbhSanskarActivityUpgradeDemoListener implements View.OnClickListener {
    public final Dialog dialog;

    public GarbhSanskarActivityUpgradeDemoListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
