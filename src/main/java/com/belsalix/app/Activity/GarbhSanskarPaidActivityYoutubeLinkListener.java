/*
 * Click handler that passes one fixed YouTube channel address to the activity's openUrl method;
 * neither the click nor the view is used otherwise.
 */
package com.belsalix.app.Activity;

import android.view.View;

class GarbhSanskarPaidActivityYoutubeLinkListener implements View.OnClickListener {
    public final GarbhSanskarPaidActivity activity;

    public GarbhSanskarPaidActivityYoutubeLinkListener(GarbhSanskarPaidActivity garbhSanskarPaidActivity) {
        this.activity = garbhSanskarPaidActivity;
    }

    public final void onClick(View view) {
        this.activity.openUrl("https://www.youtube.com/channel/UC0000000000000000000000?sub_confirmation=1");
    }
}
