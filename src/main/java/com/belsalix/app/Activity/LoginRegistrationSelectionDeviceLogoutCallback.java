package com.belsalix.app.Activity;

import android.app.Dialog;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

/**
 * Handles the previous-device logout response. On success it resets the session and refills the
 * login form with the returned country code and the strtemp number.
 */
class LoginRegistrationSelectionDeviceLogoutCallback implements IResult {
    public final LoginRegistrationSelection activity;
    public final String strtemp;
    public final Dialog dialog;

    public LoginRegistrationSelectionDeviceLogoutCallback(LoginRegistrationSelection activity, String mobileNo, Dialog dialog) {
        this.activity = activity;
        strtemp = mobileNo;
        this.dialog = dialog;
    }

    @Override
    public final void onError(VolleyError volleyerror) {
        volleyerror.printStackTrace();
    }

    @Override
    public final void onSuccess(JSONObject response) {
        LoginRegistrationSelection loginregistrationselection = activity;
        loginregistrationselection.getClass();
        try {
            // All five keys are read before status is checked. A failure response without language
            // or country keys therefore shows no toast.
            String status = response.getString("status");
            String message = response.getString("message");
            String language = response.getString("language");
            String countryCode = response.getString("countrycode");
            String countryName = response.getString("country_name");
            if (status.equals("success")) {
                loginregistrationselection.countryCodeText.setText((new StringBuilder()).append("+").append(countryCode).toString());
                loginregistrationselection.mobileEditText.setText(strtemp);
                // clear must run before the setters below, or it would wipe the language and
                // country just stored. Login is set false and first launch done again after
                // clearing.
                Session.getInstance(loginregistrationselection).clear();
                Session.getInstance(loginregistrationselection).setLogin(false);
                Session.getInstance(loginregistrationselection).setFirstTimeLaunchDone();
                Session.getInstance(loginregistrationselection).setLanguage(language);
                Session.getInstance(loginregistrationselection).setCountryCode(countryCode);
                Session.getInstance(loginregistrationselection).setCountryName(countryName);
                if (language.equals("EN")) {
                    loginregistrationselection.changeLanguage("en");
                } else if (language.equals("HI")) {
                    loginregistrationselection.changeLanguage("hi");
                } else if (language.equals("MR")) {
                    loginregistrationselection.changeLanguage("mr");
                } else if (language.equals("GU")) {
                    loginregistrationselection.changeLanguage("gu");
                }
                // The dialog is dismissed only on success; on failure it stays open behind the
                // toast.
                if (dialog.isShowing())
                    dialog.dismiss();
                Toast.makeText(loginregistrationselection, (new StringBuilder()).append("").append(message).toString(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(loginregistrationselection, (new StringBuilder()).append("").append(message).toString(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
