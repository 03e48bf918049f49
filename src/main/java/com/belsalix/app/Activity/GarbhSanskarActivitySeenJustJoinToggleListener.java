/*
 * Click handler that flips which of the activity's two views is shown: whichever of just_join_info
 * and just_join is visible becomes GONE and the other becomes VISIBLE.
 */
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
        if (this.activity.just_join_info.getVisibility() == View.VISIBLE) {
            // Each branch sets the two views to opposite states, so after a matching click exactly
            // one of them is VISIBLE.
            this.activity.just_join_info.setVisibility(View.GONE);
            this.activity.just_join.setVisibility(View.VISIBLE);
        } else if (this.activity.just_join_info.getVisibility() == View.GONE) {
            this.activity.just_join_info.setVisibility(View.VISIBLE);
            this.activity.just_join.setVisibility(View.GONE);
        }
    }
}
