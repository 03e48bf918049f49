/*
 * Handles the login response and decides where the user goes next. onSuccess first reads status
 * and message. On success it copies the returned record into the Session preferences, applies the
 * stored language and routes by device_status. A device_status of "1" logs the user in and either
 * opens FreeHomeActivity or starts a user-type request for an explainer deep link; any other value
 * sends the user to CapchaVerificationAfterLogin. A status of "fault" opens the dialog for logging
 * out the previous device, and other failures only toast the message.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import org.json.JSONObject;

class LoginRegistrationSelectionLoginCallback implements IResult {
    public final LoginRegistrationSelection activity;
    /**
     * mobileNo and countryCode are the values the user logged in with. They are forwarded to the
     * captcha screen or the previous-device dialog rather than read from the response.
     */
    public final String mobileNo;
    public final String countryCode;

    public LoginRegistrationSelectionLoginCallback(LoginRegistrationSelection activity, String mobileNo, String countryCode) {
        this.activity = activity;
        this.mobileNo = mobileNo;
        this.countryCode = countryCode;
    }

    @Override
    public final void onError(VolleyError volleyerror) {
        volleyerror.printStackTrace();
        Toast.makeText(activity, "Login failed. Please check your connection and try again.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSuccess(JSONObject response) {
        LoginRegistrationSelection loginregistrationselection = activity;
        loginregistrationselection.getClass();
        String str;
        String s;
        boolean isSuccess;
        // A reply without status or message is dropped silently here, before any Session state
        // changes.
        try {
            str = response.getString("status");
            s = response.getString("message");
            isSuccess = str.equals("success");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            if (isSuccess) {
                // From here on, str holds device_status rather than status. When isSuccess is
                // false it still holds status, and that is what the fault check further down
                // compares.
                str = response.getString("device_status");
                String s1 = response.getString("token");
                Toast.makeText(loginregistrationselection, (new StringBuilder()).append("").append(s).toString(), Toast.LENGTH_SHORT).show();
                // Every key read from record is required. One absent key throws into the final
                // catch after part of the Session has been written, leaving it half updated and no
                // screen opened.
                JSONObject join = response.getJSONObject("record");
                // Values without a dedicated Session setter are written through Session's shared
                // editor. Each write is followed by commit, which stores it synchronously before
                // the next write.
                SharedPreferences.Editor editor = Session.getInstance(loginregistrationselection).editor;
                editor.putString("user_id", join.getString("id"));
                editor.commit();
                Session.getInstance(loginregistrationselection).setMobileNo(join.getString("mobile_no"));
                Session.getInstance(loginregistrationselection).setEmailId(join.getString("email"));
                Session.getInstance(loginregistrationselection).setLanguage(join.getString("language"));
                Session.getInstance(loginregistrationselection).setCountryName(join.getString("country_name"));
                Session.getInstance(loginregistrationselection).setCountryCode(join.getString("countrycode"));
                Session.getInstance(loginregistrationselection).setFirstTimeLaunchDone();
                editor = Session.getInstance(loginregistrationselection).editor;
                editor.putString("token", s1);
                editor.commit();
                editor = Session.getInstance(loginregistrationselection).editor;
                editor.putString("mother_dob_status", join.getString("mother_dob_status"));
                editor.commit();
                editor = Session.getInstance(loginregistrationselection).editor;
                editor.putString("mother_tob_status", join.getString("mother_tob_status"));
                editor.commit();
                editor = Session.getInstance(loginregistrationselection).editor;
                editor.putString("father_dob_status", join.getString("father_dob_status"));
                editor.commit();
                editor = Session.getInstance(loginregistrationselection).editor;
                editor.putString("father_tob_status", join.getString("father_tob_status"));
                editor.commit();
                Session.getInstance(loginregistrationselection).setMotherName(join.getString("mother_name"));
                Session.getInstance(loginregistrationselection).setMotherDob(join.getString("mother_dob"));
                Session.getInstance(loginregistrationselection).setMotherTob(join.getString("mother_tob"));
                editor = Session.getInstance(loginregistrationselection).editor;
                editor.putString("father_name", join.getString("father_name"));
                editor.commit();
                Session.getInstance(loginregistrationselection).setFatherDob(join.getString("father_dob"));
                Session.getInstance(loginregistrationselection).setFatherTob(join.getString("father_tob"));
                Session.getInstance(loginregistrationselection).setProfilePic(join.getString("profile_pic"));
                Session.getInstance(loginregistrationselection).setUserType(join.getString("membership_type"));
                Session.getInstance(loginregistrationselection).setPlanId(join.getString("my_plan"));
                Session.getInstance(loginregistrationselection).setCurrMonth(join.getString("cur_month_of_preg"));
                editor = Session.getInstance(loginregistrationselection).editor;
                editor.putString("city", join.getString("city"));
                editor.commit();
                // cur_month_of_preg feeds both the current month and the month filter, so both
                // start out equal after login.
                Session.getInstance(loginregistrationselection).setMonthFilter(join.getString("cur_month_of_preg"));
                editor = Session.getInstance(loginregistrationselection).editor;
                editor.putString("pre_planning", join.getString("pregnancy_status"));
                editor.commit();
                // The language is read back from Session, which at this point holds the record's
                // language value. EN, HI, MR and GU map to locales, and any other value leaves the
                // locale unchanged.
                s1 = Session.getInstance(loginregistrationselection).getLanguage();
                if (s1.equals("EN")) {
                    loginregistrationselection.changeLanguage("en");
                } else if (s1.equals("HI")) {
                    loginregistrationselection.changeLanguage("hi");
                } else if (s1.equals("MR")) {
                    loginregistrationselection.changeLanguage("mr");
                } else if (s1.equals("GU")) {
                    loginregistrationselection.changeLanguage("gu");
                }
                // device_status "1" is the only case here that sets the login flag; the captcha
                // branch leaves it unset.
                if (str.equals("1")) {
                    Session.getInstance(loginregistrationselection).setLogin(true);
                    // Paid members go straight to FreeHomeActivity and ignore any deep link.
                    if (join.getString("membership_type").equalsIgnoreCase("paid")) {
                        loginregistrationselection.startActivity((new Intent(loginregistrationselection, FreeHomeActivity.class).putExtra("from", "splash")));
                        loginregistrationselection.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        loginregistrationselection.finish();
                        return;
                    }
                    // deep_link defaults to "default" when it was never stored. That matches
                    // neither explainer value, so the flow falls through to FreeHomeActivity.
                    s = Session.getInstance(loginregistrationselection).prefs.getString("deep_link", "default");
                    if (s.equals("Explainer")) {
                        str = Session.getInstance(loginregistrationselection).getUserId();
                        // The callback is set before the request is sent, so LoginRegistrationSelectionUserTypeCallback is in place for
                        // the response.
                        loginregistrationselection.resultCallback = new LoginRegistrationSelectionUserTypeCallback(loginregistrationselection);
                        // The activity stays open here; LoginRegistrationSelectionUserTypeCallback
                        // finishes it once the user-type reply arrives. Explainer sends an empty
                        // second argument, and Explainer2 sends "Demo".
                        loginregistrationselection.sendUserTypeRequest(str, "");
                        return;
                    }
                    if (s.equals("Explainer2")) {
                        str = Session.getInstance(loginregistrationselection).getUserId();
                        loginregistrationselection.resultCallback = new LoginRegistrationSelectionUserTypeCallback(loginregistrationselection);
                        loginregistrationselection.sendUserTypeRequest(str, "Demo");
                        return;
                    }
                    loginregistrationselection.startActivity((new Intent(loginregistrationselection, FreeHomeActivity.class)).putExtra("from", "splash"));
                    loginregistrationselection.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    loginregistrationselection.finish();
                    return;
                } else {
                    // Any device_status other than "1", for example "0", shows the custom layout
                    // toast and opens captcha verification. This activity is not finished, so Back
                    // returns to it.
                    View view = loginregistrationselection.getLayoutInflater().inflate(R.layout.custome_toast_layout, (ViewGroup) loginregistrationselection.findViewById(R.id.layout_toast));
                    Toast toast = new Toast(loginregistrationselection.getApplicationContext());
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.setView(view);
                    toast.show();
                    Intent intent = new Intent(loginregistrationselection, CapchaVerificationAfterLogin.class);
                    intent.putExtra("mobileno", mobileNo);
                    intent.putExtra("countrycode", countryCode);
                    // Appending to an empty StringBuilder turns a null country name into the text
                    // "null" instead of a null extra.
                    intent.putExtra("country_name", (new StringBuilder()).append("").append(Session.getInstance(loginregistrationselection).getCountryName()).toString());
                    loginregistrationselection.startActivity(intent);
                    loginregistrationselection.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    return;
                }
            }
            // Reached only when status was not success. For example, status "fault" with message M
            // opens the previous-device logout dialog with this login's mobileNo, countryCode and
            // M.
            if (str.equals("fault")) {
                loginregistrationselection.showLogoutPreviousDeviceDialog(mobileNo, countryCode, s);
                return;
            }
            Toast.makeText(loginregistrationselection, (new StringBuilder()).append("").append(s).toString(), Toast.LENGTH_SHORT).show();
            return;

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
