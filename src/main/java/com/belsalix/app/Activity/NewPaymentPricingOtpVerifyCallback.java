package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

/**
 * Handles OTP verification: success closes the dialog and moves on, any other status shows the
 * message in a custom toast.
 */
class NewPaymentPricingOtpVerifyCallback implements IResult {
    public final /* synthetic */ NewPaymentPricing this$0;
    public final /* synthetic */ Dialog val$dialog;

    public NewPaymentPricingOtpVerifyCallback(NewPaymentPricing newPaymentPricing, Dialog dialog) {
        this.this$0 = newPaymentPricing;
        this.val$dialog = dialog;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        Exception e;
        try {
            String status = response.getString("status");
            String message = response.getString("message");
            if (status.equals("success")) {
                if (this.val$dialog != null && this.val$dialog.isShowing()) {
                    this.val$dialog.dismiss();
                }
                // commit writes synchronously, so pre_show_otp is stored as "N" before this screen
                // finishes.
                SharedPreferences.Editor edit = Session.getInstance(this.this$0).editor;
                edit.putString("pre_show_otp", "N");
                edit.commit();
                Intent intent = new Intent(this.this$0, PreconceiveAttendeesPlanActivity.class);
                // "From" is sent empty, the value the next screen gets for this entry path.
                intent.putExtra("From", "");
                this.this$0.startActivity(intent);
                this.this$0.finish();
                this.this$0.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                // return keeps the failure toast below from running after success.
                return;
            }
            View layout = this.this$0.getLayoutInflater().inflate(R.layout.toast_otp_layout, (ViewGroup) this.this$0.findViewById(R.id.toast_layout_root));
            ((TextView) layout.findViewById(R.id.text)).setText("" + message);
            Toast toast = new Toast(this.this$0.getApplicationContext());
            // 17 is Gravity.CENTER, so the toast appears mid-screen.
            toast.setGravity(17, 0, 0);
            // 1 is Toast.LENGTH_LONG.
            toast.setDuration(1);
            toast.setView(layout);
            toast.show();
        } catch (Exception e2) {
            e = e2;
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError error) {
        error.printStackTrace();
    }
}
