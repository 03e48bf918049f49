/*
 * Holds one pricing row's feature text, its right and wrong icons and its container. The
 * constructor has ButterKnife fill these fields from the row view.
 */
package com.belsalix.app.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class FeaturePROPlanAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    TextView feature;
    ImageView imgright;
    ImageView imgwrong;
    LinearLayout laywhite;

    protected FeaturePROPlanAdapter$MyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
