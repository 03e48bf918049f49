package com.belsalix.app.Activity;

/**
 * Cycles introPager through bannerList every 7 seconds until the callback is removed from
 * bannerHandler.
 */
class AutoPagerRunnable implements Runnable {
    private final PreconceiveActivity activity;

    AutoPagerRunnable(PreconceiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // pageIndex wraps to 0 at the list size. With 3 items the pages shown are 0, 1, 2, 0, and
        // so on.
        if (activity.pageIndex == activity.bannerList.size()) {
            activity.pageIndex = 0;
        }
        activity.introPager.setCurrentItem(activity.pageIndex++, true);
        activity.bannerHandler.postDelayed(this, 7000);
    }
}
