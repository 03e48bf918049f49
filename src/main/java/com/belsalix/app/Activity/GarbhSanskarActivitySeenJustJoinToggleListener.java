package com.belsalix.app.Activity;

import android.view.View;

class GarbhSanskarActivitySeenJustJoinToggleListener implements View.OnClickListener {
    public final GarbhSanskarActivity activity;

    public GarbhSanskarActivitySeenJustJoinToggleListener(GarbhSanskarActivity garbhSanskarActivity) {
        this.activity = garbhSanskarActivity;
    }

    @Override
    public final void onClick(View view) {
        // Toggles the two views. If just_join_info is INVISIBLE (4), neither branch matches and
        // nothing changes.
        if (this.activity.just_join_info.getVisibility() == 0) {
            this.activity.just_join_info.setVisibility(8);
            this.activity.just_join.setVisibility(0);
        } else if (this.activity.just_join_info.getVisibility() == 8) {
            this.activity.just_join_info.setVisibility(0);
            this.activity.just_join.setVisibility(8);
        }
    }
}
