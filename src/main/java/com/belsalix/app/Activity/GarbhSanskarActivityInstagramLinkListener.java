/*
 * Click listener that passes a fixed Instagram page address to the activity's openLink each time
 * its view is clicked.
 */
package com.belsalix.app.Activity;

import android.view.View;

class GarbhSanskarActivityInstagramLinkListener implements View.OnClickListener {
    public final GarbhSanskarActivity activity;

    public GarbhSanskarActivityInstagramLinkListener(GarbhSanskarActivity garbhSanskarActivity) {
        activity = garbhSanskarActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.openLink("https://www.instagram.com/example_page/");
    }
}
