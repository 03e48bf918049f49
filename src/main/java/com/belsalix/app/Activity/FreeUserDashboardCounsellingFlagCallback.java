package com.belsalix.app.Activity;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

/**
 * Refreshes counsellingFormFlag from the server. It then opens the counselling form with an empty
 * URL when the rules allow.
 */
class FreeUserDashboardCounsellingFlagCallback implements IResult {
    public final FreeUserDashboard this$0;

    public FreeUserDashboardCounsellingFlagCallback(FreeUserDashboard this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            if (response.getString("status").equals("success")) {
                this.this$0.counsellingFormFlag = response.getString("show_counselling_form");
                // The form opens only outside country code "91" and when the flag is "Y"; any
                // other status leaves the flag unchanged.
                if (!Session.getInstance(this.this$0).getCountryCode().equals("91") && this.this$0.counsellingFormFlag.equals("Y")) {
                    this.this$0.openCounsellingForm("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError VE) {
        VE.printStackTrace();
        // Errors without a response body are only printed.
        if (VE.networkResponse != null && VE.networkResponse.data != null) {
            switch (VE.networkResponse.statusCode) {
                // 401 and 403 both clear the session, reset the language to EN and send the user
                // to Login.
                case 401:
                    Session.getInstance(this.this$0).clear();
                    Session.getInstance(this.this$0).setLogin(false);
                    Session.getInstance(this.this$0).clear();
                    Session.getInstance(this.this$0).setLanguage("EN");
                    this.this$0.startActivity(new Intent(this.this$0, Login.class));
                    this.this$0.finish();
                    return;
                case 403:
                    Session.getInstance(this.this$0).clear();
                    Session.getInstance(this.this$0).setLogin(false);
                    Session.getInstance(this.this$0).clear();
                    Session.getInstance(this.this$0).setLanguage("EN");
                    this.this$0.startActivity(new Intent(this.this$0, Login.class));
                    this.this$0.finish();
                    return;
                default:
                    return;
            }
        }
    }
}
