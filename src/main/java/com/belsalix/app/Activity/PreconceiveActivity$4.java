package com.belsalix.app.Activity;

/**
 * Turns the banner pager on by one page every 7 s, back to the first page after the last.
 */
class PreconceiveActivity$4 implements Runnable {
    public final PreconceiveActivity activity;

    public PreconceiveActivity$4(PreconceiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.pageIndex == activity.JustJoinArrayList.size()) {
            activity.pageIndex = 0;
        }
        activity.introPager.setCurrentItem(activity.pageIndex++, true);
        activity.listHandler.postDelayed(this, 7000L);
    }
}
