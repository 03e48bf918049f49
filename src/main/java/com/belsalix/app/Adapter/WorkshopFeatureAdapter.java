/*
 * Shows a workshop's list of features (FeatureProModel) as RecyclerView rows. Each row splits the
 * feature title at its first parenthesis into a main line and a short note, shows a live icon when
 * the value is "live", and hides the divider under the last row. Unlike the sibling adapters,
 * getItemViewType is not overridden here, so holders are recycled between rows. Every branch in
 * onBindViewHolder therefore sets visibility both ways, so a holder never keeps state from an
 * earlier row.
 */
package com.belsalix.app.Adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.Model.FeatureProModel;
import com.belsalix.app.R;

import java.util.ArrayList;

public class WorkshopFeatureAdapter extends RecyclerView.Adapter{



    public final ArrayList<FeatureProModel> features;
    public final LayoutInflater inflater;

    public WorkshopFeatureAdapter(AppCompatActivity activity, ArrayList<FeatureProModel> features) {

        this.inflater = LayoutInflater.from(activity);
        this.features = features;
    }

    @Override
    public int getItemCount() {
       return features.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_workshop_feature_layout, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;
        int position = holder.getAdapterPosition();
        // Example: "Live sessions (2 per week)" becomes "Live sessions " in feature1, trailing
        // space kept, and "(2 per week)" in shortfeature.
        String featureText=features.get(position).proTitle;
        // Text from the first "(" on is shown separately as the short feature.
        if (featureText.contains("(")){
            // The limit of 2 splits only at the first "(". Later parentheses stay inside the short
            // text, and a leading "(" leaves feature1 empty.
            String[] parsedFile = featureText.split("\\(", 2);
            String pos = parsedFile[0];
            String val = parsedFile[1];
            // split drops the delimiter, so it is put back on the front.
            String val1 = "(" + val;
            holder.feature1.setText(pos);
            holder.shortfeature.setText(val1);
            holder.shortfeature.setVisibility(View.VISIBLE);
        }else {
            holder.feature1.setText(featureText);
            holder.shortfeature.setVisibility(View.GONE);
        }

        // A case-sensitive match, so "Live" does not show the icon.
        if (features.get(position).proValue.equals("live")) {
            holder.imglive.setVisibility(View.VISIBLE);
        } else {
            holder.imglive.setVisibility(View.GONE);
        }

        // The last-row check runs at bind time only. After items are appended, the former last row
        // keeps its hidden divider until it is rebound.
        if (position == features.size()-1) {
           holder.bottom_line.setVisibility(View.GONE);
        } else {
           holder.bottom_line.setVisibility(View.VISIBLE);
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView feature1;
        TextView shortfeature;
        RelativeLayout laywhite;
        ImageView imgright1;
        ImageView imgwrong1;
        ImageView imglive;
        TextView bottom_line;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
