/*
 * Click handler that reads shared state only at tap time: the session country code, and the
 * counsellingFormFlag that the offer response handler stores on the activity before it shows the
 * video dialog.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

import com.belsalix.app.Utility.Session;

/**
 * Closes the offer dialog, then may open booking. With tag fixed at "", booking opens only when
 * the country code is not "91" and counsellingFormFlag is "Y".
 */
class FreeHomeActivityOfferVideoCloseListener implements android.view.View.OnClickListener {
    final Dialog dialog;
    final String tag = "";
    final FreeHomeActivity activity;

    public FreeHomeActivityOfferVideoCloseListener(FreeHomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The follow-up below runs on every tap, even if the dialog was already gone. The image
        // close handler differs here.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        if (tag.equals("")){
            // Country code "91" never opens booking. Any other code, for example "1" with flag
            // "Y", does.
            if (!Session.getInstance(activity).getCountryCode().equals("91")){
                if (activity.counsellingFormFlag.equals("Y")){
                    activity.showBookingDialog(tag);
                }
            }
        }else {
            if (!Session.getInstance(activity).getCountryCode().equals("91")){
                if (activity.counsellingFormFlag.equals("Y")){
                    activity.showBookingDialog(tag);
                }else {
                    activity.showOfferImage(tag);
                }
            }else {
                activity.showOfferImage(tag);
            }
        }
    }
}
