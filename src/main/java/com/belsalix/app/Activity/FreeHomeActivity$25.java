package com.belsalix.app.Activity;

import android.content.DialogInterface;

/**
 * Closes the dialog for any button pressed; the button index is ignored.
 */
class FreeHomeActivity$25 implements DialogInterface.OnClickListener {
    public FreeHomeActivity$25() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
