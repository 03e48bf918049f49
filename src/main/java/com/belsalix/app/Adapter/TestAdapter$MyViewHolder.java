package com.belsalix.app.Adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * img_bg and user_img are assigned only by the matching view binder.
 */
public class TestAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    ImageView img_bg;
    ImageView user_img;

    protected TestAdapter$MyViewHolder() {
        super(null);
    }
}
