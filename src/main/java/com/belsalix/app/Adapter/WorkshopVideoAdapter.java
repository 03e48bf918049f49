/*
 * Shows ExperienceKCModel entries as thumbnail rows, using only each entry's image field, which
 * Glide loads into an ImageView while a spinner is visible. onCreateViewHolder inflates
 * item_workshop_userexperience_layout into MyViewHolder, whose two views the generated ViewBinder
 * binds. onBindViewHolder then starts the load for the holder's adapter position. No other field
 * of the model reaches the row.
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
import com.belsalix.app.Activity.WorkShopRegistrationActivity;
import com.belsalix.app.Model.ExperienceKCModel;
import com.belsalix.app.R;

import java.util.ArrayList;

public class WorkshopVideoAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    public final Activity activity;
    public final ArrayList<ExperienceKCModel> videos;
    public WorkshopVideoAdapter(WorkShopRegistrationActivity activity, ArrayList<ExperienceKCModel> videos) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.videos = videos;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position doubles as view type, keeping each row's holder apart from the others in the
        // pool.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they move when entries are inserted or removed.
        return position;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mContentView = inflater.inflate(R.layout.item_workshop_userexperience_layout, parent, false);
        return new MyViewHolder(mContentView);
    }


    /**
     * Package-private fields let the generated ViewBinder set them, and binding fails if either id
     * is absent from the layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img_book;
        ProgressBar progressBar;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }



    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        int pos = viewHolder.getAdapterPosition();


        String coverImage = videos.get(pos).image;


        // For an empty image string both views are hidden, leaving the row with neither thumbnail
        // nor spinner.
        if (coverImage.isEmpty() || coverImage.equals("")) {
            viewHolder.img_book.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.GONE);
        } else {
            // Both views are made visible again because a holder may still carry GONE from an
            // earlier bind.
            viewHolder.img_book.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(activity).load(coverImage);
            // Either outcome hides the spinner, and returning false keeps Glide's own handling,
            // which places the image or the error result into img_book.
            drawableRequestBuilder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                    viewHolder.progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                    viewHolder.progressBar.setVisibility(View.GONE);
                    return false;
                }


            });
            // into starts the request and ties it to img_book, so Glide clears any earlier request
            // on the same view.
            drawableRequestBuilder.into(viewHolder.img_book);
        }


    }


}
