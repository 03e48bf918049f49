/*
 * Handles the deep-link class-details response. On status "success" it shows the timer layout and
 * stores the alert text, meeting number and password on the activity. It then sets the title,
 * description and image, and posts the countdown runnable that later decides canJoin. Any other
 * status hides the timer, fills the same views and opens the info dialog. A missing key throws
 * JSONException into the one catch, which stops filling the screen at that key.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class ExplainerJoinClassDeepLinkActivityClassDetailsCallback implements IResult {
    public final ExplainerJoinClassDeepLinkActivity activity;

    public ExplainerJoinClassDeepLinkActivityClassDetailsCallback(ExplainerJoinClassDeepLinkActivity explainerClassDeepLinkActivity) {
        this.activity = explainerClassDeepLinkActivity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            // Both status and message must be present; if either is absent, neither branch runs
            // and the screen stays unfilled.
            String status =response.getString("status");
            String message =response.getString("message");
            // The match is exact and case-sensitive, unlike the equalsIgnoreCase test in the Zoom
            // callback.
            if(status.equals("success")) {
                activity.timerlay.setVisibility(View.VISIBLE);
                activity.alertMessage = response.getString("alert_message");
                // getString throws for an absent key, so every key read here must exist before the
                // views below are set.
                String timer = response.getString("timer");
                String batch_title = response.getString("batch_title");
                String image = response.getString("image");
                String joinby_url = response.getString("url");
                // The meeting number is read from the response key user_id, and the password from
                // password; both are later put into the zoomus join URI.
                activity.meetingNumber = response.getString("user_id");
                activity.meetingPassword = response.getString("password");
                String zid = response.getString("zid");
                String batch_status = response.getString("end_time");
                String title = response.getString("title");
                String description = response.getString("description");
                String before_time = response.getString("before_time");
                activity.title.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
                activity.txtdescription.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
                // An empty image URL hides both the image and its progress bar; otherwise Glide
                // loads the URL with centre crop and full disk caching.
                if (!image.isEmpty() && !image.equals("")) {
                    activity.img.setVisibility(View.VISIBLE);
                    activity.progressBar2.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> builder = Glide.with(activity.context)
                            .load(image)
                            .apply(RequestOptions.centerCropTransform())
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                    builder.listener(new ExplainerJoinClassDeepLinkActivityClassImageListener(activity));
                    builder.into(activity.img);
                } else {
                    activity.img.setVisibility(View.GONE);
                    activity.progressBar2.setVisibility(View.GONE);
                }
                // These four views go to the runnable, which rewrites them on every tick; a delay
                // of 0 runs the first tick on the next main-loop pass.
                TextView txtdays = activity.txtdays;
                TextView txthours = activity.txthours;
                TextView txtmintus = activity.txtmintus;
                TextView txtsecond_new = activity.txtsecond_new;
                // start the countdown until the class can be joined
                activity.handler.postDelayed(new ExplainerJoinClassDeepLinkActivityCountdownRunnable(activity, before_time, txtdays,
                        txthours, txtmintus, txtsecond_new), 0);

            }else{
                // This branch still needs alert_message, image, title and description, or the info
                // dialog never opens.
                activity.alertMessage = response.getString("alert_message");
                String image = response.getString("image");
                String title = response.getString("title");
                String description = response.getString("description");
                activity.timerlay.setVisibility(View.GONE);
                activity.title.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
                activity.txtdescription.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
                if (!image.isEmpty() && !image.equals("")) {
                    activity.img.setVisibility(View.VISIBLE);
                    activity.progressBar2.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> builder = Glide.with(activity.context)
                            .load(image)
                            .apply(RequestOptions.centerCropTransform())
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                    builder.listener(new ExplainerJoinClassDeepLinkActivityInfoImageListener(activity));
                    builder.into(activity.img);
                } else {
                    activity.img.setVisibility(View.GONE);
                    activity.progressBar2.setVisibility(View.GONE);
                }
                // Called after alertMessage is set, so the dialog shows this response's text.
                activity.showInfoDialog();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        error.printStackTrace();
        Toast.makeText(activity.context, "Unable to load class details. Please try again.", Toast.LENGTH_LONG).show();
    }
}
