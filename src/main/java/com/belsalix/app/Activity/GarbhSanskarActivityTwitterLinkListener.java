/*
 * Click listener that passes a fixed Twitter profile address to the activity's openLink each time
 * its view is clicked.
 */
package com.belsalix.app.Activity;

import android.view.View;

class GarbhSanskarActivityTwitterLinkListener implements View.OnClickListener {
    public final GarbhSanskarActivity activity;

    public GarbhSanskarActivityTwitterLinkListener(GarbhSanskarActivity garbhSanskarActivity) {
        activity = garbhSanskarActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.openLink("https://twitter.com/example_handle");
    }
}
