/*
 * Shows one pregnancy month's details for the mother. onCreate applies the saved language, makes
 * the window fullscreen and secure, and binds the layout. It then posts the user id and pregnancy
 * month from Session to the month-details endpoint through VolleyService. The IResult callback
 * turns the returned "month_course_details" array into MotherDetailsList rows for the RecyclerView
 * and fills the title and description from HTML. onClick and onBackPressed route to other
 * activities and finish this one, with the live tab gated by plan type and Session flags and
 * falling back to showBlockAccountDialog.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.ImportantMotherAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.JWVideoPlayer.JWPlayerimportanceofMotherpregency;
import com.belsalix.app.Model.MotherDetailsList;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks for the back button, the play button and every bottom-bar tab itself, so onCreate
 * registers this activity as their shared listener.
 */
public class ImportanceofPregencyMother extends AppCompatActivity implements View.OnClickListener {
    public LinearLayout homeLayout, liveLayout, reportLayout, notificationLayout,youtubeLayout,backLayout;
    public TextView titletxt, detailtxt, notificationcountbottom;
    public static final int DEFAULT_INDEX = 0;
    public RecyclerView recycle_view;
    public VolleyService mVolleyService;
    /**
     * Passed to the player as the "videourl" extra; the play case starts the player only when this
     * value is non-empty.
     */
    public final String videourl = "";
    /**
     * Start as empty strings so the equals checks have a value before assignment. planType and
     * pregMonth are filled in onCreate, while LiveStatus and packageStatus are read from Session
     * only when the live tab is tapped.
     */
    public String pregMonth = "", planType = "", LiveStatus = "", packageStatus = "";
    public ImageView playbutton;
    /**
     * Routes by the planType read in onCreate. "free" returns to GarbhSanskarActivity, and any
     * other value, including an empty string, goes to GarbhSanskarPaidActivity, each with the
     * slide-left transition.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if(planType.equals("free")) {
            startActivity(new Intent(ImportanceofPregencyMother.this, GarbhSanskarActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        else
        {
            startActivity(new Intent(ImportanceofPregencyMother.this, GarbhSanskarPaidActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onClick(View v) {
        // Each navigating case calls finish() after startActivity, so this screen is not left
        // underneath the next one.
        switch (v.getId()) {
            case R.id.back:
                // Same routing as onBackPressed, so the on-screen back button and the system back
                // key lead to the same place.
                if(planType.equals("free")) {
                    startActivity(new Intent(ImportanceofPregencyMother.this, GarbhSanskarActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                else
                {
                    startActivity(new Intent(ImportanceofPregencyMother.this, GarbhSanskarPaidActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                break;
            case R.id.layhome:
                startActivity(new Intent(ImportanceofPregencyMother.this, NewPaymentPricing.class));
                finish();
                break;
            case R.id.laylive:
                // For paid users the order of checks decides the outcome. A getProfile value of
                // "Y" opens live sessions and "N" always blocks, even with a valid package. Only
                // other values fall through to the getRday check, where "1" or "2" opens. For
                // example, "" with "2" opens live sessions, while "N" with "1" shows the block
                // dialog.
                if (planType.equals("paid")) {
                    LiveStatus= Session.getInstance(ImportanceofPregencyMother.this).getProfile();
                    packageStatus= Session.getInstance(ImportanceofPregencyMother.this).getRday();
                    if (LiveStatus.equals("Y"))
                    {
                        Intent i2= new Intent(ImportanceofPregencyMother.this, LiveSessionsTabActivity.class);
                        // LiveSessionsTabActivity receives "LiveNow" under the "name" extra.
                        i2.putExtra("name","LiveNow");
                        startActivity(i2);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    }
                    else if (LiveStatus.equals("N")) {
                        showBlockAccountDialog();
                    }
                    else  if (packageStatus.equals("1") || packageStatus.equals("2")) {
                        Intent i2= new Intent(ImportanceofPregencyMother.this, LiveSessionsTabActivity.class);
                        i2.putExtra("name","LiveNow");
                        startActivity(i2);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    }
                    else {
                        showBlockAccountDialog();
                    }
                }
                else {
                    Intent i2= new Intent(ImportanceofPregencyMother.this, LiveSessionsTabActivity.class);
                    i2.putExtra("name","LiveNow");
                    startActivity(i2);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                break;
            case R.id.laynotification:
                Intent notification = new Intent(ImportanceofPregencyMother.this, NotificationActivity.class);
                // The notification screen gets a source label under "ClickFrom" and an empty
                // "plan_include_month".
                notification.putExtra("ClickFrom","From ImportanceofPregencyMother Bottom to NotificationActivity");
                notification.putExtra("plan_include_month", "");
                startActivity(notification);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layreport:
                startActivity(new Intent(ImportanceofPregencyMother.this, DailyActivitesHTML.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layyoutube:
                startActivity(new Intent(ImportanceofPregencyMother.this, YoutubeChannelActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.playbutton:
                if (!videourl.equals("")) {
                    Intent in = new Intent(ImportanceofPregencyMother.this, JWPlayerimportanceofMotherpregency.class);
                    in.putExtra("videourl", videourl);
                    startActivity(in);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language code is stored in the "file_lang" preferences under "key_lang" and defaults
        // to "en". The resources are updated before setContentView so the inflated layout resolves
        // strings for that locale.
        SharedPreferences languageSetings = getSharedPreferences("file_lang",MODE_PRIVATE);
        String myLangugae = languageSetings.getString("key_lang","en");
        Locale locale = new Locale(myLangugae);
        Configuration configuration = ComponentHelpers.localeConfiguration(locale);
        configuration.locale=locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.home_pregency_mother_layout);
        homeLayout = (LinearLayout) findViewById(R.id.layhome);
        liveLayout = (LinearLayout) findViewById(R.id.laylive);
        notificationLayout = (LinearLayout) findViewById(R.id.laynotification);
        reportLayout = (LinearLayout) findViewById(R.id.layreport);
        youtubeLayout = (LinearLayout) findViewById(R.id.layyoutube);
        titletxt = (TextView) findViewById(R.id.title);
        detailtxt = (TextView) findViewById(R.id.description);
        backLayout = (LinearLayout) findViewById(R.id.back);
        playbutton = (ImageView) findViewById(R.id.playbutton);
        final WebView mainweb = (WebView) findViewById(R.id.detail_thismonth_monther);
        final ProgressBar mProgressBar = findViewById(R.id.mProgressBarpreviewvideo);

        TextView backtxt = (TextView) findViewById(R.id.txtback);
        TextView hometxt = (TextView) findViewById(R.id.txthomebottom);
        TextView livetxt = (TextView) findViewById(R.id.txtlivebottom);
        TextView websitetxt = (TextView) findViewById(R.id.txtwebsitebottom);
        TextView reporttxt = (TextView) findViewById(R.id.txtreportbottom);
        TextView youtubetxt = (TextView) findViewById(R.id.txtyoutubebottom);
        recycle_view = (RecyclerView) findViewById(R.id.recycle_view);
        notificationcountbottom= (TextView) findViewById(R.id.txtnotificationcountbottom);

        // Read once here. Later back and live-tab decisions use this value, not a fresh Session
        // read.
        planType = Session.getInstance(this).getUserType();
        homeLayout.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        playbutton.setOnClickListener(this);
        reportLayout.setOnClickListener(this);
        liveLayout.setOnClickListener(this);
        notificationLayout.setOnClickListener(this);
        youtubeLayout.setOnClickListener(this);


        // A vertical LinearLayoutManager lists the month detail rows one under another.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recycle_view.setLayoutManager(mLayoutManager);

        pregMonth = Session.getInstance(this).getPregnancyMonth();
        // request for this month's details for the mother
        JSONObject request_video1 = null;
        // Expects a response with "status", "message" and, on success, a "record" object holding
        // "title", "description", "cover_image" and the "month_course_details" array. A missing
        // key throws JSONException inside the try, so the screen simply stays unfilled.
        IResult mResultCallbackvideo = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");
                    String message = response.getString("message");
                    ArrayList<MotherDetailsList> routeList = new ArrayList<MotherDetailsList>();
                    routeList.clear();
                    if (status.equals("success")) {
                        JSONObject payload = response.getJSONObject("record");
                        String cover_image =payload.getString("cover_image");
                        JSONArray payArray1 = payload.getJSONArray("month_course_details");
                        // Each array element maps "key" to motherName and "value" to motherDetail,
                        // keeping server order. For example, an array of three objects yields
                        // three adapter rows in the same order.
                        for (int i=0;i<payArray1.length();i++){
                            MotherDetailsList con = new MotherDetailsList();
                            JSONObject payObj1 = payArray1.getJSONObject(i);
                            con.motherName = payObj1.getString("key");
                            con.motherDetail = payObj1.getString("value");

                            routeList.add(con);
                        }

                titletxt.setText(Html.fromHtml(payload.getString("title"), Html.FROM_HTML_MODE_COMPACT));
                detailtxt.setText(Html.fromHtml(payload.getString("description"), Html.FROM_HTML_MODE_COMPACT));
                // The adapter is created only after the whole list is built, so the RecyclerView
                // receives the complete data in one step.
                ImportantMotherAdapter adapter1 = new ImportantMotherAdapter(ImportanceofPregencyMother.this, routeList);
                recycle_view.setAdapter(adapter1);

            } else {
                // When the status is anything other than "success", the server's message is shown
                // as a short toast and the list and texts stay as they were.
                Toast.makeText(ImportanceofPregencyMother.this, "" + message, Toast.LENGTH_SHORT).show();
            }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(VolleyError error) {
            }
        };
        // The service is built with the callback above, so its results are delivered to
        // mResultCallbackvideo.
        mVolleyService = new VolleyService(mResultCallbackvideo, ImportanceofPregencyMother.this);
        try {
            String user_id = Session.getInstance(ImportanceofPregencyMother.this).getUserId();
            // The request body carries the Session user id, the pregnancy month read just above,
            // and a fixed "type" of "2".
            request_video1 = new JSONObject();
            request_video1.put("user_id", user_id);
            request_video1.put("preg_month", pregMonth);
            request_video1.put("type", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends the request built above. The response is handled asynchronously by
        // mResultCallbackvideo, so the views fill in after onCreate returns.
        mVolleyService.postWithDialog(WebLink.MOTHER_MONTH_DETAILS, request_video1);
        // Concatenating with "" turns the Session notification count into text. It is set only
        // here, at creation.
        notificationcountbottom.setText(""+ Session.getInstance(ImportanceofPregencyMother.this).getNotificationCount());
    }
    /**
     * Builds a title-less dialog with a transparent background, sized to 90% of the screen width.
     * Its yes button leads to ProfileActivity and closes this screen, while the cross only closes
     * the dialog.
     */
    public final void showBlockAccountDialog() {
        // custom dialog
        final Dialog dialog = new Dialog(ImportanceofPregencyMother.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_block_account);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The double result is cast down to whole pixels. For example, a 1080-pixel-wide screen
        // gives (int)(1080 * 0.90) = 972.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // show() throws BadTokenException when the activity's window token is no longer valid. The
        // exception is caught and logged, so the view lookups below still run.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();

        }

        ImageView cross = (ImageView) dialog.findViewById(R.id.cross);
        TextView txt1=(TextView)dialog.findViewById(R.id.txt1);
        TextView txt12=(TextView)dialog.findViewById(R.id.txt12);
        Button yes=(Button)dialog.findViewById(R.id.yes);
        TextView mobile=(TextView)dialog.findViewById(R.id.submobileno);
        // Fills the mobile number from Session and the two block-account messages, which are
        // rendered from HTML string resources.
        mobile.setText(Session.getInstance(ImportanceofPregencyMother.this).getMobileNo());
        txt1.setText(Html.fromHtml(getString(R.string.txt_block_acc1),Html.FROM_HTML_MODE_COMPACT));
        txt12.setText(Html.fromHtml(getString(R.string.txt_block_acc2),Html.FROM_HTML_MODE_COMPACT));
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The isShowing check keeps dismiss from running on a dialog that is not on
                // screen, for example after show() failed above.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                startActivity(new Intent(ImportanceofPregencyMother.this, ProfileActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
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
     * Adds nothing to the base behaviour, so the bottom notification count is not refreshed here.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
