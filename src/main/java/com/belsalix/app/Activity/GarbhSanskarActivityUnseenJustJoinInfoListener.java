package com.belsalix.app.Activity;

import android.view.View;

class GarbhSanskarActivityUnseenJustJoinInfoListener implements View.OnClickListener {
    public final GarbhSanskarActivity activity;

    public GarbhSanskarActivityUnseenJustJoinInfoListener(GarbhSanskarActivity garbhSanskarActivity) {
        this.activity = garbhSanskarActivity;
    }

    @Override
    public final void onClick(View view) {
        // Same swap as GarbhSanskarActivityUnseenJustJoinCloseListener but leaves the Session flag untouched: it shows just_join and hides
        // the info panel.
        this.activity.just_join.setVisibility(View.VISIBLE);
        this.activity.just_join_info.setVisibility(View.GONE);
    }
}
