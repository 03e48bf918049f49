/*
 * Click listener that passes the activity's openLink a fixed YouTube channel address carrying a
 * sub_confirmation=1 query parameter on each click.
 */
package com.belsalix.app.Activity;

import android.view.View;

class GarbhSanskarActivityYoutubeLinkListener implements View.OnClickListener {
    public final GarbhSanskarActivity activity;

    public GarbhSanskarActivityYoutubeLinkListener(GarbhSanskarActivity garbhSanskarActivity) {
        activity = garbhSanskarActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.openLink("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID?sub_confirmation=1");
    }
}
