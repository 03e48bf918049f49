/*
 * Dialog button listener that only dismisses the dialog it was clicked in, whichever button was
 * pressed.
 */
package com.belsalix.app.Activity;

import android.content.DialogInterface;

class FreeHomeActivityExitCancelListener implements DialogInterface.OnClickListener {
    public FreeHomeActivityExitCancelListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
