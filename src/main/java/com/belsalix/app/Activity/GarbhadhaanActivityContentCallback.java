/*
 * Thin bridge from the Volley result interface to the activity: a successful response is passed
 * whole to handleResponse, and an error is only printed, with no retry or message to the user.
 */
package com.belsalix.app.Activity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class GarbhadhaanActivityContentCallback implements IResult {
    public final GarbhadhaanActivity activity;

    public GarbhadhaanActivityContentCallback(GarbhadhaanActivity garbhadhaanActivity) {
        this.activity = garbhadhaanActivity;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        this.activity.handleResponse(response);
    }

    @Override
    public final void onError(VolleyError error) {
        error.printStackTrace();
    }
}
