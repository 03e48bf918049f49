/*
 * Shows LiveModel items as a row of images, each loaded by Glide from the item's liveUrl, with a
 * progress bar visible until the load succeeds or fails. MyViewHolder finds both views once per
 * inflated row. onBindViewHolder picks the item by the holder's adapter position and either starts
 * a disk-cached load into episodeIcon or hides both views when the URL is empty.
 */
package com.belsalix.app.Adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestOptions;
import com.belsalix.app.Model.LiveModel;
import com.belsalix.app.R;

import java.util.ArrayList;

public class HomeLiveSliderAdapter extends RecyclerView.Adapter<HomeLiveSliderAdapter.MyViewHolder> {

    public final Activity activity;

    /**
     * The caller's list is held by reference, so getItemCount and binds read its current contents.
     */
    public final ArrayList<LiveModel> liveItems;

    /**
     * Accepts any Activity; it is used only as the Glide context, which ties image loads to that
     * activity's lifecycle.
     */
    public HomeLiveSliderAdapter(Activity activity, ArrayList<LiveModel> liveItems) {
        this.liveItems = liveItems;
        this.activity = activity;

    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final ImageView episodeIcon;
        public final ProgressBar progressBar;

        public MyViewHolder(View view) {
            super(view);
            episodeIcon = view.findViewById(R.id.episode_icon);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }

    @Override
    public int getItemCount() {
        return liveItems.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout parameters.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_liveslider_adapter, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Rows are indexed by holder.getAdapterPosition(), not by the position argument.
        int poss = holder.getAdapterPosition();

        // An empty liveUrl takes the else branch and no load is started.
        if (!liveItems.get(poss).liveUrl.isEmpty() && !liveItems.get(poss).liveUrl.equals("") && liveItems.get(poss).liveUrl != null) {
            // Both views are shown again because a recycled holder may have had them hidden by the
            // else branch.
            holder.episodeIcon.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> builder = Glide.with(activity)
                    .load(liveItems.get(poss).liveUrl).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
            // Either outcome hides the progress bar; returning false lets Glide finish normally by
            // setting the image or its failure drawable.
            builder.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    });
            // into starts the load, replacing any request still pending on this ImageView from the
            // holder's previous item.
            builder.into(holder.episodeIcon);
        } else {
            // With no URL, the row shows neither the image nor a spinner.
            holder.episodeIcon.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
        }

    }

}
