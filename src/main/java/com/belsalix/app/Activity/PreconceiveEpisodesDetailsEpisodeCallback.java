/*
 * Applies the episode-details reply to the activity. It copies title, description, type and button
 * status into activity fields and renders the title and description from HTML. It then picks the
 * layout. With accessFlag "Y", it shows or hides the live button, starts the music-list fetch for
 * "audio" and shows the mantra text or image for "isht". For other users, "audio" still loads the
 * list, so a tap there opens the lock dialog. A non-empty image is loaded into the cover through
 * Glide.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class PreconceiveEpisodesDetailsEpisodeCallback implements IResult {
    public final PreconceiveEpisodesDetails activity;

    public PreconceiveEpisodesDetailsEpisodeCallback(PreconceiveEpisodesDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            // Any missing key makes getString throw. The catch at the end then skips every UI
            // update that follows it, including the cover image.
            String status = response.getString("status");
            String message = response.getString("message");
            if (status.equals("success")) {
                String media_id = response.getString("media_id");
                this.activity.title = response.getString("title");
                this.activity.description = response.getString("desc");
                this.activity.type = response.getString("type");
                String ishtLink = response.getString("isht_image");

                // Both strings are rendered as compact HTML, so server markup such as bold or line
                // breaks shows formatted.
                this.activity.descriptionText.setText(Html.fromHtml(this.activity.description, Html.FROM_HTML_MODE_COMPACT));
                this.activity.titleText.setText(Html.fromHtml(this.activity.title, Html.FROM_HTML_MODE_COMPACT));

                this.activity.buttonStatus = response.getString("button_status");

                if (this.activity.accessFlag.equals("Y")) {

                    // Only the exact value "on" shows the live button; any other value hides it.
                    if (this.activity.buttonStatus.equals("on")) {
                        this.activity.gotoplaybtn.setVisibility(View.VISIBLE);
                    } else {
                        this.activity.gotoplaybtn.setVisibility(View.GONE);
                    }
                    if (this.activity.type.equals("audio")) {
                        this.activity.recycle_raag.setVisibility(View.VISIBLE);
                        // The callback is switched to PreconceiveEpisodesDetailsRaagMusicCallback before the fetch so the list reply is
                        // not handled by this class.
                        this.activity.callback = new PreconceiveEpisodesDetailsRaagMusicCallback(this.activity);
                        this.activity.fetchRaagMusicList();
                        // btnplay1 is hidden for every type once accessFlag is "Y".
                        this.activity.btnplay1.setVisibility(View.GONE);
                    } else {
                        this.activity.btnplay1.setVisibility(View.GONE);
                    }
                    if (this.activity.type.equals("isht")) {
                        this.activity.descriptionText.setVisibility(View.GONE);
                        // With no mantra image, the server message is shown as HTML text, and
                        // gotoplaybtn2 is offered so the user can enter birth details.
                        if (ishtLink.isEmpty() || ishtLink.equals("")) {
                            this.activity.txtishtmantraimage.setVisibility(View.GONE);
                            this.activity.progressBar2.setVisibility(View.GONE);
                            this.activity.txtishtmantra.setVisibility(View.VISIBLE);
                            this.activity.txtishtmantra.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
                            this.activity.gotoplaybtn2.setVisibility(View.VISIBLE);
                        } else {
                            this.activity.gotoplaybtn2.setVisibility(View.GONE);
                            this.activity.txtishtmantra.setVisibility(View.GONE);
                            this.activity.txtishtmantraimage.setVisibility(View.VISIBLE);
                            this.activity.progressBar2.setVisibility(View.VISIBLE);
                            // Centre-cropped and cached on disk in both original and transformed
                            // form, so reopening the episode can reuse the image.
                            RequestBuilder<Drawable> requestBuilder = Glide.get(this.activity).getRequestManagerRetriever()
                                    .get(this.activity).load(ishtLink).apply(
                                            RequestOptions.centerCropTransform())
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));

                            // PreconceiveEpisodesDetailsMantraImageLoadListener hides progressBar2 when this load ends, whether it succeeds or
                            // fails.
                            requestBuilder.listener(new PreconceiveEpisodesDetailsMantraImageLoadListener(this.activity));
                            requestBuilder.into(this.activity.txtishtmantraimage);
                        }
                    }
                }

                if (this.activity.type.equals("audio")) {
                    this.activity.recycle_raag.setVisibility(View.VISIBLE);
                    this.activity.callback = new PreconceiveEpisodesDetailsRaagMusicCallback(this.activity);
                    this.activity.fetchRaagMusicList();
                }

                // An empty image string hides the cover and its spinner, and no load starts.
                if (response.getString("image").isEmpty() || response.getString("image").equals("") || response.getString("image") == null) {

                    this.activity.coverImage.setVisibility(View.GONE);
                    this.activity.progressBar.setVisibility(View.GONE);

                } else {

                    this.activity.coverImage.setVisibility(View.VISIBLE);
                    this.activity.progressBar.setVisibility(View.VISIBLE);

                    // The cover load uses no extra options, unlike the mantra image.
                    RequestBuilder<Drawable> requestBuilder = Glide.get(this.activity).getRequestManagerRetriever()
                            .get(this.activity).load(response.getString("image"));
                    // PreconceiveEpisodesDetailsCoverImageLoadListener hides the cover spinner when the load ends, whether it succeeds or fails.
                    requestBuilder.listener(new PreconceiveEpisodesDetailsCoverImageLoadListener(this.activity));
                    requestBuilder.into(this.activity.coverImage);
                }
            } else {
                // Only the cover spinner is hidden on a failure status; the other views keep their
                // layout state.
                this.activity.progressBar.setVisibility(View.GONE);
                Toast.makeText(this.activity, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError error) {
        error.printStackTrace();
    }
}
