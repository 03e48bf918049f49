/*
 * Handles the server's verdict on a submitted pricing OTP. On status success it closes the OTP
 * dialog and stores pre_show_otp as N in the session preferences. It then opens
 * PreconceiveAttendeesPlanActivity with From set to home and finishes this screen with a fade. On
 * any other status it shows the server message in a centred custom toast and leaves the dialog
 * open.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.view.Gravity;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class GarbhadhaanActivityPricingOtpCallback implements IResult {
    public final GarbhadhaanActivity activity;
    public final Dialog promoDialog;

    public GarbhadhaanActivityPricingOtpCallback(GarbhadhaanActivity activity, Dialog dialog) {
        this.activity = activity;
        this.promoDialog = dialog;
    }

    @Override
    public final void onSuccess(JSONObject jsonObject) {
        try {
            String status = jsonObject.getString("status");
            // Both keys must be present; a missing one throws, and the catch below drops the reply
            // with only a stack trace.
            String message = jsonObject.getString("message");
            if (status.equals("success")) {
                if (this.promoDialog != null && this.promoDialog.isShowing()) {
                    this.promoDialog.dismiss();
                }
                SharedPreferences.Editor editor = Session.getInstance(this.activity).editor;
                // commit writes synchronously, so the flag is stored before the next screen
                // starts.
                editor.putString("pre_show_otp", "N");
                editor.commit();
                Intent intent = new Intent(this.activity, PreconceiveAttendeesPlanActivity.class);
                intent.putExtra("From", "home");
                this.activity.startActivity(intent);
                this.activity.finish();
                // Called right after startActivity and finish, so the fade applies to this switch
                // of screens.
                this.activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return;
            }
            LayoutInflater inflater = this.activity.getLayoutInflater();
            View view = inflater.inflate(R.layout.toast_otp_layout, (ViewGroup) this.activity.findViewById(R.id.toast_layout_root));
            ((TextView) view.findViewById(R.id.text)).setText("" + message);
            Toast toast = new Toast(this.activity.getApplicationContext());
            // Gravity.CENTER with zero offsets places the toast in the middle of the screen.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(view);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(VolleyError volleyError) {
        // Network errors are only printed; the dialog stays open and no message is shown.
        volleyError.printStackTrace();
    }
}
