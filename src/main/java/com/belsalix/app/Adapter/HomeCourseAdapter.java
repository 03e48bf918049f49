/*
 * Lists CourseModel entries as rows with a title and an image loaded by Glide, showing a progress
 * bar only while that image loads. Each inflated row looks up its three views once in
 * MyViewHolder. onBindViewHolder takes the course at the holder's adapter position and sets the
 * title. It then either starts a disk-cached image load whose listener hides the progress bar when
 * the load ends, or hides both the image and the progress bar when there is no image URL.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestOptions;
import com.belsalix.app.Model.CourseModel;
import com.belsalix.app.R;

import java.util.ArrayList;

public class HomeCourseAdapter extends RecyclerView.Adapter<HomeCourseAdapter.MyViewHolder> {

    public final Activity activity;

    /**
     * The caller's list is kept by reference, so its size and entries are read fresh on each call.
     */
    public final ArrayList<CourseModel> courses;

    public HomeCourseAdapter(AppCompatActivity activity, ArrayList<CourseModel> courses) {
        this.courses = courses;
        this.activity = activity;
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final ImageView episodeIcon;
        public final TextView title;
        public final ProgressBar progressBar;

        public MyViewHolder(View view) {
            super(view);
            // item_home_course must contain all three ids; findViewById returns null for a missing
            // one, which fails later in onBindViewHolder.
            episodeIcon = view.findViewById(R.id.episode_icon);
            title = view.findViewById(R.id.episode_title);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_course, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The index comes from holder.getAdapterPosition(), not from the position argument.
        int poss = holder.getAdapterPosition();

        holder.title.setText(courses.get(poss).title);

        // The null test comes first so isEmpty is never called on null. A null or empty image
        // takes the else branch.
        if (courses.get(poss).image != null && !courses.get(poss).image.isEmpty() && !courses.get(poss).image.equals("")) {
            // Both views are made visible again because a recycled holder may have had them hidden
            // by the else branch.
            holder.episodeIcon.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> builder = Glide.with(activity)
                    .load(courses.get(poss).image).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
            // The progress bar is hidden on both success and failure. Returning false lets Glide
            // go on with its normal handling, which sets the image or the failure drawable.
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
            // into starts the request for episodeIcon; Glide drops any earlier request on the same
            // view when the holder is reused.
            builder.into(holder.episodeIcon);
        } else {
            // With no image, only the title remains visible in the row.
            holder.episodeIcon.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
        }
    }
}
