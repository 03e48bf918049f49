package com.belsalix.app.Activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

/**
 * Parses the time-slot response. It then either shows the server message or opens the slot picker
 * with the record fields.
 */
class FreeUserDashboardChangeLanguageCallback implements IResult {
    public final FreeUserDashboard this$0;
    public final String val$changeLanguge;

    public FreeUserDashboardChangeLanguageCallback(FreeUserDashboard this$0, String str) {
        this.this$0 = this$0;
        this.val$changeLanguge = str;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            String status = response.getString("status");
            String message = response.getString("message");
            if (status.equals("success")) {
                Toast.makeText(this.this$0, "" + message, 0).show();
                Session.getInstance(this.this$0).setLanguage(this.val$changeLanguge);
                // Codes other than EN, HI, MR or GU are still saved to Session, but no locale is
                // set.
                if (this.val$changeLanguge.equals("EN")) {
                    this.this$0.setLocale("en");
                } else if (this.val$changeLanguge.equals("HI")) {
                    this.this$0.setLocale("hi");
                } else if (this.val$changeLanguge.equals("MR")) {
                    this.this$0.setLocale("mr");
                } else if (this.val$changeLanguge.equals("GU")) {
                    this.this$0.setLocale("gu");
                }
                // A new dashboard instance is started and this one finished, so the screen is
                // rebuilt after setLocale.
                this.this$0.startActivity(new Intent(this.this$0, FreeUserDashboard.class));
                this.this$0.finish();
                return;
            }
            Toast.makeText(this.this$0, "" + message, 0).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError VE) {
    }
}
