package com.belsalix.app.Activity;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

/**
 * Handles the FREE_EPISODE_DETAILS response. It fills the ids, lock state and type used by
 * onClick, and picks which detail layout is shown.
 */
class FreeEpisodesSingleVideoDetailsEpisodeDetailsCallback implements IResult {
    public final FreeEpisodesSingleVideoDetails details;

    public FreeEpisodesSingleVideoDetailsEpisodeDetailsCallback(FreeEpisodesSingleVideoDetails details) {
        this.details = details;
    }

    @Override // com.belsalix.app.Connectivity.Api.IResult
    public final void onError(VolleyError error) {
        error.printStackTrace();
        Toast.makeText(this.details, "Unable to load episode details", 0).show();
    }

    @Override // com.belsalix.app.Connectivity.Api.IResult
    public final void onSuccess(JSONObject response) {
        FreeEpisodesSingleVideoDetails details = this.details;
        try {
            // These top-level reads come before the status check. A missing key throws, lands in
            // the catch, and leaves the screen unfilled with no toast.
            String status = response.getString("status");
            details.videoHistoryId = response.getString("video_history_id");
            String courseName = response.getString("course_name");
            String message = response.getString("message");
            details.episodeType = response.getString("type");
            if (status.equals("success")) {
                // Only the first record is used. An empty array throws and is caught.
                JSONObject record = response.getJSONArray("record").getJSONObject(0);
                details.mediaId = record.getString("fk_media_id");
                details.jwMediaId = record.getString("media_id");
                details.fkImageId = record.getString("fk_image_id");
                // Values read and discarded still throw if their key is absent, so the record must
                // carry every key read here.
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
                    // 0 is VISIBLE and 8 is GONE. The progress bar stays visible until a listener
                    // callback in FreeEpisodesSingleVideoDetailsBannerImageListener hides it.
                    details.coverImage.setVisibility(0);
                    details.progressBar.setVisibility(0);
                    RequestBuilder<Drawable> requestBuilder = Glide.with(details).load(record.getString("banner_image"));
                    requestBuilder.listener(new FreeEpisodesSingleVideoDetailsBannerImageListener(details));
                    requestBuilder.into(details.coverImage);
                } else {
                    details.coverImage.setVisibility(8);
                    details.progressBar.setVisibility(8);
                }
                // Vedic episodes show only the vedic layout. Every other type hides both the vedic
                // and music layouts, and layvideo keeps the visibility it has in the layout.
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
                    details.layvideo.setVisibility(8);
                    details.lay_music.setVisibility(8);
                    details.layvideoVedick.setVisibility(0);
                } else {
                    details.layvideoVedick.setVisibility(8);
                    details.lay_music.setVisibility(8);
                }
                // This runs after the block above, so a free user's music episode ends with only
                // the music layout visible.
                if (details.planType.equals("free") && details.episodeType.equals("Garbh Sanskar Music")) {
                    details.lay_music.setVisibility(0);
                    details.layvideo.setVisibility(8);
                    details.layvideoVedick.setVisibility(8);
                    details.pregnancy_step_value.setText(courseName);
                    details.pregnancy_month_value_Vdick.setText("" + details.planMonth);
                    details.pregnancy_step_value_Vdick.setText(courseName);
                    details.pregnancy_month_value_music.setText("" + details.planMonth);
                    details.pregnancy_feature_value_music.setText(details.benefits);
                    details.pregnancy_step_value_music.setText(courseName);
                    details.pregnancy_raag_value_music.setText("" + raag);
                    details.pregnancy_musicTime_value_music.setText(details.listenTime);
                }
                // A JSON null reads back as the text "null", so it counts as no topic too. 4 is
                // INVISIBLE, which keeps the label's space.
                if (record.getString("topic").equals("") || record.getString("topic").equals("null") || record.getString("topic").isEmpty()) {
                    if (!details.episodeType.equals("Vedic Mantra Vrushti")) {
                        details.pregnancy_subject_value_Vdick.setVisibility(8);
                    }
                    details.pregnancy_subjectvalue.setVisibility(8);
                    details.pregnancy_subject_txt.setVisibility(4);
                    details.txtc3.setVisibility(4);
                } else {
                    details.pregnancy_subject_value_Vdick.setText(Html.fromHtml(record.getString("topic"), 63));
                    details.pregnancy_subjectvalue.setText(Html.fromHtml(record.getString("topic"), 63));
                }
                details.titleText.setText(Html.fromHtml(record.getString("chapter_name"), 63));
                details.descriptionText.setText(Html.fromHtml(record.getString("chapter_desc"), 63));
                details.pregnancy_month_value.setText("" + details.planMonth);
                details.pregnancy_step_value.setText(courseName);
                details.pregnancy_month_value_Vdick.setText("" + details.planMonth);
                details.pregnancy_step_value_Vdick.setText(courseName);
                // This runs after the topic branch, so the vedic subject value ends up showing the
                // mantra.
                details.pregnancy_subject_value_Vdick.setText("" + mantra);
                if (details.intent.hasExtra("Backfrom")) {
                    details.intent.getStringExtra("Backfrom").equals("JWPlayer");
                    return;
                }
                return;
            }
            // Reached only on a non-success status. The success path returns above.
            details.progressBar.setVisibility(8);
            Toast.makeText(details, "" + message, 0).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
