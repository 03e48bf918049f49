/*
 * Click handler that opens the phone dialer filled with the activity's supportPhone number;
 * ACTION_DIAL only fills in the number, so the user still has to place the call.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class GarbhadhaanActivityPricingOtpCallListener implements View.OnClickListener {
    public final GarbhadhaanActivity activity;

    public GarbhadhaanActivityPricingOtpCallListener(GarbhadhaanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + this.activity.supportPhone)));
    }
}
