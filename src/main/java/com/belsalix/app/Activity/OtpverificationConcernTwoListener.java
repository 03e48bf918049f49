/*
 * Handles a tap on the second concern choice in the help dialog. It shows that choice's selected
 * image and the first choice's unselected image, then stores "2" in the activity's concernType for
 * the submit listener.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.widget.ImageView;

class OtpverificationConcernTwoListener implements View.OnClickListener {
    public final Otpverification activity;
    public final ImageView oneYesImage;
    public final ImageView oneNoImage;
    public final ImageView twoNoImage;
    public final ImageView twoYesImage;

    /**
     * Receives the same four images as the first choice's listener, so each tap reverses the
     * other's visibility changes.
     */
    public OtpverificationConcernTwoListener(Otpverification a, ImageView oy, ImageView on, ImageView tn, ImageView ty) {
        activity = a;
        oneYesImage = oy;
        oneNoImage = on;
        twoNoImage = tn;
        twoYesImage = ty;
    }

    @Override
    public void onClick(View v) {
        oneYesImage.setVisibility(View.GONE);
        oneNoImage.setVisibility(View.VISIBLE);
        twoNoImage.setVisibility(View.GONE);
        twoYesImage.setVisibility(View.VISIBLE);
        // "2" is what OtpverificationHelpSubmitListener sends as the description.
        activity.concernType = "2";

    }
}
