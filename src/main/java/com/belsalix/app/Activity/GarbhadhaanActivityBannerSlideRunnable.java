/*
 * Self-rescheduling task that moves the activity's banner pager on by one page every 7000 ms,
 * wrapping to the first page after the last.
 */
package com.belsalix.app.Activity;

class GarbhadhaanActivityBannerSlideRunnable implements Runnable {
    public final GarbhadhaanActivity activity;

    public GarbhadhaanActivityBannerSlideRunnable(GarbhadhaanActivity garbhadhaanActivity) {
        this.activity = garbhadhaanActivity;
    }

    @Override
    public final void run() {
        // With 3 banners, pages 0, 1 and 2 are shown while currentPage climbs to 3; the next run
        // resets it to 0, so setCurrentItem never gets an index past the end.
        if (this.activity.currentPage == this.activity.bannerList.size()) {
            this.activity.currentPage = 0;
        }
        this.activity.bannerPager.setCurrentItem(this.activity.currentPage++, true);
        this.activity.handler.postDelayed(this, 7000L);
    }
}
