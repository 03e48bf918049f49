/*
 * Handles the reply to the coupon-details request. On a "success" status it reads seven string
 * fields from the JSON and passes them to the activity's showCouponDialog. On an HTTP 401 or 403
 * error it wipes the session and sends the user back to Login. ConditionalResultCallback creates
 * this callback and a VolleyService around it, so it runs only after that earlier request has
 * succeeded.
 */
package com.belsalix.app.Activity;

import android.content.Intent;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class AccessResultCallback implements IResult {
    private final PreconceiveActivity activity;

    AccessResultCallback(PreconceiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            String status = response.getString("status");
            // Any other status is ignored without feedback. If a key is missing, getString throws
            // JSONException and the catch below logs it, so the dialog appears only when all seven
            // fields are present.
            if (status.equals("success")) {
                String image = response.getString("image");
                String title1 = response.getString("title1");
                String title2 = response.getString("title2");
                String title3 = response.getString("title3");
                String offer_title = response.getString("offer_title");
                String offer_code = response.getString("offer_code");
                String helpline = response.getString("helpline");
                activity.showCouponDialog(image, title1, title2, title3, offer_title, offer_code, helpline);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        error.printStackTrace();
        NetworkResponse networkResponse = error.networkResponse;
        // Errors that carry no response body, such as a failed connection, are only logged. For
        // 401 and 403 the session is cleared, the login flag reset, the language set to "EN" and
        // Login started, and this activity is finished so it leaves the back stack.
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
