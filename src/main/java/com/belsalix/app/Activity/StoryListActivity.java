/*
 * Shows a list of stories fetched from a server in a RecyclerView, with a bottom bar that opens
 * other screens, and reports visits to an activity tracker. onCreate applies the saved language,
 * binds the views and posts the user id to WebLink.X0, and StoryListLoadResult fills stories and
 * the adapter. onResume posts a visit record to WebLink.W, and StoryListVisitResult stores the
 * returned activity_id. Leaving through the back row or the back button sends that id with an exit
 * record to WebLink.X. resultCallback and volleyService are replaced before each request, so the
 * callback set at the time a VolleyService is built decides which handler gets its reply.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class StoryListActivity extends AppCompatActivity implements View.OnClickListener{
    TextView  titlefeature, txtback;
    RecyclerView reccycle_feature;
    LinearLayout relative_back;
    /**
     * Holds the handler of the request being built. Set it before building a VolleyService,
     * because each VolleyService is created from the current value.
     */
    public IResult resultCallback = null;
    public VolleyService volleyService;
    /**
     * Raw list that StoryListLoadResult replaces with LibraryModel entries and hands to the
     * StoryAdapter.
     */
    public ArrayList stories;
    LinearLayout layhome, layreport, laylive, laynotification, layyoutube;
    TextView txthomebottom, txtlivebottom, txtwebsitebottom, txtreportbottom, txtyoutubebottom,txtnotificationcountbottom;
    /**
     * planType is read from the session in onCreate. The value "free" sends back navigation to
     * GarbhSanskarActivity and any other value sends it to GarbhSanskarPaidActivity.
     */
    public String planType="", liveFlag="", liveLevel="";
    public static final int DEFAULT_VALUE = 0;
    /**
     * Empty until a visit reply succeeds. If the user leaves before that reply arrives, the exit
     * record is sent with an empty activity_id.
     */
    public String activityId = "";

    /**
     * Runs after onCreate and again each time the screen returns to the foreground, so a visit is
     * posted on every resume. It also replaces the fields that onCreate set for the load request.
     */
    @Override
    public final void onResume() {
        super.onResume();
        resultCallback = new StoryListVisitResult(this);
        volleyService = new VolleyService(resultCallback, StoryListActivity.this);
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("type", "StoryListActivity");
            json.put("page_link", WebLink.M);
            json.put("activity", "Library");
            json.put("remark", "From Dashboard to StoryListActivity");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.W, json);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the window is already fullscreen when the layout is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Language code stored under "key_lang" in the "file_lang" preferences, "en" when none is
        // saved.
        SharedPreferences preferences = getSharedPreferences("file_lang", MODE_PRIVATE);
        String Language = preferences.getString("key_lang", "en");
        Locale locale = new Locale(Language);
        Configuration configuration = ComponentHelpers.localeConfiguration(locale);
        configuration.locale = locale;
        // Applied before setContentView so the layout's strings resolve in the chosen language.
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());

        setContentView(R.layout.activity_storylist);
        // Must follow setContentView. The generated binder fills the view fields used from here
        // on, and a missing id fails here.
        ButterKnife.bind(this);
        // Read only once, so a change of plan during this screen's life does not affect back
        // navigation.
        planType = Session.getInstance(StoryListActivity.this).getUserType();
        stories = new ArrayList<>();

        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        reccycle_feature.setLayoutManager(layoutManager);
        // When offline, only a toast appears, no request is sent and the list stays empty.
        if (NetworkConnection.isNetworkAvailable(StoryListActivity.this)) {
            resultCallback = new StoryListLoadResult(this);
            volleyService = new VolleyService(resultCallback, StoryListActivity.this);
            String user_id = Session.getInstance(StoryListActivity.this).getUserId();
            JSONObject json = null;
            try {
                json = new JSONObject();
                json.put("user_id", user_id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The reply goes to StoryListLoadResult, which replaces this layout manager and sets
            // the adapter.
            volleyService.postWithDialog(WebLink.X0, json);

        } else {
            Toast.makeText(StoryListActivity.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
        }


        // Back row: switch to the exit handler before logExitActivity builds its request, then
        // open the plan's home screen. This is the same sequence as onBackPressed.
        relative_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                resultCallback = new StoryListExitResult(StoryListActivity.this);
                logExitActivity();

                // Only the exact string "free" picks the free screen. "paid", an empty string or
                // any other value opens the paid screen.
                if (planType.equals("free")) {
                    Intent i = new Intent(StoryListActivity.this, GarbhSanskarActivity.class);
                    startActivity(i);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }else {
                    Intent i = new Intent(StoryListActivity.this, GarbhSanskarPaidActivity.class);
                    startActivity(i);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });

        // The notification count is read once at creation and is not refreshed in onResume.
        String count = String.valueOf(Session.getInstance(StoryListActivity.this).getNotificationCount());
        txtnotificationcountbottom.setText(count);
    }

    /**
     * Dialog shown to paid users whose live access check fails. It displays the session's mobile
     * number and a button that opens ProfileActivity.
     */
    public final void showBlockAccountDialog() {
        final Dialog dialog = new Dialog(StoryListActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pop_block_account);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is 90 percent of the screen width, for example 1080 px gives 972 px, and its
        // height wraps its content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels * 1;
        dialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        // show can throw BadTokenException when the activity's window is no longer valid. The
        // exception is printed and the view setup below still runs.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        ImageView cross = (ImageView) dialog.findViewById(R.id.cross);
        TextView txt1 = (TextView) dialog.findViewById(R.id.txt1);
        TextView txt2 = (TextView) dialog.findViewById(R.id.txt12);
        Button yes = (Button) dialog.findViewById(R.id.yes);
        TextView mobno = (TextView) dialog.findViewById(R.id.submobileno);
        mobno.setText(Session.getInstance(StoryListActivity.this).getMobileNo());
        txt1.setText(Html.fromHtml(getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT));
        txt2.setText(Html.fromHtml(getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT));
        // The dialog is dismissed before finish, and then this screen is replaced by the profile
        // screen.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Intent i2 = new Intent(StoryListActivity.this, ProfileActivity.class);
                startActivity(i2);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        // The cross icon only closes the dialog and stays on this screen.
        cross.setOnClickListener(new StoryListDismissListener(dialog));
    }

    // Reports leaving this screen to the activity tracker
    public final void logExitActivity() {
        // Both callers set resultCallback to a StoryListExitResult first, so the exit reply goes
        // to that handler.
        volleyService = new VolleyService(StoryListActivity.this, resultCallback);
        JSONObject json = null;
        try {

            json = new JSONObject();
            json.put("type","StoryListActivity");
            json.put("page_link",WebLink.M);
            json.put("activity","Library");
            json.put("remark","From Dashboard to StoryListActivity (Back to Dashboard) ");
            // activityId is the id stored from the visit reply, which pairs this exit with that
            // visit.
            json.put("activity_id",activityId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        volleyService.postRequest(WebLink.X,json);
    }

    /**
     * Handles the five bottom-bar layouts registered in onCreate. Each one opens its screen and
     * finishes this one. The back row has its own listener, and ids that are not listed do
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.laylive:
                Intent i;
                // Paid users go through a check; any other user type opens live sessions directly.
                // For a paid user, a profile value of "Y" opens live sessions and "N" shows the
                // block dialog. For any other profile value, the rday value decides: "1" or "2"
                // opens live sessions and anything else shows the block dialog. Example: profile
                // "" and rday "2" opens LiveSessionsTabActivity.
                if (Session.getInstance(StoryListActivity.this).getUserType().equals("paid")) {
                    liveFlag = Session.getInstance(StoryListActivity.this).getProfile();
                    liveLevel = Session.getInstance(StoryListActivity.this).getRday();
                    if (liveFlag.equals("Y")) {
                        i = new Intent(StoryListActivity.this, LiveSessionsTabActivity.class);
                        i.putExtra("name", "LiveNow");
                        startActivity(i);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                    } else if (liveFlag.equals("N")) {
                        showBlockAccountDialog();
                    } else if (liveLevel.equals("1") || liveLevel.equals("2")) {
                        i = new Intent(StoryListActivity.this, LiveSessionsTabActivity.class);
                        i.putExtra("name", "LiveNow");
                        startActivity(i);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else {
                        showBlockAccountDialog();
                    }
                } else {
                    i = new Intent(StoryListActivity.this, LiveSessionsTabActivity.class);
                    i.putExtra("name", "LiveNow");
                    startActivity(i);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                break;
            // Home opens NewPaymentPricing and, unlike the other cases, sets no transition
            // animation.
            case R.id.layhome:
                i = new Intent(StoryListActivity.this, NewPaymentPricing.class);
                startActivity(i);
                finish();

                break;
            case R.id.laynotification:
                i = new Intent(StoryListActivity.this, NotificationActivity.class);
                i.putExtra("ClickFrom", "From AboutUsActivity Bottom to NotificationActivity");
                i.putExtra("plan_include_month", "");
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layreport:
                i = new Intent(StoryListActivity.this, DailyActivitesHTML.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layyoutube:
                i = new Intent(StoryListActivity.this, YoutubeChannelActivity.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
        }
    }

    /**
     * Runs the default back handling first, then switches to the exit handler, logs the exit and
     * opens the plan's home screen.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();


        resultCallback = new StoryListExitResult(this);
        logExitActivity();


        if (planType.equals("free")) {
            Intent i = new Intent(StoryListActivity.this, GarbhSanskarActivity.class);
            startActivity(i);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            Intent i = new Intent(StoryListActivity.this, GarbhSanskarPaidActivity.class);
            startActivity(i);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

    }
}
