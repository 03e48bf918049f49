/*
 * Row holder whose checkbox, title and divider fields stay package-visible so the matching
 * $$ViewBinder can assign them when ButterKnife.bind runs in the constructor.
 */
package com.belsalix.app.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class PricingDicisionAdapter$MyViewHolder extends RecyclerView.ViewHolder {
  
        CheckBox checkBox;
        TextView title;
        View linedevider;
    protected PricingDicisionAdapter$MyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
