/*
 * Squashes ViewPager2 pages vertically by their offset: position 0 keeps full height, 0.5 gives
 * 0.925, and ±1 gives 0.85.
 */
package com.belsalix.app.Activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

class GarbhSanskarPaidActivityPageScaleTransformer implements ViewPager2.PageTransformer {
    public GarbhSanskarPaidActivityPageScaleTransformer() {
    }

    @Override
    public void transformPage(View page, float position) {
        page.setScaleY((1.0f - Math.abs(position)) * 0.15f + 0.85f);
    }
}
