/*
 * Holds the two image views of a row; its constructor has ButterKnife fill them from the item view
 * as soon as the holder is built.
 */
package com.belsalix.app.Adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class TestAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    ImageView img_bg;
    ImageView user_img;

    protected TestAdapter$MyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
