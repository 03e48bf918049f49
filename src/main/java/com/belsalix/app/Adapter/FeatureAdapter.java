/*
 * Shows a list of FeatureModel entries as cards, each with an optional image loaded by Glide, a
 * name and a short description. onCreateViewHolder inflates the row layout, and MyViewHolder binds
 * its views through ButterKnife. onBindViewHolder fills those views and attaches two click
 * listeners. Tapping the button or the card opens the same popup with the full HTML description,
 * and the button path first posts a usage record through VolleyService. The fields volleyService
 * and resultListener are shared and replaced on each button tap, and both paths read items by the
 * position captured at bind time.
 */
package com.belsalix.app.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.belsalix.app.Activity.FeaturesActivity;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.FeatureModel;
import com.belsalix.app.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FeatureAdapter extends RecyclerView.Adapter {
    /**
     * Serves as Glide's lifecycle owner and as the context for each popup Dialog.
     */
    public final Activity activity;
    public final LayoutInflater inflater;
    /**
     * Stored by reference from the constructor, so changes made to the caller's list appear here
     * only after the adapter is notified and rows rebind.
     */
    public final List<FeatureModel> items;
    /**
     * Both this and resultListener are overwritten on every button tap, so they only ever refer to
     * the latest tap's request and listener.
     */
    public VolleyService volleyService;
    public IResult resultListener = null;

    public FeatureAdapter(FeaturesActivity featuresActivity, List list) {
        this.activity = featuresActivity;
        this.inflater = LayoutInflater.from(featuresActivity);
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        // The position itself serves as the id, so an id follows the slot rather than the entry in
        // it.
        return (long) i;
    }

    @Override
    public final int getItemViewType(int i) {
        // Every position is its own view type, so RecyclerView reuses a holder only for the
        // position it was created for. onCreateViewHolder ignores the type and inflates the same
        // layout for all of them.
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder instances.
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        // All later lookups use the holder's current adapter position, not the i argument.
        int position = myViewHolder.getAdapterPosition();
        List<FeatureModel> list = this.items;
        final String imageUrl = list.get(position).image;
        // An empty URL hides both the image and its spinner. Otherwise the spinner stays visible
        // until Glide reports either success or failure.
        if (imageUrl.isEmpty() || imageUrl.equals("")) {
            myViewHolder.feature_img.setVisibility(View.GONE);
            myViewHolder.progressbar.setVisibility(View.GONE);
        } else {
            myViewHolder.feature_img.setVisibility(View.VISIBLE);
            myViewHolder.progressbar.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> builder = Glide.with(this.activity).load(imageUrl);
            // Both callbacks return false so Glide still does its default handling, placing the
            // image or error drawable on the view, after the spinner is hidden.
            builder.listener(new RequestListener<Drawable>() {
                @Override
                public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    myViewHolder.progressbar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    myViewHolder.progressbar.setVisibility(View.GONE);
                    return false;
                }
            });
            builder.into(myViewHolder.feature_img);
        }
        // Name and short description are set on every bind, whether or not there is an image.
        myViewHolder.feature_name.setText(list.get(position).name);
        myViewHolder.feature_shortdesc.setText(list.get(position).shortDescription);
        // Captured for the listener, so a later tap reads whatever entry sits at this index in
        // items at that moment.
        final int tapPosition = position;
        myViewHolder.tap_read.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A fresh untitled popup is built on each tap. Because it is made non-cancelable,
                // back presses and outside touches do not close it, and only close_icon does.
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.feature_infodialog);
                dialog.show();
                dialog.setCancelable(false);
                // The transparent window background drops the default dialog backdrop so only the
                // layout's own drawing shows.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                final ImageView imageView = (ImageView) dialog.findViewById(R.id.feature_img);
                final TextView nameView = (TextView) dialog.findViewById(R.id.feature_name);
                final TextView shortDescView = (TextView) dialog.findViewById(R.id.feature_shortdesc);
                final TextView descriptionView = (TextView) dialog.findViewById(R.id.description);
                final ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressbar);

                // Checks status in the reply, and when it equals success also reads activity_id. A
                // missing key throws and is caught and printed. Network errors reach onError,
                // which does nothing.
                resultListener = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            if (response.getString("status").equals("success")) {
                                response.getString("activity_id");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {

                    }
                };

                // Example: for a feature named Storage the remark sent becomes "From Dashboard to
                // FeaturesActivity click On POP Storage".
                String remark = "click On POP " + items.get(tapPosition).name;
                String contentId = items.get(tapPosition).id;
                // The request body carries the page type, page link, activity name, the remark and
                // the feature id as content_id.
                volleyService = new VolleyService(resultListener, activity);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject();
                    jsonObject.put("type", "FeaturesActivity");
                    jsonObject.put("page_link", WebLink.FEATURES_PAGE_LINK);
                    jsonObject.put("activity", "FeaturesActivity");
                    jsonObject.put("remark", "From " + "Dashboard to FeaturesActivity " + remark);
                    jsonObject.put("content_id", contentId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The request is sent before the popup is filled, and the popup does not wait for
                // the reply.
                volleyService.postRequest(WebLink.USER_ACTIVITY_URL, jsonObject);

                // Applies the same empty-URL rule and spinner handling as the row, this time to
                // the popup's own views.
                if (imageUrl.isEmpty() || imageUrl.equals("")) {
                    imageView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> load = Glide.with(activity).load(imageUrl);
                    load.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    });
                    load.into(imageView);
                }
                nameView.setText(items.get(tapPosition).name);
                shortDescView.setText(items.get(tapPosition).shortDescription);
                // The description is parsed as HTML in compact mode, so block elements are
                // separated by a single line break.
                descriptionView.setText(Html.fromHtml(items.get(tapPosition).description, Html.FROM_HTML_MODE_COMPACT));
                ((ImageView) dialog.findViewById(R.id.close_icon)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dismiss happens only while the dialog is still showing.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
        // Card taps open the same popup as the button but send no activity request.
        final int cardPosition = position;
        myViewHolder.carviewid.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.feature_infodialog);
                dialog.show();
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.feature_img);
                final TextView nameView = (TextView) dialog.findViewById(R.id.feature_name);
                final TextView shortDescView = (TextView) dialog.findViewById(R.id.feature_shortdesc);
                final TextView descriptionView = (TextView) dialog.findViewById(R.id.description);
                final ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressbar);
                if (imageUrl.isEmpty() || imageUrl.equals("")) {
                    imageView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> load = Glide.with(activity).load(imageUrl);
                    load.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    });
                    load.into(imageView);
                }
                nameView.setText(items.get(cardPosition).name);
                shortDescView.setText(items.get(cardPosition).shortDescription);
                descriptionView.setText(Html.fromHtml(items.get(cardPosition).description, Html.FROM_HTML_MODE_COMPACT));
                ((ImageView) dialog.findViewById(R.id.close_icon)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // The view type is not used. Each row is inflated from item_list_of_features without
        // attaching it to the parent, because RecyclerView attaches it itself.
        return new MyViewHolder(this.inflater.inflate(R.layout.item_list_of_features, recyclerView, false));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CardView carviewid;
        ImageView feature_img;
        TextView feature_name;
        TextView feature_shortdesc;
        ProgressBar progressbar;
        Button tap_read;

        public MyViewHolder(View view) {
            super(view);
            // Fills the view fields from the row view, and it must run before onBindViewHolder
            // reads them.
            ButterKnife.bind(this, view);
        }
    }
}
