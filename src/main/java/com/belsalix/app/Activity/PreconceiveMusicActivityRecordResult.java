package com.belsalix.app.Activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.JWVideoPlayer.JWPlayerPrePregencyVideo;
import com.belsalix.app.R;

import org.json.JSONObject;

/**
 * Handles the record request for a tapped track. On success it opens the player and closes the
 * music screen.
 */
class PreconceiveMusicActivityRecordResult implements IResult {

    // Reference to the main activity
    public final PreconceiveMusicActivity activity;

    public PreconceiveMusicActivityRecordResult(PreconceiveMusicActivity activity) {
        // Set the activity reference
        this.activity = activity;
    }

    /**
     * A failed request leaves the user on the list and shows a short message.
     */
    @Override
    public void onError(VolleyError volleyError) {
        // Tell the user the request failed
        Toast.makeText(
                this.activity,
                "Something went wrong. Please try again.",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(JSONObject jSONObject) {
        try {
            // Read response status and message
            String status = jSONObject.getString("status");
            // "message" is read before the status check. If it is missing, getString throws and
            // the player does not open, even on success.
            String message = jSONObject.getString("message");

            if (status.equals("success")) {
                // Get audio/video record URL
                this.activity.recordUrl = jSONObject.getString("record");

                // Prepare intent to open playback activity
                Intent launchIntent =
                        new Intent(this.activity, JWPlayerPrePregencyVideo.class);

                // Pass video URL
                launchIntent.putExtra("videoUrl", "" + this.activity.recordUrl);

                // Pass course ID (empty in this case)
                launchIntent.putExtra("course_id", "");

                // Pass source tag
                launchIntent.putExtra("from", "Garbhadhaan");

                // Start playback screen
                this.activity.startActivity(launchIntent);

                // Close current activity
                this.activity.finish();

                // Apply custom animation
                this.activity.overridePendingTransition(
                        R.anim.fadein,
                        R.anim.fadeout);

            } else {
                // Show failure message
                Toast.makeText(
                        this.activity,
                        "" + message,
                        Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            // Print stack trace if any error occurs
            e.printStackTrace();
        }
    }
}
