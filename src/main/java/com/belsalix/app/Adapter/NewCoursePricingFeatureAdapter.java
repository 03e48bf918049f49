/*
 * Shows pricing features as a list with one inflated row per CoursePricingModel. Each row's
 * feature label gets that model's price through AppUtils.appendToView, which is called with a
 * fresh empty StringBuilder.
 */
package com.belsalix.app.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.Activity.NewPaymentPricing;
import com.belsalix.app.Model.CoursePricingModel;
import com.belsalix.app.R;

import app.dialog.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class NewCoursePricingFeatureAdapter extends RecyclerView.Adapter {


    public final List<CoursePricingModel> items;
    public final LayoutInflater inflater;


    /**
     * Stores the raw ArrayList unchecked as List<CoursePricingModel>; no click listener is taken,
     * so rows only display.
     */
    public NewCoursePricingFeatureAdapter(NewPaymentPricing context, ArrayList items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView feature;
        TextView quantity;
        TextView pro;

        public MyViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder vHolder = (MyViewHolder) holder;
        // The position comes from the holder; only feature is written, and quantity and pro keep
        // whatever the layout defines.
        int pos = vHolder.getAdapterPosition();

        AppUtils.appendToView(new StringBuilder(""), items.get(pos).price, vHolder.feature);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one layout and the default single view type, so holders are recycled
        // across positions and rebound each time.
        View view = inflater.inflate(R.layout.new_course_pricing_features_item_list, parent, false);
        MyViewHolder holder = new MyViewHolder(view);


        return holder;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }
}
