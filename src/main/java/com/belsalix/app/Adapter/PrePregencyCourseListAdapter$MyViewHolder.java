/*
 * Holds the image, days label and spinner of one row, which
 * PrePregencyCourseListAdapter$MyViewHolder$$ViewBinder fills when the holder is constructed.
 */
package com.belsalix.app.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class PrePregencyCourseListAdapter$MyViewHolder extends RecyclerView.ViewHolder {

    ImageView imgupcominglive;

    TextView txtdays;

    ProgressBar progressBar2;

    /**
     * Protected, so only this package or subclasses construct it.
     */
    protected PrePregencyCourseListAdapter$MyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
