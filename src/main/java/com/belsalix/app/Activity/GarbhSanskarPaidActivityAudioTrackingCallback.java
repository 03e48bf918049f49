/*
 * Handles the reply to an audio tracking upload: on a "success" status it resets
 * MediaPlayerService's shared sequence counter and empties the local audio_track table through the
 * activity's dbHelper.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class GarbhSanskarPaidActivityAudioTrackingCallback implements IResult {
    public final GarbhSanskarPaidActivity activity;

    public GarbhSanskarPaidActivityAudioTrackingCallback(GarbhSanskarPaidActivity garbhSanskarPaidActivity) {
        this.activity = garbhSanskarPaidActivity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            // equals is case-sensitive, so "Success" changes nothing, and a missing status key
            // throws into the catch.
            if (response.getString("status").equals("success")) {
                // The counter is reset before the DELETE, so it is already zero if the DELETE
                // fails.
                MediaPlayerService.sequenceNumber = 0;
                this.activity.dbHelper.getWritableDatabase().execSQL("DELETE from audio_track");
            }
        } catch (Exception e) {
            // Any failure, including an SQL error from the DELETE, is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError volleyError) {
        // Network errors are only printed, so the audio_track rows and the counter are kept.
        volleyError.printStackTrace();
    }
}
