/*
 * Fills a RecyclerView with ExperienceKCModel entries, each row showing an HTML-rendered title and
 * an optional image loaded by Glide. onCreateViewHolder inflates item_wrsdesign_for_layout and
 * binds its widgets through ButterKnife. onBindViewHolder reads the entry at the holder's adapter
 * position, sets the title, and then either hides the image area or starts a load. A progress bar
 * covers the load until Glide reports success or failure. The experience list is shared by
 * reference with the caller.
 */
package com.belsalix.app.Adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import com.belsalix.app.Activity.WorkShopRegistrationActivity;
import com.belsalix.app.Model.ExperienceKCModel;
import com.belsalix.app.R;

import java.util.ArrayList;

public class WorkshopForAdapter extends RecyclerView.Adapter {
    /**
     * Passed to Glide.with so that image loads stop along with this activity.
     */
    public final Activity activity;
    public final ArrayList<ExperienceKCModel> experiences;
    public final LayoutInflater inflater;


    public WorkshopForAdapter(WorkShopRegistrationActivity activity, ArrayList<ExperienceKCModel> experiences) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.experiences = experiences;
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so they identify the slot, not the experience shown in it.
        return i;
    }

    // Every position is its own view type, so rows never share a recycled holder.
    @Override
    public int getItemViewType(int i) {
        return i;
    }


    @Override
    public int getItemCount() {
        return experiences.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = this.inflater.inflate(R.layout.item_wrsdesign_for_layout, viewGroup, false);
        return new MyViewHolder(inflate);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;
        int position = holder.getAdapterPosition();

        // Concatenating with an empty string turns the title into a String, so a null title is
        // shown as the text "null" rather than throwing.
        holder.textTitle.setText(Html.fromHtml("" + experiences.get(position).title, Html.FROM_HTML_MODE_COMPACT));

        String img2 = experiences.get(position).image;
        // An empty URL hides the image and its spinner, leaving just the title in the row.
        if (img2.isEmpty() || img2.equals("")) {
            holder.img.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
        } else {
            holder.img.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.VISIBLE);
            // No transform or cache strategy is applied, so Glide's defaults decide scaling and
            // disk caching.
            RequestBuilder<Drawable> load = Glide.with(activity).load(img2);
            load.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.progressBar.setVisibility(View.GONE);
                    // False hands control back to Glide, which then applies its usual failure
                    // handling to img.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // False lets Glide put the drawable into img itself. The listener only hides
                    // the spinner.
                    holder.progressBar.setVisibility(View.GONE);
                    return false;
                }
            });
            load.into(holder.img);
        }
    }

    /**
     * Package-private fields let the generated ViewBinder assign them from the same package.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        ImageView img;

        ProgressBar progressBar;

        TextView textTitle;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
