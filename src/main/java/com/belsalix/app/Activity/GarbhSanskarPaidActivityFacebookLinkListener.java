/*
 * Click handler that asks the activity to open a fixed Facebook page link through its openUrl
 * method.
 */
package com.belsalix.app.Activity;

import android.view.View;

class GarbhSanskarPaidActivityFacebookLinkListener implements View.OnClickListener {
    public final GarbhSanskarPaidActivity activity;

    public GarbhSanskarPaidActivityFacebookLinkListener(GarbhSanskarPaidActivity garbhSanskarPaidActivity) {
        this.activity = garbhSanskarPaidActivity;
    }

    public final void onClick(View view) {
        this.activity.openUrl("https://www.facebook.com/exampleapp/");
    }
}
