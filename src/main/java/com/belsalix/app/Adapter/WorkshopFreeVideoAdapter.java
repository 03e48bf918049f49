/*
 * Shows a workshop's free videos (VideoModel) in a RecyclerView, one row per video with an HTML
 * caption and a Glide-loaded thumbnail. onCreateViewHolder inflates item_workshop_video_layout,
 * and MyViewHolder binds its widgets through ButterKnife. onBindViewHolder fills the caption and
 * then either hides the thumbnail area or starts an image load. The load's listener hides the
 * spinner once Glide finishes, whether it succeeds or fails. The video list is kept by reference,
 * so changes made by the caller need an adapter notification.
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
import com.belsalix.app.Activity.WorkShopVideoActivity;
import com.belsalix.app.Model.VideoModel;
import com.belsalix.app.R;

import java.util.ArrayList;

public class WorkshopFreeVideoAdapter extends RecyclerView.Adapter {


    /**
     * Used as Glide's lifecycle owner, so pending thumbnail loads are cleared with this activity.
     */
    public final Activity activity;
    public final LayoutInflater inflater;
    public final ArrayList<VideoModel> videos;

    /**
     * The list is stored as given, not copied, so this adapter and its caller share one list.
     */
    public WorkshopFreeVideoAdapter(WorkShopVideoActivity activity, ArrayList<VideoModel> videos) {
        this.activity =activity;
        this.inflater=LayoutInflater.from(activity);
        this.videos=videos;
    }

    @Override
    public long getItemId(int i) {
        // Row ids equal positions, so they name slots rather than particular videos.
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
        View inflate=this.inflater.inflate(R.layout.item_workshop_video_layout, viewGroup, false);
        return new MyViewHolder(inflate);

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;
        // Uses the holder's current adapter position rather than the parameter i to index videos.
        int position = holder.getAdapterPosition();
        // The caption is parsed as compact HTML, so markup in the title renders as formatting.
        holder.txtview.setText(Html.fromHtml( videos.get(position).title, Html.FROM_HTML_MODE_COMPACT));
        String img2 = videos.get(position).image;
        // An empty image hides both the thumbnail and its spinner.
        if (img2.isEmpty() || img2.equals("")) {
            holder.img_book.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
        } else {
            holder.img_book.setVisibility(View.VISIBLE);
            // The spinner shows until one of the listener callbacks below runs.
            holder.progressBar.setVisibility(View.VISIBLE);
            // No transform or cache options are set, unlike VjsVideoVerticalListAdapter, so
            // Glide's defaults decide how the thumbnail is scaled and cached.
            RequestBuilder<Drawable> load = Glide.with(activity).load(img2);
            load.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.progressBar.setVisibility(View.GONE);
                        // Returning false leaves Glide's normal failure handling on img_book in
                        // place.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide set the thumbnail on img_book itself.
                        return false;
                    }
                });
            load.into(holder.img_book);
        }
    }


    /**
     * Fields are package-private so the generated ViewBinder in this package can assign them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        ImageView img_book;

        ProgressBar progressBar;

        TextView txtview;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
