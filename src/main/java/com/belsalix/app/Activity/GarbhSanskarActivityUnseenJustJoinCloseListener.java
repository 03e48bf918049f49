/*
 * Click handler that marks the just-join notice as seen in Session, then shows just_join and hides
 * just_join_info on the activity it holds.
 */
package com.belsalix.app.Activity;

import android.view.View;

import com.belsalix.app.Utility.Session;

class GarbhSanskarActivityUnseenJustJoinCloseListener implements View.OnClickListener {
    public final GarbhSanskarActivity activity;

    public GarbhSanskarActivityUnseenJustJoinCloseListener(GarbhSanskarActivity garbhSanskarActivity) {
        this.activity = garbhSanskarActivity;
    }

    @Override
    public final void onClick(View view) {
        // Records the seen flag "Y" in Session before swapping the views.
        Session.getInstance(this.activity).setJustJoin("Y");
        // Both views are read from the activity at click time, so they must be bound before the
        // first click.
        this.activity.just_join.setVisibility(View.VISIBLE);
        this.activity.just_join_info.setVisibility(View.GONE);
    }
}
