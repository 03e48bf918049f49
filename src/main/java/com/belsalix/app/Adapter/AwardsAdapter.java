/*
 * Shows awards in a RecyclerView. Each row inflates item_list_of_awards, renders the item's
 * description as HTML and loads an image through Glide, using the item's title string as the image
 * source. The activity passed in is both the inflater's context and the Glide lifecycle owner. The
 * list is kept by reference, so the caller's later changes reach the rows only after the adapter
 * is notified. A row's progress bar stays visible while its load runs and is hidden on success or
 * failure.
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
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Activity.AwardsAndAccoladesActivity;
import com.belsalix.app.Model.AwardsModel;
import com.belsalix.app.R;

import java.util.List;

public class AwardsAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final LayoutInflater inflater;
    public final List<AwardsModel> awards;

    /**
     * The raw List parameter is stored unchecked as List<AwardsModel>, so the caller must supply
     * AwardsModel elements or the reads in onBindViewHolder fail with a cast error.
     */
    public AwardsAdapter(AwardsAndAccoladesActivity activity, List awards) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.awards = awards;
    }

    /**
     * Every position is its own view type, so a holder is only reused for the same position;
     * onCreateViewHolder ignores viewType and always inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Ids equal positions, so an item's id changes whenever items before it are inserted or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_list_of_awards, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        // The list index comes from holder.getAdapterPosition(), not from the position argument.
        final int position_staggerd = holder.getAdapterPosition();
        // The title string is what Glide loads; it must be non-null because isEmpty is called on
        // it below.
        final String imageIcon = awards.get(position_staggerd).title;
        viewHolder.awards_desc.setText(Html.fromHtml(awards.get(position_staggerd).description, Html.FROM_HTML_MODE_COMPACT));

        // An empty title skips the load and hides both the image and the progress bar; for
        // example, title "" takes the else branch, and any non-empty string starts a request.
        if (!imageIcon.isEmpty() && !imageIcon.equals("")) {
            viewHolder.award_img.setVisibility(View.VISIBLE);
            viewHolder.progressbar.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> builder = Glide.with(activity).load(imageIcon);
            // Both callbacks return false, so Glide still hands the result or the error on to the
            // ImageView target passed to into().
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
                    // getCurrent returns the drawable a container such as a state list is
                    // currently showing, or the drawable itself for plain drawables.
                    viewHolder.award_img.setImageDrawable(drawable.getCurrent());
                    return false;
                }
            });
            // into() starts the request; Glide clears any earlier request on the same ImageView,
            // so a rebound row does not show an older image.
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

    /**
     * Fields are package-private so the ViewBinder in this package can assign and clear them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView award_img;
        TextView awards_desc;
        ProgressBar progressbar;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
