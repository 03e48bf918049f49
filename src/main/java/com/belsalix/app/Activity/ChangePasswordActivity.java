/*
 * Shows a change-password form with a bottom navigation bar, checks the three password fields, and
 * posts them to the change-password endpoint. onCreate applies the saved language, inflates and
 * binds the layout, reads the user's plan and notification count from Session, and registers this
 * activity as the click handler. onClick either moves to another screen, opening it and finishing
 * this one, or validates the form and sends the request. A successful response logs the user out
 * and opens Login. A refused live-session entry shows a dialog that can lead to ProfileActivity.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.components.ComponentHelpers;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Passed to ComponentHelpers.setWindowBackgroundColor when the block-account dialog is styled.
     */
    public static final int DEFAULT_STATE = 0;
    LinearLayout relative_back;
    EditText Edt_current_password;
    EditText Edt_new_password;
    EditText Edt_confirm_password;
    Button submit;
    /**
     * Set once in onCreate from Session and read by both back handlers; empty until then.
     */
    public String planType = "";

    LinearLayout layhome;
    LinearLayout layreport;
    LinearLayout laylive;
    LinearLayout laynotification;
    LinearLayout layyoutube;
    TextView txthomebottom;
    TextView txtlivebottom;
    TextView txtwebsitebottom;
    TextView txtreportbottom;
    TextView txtyoutubebottom;
    TextView txt_chnagepass;
    TextView currenttxt;
    TextView txt_password;
    TextView txt_confpass;
    TextView txtback;
    TextView txtnotificationcountbottom;
    public VolleyService volleyService;
    /**
     * Filled from the edit texts each time submit is pressed, before validation, and sent as the
     * request body only if validation passes.
     */
    public String currentPassword = "",newPassword = "",confirmPassword = "";
    /**
     * Written only in the live-session branch of onClick, from Session.getProfile and
     * Session.getRday.
     */
    public String liveFlag = "" ,liveStatus = "";

    /**
     * Builds and shows the dialog for users who may not enter live sessions. It shows the stored
     * mobile number and two HTML-formatted texts. Yes leads to ProfileActivity and closes this
     * screen, while the cross button only closes the dialog.
     */
    public final void showBlockAccountDialog(){
        final Dialog blockDialog = new Dialog(ChangePasswordActivity.this);
        blockDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        blockDialog.setContentView(R.layout.pop_block_account);
        ComponentHelpers.setWindowBackgroundColor(DEFAULT_STATE,blockDialog.getWindow());
        // show throws BadTokenException when the activity's window is no longer valid. The
        // exception is caught so the app does not crash, and the listeners below are still
        // attached.
        try {
            blockDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        ImageView crossButton = (ImageView) blockDialog.findViewById(R.id.cross);
        TextView txt1 = (TextView) blockDialog.findViewById(R.id.txt1);
        TextView txt12 = (TextView) blockDialog.findViewById(R.id.txt12);
        Button yesButton = (Button) blockDialog.findViewById(R.id.yes);
        TextView mob_no = blockDialog.findViewById(R.id.submobileno);
        mob_no.setText(Session.getInstance(ChangePasswordActivity.this).getMobileNo());
        // FROM_HTML_MODE_COMPACT is the two-argument Html.fromHtml form, so the string resources
        // can carry markup such as bold text.
        txt1.setText(Html.fromHtml(getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT));
        txt12.setText(Html.fromHtml(getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT));
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Checking isShowing means dismiss runs only if the dialog actually appeared, for
                // example when show above was not refused.
                if (blockDialog.isShowing()) {
                    blockDialog.dismiss();
                }
                Intent intent = new Intent(ChangePasswordActivity.this, ProfileActivity.class);
                startActivity(intent);
                // finish after startActivity removes this screen from the back stack, so pressing
                // back on the profile screen does not return here.
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        crossButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View arg0) {
                if (blockDialog.isShowing()) {
                    blockDialog.dismiss();
                }
            }
        });
    }


    @Override
    public final void onBackPressed() {
        // Runs the default back handling first, then opens FreeHomeActivity and finishes. Both
        // branches currently lead to the same screen whatever planType holds.
        super.onBackPressed();
        if(planType.equals("free")) {
            Intent iii = new Intent(ChangePasswordActivity.this, FreeHomeActivity.class);
            startActivity(iii);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }else{
            Intent iii = new Intent(ChangePasswordActivity.this, FreeHomeActivity.class);
            startActivity(iii);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen mode is set before setContentView so the first layout already has the whole
        // window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The language code is read from the "file_lang" preferences and falls back to "en" when
        // none is stored. Setting the configuration before setContentView means the layout's
        // strings load in that language.
        SharedPreferences prefs = getSharedPreferences("file_lang", MODE_PRIVATE);
        String lang = prefs.getString("key_lang", "en");
        Locale locale = new Locale(lang);
         Configuration conf = ComponentHelpers.localeConfiguration(locale);
        conf.locale = locale;
        getResources().updateConfiguration(conf,
                getResources().getDisplayMetrics());
        setContentView(R.layout.activity_change_password);
        // Binding must follow setContentView, because the binder finds views in the inflated
        // layout. The listener calls below depend on these fields being filled and would fail on
        // null otherwise.
        ButterKnife.bind(this);
        getApplicationContext();
        // User data must be loaded before getUserType is read. planType is read only here, so the
        // back handlers use the plan known when the screen was opened.
        Session.getInstance(this).loadUserData();
        planType = Session.getInstance(this).getUserType();
        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);
        submit.setOnClickListener(this);
        // The on-screen back control repeats onBackPressed's navigation but does not call the
        // default back handling first.
        relative_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(planType.equals("free")) {
                    Intent iii = new Intent(ChangePasswordActivity.this, FreeHomeActivity.class);
                    startActivity(iii);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }else{
                    Intent iii = new Intent(ChangePasswordActivity.this, FreeHomeActivity.class);
                    startActivity(iii);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });

        String notificationCount =Session.getInstance(ChangePasswordActivity.this).getNotificationCount();
        // The count is passed as text because setText(int) would treat a number as a
        // string resource id.
        txtnotificationcountbottom.setText(""+notificationCount);

    }

    @Override
    public void onClick(View v) {
        // Each navigation case starts its target and then finishes this activity, so only one
        // screen in this flow stays on the back stack.
        switch (v.getId()) {
            case R.id.laylive:
                // Only "paid" users are checked further; every other user type goes straight to
                // the live sessions. For a paid user the profile flag is checked first: "Y" opens
                // the sessions and "N" shows the block dialog. Only when the flag is neither of
                // these does Rday decide. For example, a flag of "" with Rday "2" opens the
                // sessions, and with Rday "0" it shows the dialog.
                if (Session.getInstance(ChangePasswordActivity.this).getUserType().equals("paid")) {
                    liveFlag = Session.getInstance(ChangePasswordActivity.this).getProfile();
                    liveStatus = Session.getInstance(ChangePasswordActivity.this).getRday();
                    if(liveFlag.equals("Y")) {
                        Intent in = new Intent(ChangePasswordActivity.this, LiveSessionsTabActivity.class);
                        in.putExtra("name", "LiveNow");
                        startActivity(in);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    }else if(liveFlag.equals("N")) {
                        showBlockAccountDialog();
                    }else if(liveStatus.equals("1") || liveStatus.equals("2")){
                        Intent in = new Intent(ChangePasswordActivity.this, LiveSessionsTabActivity.class);
                        in.putExtra("name", "LiveNow");
                        startActivity(in);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else {
                        showBlockAccountDialog();
                    }
                } else {
                    Intent in = new Intent(ChangePasswordActivity.this, LiveSessionsTabActivity.class);
                    in.putExtra("name","LiveNow");
                    startActivity(in);
                    finish();
                    overridePendingTransition(R.anim.fadein,R.anim.fadeout);
                }
                break;
            case R.id.submit:
                 currentPassword = Edt_current_password.getText().toString();
                 newPassword = Edt_new_password.getText().toString();
                 confirmPassword = Edt_confirm_password.getText().toString();
                // Every check below runs, even after an earlier one fails, so all faulty fields
                // show their errors together. A later setError on the same field replaces an
                // earlier one. For example, an empty confirm field next to a new password of
                // "abcd" first gets the required-field error, then the mismatch error replaces it.
                boolean validate = true;
                if (Edt_current_password.getText().toString().equals("")) {
                    Edt_current_password.setError(getResources().getString(R.string.txt_current_password));
                    validate = false;
                }
                if (Edt_new_password.getText().toString().equals("")) {
                    Edt_new_password.setError(getResources().getString(R.string.txt_new_password));
                    validate = false;
                }
                // A new password that passes this check needs ComponentHelpers.textLength to give
                // at least 4 for it.
                if (ComponentHelpers.textLength(Edt_new_password) < 4) {
                    Edt_new_password.setError(getResources().getString(R.string.txt_password_length));
                    validate = false;

                }
                if (Edt_confirm_password.getText().toString().equals("")) {
                    Edt_confirm_password.setError(getResources().getString(R.string.txt_password_required));
                    validate = false;
                }
                // The comparison is exact and case-sensitive, so "Abcd" and "abcd" count as
                // different.
                if (!Edt_confirm_password.getText().toString().equals(Edt_new_password.getText().toString())) {
                    Edt_confirm_password.setError(getResources().getString(R.string.txt_password_notmatch));
                    validate = false;
                }
                if (validate) {
                    // The request's result is handled in this callback. On success it checks the
                    // "status" and "message" fields of the response body; on a network or server
                    // failure onError shows a fixed message instead.
                    IResult mResultCallback = new IResult() {
                        @Override
                        public final void onSuccess(JSONObject response) {
                            try {
                                 String status = response.getString("status");
                                 String message = response.getString("message");
                                // Only the exact status "success" counts as a change. The login
                                // flag in Session is then cleared and Login opens, so the user
                                // must sign in again with the new password. Any other status just
                                // shows the server's message and leaves the form open.
                                if (status.equals("success")) {
                                    Toast.makeText(ChangePasswordActivity.this, "" + message,
                                            Toast.LENGTH_SHORT).show();
                                    Session.getInstance(ChangePasswordActivity.this).setLogin(false);
                                    Intent i = new Intent(ChangePasswordActivity.this,
                                            Login.class);
                                    startActivity(i);
                                    finish();
                                } else {
                                    Toast.makeText(ChangePasswordActivity.this, "" + message,
                                            Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public final void onError(VolleyError error) {
                            Toast.makeText(ChangePasswordActivity.this, "Password could not be changed",
                                    Toast.LENGTH_SHORT).show();
                        }

                    };
                    // A new VolleyService is made for each submit, tied to this request's
                    // callback.
                    volleyService = new VolleyService(mResultCallback, ChangePasswordActivity.this);
                    JSONObject sendObj = null;
                    try {
                        sendObj = new JSONObject();
                        // The server receives the current password, the new one and its
                        // confirmation under these three keys. The confirmation is sent even
                        // though it was already checked against the new password above.
                        sendObj.put("current_password", currentPassword);
                        sendObj.put("password", newPassword);
                        sendObj.put("password_confirmation", confirmPassword);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String strLogin = WebLink.CHANGE_PASSWORD;
                    volleyService.postWithDialog(strLogin, sendObj);
                }
                break;

            // Opens NewPaymentPricing, unlike the other tabs without a custom transition
            // animation.
            case R.id.layhome: {
                Intent i=new Intent(ChangePasswordActivity.this, NewPaymentPricing.class);
                startActivity(i);
                finish();
            }
            break;
            case R.id.layyoutube:{
                Intent i=new Intent(ChangePasswordActivity.this, YoutubeChannelActivity.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein,R.anim.fadeout);
            }
            break;

            case R.id.laynotification:{
                Intent i=new Intent(ChangePasswordActivity.this, NotificationActivity.class);
                // The two extras tell NotificationActivity where the user came from and pass an
                // empty plan_include_month.
                i.putExtra("ClickFrom", "From ChangePasswordActivity Bottom to NotificationActivity");
                i.putExtra("plan_include_month", "");
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein,R.anim.fadeout);
            }
            break;

            case R.id.layreport:
                Intent i=new Intent(ChangePasswordActivity.this, DailyActivitesHTML.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein,R.anim.fadeout);
                break;

        }
    }


    /**
     * Adds nothing to the default resume behaviour. The notification count is set only in
     * onCreate, so it is not refreshed when the screen resumes.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }

}
