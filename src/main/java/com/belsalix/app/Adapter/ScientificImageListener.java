package com.belsalix.app.Adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

/**
 * Both callbacks hide progressBar. Only onBindViewHolder shows it again, before each new load.
 */
class ScientificImageListener implements RequestListener<Drawable> {
    public final ScientificAdapter.MyViewHolder holder;

    public ScientificImageListener(ScientificAdapter.MyViewHolder myViewHolder) {
        this.holder = myViewHolder;
    }

    @Override
    public final void d() {
        this.holder.progressBar.setVisibility(View.GONE);

    }

    @Override
    public final void c(Object o) {
        this.holder.progressBar.setVisibility(View.GONE);

    }
}
