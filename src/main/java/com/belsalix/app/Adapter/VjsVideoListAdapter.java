/*
 * Shows video entries as rows of item_list_vjs_video_horizontal, each with a title and an optional
 * image loaded by Glide. onCreateViewHolder inflates the row, and its holder fills three view
 * fields through ButterKnife. onBindViewHolder reads the item at the holder's adapter position,
 * starts the image load with a spinner or hides both, and then sets the title. No click handling
 * is attached to rows here.
 */
package com.belsalix.app.Adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Activity.VjsVideoListActivity;
import com.belsalix.app.Model.VideoModel;
import com.belsalix.app.R;

import java.util.ArrayList;

public class VjsVideoListAdapter extends RecyclerView.Adapter {

    /**
     * Typed as Activity, though the constructor only accepts VjsVideoListActivity; it serves the
     * inflater and Glide.
     */
    public final Activity context;
    public final ArrayList<VideoModel> items;
    public final LayoutInflater inflater;

    /**
     * data is a raw list kept as the same object; elements are used as VideoModel only when a row
     * is bound.
     */
    public VjsVideoListAdapter(VjsVideoListActivity context, ArrayList data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = data;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_list_vjs_video_horizontal, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public final long getItemId(int position) {
        // This method and getItemViewType() both return the position itself, so no two rows share a value.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // One view type per position, so holders are pooled per row and reused only for the same
        // position.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        final MyViewHolder holder = (MyViewHolder) viewHolder;
        final int pos = holder.getAdapterPosition();

        String str_img ="";
        // isEmpty() is called on this value below without a null check, so each VideoModel needs a
        // non-null image string.
        str_img = items.get(pos).image;

        if (!str_img.isEmpty() && !str_img.equals("")) {
            holder.feature_img.setVisibility(View.VISIBLE);
            // The spinner stays visible until the listener reports success or failure.
            holder.progressbar.setVisibility(View.VISIBLE);


            RequestBuilder<Drawable> builder = Glide.with(context)
                    .load(str_img)
                    .apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
            builder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.progressbar.setVisibility(View.GONE);

                    // Returning false lets Glide set the drawable into feature_img itself.
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.progressbar.setVisibility(View.GONE);
                    return false;
                }
            });
            // into() starts the load and replaces any earlier request on feature_img from a
            // previous bind of this holder.
            builder.into(holder.feature_img);


        } else {

            // Hiding both views keeps a reused holder from showing an earlier row's image or
            // spinner.
            holder.feature_img.setVisibility(View.GONE);
            holder.progressbar.setVisibility(View.GONE);

        }


        // The title is set as plain text, with no HTML parsing.
        holder.feature_name.setText(items.get(pos).title);

    }

    @Override
    public final int getItemCount() {
        // Read from the shared list each time, so the count follows the caller's current list.
        return items.size();
    }

    /**
     * The fields are package-private so the binder class in this package can assign them during
     * ButterKnife.bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView feature_img;

        TextView feature_name;

        ProgressBar progressbar;


        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(MyViewHolder.this, itemView);

        }

    }
}
