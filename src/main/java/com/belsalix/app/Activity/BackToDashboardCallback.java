/*
 * Serves as the result handler FreeEpisodesAudioActivity installs just before logBackToDashboard
 * posts its log request. onSuccess reads the reply's status field; any parsing exception, such as
 * a missing status, is printed instead of propagating.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class BackToDashboardCallback implements IResult {
    private final FreeEpisodesAudioActivity activity;

    public BackToDashboardCallback(FreeEpisodesAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            String status= response.getString("status");
            if(status.equals("success")){

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {

    }
}
