package com.belsalix.app.Adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

/**
 * Both callbacks hide this holder's progressBar, which onBindViewHolder showed just before
 * attaching the listener.
 */
class TeamDetailKundliAdapter$1 implements RequestListener<Drawable> {

    public final TeamDetailKundliAdapter.MyViewHolder holder;

    public TeamDetailKundliAdapter$1(TeamDetailKundliAdapter.MyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void c(Object resource) {
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void d() {
        holder.progressBar.setVisibility(View.GONE);
    }

}
