/*
 * Restarts the slider's auto-scroll timer on every page change. The pending autoScrollRunnable is
 * removed and posted again 4000 ms later, so only one run is queued and each page stays at least
 * four seconds.
 */
package com.belsalix.app.Activity;

import androidx.viewpager2.widget.ViewPager2;

class FreeHomeActivitySliderPageCallback extends ViewPager2.OnPageChangeCallback {
    final FreeHomeActivity activity;

    public FreeHomeActivitySliderPageCallback(FreeHomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onPageSelected(int position) {
        activity.handler.removeCallbacks(activity.autoScrollRunnable);
        activity.handler.postDelayed(activity.autoScrollRunnable, 4000);
    }
}
