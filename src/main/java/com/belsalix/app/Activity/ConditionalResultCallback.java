/*
 * Handles a reply whose success, together with the type given at construction, decides whether a
 * second request follows. When the status is "success" and type is "yes", it replaces the
 * activity's shared resultCallback and volleyService with an AccessResultCallback and a new
 * VolleyService. It then posts the user id to the coupon-details endpoint with a progress dialog,
 * and AccessResultCallback handles that reply. HTTP 401 and 403 errors clear the session and
 * return to Login.
 */
package com.belsalix.app.Activity;

import android.content.Intent;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Utility.Session;

import org.json.JSONException;
import org.json.JSONObject;

class ConditionalResultCallback implements IResult {
    private final PreconceiveActivity activity;
    /**
     * Compared case-sensitively with "yes", so any other value, including "Yes", skips the coupon
     * request.
     */
    private final String type;

    ConditionalResultCallback(PreconceiveActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onSuccess(JSONObject response) {
        String type = this.type;
        try {
            String status = response.getString("status");
            // A reply without a "message" key throws here, and the catch below then skips the
            // coupon request.
            String message = response.getString("message");
            if (status.equals("success") && type.equals("yes")) {
                // The activity's fields are replaced before posting so that the new service
                // reports its result to AccessResultCallback.
                activity.resultCallback = new AccessResultCallback(activity);
                activity.volleyService = new VolleyService(activity.resultCallback, activity);
                // If put throws, the catch logs it and an object without user_id is posted.
                JSONObject sendObj = null;
                try {
                    sendObj = new JSONObject();
                    sendObj.put("user_id", activity.userId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                activity.volleyService.postWithDialog(WebLink.COUPON_DETAILS, sendObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        error.printStackTrace();
        NetworkResponse networkResponse = error.networkResponse;
        // Errors without a response body are only logged. Both status codes reset the session, set
        // the language to "EN", open Login and finish this activity.
        if (networkResponse != null && networkResponse.data != null) {
            switch (networkResponse.statusCode) {
                case 401:
                    Session.getInstance(activity).clear();
                    Session.getInstance(activity).setLogin(false);
                    Session.getInstance(activity).clear();
                    Session.getInstance(activity).setLanguage("EN");
                    activity.startActivity(new Intent(activity, Login.class));
                    activity.finish();
                    break;
                case 403:
                    Session.getInstance(activity).clear();
                    Session.getInstance(activity).setLogin(false);
                    Session.getInstance(activity).clear();
                    Session.getInstance(activity).setLanguage("EN");
                    activity.startActivity(new Intent(activity, Login.class));
                    activity.finish();
                    break;
            }
        }
    }
}
