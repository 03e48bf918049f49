package com.belsalix.app.Activity;

import android.view.View;

class GarbhSanskarPaidActivityPinterestLinkListener implements View.OnClickListener {
    public final GarbhSanskarPaidActivity activity;

    public GarbhSanskarPaidActivityPinterestLinkListener(GarbhSanskarPaidActivity garbhSanskarPaidActivity) {
        this.activity = garbhSanskarPaidActivity;
    }

    public final void onClick(View view) {
        // Opens the app's Pinterest page through the activity's openUrl when the bound view is
        // clicked; the URL is fixed here.
        this.activity.openUrl("https://in.pinterest.com/exampleapp/");
    }
}
