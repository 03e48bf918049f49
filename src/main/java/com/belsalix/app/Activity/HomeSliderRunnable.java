/*
 * Auto-scrolls the activity's course_recycleview_upcoming one item at a time. It reposts itself on
 * upcomingLivesHandler every 3600 ms and keeps its own position counter, which starts at 0.
 */
package com.belsalix.app.Activity;

import com.belsalix.app.Adapter.HomeLiveSliderAdapter;

class HomeSliderRunnable implements Runnable {
    private final PreconceiveActivity activity;
    private final HomeLiveSliderAdapter adapter;
    private int position;
    private boolean forward;

    HomeSliderRunnable(PreconceiveActivity activity, HomeLiveSliderAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
        position = 0;
        forward = true;
    }

    @Override
    public void run() {
        // Advances through the slider items and jumps back to the first one after the last
        if (position < adapter.getItemCount()) {
            if (position == adapter.getItemCount() - 1) {
                forward = false;
            } else if (position == 0) {
                forward = true;
            }
            if (forward) {
                position += 1;
            } else {
                position = 0;
            }
            activity.course_recycleview_upcoming.smoothScrollToPosition(position);
            activity.upcomingLivesHandler.postDelayed(this, 3600);
        }
    }
}
