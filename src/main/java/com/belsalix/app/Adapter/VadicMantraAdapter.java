/*
 * Shows music and mantra entries in a RecyclerView, one row per item, with title, length, effect,
 * description and an optional image. onCreateViewHolder inflates item_list_for_vadic_mantra, and
 * the holder fills its view fields through ButterKnife. onBindViewHolder reads the item at the
 * holder's adapter position, sets the four texts and either starts a Glide image load with a
 * spinner or hides both image views. items is the caller's list object itself, so the count and
 * contents always come from that list.
 */
package com.belsalix.app.Adapter;

import android.view.ViewGroup;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestOptions;
import com.belsalix.app.Model.GarbhInsideMusicMantraModel;
import com.belsalix.app.R;

import java.util.ArrayList;
import java.util.List;

public class VadicMantraAdapter extends RecyclerView.Adapter {

    /**
     * Used for the inflater and as the Glide owner, so image loads follow this Activity's
     * lifecycle.
     */
    public final Activity context;
    public final List<GarbhInsideMusicMantraModel> items;
    public final LayoutInflater inflater;

    /**
     * data is stored without copying or element checks; each element is read as a
     * GarbhInsideMusicMantraModel only when a row is bound.
     */
    public VadicMantraAdapter(Activity context, ArrayList data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = data;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_list_for_vadic_mantra, parent, false);

        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        final MyViewHolder holder = (MyViewHolder) viewHolder;
        // Every read below goes through pos, the holder's adapter position, rather than the
        // position argument.
        final int pos = holder.getAdapterPosition();

        holder.music_name.setText(items.get(pos).title);

        // length is shown in ideal_time and effect in month.
        holder.ideal_time.setText(items.get(pos).length);

        holder.month.setText(items.get(pos).effect);

        holder.texti.setText(items.get(pos).description);

        // Image and spinner are shown only for a non-empty image. The else branch hides both, so a
        // recycled holder does not keep the previous row's visibility.
        if (items.get(pos).image != null && !items.get(pos).image.isEmpty() && !items.get(pos).image.equals("")) {

            // Both views are made visible again here because a recycled holder may have had them
            // hidden by the else branch.
            holder.raag_one.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.VISIBLE);
            // Center-crops the image and caches both the source data and the transformed result on
            // disk.
            RequestBuilder<Drawable> builder = Glide.with(context)
                    .load(items.get(pos).image)
                    .apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
            // Hide the spinner once the image has loaded or failed
            builder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.progressBar.setVisibility(View.GONE);

                    // Returning false lets Glide go on and set the drawable into raag_one itself.
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.progressBar.setVisibility(View.GONE);
                    // Returning false leaves failure handling to Glide's normal path for the
                    // target.
                    return false;
                }
            });
            // into() starts the load, and because the target is raag_one, it replaces any earlier
            // request still running on that view.
            builder.into(holder.raag_one);

        } else {

            holder.raag_one.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);

        }

    }

    @Override
    public final long getItemId(int position) {
        // This method and getItemViewType() both return the position itself, so no two rows share a value.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position gets its own view type, and RecyclerView pools holders by view type, so a
        // holder is reused only for the position it was created for.
        return position;
    }

    @Override
    public final int getItemCount() {

        // Read from the shared list on every call, so the count follows whatever the caller's list
        // holds now.
        return items.size();

    }

    /**
     * The fields are package-private so the binder class in this package can assign them; they
     * stay null until the constructor's bind call runs.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView music_name;

        TextView ideal_time;

        TextView month;

        ImageView raag_one;

        RelativeLayout musicishtlist;

        ProgressBar progressBar;

        TextView texti;

        public MyViewHolder(View itemView) {
            super(itemView);

            // Runs the matching ViewBinder with itemView as source, so all seven fields are set
            // before onBindViewHolder uses them.
            ButterKnife.bind(MyViewHolder.this, itemView);

        }

    }
}
