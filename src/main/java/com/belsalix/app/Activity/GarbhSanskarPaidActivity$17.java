package com.belsalix.app.Activity;

import android.view.View;

class GarbhSanskarPaidActivity$17 implements View.OnClickListener {
    public final GarbhSanskarPaidActivity activity;

    public GarbhSanskarPaidActivity$17(GarbhSanskarPaidActivity garbhSanskarPaidActivity) {
        this.activity = garbhSanskarPaidActivity;
    }

    /**
     * Opens the fixed Twitter page through openUrl. The address is hard-coded here.
     */
    public final void onClick(View view) {
        this.activity.openUrl("https://twitter.com/example_app");
    }
}
