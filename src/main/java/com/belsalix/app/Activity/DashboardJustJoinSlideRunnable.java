package com.belsalix.app.Activity;

import android.os.Handler;

/**
 * Reposts itself every 5 seconds unconditionally, so it stops only when removed from its handler.
 */
class DashboardJustJoinSlideRunnable implements Runnable {
    public final Dashboard activity;
    public final Handler handler;

    public DashboardJustJoinSlideRunnable(Dashboard dashboard, Handler handler) {
        this.activity = dashboard;
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Wraps once the index reaches or passes the size. With 3 items the pages go 0, 1, 2, then index 3 resets to
        // 0.
        if (this.activity.selectedIndex >= this.activity.justJoinItems.size()) {
            this.activity.selectedIndex = 0;
        }
        this.activity.viewPager.setCurrentItem(this.activity.selectedIndex++, true);
        this.handler.postDelayed(this, 5000L);
    }
}
