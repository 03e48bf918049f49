/*
 * Moves the activity's viewpager one page forward and reposts itself on pendingHandler, using the
 * activity's curPosition as a shared cursor.
 */
package com.belsalix.app.Activity;

class GarbhSanskarActivityJustJoinSlideRunnable implements Runnable {
    public final GarbhSanskarActivity activity;

    public GarbhSanskarActivityJustJoinSlideRunnable(GarbhSanskarActivity garbhSanskarActivity) {
        this.activity = garbhSanskarActivity;
    }

    @Override
    public final void run() {
        // Advance the slider every five seconds, wrapping around at the end
        if (this.activity.curPosition >= this.activity.justJoinList.size()) {
            this.activity.curPosition = 0;
        }
        // The post-increment shows curPosition and then advances it, so with 3 items the pages go
        // 0, 1, 2, 0, and so on.
        this.activity.viewpager.setCurrentItem(this.activity.curPosition++, true);
        this.activity.pendingHandler.postDelayed(this, 5000);
    }
}
