package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class GarbhSanskarActivity$7 implements View.OnClickListener {
    public final Dialog dialog;

    public GarbhSanskarActivity$7(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Unlike the other close handlers there is no null check, so dialog must be non-null.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
