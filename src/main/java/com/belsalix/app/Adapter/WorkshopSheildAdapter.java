/*
 * Shows a list of ExperienceKCModel entries as cards, each with a colored header, an
 * HTML-formatted title and an optional cover image loaded by Glide. The RecyclerView calls
 * onCreateViewHolder to inflate item_workshop_shield and wrap it in MyViewHolder, whose fields the
 * generated ViewBinder fills. It then calls onBindViewHolder to paint one entry into that holder.
 * The list and the activity passed at construction are kept for the adapter's life, and the
 * activity serves as Glide's context.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class WorkshopSheildAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    public final Activity activity;
    public final ArrayList<ExperienceKCModel> items;
    public WorkshopSheildAdapter(WorkShopRegistrationActivity activity, ArrayList<ExperienceKCModel> items) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so the RecyclerView pool hands a holder back
        // only to the row at the same position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever entries shift.
        return position;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mContentView = inflater.inflate(R.layout.item_workshop_shield, parent, false);
        return new MyViewHolder(mContentView);
    }


    /**
     * Fields stay package-private so the generated ViewBinder in this package can assign them, and
     * ButterKnife.bind fails if the inflated layout lacks any of the four ids.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img_book;
        ProgressBar progressBar;
        TextView textTitle;

        RelativeLayout header1;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        // The row is read from the holder's adapter position rather than from the position
        // argument.
        int pos = viewHolder.getAdapterPosition();


        // The four checks are independent, and a color other than blue, pink, purple or green
        // leaves header1 with whatever background it already had.
        if (items.get(pos).color.equals("blue")) {
            viewHolder.header1.setBackgroundResource(R.color.wrs_blue_bg);

        }
        if (items.get(pos).color.equals("pink")) {
            viewHolder.header1.setBackgroundResource(R.color.wrs_pink_bg);

        }
        if (items.get(pos).color.equals("purple")) {
            viewHolder.header1.setBackgroundResource(R.color.wrs_purple_bg);

        }
        if (items.get(pos).color.equals("green")) {
            viewHolder.header1.setBackgroundResource(R.color.wrs_green_bg);

        }

        int flag = Html.FROM_HTML_MODE_COMPACT;

        String name = items.get(pos).title;
        // Concatenating with an empty string turns a null title into the text "null" instead of
        // passing null on.
        String html = "" + name;


        viewHolder.textTitle.setText(Html.fromHtml(html, flag));



        final String coverImage = items.get(pos).image;

        // An empty image string hides both the image and its spinner, so the card shows only the
        // header and the title.
        if (coverImage.isEmpty() || coverImage.equals("")) {
            viewHolder.img_book.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.GONE);
        } else {
            viewHolder.img_book.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(activity).load(coverImage);
            // Both callbacks hide the spinner once the load ends either way, and returning false
            // lets Glide go on to set the image or apply its error handling itself.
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
            drawableRequestBuilder.into(viewHolder.img_book);
        }

    }


}
