/*
 * A linear layout manager whose smooth-scroll duration is scaled to an estimated pixel distance to
 * the target. The estimate multiplies the first attached child's height by the number of positions
 * between it and the target. The inner scroller then gives each pixel step a share of the base
 * scroller's time for that whole distance.
 */
package com.belsalix.app.Utility;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollingLinearLayoutManager extends LinearLayoutManager {

    /** Created from layout XML, like CustomLinearLayoutManager. */
    public ScrollingLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(final RecyclerView recyclerView, RecyclerView.State state, final int position) {

        // With no attached child, the default smooth scroll runs. The estimate is based on the
        // first visible item's height.
        View topView = recyclerView.getChildAt(0);
        if (topView == null) {
            super.smoothScrollToPosition(recyclerView, state, position);
            return;
        }
        // The estimate assumes every item has the same height as the top child.
        int itemHeight = topView.getHeight();

        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(topView);
        // NO_POSITION is -1, so without a holder the estimate counts from -1.
        int newPosition = holder != null ? holder.getLayoutPosition() : RecyclerView.NO_POSITION;

        // For example, a top child at position 2 with height 100 and a target of 12 gives 1000 px.
        int totalDistance =  Math.abs(
                Math.abs((newPosition - position) * itemHeight)  );

        // When the target is the top item, the distance becomes that item's offset from the top.
        if (totalDistance == 0) {
            totalDistance = (int) Math.abs(
                    Math.abs(topView.getY()) );
        }

        SmoothScroller scroller = new SmoothScroller(
                recyclerView.getContext(),
                totalDistance);

        // Set target position
        scroller.setTargetPosition(position);

        // Start scroll
        startSmoothScroll(scroller);
    }

    /**
     * {@link RecyclerView.SmoothScroller} with custom scroll-speed calculation
     */
    public class SmoothScroller extends LinearSmoothScroller {
        public final float totalDistance;
        public final float speedFactor;

        public SmoothScroller(final Context context, final int totalDistance) {
            super(context);
            this.totalDistance = totalDistance;
            // Calls super for the base time, because the override below needs speedFactor, which
            // is not set yet.
            this.speedFactor = super.calculateTimeForScrolling(totalDistance);
        }

        @Override
        public PointF computeScrollVectorForPosition(final int targetPosition) {
            return ScrollingLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int calculateTimeForScrolling(final int dx) {
            // For example, with totalDistance 1000, a 500 px step gets half of speedFactor.
            float proportion = (float) dx / totalDistance;
            return (int) (speedFactor * proportion);
        }
    }
}
