/*
 * Opens the app's Instagram page through the activity's openUrl when the bound view is clicked;
 * the URL is fixed in onClick.
 */
package com.belsalix.app.Activity;

import android.view.View;

class GarbhSanskarPaidActivityInstagramLinkListener implements View.OnClickListener {
    public final GarbhSanskarPaidActivity activity;

    public GarbhSanskarPaidActivityInstagramLinkListener(GarbhSanskarPaidActivity garbhSanskarPaidActivity) {
        this.activity = garbhSanskarPaidActivity;
    }

    public final void onClick(View view) {
        this.activity.openUrl("https://www.instagram.com/example_app/");
    }
}
