/*
 * Only dismisses the Dialog passed to the constructor, and only if it is non-null and showing; the
 * click starts nothing else.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class GarbhSanskarPaidActivityUpgradeDemoListener implements View.OnClickListener {
    public final Dialog dialog;

    public GarbhSanskarPaidActivityUpgradeDemoListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
