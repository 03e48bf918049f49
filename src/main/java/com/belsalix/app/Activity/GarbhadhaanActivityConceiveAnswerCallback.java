/*
 * Handles the reply to a conceive answer, using the answer string it was built with. When the
 * reply status is success and that answer is "yes", it replaces the activity's shared callback and
 * volleyService and posts the user id to ANSWER_FOLLOW_UP, whose reply then goes to
 * GarbhadhaanActivityAnswerFollowUpCallback. Any other answer or status ends the work there. On
 * error, only an HTTP 401 or 403 with a body logs the user out; other errors are just printed.
 */
package com.belsalix.app.Activity;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Utility.Session;

import org.json.JSONException;
import org.json.JSONObject;

class GarbhadhaanActivityConceiveAnswerCallback implements IResult {
    public final String answer;
    public final GarbhadhaanActivity activity;

    public GarbhadhaanActivityConceiveAnswerCallback(GarbhadhaanActivity activity, String answer) {
        this.activity = activity;
        this.answer = answer;
    }

    @Override
    public final void onSuccess(JSONObject jsonObject) {
        try {
            // getString throws when status or message is missing, and the outer catch swallows it,
            // so no follow-up request is sent.
            String status = jsonObject.getString("status");
            jsonObject.getString("message");
            // status is compared first; a null answer would throw here and also be caught below.
            if (status.equals("success") && this.answer.equals("yes")) {
                // The callback is set before the VolleyService is built, so the follow-up response
                // reaches GarbhadhaanActivityAnswerFollowUpCallback.
                this.activity.callback = new GarbhadhaanActivityAnswerFollowUpCallback(this.activity);
                this.activity.volleyService = new VolleyService(this.activity.callback, this.activity);
                // The object is created before put, so if put fails the request still goes out,
                // possibly without user_id.
                JSONObject jsonObject2 = null;
                try {
                    jsonObject2 = new JSONObject();
                    jsonObject2.put("user_id", this.activity.userId);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                this.activity.volleyService.postWithDialog(WebLink.ANSWER_FOLLOW_UP, jsonObject2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError volleyError) {
        volleyError.printStackTrace();
        // An unauthorised or forbidden response ends the session and returns to the login screen
        if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
            // Errors with no networkResponse or no data, such as a lost connection, skip the
            // switch and are only printed.
            switch (volleyError.networkResponse.statusCode) {
                case 401:
                    // The session is cleared, marked logged out and cleared again; language EN is
                    // set last, so it survives the second clear.
                    Session.getInstance(this.activity).clear();
                    Session.getInstance(this.activity).setLogin(false);
                    Session.getInstance(this.activity).clear();
                    Session.getInstance(this.activity).setLanguage("EN");
                    // Login is started and this screen finished, so Back does not return to the
                    // signed-in screen.
                    this.activity.startActivity(new Intent(this.activity, Login.class));
                    this.activity.finish();
                    return;
                case 403:
                    Session.getInstance(this.activity).clear();
                    Session.getInstance(this.activity).setLogin(false);
                    Session.getInstance(this.activity).clear();
                    Session.getInstance(this.activity).setLanguage("EN");
                    this.activity.startActivity(new Intent(this.activity, Login.class));
                    this.activity.finish();
                    return;
                // Any other status code, such as 500, leaves the session as it is.
                default:
                    return;
            }
        }
    }
}
