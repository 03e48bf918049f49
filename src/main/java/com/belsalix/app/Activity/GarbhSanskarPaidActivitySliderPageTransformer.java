/*
 * Scales each ViewPager2 page's height by its offset: 1.0 at the centre, 0.925 half a page away,
 * and 0.85 one page away.
 */
package com.belsalix.app.Activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

class GarbhSanskarPaidActivitySliderPageTransformer implements ViewPager2.PageTransformer {
    public GarbhSanskarPaidActivitySliderPageTransformer() {
    }

    @Override
    public final void transformPage(View view, float position) {
        view.setScaleY((1.0f - Math.abs(position)) * 0.15f + 0.85f);
    }
}
