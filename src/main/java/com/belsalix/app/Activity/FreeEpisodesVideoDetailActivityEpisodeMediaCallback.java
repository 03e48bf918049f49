/*
 * Handles the EPISODE_MEDIA response sent for the selected episode. On success it saves that
 * episode's fkMediaId and fkImageId into the session preferences under fk_media_id and
 * fk_image_id. It then starts JWPlayerEpisodes with the record string as url, plus the course,
 * history, month, title and id extras, and finishes this activity. Any other status shows the
 * message as a toast.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.JWVideoPlayer.JWPlayerEpisodes;
import com.belsalix.app.Utility.Session;
import com.belsalix.app.Utility.SessionManagerPref;

import java.util.ArrayList;

import org.json.JSONObject;

class FreeEpisodesVideoDetailActivityEpisodeMediaCallback implements IResult {
    public final FreeEpisodesVideoDetailActivity activity;

    public FreeEpisodesVideoDetailActivityEpisodeMediaCallback(FreeEpisodesVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            String status = response.getString("status");
            String message = response.getString("message");
            new ArrayList<>().clear();
            if (status.equals("success")) {
                SessionManagerPref pref = Session.getInstance(this.activity);
                // Reads the static selectedPosition when the response arrives. That is the row the
                // request was built from, unless the selection changed while the request was
                // pending.
                String mediaId = this.activity.videoList.get(FreeEpisodesVideoDetailActivity.selectedPosition).fkMediaId;
                SharedPreferences.Editor editor = pref.editor;
                editor.putString("fk_media_id", mediaId);
                // commit writes synchronously, so the value is stored before the player is started
                // below.
                editor.commit();
                SessionManagerPref imagePref = Session.getInstance(this.activity);
                String imageId = this.activity.videoList.get(FreeEpisodesVideoDetailActivity.selectedPosition).fkImageId;
                SharedPreferences.Editor imageEditor = imagePref.editor;
                imageEditor.putString("fk_image_id", imageId);
                imageEditor.commit();
                // record is read as a plain string and passed unchanged as the url extra.
                String array = response.getString("record");
                Intent i =new Intent(this.activity, JWPlayerEpisodes.class);
                i.putExtra("url", array);
                i.putExtra("course_id", this.activity.courseId);
                i.putExtra("video_history_id", this.activity.videoHistoryId);
                i.putExtra("getfkimage_id", this.activity.videoList.get(FreeEpisodesVideoDetailActivity.selectedPosition).fkImageId);
                i.putExtra("Plan_month", this.activity.planMonth);
                i.putExtra("title",this.activity.videoList.get(FreeEpisodesVideoDetailActivity.selectedPosition).pregSubjectValue);
                i.putExtra("media_id",this.activity.videoList.get(FreeEpisodesVideoDetailActivity.selectedPosition).fkMediaId);
                i.putExtra("jw_media_id",this.activity.videoList.get(FreeEpisodesVideoDetailActivity.selectedPosition).mediaId);
                this.activity.startActivity(i);
                // Removes this screen from the back stack once the player has been launched.
                this.activity.finish();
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
