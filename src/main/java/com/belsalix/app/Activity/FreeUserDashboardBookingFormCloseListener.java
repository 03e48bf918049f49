/*
 * Close-button listener for a booking form dialog. It dismisses the dialog passed to the
 * constructor only while it is showing, so repeated taps do nothing.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

class FreeUserDashboardBookingFormCloseListener implements View.OnClickListener
{
    public final Dialog dialog;
    
    public FreeUserDashboardBookingFormCloseListener(final Dialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
