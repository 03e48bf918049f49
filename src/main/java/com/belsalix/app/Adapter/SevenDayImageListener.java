package com.belsalix.app.Adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

/**
 * Both callbacks hide progressBar2. onBindViewHolder shows it again before each new load.
 */
class SevenDayImageListener implements RequestListener<Drawable> {
    public final SevenDayCourseListAdapter.MyViewHolder holder;

    public SevenDayImageListener(SevenDayCourseListAdapter.MyViewHolder myViewHolder) {
        this.holder = myViewHolder;
    }

    @Override
    public final void d() {
        this.holder.progressBar2.setVisibility(View.GONE);

    }

    @Override
    public final void c(Object o) {
        this.holder.progressBar2.setVisibility(View.GONE);

    }
}
