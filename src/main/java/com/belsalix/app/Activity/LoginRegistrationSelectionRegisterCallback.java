/*
 * Handles the registration reply and then starts OTP delivery. On success it stores the activity's
 * motherName in Session. For country code "91" with WhatsApp installed, it shows the OTP selection
 * dialog. In every other case it sets LoginRegistrationSelectionOtpRequestCallback as the
 * activity's result callback and sends the mobile OTP request with the country code and name given
 * to the constructor.
 */
package com.belsalix.app.Activity;

import android.content.pm.PackageManager;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class LoginRegistrationSelectionRegisterCallback implements IResult {
    public final LoginRegistrationSelection activity;
    /**
     * countrycode and countryname are forwarded unchanged to sendMobileOtpRequest.
     */
    public final String countrycode;
    public final String countryname;

    public LoginRegistrationSelectionRegisterCallback(LoginRegistrationSelection activity, String s, String countryCode, String countryName) {
        this.activity = activity;
        countrycode = countryCode;
        countryname = countryName;
    }

    @Override
    public final void onError(VolleyError volleyerror) {
        volleyerror.printStackTrace();
    }

    @Override
    public final void onSuccess(JSONObject response) {
        LoginRegistrationSelection activity = this.activity;
        activity.getClass();
        boolean isIndia;
        String s;
        try {
            String status = response.getString("status");
            s = response.getString("message");
            // A non-success status toasts the server message and stops before anything is stored.
            if (!status.equals("success")) {
                Toast.makeText(activity, "" + s, Toast.LENGTH_SHORT).show();
                return;
            }
            Session.getInstance(activity).setMotherName(activity.motherName);
            isIndia = countrycode.equals("91");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            if (isIndia) {
                boolean isWhatAppinstall;
                try {
                    // getPackageInfo throws NameNotFoundException when no package named
                    // com.whatsapp is installed, which is how its presence is detected.
                    activity.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    isWhatAppinstall = true;
                } catch (PackageManager.NameNotFoundException namenotfoundexception) {
                    isWhatAppinstall = false;
                }
                if (isWhatAppinstall) {
                    activity.showOtpSelectionDialog();
                    return;
                }
                s = activity.mobilleno;
                // LoginRegistrationSelectionOtpRequestCallback gets a null dialog with resend "0", so it never touches the dialog.
                activity.resultCallback = new LoginRegistrationSelectionOtpRequestCallback(activity, s, null, "0");
                activity.sendMobileOtpRequest(s, countrycode, countryname);
                return;
            }
            // Codes other than "91" take the same request path as India without WhatsApp. The
            // callback is assigned before the request is sent, so the reply reaches it.
            s = activity.mobilleno;
            activity.resultCallback = new LoginRegistrationSelectionOtpRequestCallback(activity, s, null, "0");
            activity.sendMobileOtpRequest(s, countrycode, countryname);
        } catch (Exception e2) {
            e2.printStackTrace();
            return;
        }
    }

}
