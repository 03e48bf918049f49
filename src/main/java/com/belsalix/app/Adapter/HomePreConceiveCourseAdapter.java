/*
 * Shows CourseModel images in a list whose row layout is chosen by a type string given at
 * construction: "paid" selects item_home_preconceive_paid_course, and any other value selects
 * item_home_preconceive_course. MyViewHolder finds the image and progress bar once per row.
 * onBindViewHolder picks the course by the holder's adapter position and either starts a
 * disk-cached Glide load that hides the progress bar when it ends, or hides both views when there
 * is no image. getItemId returns -1 for every position.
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
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Activity.GarbhadhaanActivity;
import com.belsalix.app.Model.CourseModel;
import com.belsalix.app.R;

import java.util.ArrayList;

public class HomePreConceiveCourseAdapter extends RecyclerView.Adapter<HomePreConceiveCourseAdapter.MyViewHolder> {

    public final Activity activity;

    public final ArrayList<CourseModel> courses;
    /**
     * Read in onCreateViewHolder via equals, so it must not be null. The same type applies to
     * every holder, so all rows share one layout.
     */
    public final String type;

    /**
     * The constructor accepts only a GarbhadhaanActivity; the field keeps it as Activity for use
     * as the Glide context.
     */
    public HomePreConceiveCourseAdapter(GarbhadhaanActivity activity, ArrayList<CourseModel> courses, String type) {
        this.courses = courses;
        this.activity = activity;
        this.type = type;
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
        return courses.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The comparison is exact and case-sensitive. Example: "Paid" falls through to the
        // non-paid layout.
        if (type.equals("paid"))
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home_preconceive_paid_course, parent, false);
        else
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home_preconceive_course, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The row index comes from the holder's adapter position rather than the position
        // argument.
        int poss = holder.getAdapterPosition();

        // Null is tested before isEmpty so a missing image does not throw; null or empty goes to
        // the else branch.
        if (courses.get(poss).image != null && !courses.get(poss).image.isEmpty() && !courses.get(poss).image.equals("")) {
            holder.episodeIcon.setVisibility(View.VISIBLE);
            // Visibility is restored because a recycled holder may have both views hidden from an
            // earlier row without an image.
            holder.progressBar.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> builder = Glide.with(activity)
                    .load(courses.get(poss).image).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
            // The progress bar is hidden on success and on failure; returning false leaves Glide's
            // normal image or failure handling in place.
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
            // Starts the request on episodeIcon, superseding any load still pending from the
            // holder's earlier item.
            builder.into(holder.episodeIcon);
        } else {
            // Without an image, the row shows neither image nor progress bar.
            holder.episodeIcon.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Every position gets -1, the value of RecyclerView.NO_ID, so the ids do not tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return -1;
    }
}
