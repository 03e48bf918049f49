/*
 * Handles the server's answer to OTP verification. On "success" it closes the OTP dialog, stores
 * "N" under pre_show_otp in the session preferences, and replaces the pricing screen with the plan
 * screen using a fade. Any other status shows the server message in a custom centred toast and
 * leaves the dialog open for another try.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class NewPaymentPricingOtpVerifyCallback implements IResult {
    public final NewPaymentPricing pricing;
    public final Dialog dialog;

    public NewPaymentPricingOtpVerifyCallback(NewPaymentPricing newPaymentPricing, Dialog dialog) {
        this.pricing = newPaymentPricing;
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        Exception e;
        try {
            String status = response.getString("status");
            String message = response.getString("message");
            if (status.equals("success")) {
                // The dialog may be null, and this check skips dismissal in that case.
                if (this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                SharedPreferences.Editor edit = Session.getInstance(this.pricing).editor;
                edit.putString("pre_show_otp", "N");
                // commit writes the preferences synchronously, so the flag is saved before the
                // screen switch.
                edit.commit();
                Intent intent = new Intent(this.pricing, PreconceiveAttendeesPlanActivity.class);
                intent.putExtra("From", "");
                this.pricing.startActivity(intent);
                this.pricing.finish();
                this.pricing.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                // Returning here keeps the success path from falling through to the failure toast.
                return;
            }
            // The toast uses a custom inflated layout whose text view receives the message, set
            // through setView instead of makeText.
            View layout = this.pricing.getLayoutInflater().inflate(R.layout.toast_otp_layout, (ViewGroup) this.pricing.findViewById(R.id.toast_layout_root));
            ((TextView) layout.findViewById(R.id.text)).setText("" + message);
            Toast toast = new Toast(this.pricing.getApplicationContext());
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        } catch (Exception e2) {
            // A malformed reply or a missing key is logged, and nothing else happens.
            e = e2;
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError error) {
        // Network failures are only logged, so the user sees no feedback.
        error.printStackTrace();
    }
}
