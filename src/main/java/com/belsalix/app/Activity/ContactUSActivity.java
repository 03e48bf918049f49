/*
 * Shows support contact details fetched from the server, in the language saved in preferences, and
 * routes bottom-bar taps to other screens. onCreate applies the saved locale, inflates and binds
 * the layout, reads the user type, registers itself for five bottom layouts, and posts the user id
 * to the contact-us endpoint. The callback fills the contact views when the reply's status is
 * "success". Every navigation starts another activity and finishes this one; for paid users, live
 * sessions are gated by a profile flag and plan code, with a block-account dialog as the fallback.
 */
package com.belsalix.app.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;
import app.components.ComponentHelpers;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactUSActivity extends AppCompatActivity implements View.OnClickListener {
    public VolleyService volleyService;
    /**
     * The empty defaults keep the equals checks from throwing before these are filled; userType is
     * read in onCreate, while liveStatus and planCode are refreshed on each live tap.
     */
    public String userType = "", liveStatus = "", planCode = "";
    public static final int DEFAULT_CODE = 0;
    ///Bottom
    LinearLayout layhome;
    LinearLayout layreport;
    LinearLayout laylive;
    LinearLayout laynotification;
    LinearLayout layyoutube;

    TextView txtback;
    TextView txthomebottom;
    TextView txtlivebottom;
    TextView txtwebsitebottom;
    TextView txtreportbottom;
    TextView txtyoutubebottom;

    TextView website;
    TextView address;
    TextView email;
    TextView helpline;
    TextView desrhelp;
    TextView techtitle;
    TextView timing;
    TextView timecontact;
    TextView txt_contact;
    TextView txtmobileno1;
    TextView txtmobileno2;
    TextView site;
    TextView add;
    TextView E_add;
    TextView E_add1;
    TextView time;

    TextView txtnotificationcountbottom;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout is inflated into a window that already has no
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The language code is stored under "key_lang" in the "file_lang" preferences; with
        // nothing saved it falls back to "en".
        SharedPreferences prefs = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        String lang =
                prefs.getString("key_lang", Locale.ENGLISH.getLanguage());
        Locale locale = new Locale(lang);
        Configuration configuration = ComponentHelpers.localeConfiguration(locale);
        configuration.locale = locale;
        // The locale must be applied before setContentView, otherwise strings inflated from the
        // layout would resolve in the previous language.
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());

        setContentView(R.layout.activity_contact_us);

        // binds the views through ContactUSActivity$$ViewBinder
        ButterKnife.bind(this);

        // Used by the back handlers; onClick reads the user type again from the session instead of
        // using this field.
        userType = Session.getInstance(ContactUSActivity.this).getUserType();

        getApplicationContext();

        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);

        // Runs when the request finishes; views are filled only when status equals "success".
        IResult mResultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject result)
            {
                try {
                    if (result.getString("status").equals("success")) {
                        JSONObject jobj = result.getJSONObject("contacts");

                        // Each getString throws JSONException on a missing key, and the catch
                        // below stops the remaining lines. If "time" is absent, the numbers,
                        // website, address and emails are already shown, but the time and working
                        // days keep their layout text.
                        txtmobileno1.setText(jobj.getString("subs_no"));
                        txtmobileno2.setText(jobj.getString("tech_no"));
                        site.setText(jobj.getString("website"));
                        add.setText(jobj.getString("address"));
                        E_add.setText(jobj.getString("subs_email"));
                        E_add1.setText(jobj.getString("tech_email"));
                        time.setText(jobj.getString("time"));
                        // For example, working_days "Mon-Sat" is shown as " ( Mon-Sat )".
                        timecontact.setText(" ( "+jobj.getString("working_days")+" )");
                    }
                }
                catch (Exception e)
                {
                    // Failures are only logged; the views keep whatever they already show.
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(VolleyError volleyError) {
                // Network errors are only logged, so the screen keeps its layout defaults.
                volleyError.printStackTrace();
            }
        };
        volleyService = new VolleyService(mResultCallback, ContactUSActivity.this);
        JSONObject obj = null;
        String uid = Session.getInstance(ContactUSActivity.this).getUserId();
        try {
            // obj exists before put is called, so even if put throws, the request still carries a
            // JSON object, just without user_id.
            obj = new JSONObject();
            obj.put("user_id", uid);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply is delivered to mResultCallback above.
        volleyService.postWithDialog(WebLink.contactUs,obj);
        // The count comes from the stored session, not from this request. Concatenating with ""
        // hands setText a String whatever type the count has.
        txtnotificationcountbottom.setText("" + Session.getInstance(ContactUSActivity.this).getNotificationCount());
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed() runs first; afterwards FreeHomeActivity is started for any user
        // type and finish is called.
        super.onBackPressed();
        if (userType.equals("free")){
            Intent i = new Intent(ContactUSActivity.this, FreeHomeActivity.class);
            startActivity(i);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        else {
            Intent i = new Intent(ContactUSActivity.this, FreeHomeActivity.class);
            startActivity(i);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onClick(View view) {
        Intent i;
        // Only the five bottom layouts registered in onCreate send clicks here; any other id
        // matches no case and does nothing.
        switch (view.getId()) {
            case R.id.layhome:
                i = new Intent(ContactUSActivity.this, NewPaymentPricing.class);
                startActivity(i);
                finish();
                break;
            case R.id.laylive:
                // This local copy shadows the field and reads the session at tap time, so a change
                // made after onCreate is honoured.
                String userType = Session.getInstance(ContactUSActivity.this).getUserType();
                if (userType.equals("paid"))
                {
                    liveStatus = Session.getInstance(ContactUSActivity.this).getProfile();
                    planCode = Session.getInstance(ContactUSActivity.this).getRday();

                    // "Y" opens live sessions and "N" shows the block dialog; any other flag
                    // defers to the plan code. For example, flag "" with plan "2" opens live
                    // sessions, but plan "3" shows the dialog.
                    if (liveStatus.equals("Y")) {
                        i = new Intent(ContactUSActivity.this, LiveSessionsTabActivity.class);
                        i.putExtra("name", "LiveNow");
                        startActivity(i);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else if (liveStatus.equals("N")) {
                        showBlockAccountDialog();
                    } else {
                        if (planCode.equals("1") || planCode.equals("2")) {
                            i = new Intent(ContactUSActivity.this, LiveSessionsTabActivity.class);
                            i.putExtra("name", "LiveNow");
                            startActivity(i);
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        } else {
                            showBlockAccountDialog();
                        }
                    }
                }
                else
                {
                    // Users whose type is not "paid" go straight to live sessions without any
                    // profile or plan check.
                    i = new Intent(ContactUSActivity.this, LiveSessionsTabActivity.class);
                    i.putExtra("name", "LiveNow");
                    startActivity(i);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                break;
            case R.id.laynotification:
                i = new Intent(ContactUSActivity.this, NotificationActivity.class);
                // Extras passed to NotificationActivity: a label naming where the tap came from
                // and an empty plan_include_month value.
                i.putExtra("ClickFrom", "From ContactUSActivity Bottom to NotificationActivity");
                i.putExtra("plan_include_month", "");
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layreport:
                i = new Intent(ContactUSActivity.this, DailyActivitesHTML.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layyoutube:
                i = new Intent(ContactUSActivity.this, YoutubeChannelActivity.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
        }
    }

    /**
     * Builds the block-account popup, whose yes button goes to ProfileActivity and finishes this
     * screen, while the cross only closes the popup.
     */
    public final void showBlockAccountDialog() {
        final Dialog dialog = new Dialog(ContactUSActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_block_account);
        // The transparent background lets the popup layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // The width is 90% of the screen, truncated to an int; for example, 1080 px gives 972 px.
        // The height follows the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);

        try{
            // show throws BadTokenException if this activity's window is no longer valid; that
            // exception is only logged, and the views are still filled in below.
            dialog.show();
        }
        catch (WindowManager.BadTokenException e)
        {
            e.printStackTrace();
        }
        ImageView cross = (ImageView) dialog.findViewById(R.id.cross);
        TextView serviceCode = (TextView) dialog.findViewById(R.id.submobileno);
        TextView txt1 = (TextView) dialog.findViewById(R.id.txt1);
        TextView txt2 = (TextView) dialog.findViewById(R.id.txt12);
        Button yes = (Button) dialog.findViewById(R.id.yes);

        serviceCode.setText(Session.getInstance(ContactUSActivity.this).getSubMobileNo());
        // The HTML text from the string resources is rendered with FROM_HTML_MODE_COMPACT, which
        // needs API level 24 or higher.
        txt1.setText(Html.fromHtml(getString(R.string.txt_block_acc1),Html.FROM_HTML_MODE_COMPACT));
        txt2.setText(Html.fromHtml(getString(R.string.txt_block_acc2),Html.FROM_HTML_MODE_COMPACT));

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before finish so its window is not left attached to the
                // finishing activity.
                if (dialog.isShowing())
                    dialog.dismiss();
                Intent i = new Intent(ContactUSActivity.this, ProfileActivity.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein,R.anim.fadeout);
            }
        });
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
    }

    @Override
    public final void onResume() {
        // Nothing here; all setup, including the contact request, happens once in onCreate.
        super.onResume();
    }
}
