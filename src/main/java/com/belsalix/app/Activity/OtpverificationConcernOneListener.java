/*
 * Handles a tap on the first concern choice in the help dialog. It shows that choice's selected
 * image and the second choice's unselected image, then stores "1" in the activity's concernType
 * for the submit listener.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.widget.ImageView;

class OtpverificationConcernOneListener implements View.OnClickListener {
    public final Otpverification activity;
    public final ImageView oneYesImage;
    public final ImageView oneNoImage;
    public final ImageView twoNoImage;
    public final ImageView twoYesImage;

    /**
     * The images arrive as the first choice's selected and unselected images, then the second
     * choice's unselected and selected ones.
     */
    public OtpverificationConcernOneListener(Otpverification a, ImageView oy, ImageView on, ImageView tn, ImageView ty) {
        activity = a;
        oneYesImage = oy;
        oneNoImage = on;
        twoNoImage = tn;
        twoYesImage = ty;
    }

    @Override
    public void onClick(View v) {
        oneYesImage.setVisibility(View.VISIBLE);
        oneNoImage.setVisibility(View.GONE);
        twoNoImage.setVisibility(View.VISIBLE);
        twoYesImage.setVisibility(View.GONE);
        // "1" is what OtpverificationHelpSubmitListener sends as the description.
        activity.concernType = "1";

    }
}
