/*
 * Shows VideoModel entries as course rows, each with an optional cover image, a title and a short
 * description rendered from HTML. onCreateViewHolder inflates one row layout, and MyViewHolder
 * fills its fields through ButterKnife. onBindViewHolder then fills a row from the list entry at
 * the holder's adapter position. Images load through Glide with center crop and full disk caching.
 * A progress bar stays visible until Glide reports success or failure.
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
import com.belsalix.app.Model.VideoModel;
import com.belsalix.app.R;

import java.util.ArrayList;

public class FreeGsCourseListAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public final ArrayList<VideoModel> videos;
    public final Activity activity;

    public FreeGsCourseListAdapter(Activity activity, ArrayList<VideoModel> videos) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.videos = videos;
    }

    @Override

    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is only reused for the same
        // position. onCreateViewHolder ignores viewType and inflates the same layout for all of
        // them.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_list_freegs_course, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position1) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        // The row index is read from the holder rather than from position1, and that index selects
        // the VideoModel for every field below.
        final int position = holder.getAdapterPosition();
        final String path = videos.get(position).image;
        // Only a non-empty image path shows the image view and its spinner; an empty path hides
        // both, so the row shows text only.
        if (!path.isEmpty() && !path.equals("")) {
            viewHolder.feature_img.setVisibility(View.VISIBLE);
            viewHolder.progressbar.setVisibility(View.VISIBLE);

            // DiskCacheStrategy.ALL keeps both the downloaded data and the center-cropped result
            // on disk, so re-binding a row can skip the network.
            RequestBuilder<Drawable> glideRequest = Glide.with(activity).load(path)
                    .apply(RequestOptions.centerCropTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
            // Hide the progress bar once the image has loaded or failed
            glideRequest.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    viewHolder.progressbar.setVisibility(View.GONE);
                    // Returning false lets Glide go on to set the drawable into feature_img
                    // itself.
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    viewHolder.progressbar.setVisibility(View.GONE);
                    // Returning false leaves Glide's normal failure handling on the target in
                    // place.
                    return false;
                }
            });
            glideRequest.into(viewHolder.feature_img);
        } else {
            viewHolder.feature_img.setVisibility(View.GONE);
            viewHolder.progressbar.setVisibility(View.GONE);
        }
        // Concatenating with "" turns a null title into the text "null" instead of passing null to
        // fromHtml. Compact mode separates block elements with single line breaks.
        viewHolder.title.setText(Html.fromHtml("" + videos.get(position).title,
                Html.FROM_HTML_MODE_COMPACT));
        viewHolder.description.setText(Html.fromHtml("" + videos.get(position).shortDescription,
                Html.FROM_HTML_MODE_COMPACT));
    }

    /**
     * The fields are package-visible and non-final because the ViewBinder in the same package
     * assigns them after construction.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView feature_img;

        TextView title;


        TextView description;

        ProgressBar progressbar;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they identify a slot in the list rather than a particular video.
        return position;
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list on each call.
        return videos.size();
    }
}
