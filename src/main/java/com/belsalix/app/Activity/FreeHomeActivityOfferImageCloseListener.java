/*
 * Closes an offer image dialog and may open the booking dialog next. If the dialog was showing,
 * the Session country code is not "91", and activity.counsellingFormFlag is "Y", showBookingDialog
 * is called with tag, which is always an empty string. Otherwise the tap only dismisses the
 * dialog.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;

import com.belsalix.app.Utility.Session;

class FreeHomeActivityOfferImageCloseListener implements android.view.View.OnClickListener {
    final Dialog dialog;
    final String tag = "";
    final FreeHomeActivity activity;

    public FreeHomeActivityOfferImageCloseListener(FreeHomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Nothing happens if the dialog is already closed, so a repeated tap cannot open a second
        // booking dialog.
        if (dialog.isShowing()) {
            dialog.dismiss();

            if (tag.equals("")){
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
}
