/*
 * Shows each CourseModel as a row with only an image, loaded by Glide from the course's image URL,
 * and a progress bar that stays visible until the load succeeds or fails. MyViewHolder finds both
 * views once per inflated row. onBindViewHolder picks the course by the holder's adapter position
 * and either starts a disk-cached load into episodeIcon or hides both views when the URL is null
 * or empty. getItemId returns -1 for every position.
 */
package com.belsalix.app.Adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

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

public class HomeCourseFreeAdapter extends RecyclerView.Adapter<HomeCourseFreeAdapter.MyViewHolder> {

    public final Activity activity;

    /**
     * The caller's list itself is stored, so rows reflect whatever it holds when they are bound.
     */
    public final ArrayList<CourseModel> courses;

    public HomeCourseFreeAdapter(AppCompatActivity activity, ArrayList<CourseModel> courses) {
        this.courses = courses;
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
        return courses.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_course_free, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The row index comes from getAdapterPosition rather than from the position argument.
        int poss = holder.getAdapterPosition();

        // Null is checked before isEmpty so a missing image does not throw; a null or empty URL
        // goes to the else branch.
        if (courses.get(poss).image != null && !courses.get(poss).image.isEmpty() && !courses.get(poss).image.equals("")) {
            holder.episodeIcon.setVisibility(View.VISIBLE);
            // Visibility is restored here because a recycled holder may still have both views
            // hidden from an earlier row without an image.
            holder.progressBar.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> builder = Glide.with(activity)
                    .load(courses.get(poss).image).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
            // Both outcomes hide the progress bar; returning false leaves Glide to place the image
            // or its failure drawable as usual.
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
            // Starts the load; binding the same ImageView again replaces any request still pending
            // for it.
            builder.into(holder.episodeIcon);
        } else {
            // Without an image, both views are hidden, so the row shows only the rest of its
            // layout.
            holder.episodeIcon.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Returns -1, the value of RecyclerView.NO_ID, for every position, so the ids carry no per-row
     * information.
     */
    @Override
    public long getItemId(int position) {
        return -1;
    }
}
