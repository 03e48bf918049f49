/*
 * Shows award images in a RecyclerView with no text per row. Each row inflates
 * item_list_of_awards_free, and Glide loads the item's title string as an image into the row's
 * ImageView. The progress bar shows while the load runs. The activity given to the constructor
 * supplies the inflater and scopes the Glide requests to its lifecycle. The list is shared by
 * reference with the caller.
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

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Activity.FreeHomeActivity;
import com.belsalix.app.Model.AwardsModel;
import com.belsalix.app.R;

import java.util.List;

public class AwardsFreeAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final LayoutInflater inflater;
    public final List<AwardsModel> awards;

    /**
     * The raw List is stored as List<AwardsModel> without a check; elements of another type fail
     * only when a row is bound.
     */
    public AwardsFreeAdapter(FreeHomeActivity activity, List awards) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.awards = awards;
    }

    /**
     * Using the position as the view type gives each row a separate recycling pool, while the
     * inflated layout is the same for all of them.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_list_of_awards_free, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        // The list index comes from holder.getAdapterPosition(), not from the position argument.
        final int position_staggerd = holder.getAdapterPosition();
        // title must be non-null here; a null title throws in the isEmpty check that follows.
        final String imageIcon = awards.get(position_staggerd).title;

        // Non-empty title: show the image and the spinner and start a load. Empty title: hide both
        // so the row shows no image.
        if (!imageIcon.isEmpty() && !imageIcon.equals("")) {
            viewHolder.award_img.setVisibility(View.VISIBLE);
            viewHolder.progressbar.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> builder = Glide.with(activity).load(imageIcon);
            // Returning false from each callback leaves normal Glide handling in place: the target
            // still receives the resource, or the error placeholder if one is set.
            builder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    viewHolder.progressbar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    Drawable drawable = resource;
                    viewHolder.progressbar.setVisibility(View.GONE);
                    // The ImageView is set here before Glide's own target update; both use the
                    // same loaded resource, and getCurrent unwraps container drawables.
                    viewHolder.award_img.setImageDrawable(drawable.getCurrent());
                    return false;
                }
            });
            // Starting the request with into() cancels any pending load previously aimed at this
            // ImageView.
            builder.into(viewHolder.award_img);
        } else {
            viewHolder.award_img.setVisibility(View.GONE);
            viewHolder.progressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return awards.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView award_img;
        ProgressBar progressbar;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
