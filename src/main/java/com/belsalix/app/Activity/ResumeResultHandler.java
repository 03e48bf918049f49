/*
 * Receives the response to the page-visit log that SimantonnayanaSanskarActivity posts on each
 * resume. It reads only the "status" field and prints any exception from reading it, and neither
 * branch nor onError changes any state.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class ResumeResultHandler implements IResult {
    private final SimantonnayanaSanskarActivity activity;

    ResumeResultHandler(SimantonnayanaSanskarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response_object) {
        try {
            if (response_object.getString("status").equals("success")) {

            } else {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError volleyError) {

    }
}
