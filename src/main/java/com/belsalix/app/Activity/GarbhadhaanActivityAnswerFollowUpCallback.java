package com.belsalix.app.Activity;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

/**
 * Handles the ANSWER_FOLLOW_UP response that GarbhadhaanActivityConceiveAnswerCallback asks for after a "yes": the server's message is
 * shown as a toast.
 */
class GarbhadhaanActivityAnswerFollowUpCallback implements IResult {
    public final GarbhadhaanActivity activity;

    public GarbhadhaanActivityAnswerFollowUpCallback(GarbhadhaanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JSONObject jsonObject) {
        Toast.makeText(this.activity, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
