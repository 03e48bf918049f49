/*
 * Scales each slider page vertically by its distance from the centre: 1.0 when centred, 0.85 one
 * page away. For example, position 0.5 gives 0.925.
 */
package com.belsalix.app.Activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

class FreeHomeActivitySliderPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        view.setScaleY((1.0f - Math.abs(position)) * 0.15f + 0.85f);
    }
}
