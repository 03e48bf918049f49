package com.belsalix.app.Activity;

import com.belsalix.app.Adapter.HomeLiveSliderAdapter;

/**
 * Scrolls the upcoming-lives row on by one card every 3.6 s, back to the first after the last; it
 * stops when the row has no cards.
 */
class PreconceiveActivityUpcomingLivesRunnable implements Runnable {
    public int position = 0;
    public final HomeLiveSliderAdapter adapter;
    public final PreconceiveActivity activity;

    public PreconceiveActivityUpcomingLivesRunnable(PreconceiveActivity activity, HomeLiveSliderAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        if (position < adapter.getItemCount()) {
            position = position == adapter.getItemCount() - 1 ? 0 : position + 1;
            activity.course_recycleview_upcoming.smoothScrollToPosition(position);
            activity.upcomingLivesHandler.postDelayed(this, 3600L);
        }
    }
}
