/*
 * Shows the user's bank account and support contact details, loaded from the server, under a
 * shared bottom navigation bar. onCreate applies the stored language, inflates and binds the
 * layout, and wires the clicks. It then posts the session's user id to the account-details
 * endpoint, and on a "success" reply the callback fills the text views. Every navigation from a
 * click or back press starts another screen and finishes this one. The live-session tab is gated
 * by account type, a profile flag and a plan value; when it is refused, a dialog offers a route to
 * the profile screen.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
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

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountDeatilsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created in onCreate around the result callback, so replies to its requests come back through
     * that callback's onSuccess or onError.
     */
    public VolleyService volleyService;
    public static final int DEFAULT_CODE = 0;

    // Views are bound by AccountDeatilsActivity$$ViewBinder
    TextView txtback;
    LinearLayout back;
    LinearLayout layhome;
    LinearLayout layreport;
    LinearLayout laylive;
    LinearLayout laynotification;
    LinearLayout layyoutube;
    TextView txtbankname;
    TextView txtaccount;
    TextView txtaccnumber;
    TextView ifsccode;
    TextView email_id;
    TextView mobileno;
    TextView txtnotificationcountbottom;

    /**
     * accountType is read once from the session in onCreate and later compared with "free" and
     * "paid". liveStatus and planType are filled only when the live tab is clicked.
     */
    public String accountType = "", liveStatus = "", planType = "";

    /**
     * Builds a title-less dialog on a transparent background, sized to 90% of the screen width
     * with its height wrapping the content. Its views are looked up and wired after show, even if
     * show failed. The yes button leads to ProfileActivity; the cross only closes the dialog.
     */
    public final void showBlockDialog() {
        final Dialog popup = new Dialog(AccountDeatilsActivity.this);
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup.setContentView(R.layout.pop_block_account);
        popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Truncated to an int pixel width; for example, a 1080 px wide screen gives (int)(1080 *
        // 0.90) = 972 px.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        popup.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);

        // show throws BadTokenException when the activity's window can no longer host a dialog,
        // for example while it is finishing. The exception is only logged, so the click does not
        // crash the app.
        try {
            popup.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        ImageView crossbtn = (ImageView) popup.findViewById(R.id.cross);
        TextView txt1 = (TextView) popup.findViewById(R.id.txt1);
        TextView txt12 = (TextView) popup.findViewById(R.id.txt12);
        Button yesbtn = (Button) popup.findViewById(R.id.yes);
        TextView submobileno = (TextView) popup.findViewById(R.id.submobileno);

        submobileno.setText(Session.getInstance(AccountDeatilsActivity.this).getSubMobileNo());
        Session.getInstance(AccountDeatilsActivity.this).getSupportTime();

        // Both strings are parsed as HTML, so markup in the string resources is displayed as
        // styled text.
        txt1.setText(Html.fromHtml(getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT));
        txt12.setText(Html.fromHtml(getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT));
        yesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only a dialog that is actually visible.
                if (popup.isShowing()) {
                    popup.dismiss();
                }
                // overridePendingTransition is called right after startActivity and finish so the
                // fade animation applies to this transition.
                startActivity(new Intent(AccountDeatilsActivity.this, ProfileActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        crossbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popup.isShowing()) {
                    popup.dismiss();
                }
            }
        });
    }

    /**
     * The steps run in a required order. The language is applied before setContentView so the
     * layout inflates with localized strings. ButterKnife.bind comes after setContentView so the
     * views exist. The listeners are attached only after binding, and the request is sent last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //set Locale
        SharedPreferences prefs = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        // Falls back to "en" when no language was ever saved in the "file_lang" preferences.
        String restoredText = prefs.getString("key_lang", "en");
        Locale mylocal = new Locale(restoredText);
        Configuration configuration = ComponentHelpers.localeConfiguration(mylocal);
        configuration.locale = mylocal;
        // Updates this activity's resources so later string and layout lookups use the chosen
        // locale.
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        setContentView(R.layout.account_details_layout);
        ButterKnife.bind(this);

        Session.getInstance(AccountDeatilsActivity.this).getSupportTime();
        // This value is read only here, so a type change made elsewhere while this screen is open
        // is not seen by onClick or onBackPressed.
        accountType = Session.getInstance(AccountDeatilsActivity.this).getUserType();

        // All six clickable views share this activity's onClick, which tells them apart by view
        // id.
        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);
        back.setOnClickListener(this);

        //Post Call
        IResult resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject jObj) {
                try {
                    if (jObj.getString("status").equals("success")) {
                        JSONObject jsonObject = jObj.getJSONObject("records");
                        String bank_name = jsonObject.getString("bank_name");
                        String bank_acc_name = jsonObject.getString("bank_acc_name");
                        String bank_acc_no = jsonObject.getString("bank_acc_no");
                        String bank_ifsc_code = jsonObject.getString("bank_ifsc_code");
                        String support_no = jsonObject.getString("support_no");
                        String bank_acc_type = jsonObject.getString("bank_acc_type");
                        String email = jsonObject.getString("email");

                        txtbankname.setText("" + jsonObject.getString("bank_name"));
                        // The "account" field shows bank_acc_type, not bank_acc_name, and the
                        // mobile number field shows support_no.
                        txtaccount.setText("" + jsonObject.getString("bank_acc_type"));
                        txtaccnumber.setText("" + jsonObject.getString("bank_acc_no"));
                        ifsccode.setText("" + jsonObject.getString("bank_ifsc_code"));
                        email_id.setText("" + jsonObject.getString("email"));
                        mobileno.setText("" + jsonObject.getString("support_no"));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
            }
        };
        volleyService = new VolleyService(resultCallback, AccountDeatilsActivity.this);
        String user_id = Session.getInstance(AccountDeatilsActivity.this).getUserId();

        // The request body is {"user_id": <session user id>}. The object is created before put, so
        // even if put failed an empty object would still be sent.
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", user_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.ACCOUNT_DETAILS, sendObj);
        // Set at once from the session count, without waiting for the network reply.
        txtnotificationcountbottom.setText("" + Session.getInstance(AccountDeatilsActivity.this).getNotificationCount());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Both account types return to FreeHomeActivity with the slide-back animation, and this screen
     * is finished.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (accountType.equals("free")) {

            startActivity(new Intent(AccountDeatilsActivity.this, FreeHomeActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {

            startActivity(new Intent(AccountDeatilsActivity.this, FreeHomeActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    /**
     * Every branch that navigates finishes this activity, so the screens replace one another
     * instead of stacking. The only branch that stays is the live tab when it shows the block
     * dialog.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (accountType.equals("free")) {
                    startActivity(new Intent(AccountDeatilsActivity.this, FreeHomeActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    startActivity(new Intent(AccountDeatilsActivity.this, FreeHomeActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                break;

            // Opens NewPaymentPricing without a custom transition animation, unlike the other
            // tabs.
            case R.id.layhome:
                startActivity(new Intent(AccountDeatilsActivity.this, NewPaymentPricing.class));
                finish();

                break;
            case R.id.layreport:

                startActivity(new Intent(AccountDeatilsActivity.this, DailyActivitesHTML.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.laylive:

                // For paid users, liveStatus comes from the session profile flag. "Y" opens the
                // live tab and "N" shows the block dialog. Any other value falls through to the
                // plan check: for example, a profile value of "" with plan "2" opens the live tab,
                // while plan "3" shows the dialog. Any account type other than "paid", including
                // "free", opens the live tab with no check.
                if (accountType.equals("paid")) {
                    liveStatus = Session.getInstance(AccountDeatilsActivity.this).getProfile();
                    planType = Session.getInstance(AccountDeatilsActivity.this).getRday();

                    if (liveStatus.equals("Y")) {
                        Intent intent = new Intent(AccountDeatilsActivity.this, LiveSessionsTabActivity.class);
                        // All three paths into LiveSessionsTabActivity pass the same "name" extra,
                        // "LiveNow".
                        intent.putExtra("name", "LiveNow");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else if (liveStatus.equals("N")) {
                        showBlockDialog();
                    } else {
                        if (planType.equals("1") || planType.equals("2")) {
                            Intent intent = new Intent(AccountDeatilsActivity.this, LiveSessionsTabActivity.class);
                            intent.putExtra("name", "LiveNow");
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        } else {
                            showBlockDialog();
                        }
                    }

                } else {
                    Intent intent = new Intent(AccountDeatilsActivity.this, LiveSessionsTabActivity.class);
                    intent.putExtra("name", "LiveNow");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }

                break;
            case R.id.laynotification:

                Intent intentnotif = new Intent(AccountDeatilsActivity.this, NotificationActivity.class);
                // Passes a label naming where the click came from and an empty plan_include_month
                // extra.
                intentnotif.putExtra("ClickFrom", "From AccountDeatilsActivity Bottom to NotificationActivity");
                intentnotif.putExtra("plan_include_month", "");
                startActivity(intentnotif);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            // Opens YoutubeChannelActivity with the fade animation and finishes this screen.
            case R.id.layyoutube:
                startActivity(new Intent(AccountDeatilsActivity.this, YoutubeChannelActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
        }
    }
}
