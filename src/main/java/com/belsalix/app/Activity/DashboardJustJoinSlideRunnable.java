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
        Dashboard dashboard = this.activity;
        // Wraps once the index reaches or passes the size. With 3 items the pages go 0, 1, 2, then index 3 resets to
        // 0.
        if (dashboard.selectedIndex >= dashboard.justJoinItems.size()) {
            this.activity.selectedIndex = 0;
        }
        Dashboard dashboard2 = this.activity;
        int i = dashboard2.selectedIndex;
        dashboard2.selectedIndex = i + 1;
        dashboard2.viewPager.setCurrentItem(i, true);
        this.handler.postDelayed(this, 5000L);
    }
}
