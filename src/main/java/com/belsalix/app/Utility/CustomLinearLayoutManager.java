/*
 * A linear layout manager, built from layout XML, whose smooth scrolls run at a fixed speed set by
 * screen density instead of the default scroller speed.
 */
package com.belsalix.app.Utility;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLinearLayoutManager  extends LinearLayoutManager {


    public CustomLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(final RecyclerView recyclerView, RecyclerView.State state, final int position) {


        RecyclerView.SmoothScroller tableScroll = new LinearSmoothScroller(recyclerView.getContext()) {

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Delegates to the manager so that the scroll direction follows its orientation
                // and reverse-layout setting.
                return CustomLinearLayoutManager.this
                        .computeScrollVectorForPosition(targetPosition);
            }

            // Returns milliseconds per pixel. At 400 dpi this is 0.5, so a 1000 px scroll takes
            // about 500 ms.
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Fixed slow speed: 200 ms per inch
                return (float) 200 / displayMetrics.densityDpi;
            }
        };
        // The target must be set before starting, because the scroller searches for that
        // position's view.
        tableScroll.setTargetPosition(position);
        startSmoothScroll(tableScroll);

    }

}
