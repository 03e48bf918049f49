/*
 * Self-rescheduling task that scrolls the upcoming-lives list on by one item every 3600 ms and,
 * after reaching the last item, jumps back to the first.
 */
package com.belsalix.app.Activity;

import com.belsalix.app.Adapter.HomeLiveSliderAdapter;

class GarbhadhaanActivityUpcomingScrollRunnable implements Runnable {
    /**
     * position is the index last scrolled to; forward says whether the next step moves on by one.
     */
    public int position = 0;
    public boolean forward = true;
    public final HomeLiveSliderAdapter adapter;
    public final GarbhadhaanActivity activity;

    public GarbhadhaanActivityUpcomingScrollRunnable(GarbhadhaanActivity garbhadhaanActivity, HomeLiveSliderAdapter homeLiveSliderAdapter) {
        this.activity = garbhadhaanActivity;
        this.adapter = homeLiveSliderAdapter;
    }

    @Override
    public final void run() {
        // With an empty adapter, or once position is not below the count, the task neither scrolls
        // nor reposts, so the loop stops.
        if (this.position < this.adapter.getItemCount()) {
            // With 3 items the targets run 1, 2, 0, 1, 2, 0: reaching index 2 clears forward,
            // which resets position to 0, and position 0 sets forward again.
            if (this.position == this.adapter.getItemCount() - 1) {
                this.forward = false;
            } else if (this.position == 0) {
                this.forward = true;
            }
            if (this.forward) {
                this.position++;
            } else {
                this.position = 0;
            }
            this.activity.course_recycleview_upcoming.smoothScrollToPosition(this.position);
            this.activity.handler1.postDelayed(this, 3600L);
        }
    }
}
