/*
 * Submit-button handler for the OTP dialog. It checks the entry first and sends nothing if the
 * check fails. On a valid tap it replaces the activity's shared callback and volleyService fields,
 * so whatever callback the activity held before is overwritten.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Validates the entered OTP and posts it to PRICING_OTP. The response is handled by GarbhadhaanActivityPricingOtpCallback.
 */
class GarbhadhaanActivityPricingOtpSubmitListener implements View.OnClickListener {
    public final GarbhadhaanActivity activity;
    public final EditText otpMobNumber;
    public final Dialog promoDialog;

    public GarbhadhaanActivityPricingOtpSubmitListener(GarbhadhaanActivity activity, EditText editText, Dialog dialog) {
        this.activity = activity;
        this.otpMobNumber = editText;
        this.promoDialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // otp, the value sent, is the trimmed entry, while the length check below measures the
        // untrimmed text.
        String otp = ComponentHelpers.trimmedText(otpMobNumber);
        boolean valid;
        // The OTP has to be exactly four characters long
        if (otpMobNumber.getText().toString().length() != 4) {
            // The error string is shown on the field and no request is made; "123" or "12345" stop
            // here.
            otpMobNumber.setError(activity.getResources().getString(R.string.txt_error_otp));
            valid = false;
        } else {
            // Clearing the error removes a message left by an earlier bad attempt.
            otpMobNumber.setError(null);
            valid = true;
        }
        if (valid) {
            // The dialog goes into the callback so a success can close it; the callback must be
            // set first because the VolleyService takes it as an argument.
            activity.callback = new GarbhadhaanActivityPricingOtpCallback(activity, this.promoDialog);
            activity.volleyService = new VolleyService(activity.callback, activity);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("pricing_otp", otp);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.volleyService.postWithDialog(WebLink.PRICING_OTP, jsonObject);
        }
    }
}
