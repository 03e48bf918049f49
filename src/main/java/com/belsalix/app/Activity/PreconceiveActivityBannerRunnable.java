package com.belsalix.app.Activity;

/**
 * Turns the banner pager on by one page every 7 s, back to the first page after the last.
 */
class PreconceiveActivityBannerRunnable implements Runnable {
    public final PreconceiveActivity activity;

    public PreconceiveActivityBannerRunnable(PreconceiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.pageIndex == activity.bannerList.size()) {
            activity.pageIndex = 0;
        }
        activity.introPager.setCurrentItem(activity.pageIndex++, true);
        activity.bannerHandler.postDelayed(this, 7000L);
    }
}
