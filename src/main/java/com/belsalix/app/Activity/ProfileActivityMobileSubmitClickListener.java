/*
 * Validates the change-mobile form and, if it passes, sends the CHANGE_MOBILE request. Both checks
 * always run, so the code label and the number field can show their errors at the same time. On
 * success the new number and the selected country code are stored on ProfileActivity, a
 * ProfileActivityChangeMobileCallback is set as activity.responseCallback, and a new VolleyService
 * posts user_id, new_mobile, countrycode and language through postWithDialog.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import org.json.JSONException;
import org.json.JSONObject;

class ProfileActivityMobileSubmitClickListener
implements View.OnClickListener {
    public final ProfileActivity activity;
    public final EditText editText;
    public final TextView Edt_countrycode;
    public final Dialog dialog;

    public ProfileActivityMobileSubmitClickListener(ProfileActivity activity, EditText editText, TextView Edt_countrycode, Dialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.Edt_countrycode = Edt_countrycode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity activity = this.activity;
        // Evaluated before the country check. Its result only decides whether the number field is
        // marked and emptied or the country result is used.
        boolean isMobileValid = activity.countryCodePicker.f();
        TextView countryCodeView = this.Edt_countrycode;
        boolean isCountrySet;
        boolean proceed = false;
        // An empty code view means no country was chosen yet (ProfileActivityCountryPickerClickListener fills it).
        if (countryCodeView.getText().toString().length() == 0) {
            countryCodeView.setError(activity.getResources().getString(R.string.txt_country_alert));
            isCountrySet = false;
        } else {
            countryCodeView.setError(null);
            isCountrySet = true;
        }
        EditText mobileText = this.editText;
        if (!isMobileValid) {
            mobileText.setError(activity.getResources().getString(R.string.txt_mobile_valid));
            // A failed number is wiped, so the user must type the whole number again.
            mobileText.setText("");
        } else {
            // Example: a passing number with an empty code label gives isCountrySet false. Proceed
            // stays false, only the code label is marked and nothing is sent.
            proceed = isCountrySet;
        }
        if (proceed) {
            // newMobile is kept on the activity because ProfileActivityMobileUpdateCallback writes it to the profile field and to
            // Session after the server replies.
            activity.newMobile = mobileText.getText().toString();
            activity.countryCode = activity.countryCodePicker.getSelectedCountryCode();
            activity.countryCodePicker.getSelectedCountryName();
            // ProfileActivityChangeMobileCallback handles the reply, closes this dialog and opens the OTP dialog.
            activity.responseCallback = new ProfileActivityChangeMobileCallback(activity, dialog);
            String countryCode = activity.countryCode;
            String newMobile = activity.newMobile;
            // A fresh service is built for each request around the callback assigned just above,
            // so the reply goes to this dialog's handler.
            activity.volleyService = new VolleyService(activity.responseCallback, activity);
            JSONObject jsonObject = null;
            try {
                // userId is read again from Session on every submit and kept on the activity.
                activity.userId = Session.getInstance(activity).getUserId();
                jsonObject = new JSONObject();
                jsonObject.put("user_id", activity.userId);
                jsonObject.put("new_mobile", newMobile);
                jsonObject.put("countrycode", countryCode);
                jsonObject.put("language", activity.languageCode);
            }
            catch (JSONException jsonException) {
                // On a JSONException the error is logged and the request is still posted with
                // whichever keys were already added.
                jsonException.printStackTrace();
            }
            activity.volleyService.postWithDialog(WebLink.CHANGE_MOBILE, jsonObject);
        }
    }
}
