/*
 * Renders pricing feature rows from FeatureProModel entries, each showing a title with an optional
 * bracketed note, a live marker and a yes or no icon. The constructor's arguments fix which model
 * field drives the icon. choiceA equal to A reads proDescription, and choiceB equal to B reads
 * proIcon and also recolors the bottom line. MyViewHolder binds its views through ButterKnife when
 * onCreateViewHolder inflates a row.
 */
package com.belsalix.app.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.Model.FeatureProModel;
import com.belsalix.app.R;

import java.util.ArrayList;

public class FeaturePackageFiveAdapter extends RecyclerView.Adapter {
    public final Activity context;
    public final LayoutInflater inflater;
    public final ArrayList<FeatureProModel> items;
    public final String choiceA, choiceB;
    public String style = "";

    /**
     * choiceA takes effect only when it is "A" and choiceB only when it is "B"; style set to
     * "special" turns the bottom line white.
     */
    public FeaturePackageFiveAdapter(AppCompatActivity activity, ArrayList<FeatureProModel> items, String choiceA, String choiceB, String style) {
        this.context = activity;
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
        this.choiceA = choiceA;
        this.choiceB = choiceB;
        this.style = style;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        // Every lookup below uses the holder's current adapter position rather than i.
        int position = myViewHolder.getAdapterPosition();
        String featureText = items.get(position).proTitle;
        // This runs first, so a choiceB of B later replaces this color with bottom_view.
        if (style.equals("special")) {
            myViewHolder.bottom_line.setBackgroundColor(ContextCompat.getColor(context, R.color.colorwhite));
        }

        // Text in parentheses is shown on its own line below the feature name
        if (featureText.contains("(")) {
            // Splitting at the first bracket turns "Storage (50 GB)" into the title "Storage "
            // with "(50 GB)" shown below it. With a second bracket, as in "A (b) (c)", only "(b) "
            // is shown.
            String[] split = featureText.split("\\(");
            String title = split[0];
            String detail = split[1];
            myViewHolder.feature1.setText(title);
            myViewHolder.shortfeature.setVisibility(View.VISIBLE);
            myViewHolder.shortfeature.setText("(" + detail);
        } else {
            myViewHolder.feature1.setText(featureText);
            myViewHolder.shortfeature.setVisibility(View.GONE);
        }
        // The live marker shows only when proValue is exactly live.
        if (items.get(position).proValue.equals("live")) {
            myViewHolder.imglive.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.imglive.setVisibility(View.GONE);
        }

        // A proDescription of Y shows the yes icon, and any other value shows the no icon. The two
        // icons are toggled together so only one is visible.
        if (choiceA.equals("A")) {
            if (items.get(position).proDescription.equals("Y")) {
                myViewHolder.imgright1.setBackgroundResource(R.drawable.yes_pricing);
                myViewHolder.imgright1.setVisibility(View.VISIBLE);
                myViewHolder.imgwrong1.setVisibility(View.GONE);
            } else {
                myViewHolder.imgwrong1.setBackgroundResource(R.drawable.pricig_no);
                myViewHolder.imgright1.setVisibility(View.GONE);
                myViewHolder.imgwrong1.setVisibility(View.VISIBLE);
            }
        }

        // This block runs after the choiceA block, so when both choices are set, proIcon decides
        // which icon is visible.
        if (choiceB.equals("B")) {
            myViewHolder.bottom_line.setBackgroundColor(ContextCompat.getColor(context, R.color.bottom_view));
            if (items.get(position).proIcon.equals("Y")) {
                myViewHolder.imgright1.setBackgroundResource(R.drawable.yes_pricing);
                myViewHolder.imgright1.setVisibility(View.VISIBLE);
                myViewHolder.imgwrong1.setVisibility(View.GONE);
            } else {
                myViewHolder.imgwrong1.setBackgroundResource(R.drawable.pricig_no);
                myViewHolder.imgright1.setVisibility(View.GONE);
                myViewHolder.imgwrong1.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // Each row is inflated from pricing_feature_package_five_item without attaching it,
        // leaving attachment to RecyclerView.
        return new MyViewHolder(this.inflater.inflate(R.layout.pricing_feature_package_five_item, recyclerView, false));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView bottom_line;
        TextView feature1;
        ImageView imglive;
        ImageView imgright1;
        ImageView imgwrong1;
        RelativeLayout laywhite;
        TextView shortfeature;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
