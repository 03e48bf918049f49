/*
 * Opens the app's Twitter page through the activity's openUrl when the bound view is clicked; the
 * URL is fixed in onClick.
 */
package com.belsalix.app.Activity;

import android.view.View;

class GarbhSanskarPaidActivityTwitterLinkListener implements View.OnClickListener {
    public final GarbhSanskarPaidActivity activity;

    public GarbhSanskarPaidActivityTwitterLinkListener(GarbhSanskarPaidActivity garbhSanskarPaidActivity) {
        this.activity = garbhSanskarPaidActivity;
    }

    public final void onClick(View view) {
        this.activity.openUrl("https://twitter.com/example_app");
    }
}
