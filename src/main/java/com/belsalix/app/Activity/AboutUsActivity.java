/*
 * Shows a contact and about screen. onCreate applies the saved language, binds the views, shows
 * the app version and posts the user id to the contact endpoint. ContactsResult handles the reply
 * and fills in the phone, email and timing fields. The bottom navigation items and back each start
 * another screen and finish this one. The live item reads profile values from Session and may open
 * a block-account dialog instead. userType is read once in onCreate and is then checked by the
 * back navigation and the live item.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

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

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutUsActivity extends AppCompatActivity implements View.OnClickListener {
    public Context appContext;
    /**
     * liveStatus and liveSubscription are filled only when a paid user taps the live item; until
     * then they stay empty.
     */
    public String liveStatus = "";
    public String liveSubscription = "";
    LinearLayout back;
    LinearLayout layhome;
    LinearLayout laylive;
    LinearLayout laynotification;
    LinearLayout layreport;
    LinearLayout layyoutube;
    TextView subemailid;
    TextView technicalenailid;
    TextView txtmobileno1;
    TextView txtmobileno2;
    TextView txtnotificationcountbottom;
    TextView txttiming;
    TextView txtversion;
    /**
     * Read from Session in onCreate; the code compares it with "free" and "paid".
     */
    public String userType = "";
    public VolleyService volleyService;

    /**
     * Callback for the contact request; it writes the reply into the activity's text views.
     */
    class ContactsResult implements IResult {
        ContactsResult() {
        }

        @Override
        public void onSuccess(JSONObject response) {
            try {
                // Only a reply whose status is "success" changes the views; any other reply leaves
                // them as the layout set them.
                if (response.getString("status").equals("success")) {
                    JSONObject object = response.getJSONObject("contacts");
                    // All eight keys are read before any view is set, so if any one of them is
                    // absent, including address or website, getString throws and no field is
                    // updated.
                    String subs_no = object.getString("subs_no");
                    String subs_email = object.getString("subs_email");
                    String tech_no = object.getString("tech_no");
                    String strtime = object.getString("time");
                    String tech_em = object.getString("tech_email");
                    String strAddress = object.getString("address");
                    String strwebsite = object.getString("website");
                    String strWorkingDays = object.getString("working_days");
                    AboutUsActivity.this.txtmobileno1.setText(object.getString("subs_no"));
                    AboutUsActivity.this.txtmobileno2.setText(object.getString("tech_no"));
                    AboutUsActivity.this.subemailid.setText(object.getString("subs_email"));
                    AboutUsActivity.this.technicalenailid.setText(object.getString("tech_email"));
                    // For example, time "10 AM - 7 PM" with working_days "Mon-Sat" shows "10 AM -
                    // 7 PM ( Mon-Sat )".
                    AboutUsActivity.this.txttiming.setText(object.getString("time") + " ( " + object.getString("working_days") + " )");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(VolleyError error) {
            // Request errors are only logged, and the views keep their layout text.
            error.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The language code comes from key_lang in the file_lang preferences and defaults to "en".
        // It is applied before setContentView so that the inflated layout picks up strings for
        // that locale.
        SharedPreferences prefs = getSharedPreferences("file_lang", MODE_PRIVATE);
        Locale locale = new Locale(prefs.getString("key_lang", "en"));
        final Configuration configuration = ComponentHelpers.localeConfiguration(locale);
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        setContentView(R.layout.activity_about_us);
        // Binding has to come after setContentView, because the views are looked up in the content
        // view that was just set.
        ButterKnife.bind(this);
        this.appContext = getApplicationContext();
        this.userType = Session.getInstance(this).getUserType();
        this.layhome.setOnClickListener(this);
        this.layreport.setOnClickListener(this);
        this.laylive.setOnClickListener(this);
        this.laynotification.setOnClickListener(this);
        this.layyoutube.setOnClickListener(this);
        this.back.setOnClickListener(this);
        try {
            // getPackageInfo can throw when the package is not found; the catch leaves the version
            // text as it was laid out.
            this.txtversion.setText(getResources().getString(R.string.txt_app_version) + " " + this.appContext.getPackageManager().getPackageInfo(this.appContext.getPackageName(), 0).versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Creating the service with ContactsResult sends the reply of the following post to that
        // callback.
        this.volleyService = new VolleyService(new ContactsResult(), this);
        String user_id = Session.getInstance(this).getUserId();
        JSONObject jByParamsForContact = null;
        // The request body is {"user_id": <id from Session>}.
        try {
            jByParamsForContact = new JSONObject();
            jByParamsForContact.put("user_id", user_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.volleyService.postWithDialog(WebLink.contactUs, jByParamsForContact);
        // Concatenating with "" turns the count into a string, so setText takes it as text rather
        // than as a resource id.
        this.txtnotificationcountbottom.setText("" + Session.getInstance(this).getNotificationCount());
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed runs first; after that FreeHomeActivity is started in both branches,
        // so every user type lands on the same screen.
        super.onBackPressed();
        if (this.userType.equals("free")) {
            startActivity(new Intent(this, FreeHomeActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            return;
        }
        startActivity(new Intent(this, FreeHomeActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Builds and shows a dialog with the sub mobile number from Session, plus two options: open
     * the profile or just close the dialog.
     */
    public final void showBlockAccountDialog() {
        final Dialog dialog = new Dialog(this);
        // The title feature has to be turned off before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_block_account);
        // A transparent background lets the layout's own background show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The width is 90% of the screen width, for example 1080 px gives 972 px, and the height
        // passed as -2 wraps the content.
        int width = (int) (((double) getResources().getDisplayMetrics().widthPixels) * 0.9d);
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(width, -2);
        try {
            // show throws BadTokenException when the activity's window is no longer valid; it is
            // caught, and the lookups below still run on the dialog.
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        final ImageView cross = (ImageView) dialog.findViewById(R.id.cross);
        TextView txt1 = (TextView) dialog.findViewById(R.id.txt1);
        TextView txt12 = (TextView) dialog.findViewById(R.id.txt12);
        Button yes = (Button) dialog.findViewById(R.id.yes);
        ((TextView) dialog.findViewById(R.id.submobileno)).setText(Session.getInstance(this).getSubMobileNo());
        txt1.setText(Html.fromHtml(getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT));
        txt12.setText(Html.fromHtml(getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT));
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Confirming closes the dialog, then opens ProfileActivity and finishes this
                // screen.
                AboutUsActivity.this.startActivity(new Intent(AboutUsActivity.this, ProfileActivity.class));
                AboutUsActivity.this.finish();
                AboutUsActivity.this.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Each navigation branch finishes this activity after starting the next one, so this screen
     * does not stay on the back stack.
     */
    @Override
    public void onClick(View v) {
        Intent in;
        switch (v.getId()) {
            case R.id.back:
                if (this.userType.equals("free")) {
                    startActivity(new Intent(this, FreeHomeActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    return;
                }
                startActivity(new Intent(this, FreeHomeActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                return;
            case R.id.layhome:
                // Unlike the other items, this one keeps the default transition animation.
                startActivity(new Intent(this, NewPaymentPricing.class));
                finish();
                return;
            case R.id.laylive:
                // A paid user opens live sessions when the profile is "Y". A profile of "N" shows
                // the block dialog. Any other profile value falls back to rday, where "1" or "2"
                // opens live sessions and anything else blocks; for example profile "" with rday
                // "2" opens live. Users who are not paid skip every check.
                if (this.userType.equals("paid")) {
                    this.liveStatus = Session.getInstance(this).getProfile();
                    this.liveSubscription = Session.getInstance(this).getRday();
                    if (this.liveStatus.equals("Y")) {
                        in = new Intent(this, LiveSessionsTabActivity.class);
                        in.putExtra("name", "LiveNow");
                        startActivity(in);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        return;
                    } else if (this.liveStatus.equals("N")) {
                        showBlockAccountDialog();
                        return;
                    } else if (this.liveSubscription.equals("1") || this.liveSubscription.equals("2")) {
                        in = new Intent(this, LiveSessionsTabActivity.class);
                        in.putExtra("name", "LiveNow");
                        startActivity(in);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        return;
                    } else {
                        showBlockAccountDialog();
                        return;
                    }
                }
                in = new Intent(this, LiveSessionsTabActivity.class);
                in.putExtra("name", "LiveNow");
                startActivity(in);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return;
            case R.id.laynotification:
                Intent in2 = new Intent(this, NotificationActivity.class);
                // Two extras go to NotificationActivity: ClickFrom names this screen as the
                // source, and plan_include_month is empty.
                in2.putExtra("ClickFrom", "From AboutUsActivity Bottom to NotificationActivity");
                in2.putExtra("plan_include_month", "");
                startActivity(in2);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return;
            case R.id.layreport:
                startActivity(new Intent(this, DailyActivitesHTML.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return;
            case R.id.layyoutube:
                startActivity(new Intent(this, YoutubeChannelActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return;
            default:
                return;
        }
    }
}
