/*
 * Handles the server's answer to the mobile-number check and switches the
 * LoginRegistrationSelection screen between a returning-user login form and a new-user
 * registration form. onSuccess rebuilds the activity's two PregencyModel lists from the
 * pregnancy_case and garbhsanskar_case arrays. It then labels the three radio buttons from the
 * first list and toggles field visibility according to the register flag. It writes straight into
 * the activity's fields, so the activity's views must already be bound when the response arrives.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Model.PregencyModel;
import com.belsalix.app.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class LoginRegistrationSelectionCheckMobileCallback implements IResult {
    public final LoginRegistrationSelection activity;

    public LoginRegistrationSelectionCheckMobileCallback(LoginRegistrationSelection activity) {
        this.activity = activity;
    }

    /**
     * A network failure only logs the error and shows a toast; the form stays as it was.
     */
    @Override
    public final void onError(VolleyError volleyerror) {
        volleyerror.printStackTrace();
        Toast.makeText(activity, "Could not connect. Please try again.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSuccess(JSONObject response) {
        LoginRegistrationSelection loginregistrationselection = activity;
        loginregistrationselection.getClass();
        String registered;
        try {
            // Any status other than success skips all list building and visibility changes.
            if (response.getString("status").equals("success")) {
                registered = response.getString("register");
                // Fresh lists replace the previous ones, so a repeated check does not append to
                // the entries of an earlier response.
                loginregistrationselection.pregnancyOptions = new ArrayList<>();
                loginregistrationselection.pregnancyOptions.clear();
                loginregistrationselection.pregnancyList = new ArrayList<>();
                loginregistrationselection.pregnancyList.clear();
                JSONArray pregnancyCases = response.getJSONArray("pregnancy_case");
                for (int i = 0; i < pregnancyCases.length(); i++) {
                    JSONObject obj = pregnancyCases.getJSONObject(i);
                    // selectedPregnancy is reassigned for each entry, so after the loop it refers
                    // to the last pregnancy_case entry, which is also the last element of
                    // pregnancyOptions. With an empty array it keeps its earlier value.
                    loginregistrationselection.selectedPregnancy = new PregencyModel();
                    loginregistrationselection.selectedPregnancy.id = obj.getString("id");
                    loginregistrationselection.selectedPregnancy.title = obj.getString("title");
                    loginregistrationselection.pregnancyOptions.add(loginregistrationselection.selectedPregnancy);
                }

                JSONArray garbhsanskarCases = response.getJSONArray("garbhsanskar_case");
                for (int i = 0; i < garbhsanskarCases.length(); i++) {
                    JSONObject obj = garbhsanskarCases.getJSONObject(i);
                    // pendingPregnancy plays the same role for garbhsanskar_case, whose entries go
                    // into pregnancyList rather than pregnancyOptions.
                    loginregistrationselection.pendingPregnancy = new PregencyModel();
                    loginregistrationselection.pendingPregnancy.id = obj.getString("id");
                    loginregistrationselection.pendingPregnancy.title = obj.getString("title");
                    loginregistrationselection.pregnancyList.add(loginregistrationselection.pendingPregnancy);
                }

                // These three get calls need at least three pregnancy_case entries. With fewer,
                // the IndexOutOfBoundsException lands in the catch below and the visibility
                // changes are skipped. Entries beyond the third get no button.
                loginregistrationselection.radiobtn1.setText((new StringBuilder()).append(loginregistrationselection.pregnancyOptions.get(0).title).toString());
                loginregistrationselection.radiobtn2.setText((new StringBuilder()).append(loginregistrationselection.pregnancyOptions.get(1).title).toString());
                loginregistrationselection.radiobtn3.setText((new StringBuilder()).append(loginregistrationselection.pregnancyOptions.get(2).title).toString());
                // register "yes" means the number already has an account. The registration fields
                // and the pregnancy section are hidden, and the password and login views are
                // shown.
                if (registered.equals("yes")) {
                    loginregistrationselection.edt_email.setVisibility(View.GONE);
                    loginregistrationselection.edt_mother.setVisibility(View.GONE);
                    loginregistrationselection.registartionlayout.setVisibility(View.GONE);
                    loginregistrationselection.relcity.setVisibility(View.GONE);
                    loginregistrationselection.relstate.setVisibility(View.GONE);
                    loginregistrationselection.txthead.setText(R.string.welcome_back);
                    loginregistrationselection.rellog.setVisibility(View.GONE);
                    loginregistrationselection.viewpassword.setVisibility(View.VISIBLE);
                    loginregistrationselection.layviewlogin.setVisibility(View.VISIBLE);
                    loginregistrationselection.linpreg.setVisibility(View.GONE);
                } else {
                    loginregistrationselection.linpreg.setVisibility(View.VISIBLE);
                    // In the registration branch, the email field is hidden when countrycode is
                    // "91" and shown for any other code.
                    if (loginregistrationselection.countrycode.equals("91"))
                        loginregistrationselection.edt_email.setVisibility(View.GONE);
                    else
                        loginregistrationselection.edt_email.setVisibility(View.VISIBLE);
                    loginregistrationselection.edt_mother.setVisibility(View.VISIBLE);
                    loginregistrationselection.registartionlayout.setVisibility(View.VISIBLE);
                    loginregistrationselection.relcity.setVisibility(View.VISIBLE);
                    loginregistrationselection.relstate.setVisibility(View.VISIBLE);
                    loginregistrationselection.rellog.setVisibility(View.GONE);
                    loginregistrationselection.viewpassword.setVisibility(View.GONE);
                    loginregistrationselection.layviewlogin.setVisibility(View.GONE);
                }
            } else {
                Toast.makeText(loginregistrationselection, "", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
