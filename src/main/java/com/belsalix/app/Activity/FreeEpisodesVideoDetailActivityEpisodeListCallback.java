/*
 * Handles the EPISODE_LIST response. It stores video_history_id, builds a fresh videoList from the
 * record array, installs a new VideoDeatilAdapter with the activity's horizontal layout manager,
 * and shows item 0 in the detail area. The cover of item 0 is loaded through
 * FreeEpisodesVideoDetailActivityCoverImageListener. A status other than success, or an empty
 * record, shows the server message as a toast. Any exception while parsing is caught and printed.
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
import com.belsalix.app.Model.VideoMusicModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class FreeEpisodesVideoDetailActivityEpisodeListCallback implements IResult {
    public final FreeEpisodesVideoDetailActivity activity;

    public FreeEpisodesVideoDetailActivityEpisodeListCallback(FreeEpisodesVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            // getString throws when a key is missing, which jumps straight to the catch. Even an
            // error response must carry status, message and video_history_id for its message to
            // appear.
            String status = response.getString("status");
            String message = response.getString("message");
            this.activity.videoHistoryId = response.getString("video_history_id");
            // The activity's list is replaced rather than cleared, so the list made in onCreate is
            // dropped. This new one is what the adapter and every later lookup use.
            this.activity.videoList = new ArrayList<>();
            this.activity.videoList.clear();
            if (status.equals("success")) {
                this.activity.courseName = response.getString("course_name");
                JSONArray array = response.getJSONArray("record");
                // Every key read in this loop is required. If one record lacks, say, lock_msg, the
                // catch leaves the list holding only the records before it, and no adapter is
                // installed.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    VideoMusicModel videoModel = new VideoMusicModel();
                    videoModel.coverImage = object.getString("banner_image");
                    videoModel.circleImage = object.getString("circle_image");
                    videoModel.pregSubjectValue = object.getString("chapter_name");
                    // Month and step are the same for every record: the session month filter and
                    // the course name from the response.
                    videoModel.pregMonthValue = this.activity.planMonth;
                    videoModel.pregStepValue = this.activity.courseName;
                    videoModel.description = object.getString("chapter_desc");
                    object.getString("media_url");
                    videoModel.isLocked = object.getString("is_locked");
                    videoModel.lockMsg = object.getString("lock_msg");
                    videoModel.fkImageId = object.getString("fk_image_id");
                    videoModel.fkMediaId = object.getString("fk_media_id");
                    videoModel.mediaId = object.getString("media_id");
                    object.getString("watched");
                    object.getString("watched_msg");
                    this.activity.videoList.add(videoModel);

                }
                // this.activity.new is needed because VideoDeatilAdapter is an inner class tied to
                // an activity instance.
                final FreeEpisodesVideoDetailActivity.VideoDeatilAdapter adapter = this.activity.new VideoDeatilAdapter(this.activity, this.activity.videoList,this.activity.coverimage, this.activity.pregnancy_month_value,this.activity.pregnancy_subjectvalue,this.activity.pregnancy_step_value,this.activity.video_description);
                this.activity.recyclerView.setAdapter(adapter);
                this.activity.recyclerView.setLayoutManager(this.activity.layoutManager);
                this.activity.recyclerView.setHasFixedSize(true);

                // Item 0 fills the detail area. An empty "record" hides the cover and progress
                // bar and shows the server message instead.
                if (this.activity.videoList.isEmpty()) {
                    this.activity.coverimage.setVisibility(View.GONE);
                    this.activity.progressBar.setVisibility(View.GONE);
                    Toast.makeText(this.activity, "" + message, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Item 0 is shown because selectedIndex and selectedPosition both start at 0.
                this.activity.video_description.setText(Html.fromHtml(""+this.activity.videoList.get(0).description,Html.FROM_HTML_MODE_COMPACT));
                this.activity.pregnancy_month_value.setText(this.activity.videoList.get(0).pregMonthValue);
                this.activity.pregnancy_subjectvalue.setText(this.activity.videoList.get(0).pregSubjectValue);
                this.activity.pregnancy_step_value.setText(this.activity.videoList.get(0).pregStepValue);
                if (this.activity.videoList.get(0).coverImage.isEmpty() || this.activity.videoList.get(0).coverImage.equals("") || this.activity.videoList.get(0).coverImage == null) {
                    this.activity.coverimage.setVisibility(View.GONE);
                    this.activity.progressBar.setVisibility(View.GONE);
                } else {
                    // The bar is shown for the length of the load, whose result goes to the
                    // listener registered below.
                    this.activity.coverimage.setVisibility(View.VISIBLE);
                    this.activity.progressBar.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> builder = Glide.with(this.activity).load(this.activity.videoList.get(0).coverImage);
                    builder.listener(new FreeEpisodesVideoDetailActivityCoverImageListener(this.activity));
                    builder.into(this.activity.coverimage);
                }
                adapter.notifyDataSetChanged();
                // Coming back from the player with Backfrom set to JWPlayer puts selectedPosition
                // back to 0, matching the item 0 shown above.
                if (this.activity.intent.hasExtra("Backfrom") && this.activity.intent.getStringExtra("Backfrom").equals("JWPlayer")) {
                    FreeEpisodesVideoDetailActivity.selectedPosition = 0;
                }
            } else {
                Toast.makeText(this.activity, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError volleyError) {
    }
}
