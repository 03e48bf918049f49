/*
 * Handles taps on the explainer link: a course_status of "recored" opens the recorded explainer
 * screen, and any other value opens the free session screen with "from" set to "pricing". Both
 * paths finish the pricing activity and apply a fade transition.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.view.View;

import com.belsalix.app.R;

class ExplainerAttendeesPlanActivityExplainerLinkClickListener implements View.OnClickListener {
    public final ExplainerAttendeesPlanActivity activity;
    public final String linkType;

    public ExplainerAttendeesPlanActivityExplainerLinkClickListener(ExplainerAttendeesPlanActivity activity, String linkType) {
        this.activity = activity;
        this.linkType = linkType;
    }

    @Override
    public final void onClick(View view) {
        boolean equals = linkType.equals("recored");
        ExplainerAttendeesPlanActivity activity = this.activity;
        if (equals) {
            activity.startActivity(new Intent(activity, ExplainerRecordedActivity.class));
            activity.finish();
            activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } else {
            Intent freeIntent = new Intent(activity, ExplainerSessionFreeActivity.class);
            freeIntent.putExtra("from", "pricing");
            activity.startActivity(freeIntent);
            activity.finish();
            activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
    }
}
