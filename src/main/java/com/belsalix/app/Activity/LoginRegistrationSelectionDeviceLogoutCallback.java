/*
 * Processes the reply to a request that logs the account out of its other device. On success it
 * puts the country code and mobile number back into the activity's input fields. It then resets
 * the Session, reseeds it with the language and country from the reply, switches the app language
 * and dismisses the dialog it was given. A failure status only toasts the server message.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class LoginRegistrationSelectionDeviceLogoutCallback implements IResult {
    public final LoginRegistrationSelection activity;
    /**
     * strtemp is the mobile number written back into mobileEditText on success.
     */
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
        LoginRegistrationSelection activity = this.activity;
        activity.getClass();
        try {
            // All five keys are read before status is tested. A reply missing language or country
            // data therefore throws into the catch and shows no message at all.
            String status = response.getString("status");
            String message = response.getString("message");
            String language = response.getString("language");
            String countryCode = response.getString("countrycode");
            String countryName = response.getString("country_name");
            if (status.equals("success")) {
                // A countrycode of "91" is shown as "+91".
                activity.countryCodeText.setText((new StringBuilder()).append("+").append(countryCode).toString());
                activity.mobileEditText.setText(strtemp);
                // clear runs before the setters. Moving it after them would wipe the language,
                // country and first-launch flag just stored.
                Session.getInstance(activity).clear();
                Session.getInstance(activity).setLogin(false);
                Session.getInstance(activity).setFirstTimeLaunchDone();
                Session.getInstance(activity).setLanguage(language);
                Session.getInstance(activity).setCountryCode(countryCode);
                Session.getInstance(activity).setCountryName(countryName);
                // Only EN, HI, MR and GU change the locale; any other language code leaves it
                // unchanged.
                if (language.equals("EN")) {
                    activity.changeLanguage("en");
                } else if (language.equals("HI")) {
                    activity.changeLanguage("hi");
                } else if (language.equals("MR")) {
                    activity.changeLanguage("mr");
                } else if (language.equals("GU")) {
                    activity.changeLanguage("gu");
                }
                if (dialog.isShowing())
                    dialog.dismiss();
                Toast.makeText(activity, (new StringBuilder()).append("").append(message).toString(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, (new StringBuilder()).append("").append(message).toString(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
