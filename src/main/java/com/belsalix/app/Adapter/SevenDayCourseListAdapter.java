/*
 * Lists the days of a course, where each row shows optional day text and an optional image.
 * onBindViewHolder decides for each row which parts are visible and loads the image with Glide. It
 * gives a SevenDayImageListener the holder so the row's spinner hides when loading ends.
 */
package com.belsalix.app.Adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belsalix.app.Activity.SevenDayCourseListActivity;
import com.belsalix.app.Model.DaysCourseModel;
import com.belsalix.app.R;

import java.util.ArrayList;

public class SevenDayCourseListAdapter extends RecyclerView.Adapter<SevenDayCourseListAdapter.MyViewHolder> {
    public final ArrayList<DaysCourseModel> items;
    public final Activity context;
    public final LayoutInflater inflater;

    public SevenDayCourseListAdapter(SevenDayCourseListActivity sevenDayCourseListActivity, ArrayList<DaysCourseModel> items) {
        this.context = sevenDayCourseListActivity;
        this.inflater = LayoutInflater.from(sevenDayCourseListActivity);
        this.items = items;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.sevenday_courselist_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // The index is taken from the holder, not from the position argument.
        final int p = holder.getAdapterPosition();


        // The text block shows only when dayContent is non-null, non-empty and not the literal
        // string "null"; a value of "null" hides dayslayout instead of printing it.
        if (items.get(p).dayContent!=null && !items.get(p).dayContent.equals("") && !items.get(p).dayContent.equals("null") && !items.get(p).dayContent.isEmpty()) {
            holder.dayslayout.setVisibility(View.VISIBLE);
            // The text is shown with one leading space, so "Day 1" displays as " Day 1".
            holder.txtdays.setText(" " + items.get(p).dayContent);
        } else{
            holder.dayslayout.setVisibility(View.GONE);
        }

        // dayTitle is the image source; when it is null or empty, the image and spinner are GONE,
        // which also clears what a recycled row last showed.
        if (items.get(p).dayTitle!=null && !items.get(p).dayTitle.isEmpty() && !items.get(p).dayTitle.equals("")) {
            holder.imgupcominglive.setVisibility(View.VISIBLE);
            holder.progressBar2.setVisibility(View.VISIBLE);
            // Images are center-cropped and cached with Glide's ALL disk strategy, which keeps
            // both the source data and the transformed result.
            RequestBuilder<Drawable> builder = Glide.with(context).load(items.get(p).dayTitle).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
            builder.listener(new SevenDayImageListener(holder));
            builder.into(holder.imgupcominglive);
        } else {
            holder.imgupcominglive.setVisibility(View.GONE);
            holder.progressBar2.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imgupcominglive;
        TextView txtdays;
        ProgressBar progressBar2;
        RelativeLayout dayslayout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
