/*
 * Handles the server reply to an OTP request. On success it starts the activity's SMS listener,
 * then reveals the resend and complaint buttons after a delay on the main thread, so the user has
 * a way out if no SMS is read. On failure it toasts the server message.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;

import org.json.JSONObject;

class OtpRequestCallback implements IResult {
    final OtpverificationAfterPayment activity;

    OtpRequestCallback(OtpverificationAfterPayment activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject jSONObject) {
        try {
            String status = jSONObject.getString("status");
            String message = jSONObject.getString("message");
            if (status.equals("success")) {
                // The listener is registered before the delay is posted, so an SMS can be caught
                // while the buttons are still hidden.
                this.activity.startSmsListener();
                // Show resend and complaint options after 30 seconds
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        OtpRequestCallback.this.activity.resendButton.setVisibility(View.VISIBLE);
                        OtpRequestCallback.this.activity.complainButton.setVisibility(View.VISIBLE);
                    }
                }, 30000L);
            } else {
                // The server message is shown as is.
                Toast.makeText(this.activity, "" + message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A network error does nothing here: no button is revealed and no toast is shown.
     */
    @Override
    public void onError(VolleyError volleyError) {
    }
}
