/*
 * Supplies a RecyclerView with one row per VideoModel in a shared list, showing a center-cropped
 * thumbnail, a title and a description. onCreateViewHolder inflates a row and wraps it in
 * MyViewHolder, whose constructor binds the widgets through ButterKnife. onBindViewHolder then
 * fills those widgets from the list entry at the holder's current adapter position. The list is
 * held by reference, not copied, so the caller must notify the adapter after changing it.
 */
package com.belsalix.app.Adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import com.belsalix.app.Activity.VjsVideoListActivity;
import com.belsalix.app.Model.VideoModel;
import com.belsalix.app.R;

import java.util.ArrayList;

public class VjsVideoVerticalListAdapter extends RecyclerView.Adapter {
    /**
     * Kept so that Glide requests are tied to this activity's lifecycle.
     */
    public final Activity activity;
    public final LayoutInflater inflater;
    public final ArrayList<VideoModel> videos;

    /**
     * Takes a raw ArrayList, so the element type is not checked here. Any non-VideoModel element
     * fails only when onBindViewHolder reads it.
     */
    public VjsVideoVerticalListAdapter(VjsVideoListActivity activity, ArrayList videos) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.videos = videos;
    }

    @Override
    public long getItemId(int i) {
        // The id is the row's position, so it follows the slot rather than the video that occupies
        // it.
        return i;
    }

    // Every position is its own view type, so rows never share a recycled holder.
    public int getItemViewType(int i) {
        return i;
    }

    
    @Override
    public int getItemCount() {
        return videos.size();
    }

    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = this.inflater.inflate(R.layout.item_list_vjs_video_vertical, viewGroup, false);
        return new MyViewHolder(inflate);
    }
 
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;
        // Reads the position from the holder rather than from the parameter i; both are normally
        // the same index into videos.
        int position = holder.getAdapterPosition();

        String img2 = videos.get(position).image;
        // With no image URL, both the thumbnail and its spinner are hidden, and only the text is
        // shown.
        if (img2.isEmpty() || img2.equals("")) {
            holder.feature_img.setVisibility(View.GONE);
            holder.progressbar.setVisibility(View.GONE);
        } else {
            holder.feature_img.setVisibility(View.VISIBLE);
            // The spinner stays visible until one of the listener callbacks below hides it.
            holder.progressbar.setVisibility(View.VISIBLE);
            // centerCropTransform fills the view and trims overflow. DiskCacheStrategy.ALL caches
            // both the original download and the cropped result on disk.
            RequestBuilder<Drawable> load = Glide.with(activity).load(img2).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
            load.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.progressbar.setVisibility(View.GONE);
                        // Returning false lets Glide go on to apply its normal failure handling to
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.progressbar.setVisibility(View.GONE);
                        // Returning false lets Glide place the drawable into feature_img itself.
                        return false;
                    }
                });
            load.into(holder.feature_img);
        }

        // Title and description are set on every bind, whether or not an image exists.
        holder.title.setText(videos.get(position).title);
        holder.dec.setText(videos.get(position).description);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView dec;
        ImageView feature_img;
        ProgressBar progressbar;
        TextView title;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
