/*
 * Handles the FREE_EPISODE_DETAILS response for FreeEpisodesSingleVideoDetails. onSuccess copies
 * the ids, lock state and episode type into the activity's public fields, loads the banner, and
 * picks which detail section shows based on episode type and plan. onClick later reads those
 * fields, so until this runs successfully the screen acts on its "" defaults.
 */
package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class FreeEpisodesSingleVideoDetailsEpisodeDetailsCallback implements IResult {
    public final FreeEpisodesSingleVideoDetails details;

    public FreeEpisodesSingleVideoDetailsEpisodeDetailsCallback(FreeEpisodesSingleVideoDetails details) {
        this.details = details;
    }

    /**
     * A failed request only logs and shows a toast. The episode fields stay "", so a later play
     * tap still posts EPISODE_VIDEO_URL with empty ids.
     */
    @Override // com.belsalix.app.Connectivity.Api.IResult
    public final void onError(VolleyError error) {
        error.printStackTrace();
        Toast.makeText(this.details, "Unable to load episode details", Toast.LENGTH_SHORT).show();
    }

    @Override // com.belsalix.app.Connectivity.Api.IResult
    public final void onSuccess(JSONObject response) {
        FreeEpisodesSingleVideoDetails details = this.details;
        try {
            // These five keys are read before status is checked, so an error response missing any
            // of them throws into the catch, which skips the message toast and leaves the progress
            // bar as it was. videoHistoryId and episodeType are stored even when status is not
            // success.
            String status = response.getString("status");
            details.videoHistoryId = response.getString("video_history_id");
            String courseName = response.getString("course_name");
            String message = response.getString("message");
            details.episodeType = response.getString("type");
            if (status.equals("success")) {
                // Only the first element of record is used, and an empty array throws here.
                JSONObject record = response.getJSONArray("record").getJSONObject(0);
                details.mediaId = record.getString("fk_media_id");
                details.jwMediaId = record.getString("media_id");
                details.fkImageId = record.getString("fk_image_id");
                // Some of these reads keep no value, but getString throws when a key is absent, so
                // every key listed must be in the record for the rest of this method to run.
                record.getString("watched_msg");
                record.getString("watched");
                details.isLocked = record.getString("is_locked");
                details.lockMsg = record.getString("lock_msg");
                record.getString("feature");
                record.getString("topic");
                details.benefits = record.getString("benefits");
                String raag = record.getString("raag");
                details.source = record.getString("source");
                details.listenTime = record.getString("listen_time");
                record.getString("audio_type");
                String mantra = record.getString("mantra");
                record.getString("media_type");
                if (!record.getString("banner_image").isEmpty() && !record.getString("banner_image").equals("") && record.getString("banner_image") != null) {
                    // The progress bar stays visible until a listener
                    // callback in FreeEpisodesSingleVideoDetailsBannerImageListener hides it.
                    details.coverImage.setVisibility(View.VISIBLE);
                    details.progressBar.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> requestBuilder = Glide.with(details).load(record.getString("banner_image"));
                    requestBuilder.listener(new FreeEpisodesSingleVideoDetailsBannerImageListener(details));
                    requestBuilder.into(details.coverImage);
                } else {
                    details.coverImage.setVisibility(View.GONE);
                    details.progressBar.setVisibility(View.GONE);
                }
                // Vedic Mantra Vrushti shows only layvideoVedick. Any other type hides the Vedic
                // and music sections and leaves layvideo with its layout visibility.
                if (details.episodeType.equals("Vedic Mantra Vrushti")) {
                    if (details.language.equals("EN")) {
                        details.pregnancy_subject_txt_Vdick.setText("Mantra");
                    } else {
                        details.pregnancy_subject_txt_Vdick.setText("मंत्र");
                    }
                    details.pregnancy_subject_value_Vdick.setText(" " + mantra);
                    details.txt_source_value.setText(details.source);
                    details.txt_benefits_value.setText(details.benefits);
                    details.txt_time_to_listen_value.setText(details.listenTime);
                    details.layvideo.setVisibility(View.GONE);
                    details.lay_music.setVisibility(View.GONE);
                    details.layvideoVedick.setVisibility(View.VISIBLE);
                } else {
                    details.layvideoVedick.setVisibility(View.GONE);
                    details.lay_music.setVisibility(View.GONE);
                }
                // This runs after the type check and can override it: on a free plan, Garbh
                // Sanskar Music shows lay_music alone and fills the _music values from planMonth,
                // benefits, raag and listen_time.
                if (details.planType.equals("free") && details.episodeType.equals("Garbh Sanskar Music")) {
                    details.lay_music.setVisibility(View.VISIBLE);
                    details.layvideo.setVisibility(View.GONE);
                    details.layvideoVedick.setVisibility(View.GONE);
                    details.pregnancy_step_value.setText(courseName);
                    details.pregnancy_month_value_Vdick.setText("" + details.planMonth);
                    details.pregnancy_step_value_Vdick.setText(courseName);
                    details.pregnancy_month_value_music.setText("" + details.planMonth);
                    details.pregnancy_feature_value_music.setText(details.benefits);
                    details.pregnancy_step_value_music.setText(courseName);
                    details.pregnancy_raag_value_music.setText("" + raag);
                    details.pregnancy_musicTime_value_music.setText(details.listenTime);
                }
                // A JSON null reads back as the text "null", so it counts as no topic too. INVISIBLE
                // keeps the label's space.
                if (record.getString("topic").equals("") || record.getString("topic").equals("null") || record.getString("topic").isEmpty()) {
                    // For the Vedic type the subject view stays visible even with no topic,
                    // because it shows the mantra text that is set below.
                    if (!details.episodeType.equals("Vedic Mantra Vrushti")) {
                        details.pregnancy_subject_value_Vdick.setVisibility(View.GONE);
                    }
                    details.pregnancy_subjectvalue.setVisibility(View.GONE);
                    details.pregnancy_subject_txt.setVisibility(View.INVISIBLE);
                    details.txtc3.setVisibility(View.INVISIBLE);
                } else {
                    details.pregnancy_subject_value_Vdick.setText(Html.fromHtml(record.getString("topic"), Html.FROM_HTML_MODE_COMPACT));
                    details.pregnancy_subjectvalue.setText(Html.fromHtml(record.getString("topic"), Html.FROM_HTML_MODE_COMPACT));
                }
                details.titleText.setText(Html.fromHtml(record.getString("chapter_name"), Html.FROM_HTML_MODE_COMPACT));
                details.descriptionText.setText(Html.fromHtml(record.getString("chapter_desc"), Html.FROM_HTML_MODE_COMPACT));
                // These fields are written for every type, whichever section is visible.
                details.pregnancy_month_value.setText("" + details.planMonth);
                details.pregnancy_step_value.setText(courseName);
                details.pregnancy_month_value_Vdick.setText("" + details.planMonth);
                details.pregnancy_step_value_Vdick.setText(courseName);
                // This runs after the topic branch, so the Vedic subject view always ends up with
                // the mantra text, without the leading space set earlier, even when a topic
                // exists.
                details.pregnancy_subject_value_Vdick.setText("" + mantra);
                if (details.intent.hasExtra("Backfrom")) {
                    details.intent.getStringExtra("Backfrom").equals("JWPlayer");
                    return;
                }
                return;
            }
            // Reached only when status is not success: the progress bar is hidden and the server
            // message is shown.
            details.progressBar.setVisibility(View.GONE);
            Toast.makeText(details, "" + message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Any JSON or view error is only logged, and the screen keeps whatever was set before
            // the failure.
            e.printStackTrace();
        }
    }
}
