/*
 * Restarts the slider's auto-advance timer whenever a page is selected, so a page reached by hand
 * gets a full 4000 ms before the next automatic move.
 */
package com.belsalix.app.Activity;

import androidx.viewpager2.widget.ViewPager2;

class GarbhSanskarPaidActivitySliderPageCallback extends ViewPager2.OnPageChangeCallback {
    public final GarbhSanskarPaidActivity activity;

    public GarbhSanskarPaidActivitySliderPageCallback(GarbhSanskarPaidActivity garbhSanskarPaidActivity) {
        this.activity = garbhSanskarPaidActivity;
    }

    // Restart the auto-advance delay whenever the page changes
    @Override
    public final void onPageSelected(int i) {
        // Removing the pending pageRunnable first keeps the delays from stacking.
        this.activity.pageHandler.removeCallbacks(this.activity.pageRunnable);
        this.activity.pageHandler.postDelayed(this.activity.pageRunnable, 4000);
    }
}
