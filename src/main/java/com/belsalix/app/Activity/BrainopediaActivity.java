/*
 * Shows a vertical list of live sessions for the user's pregnancy month and a bottom bar that
 * leads to other screens. onCreate reads language, plan type and month from Session, then posts a
 * session-list request whose callback fills sessionList and attaches the adapter. When the
 * launching intent carries a notification id, onCreate also posts a read-notification request
 * first. onResume posts a screen-visit log on every resume. The back key and the header both route
 * to the free or the paid plan screen, chosen by planType.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BrainopediaActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * The intent that started this screen, kept so onCreate can check for a notification id extra.
     */
    public Intent intent;
    LinearLayout headerLayout;
    /**
     * Session language code; the session-list callback reads it to pick the EN_ or HI_ (or other)
     * fields of each entry.
     */
    public String language = "";
    public static final int defaultCode = 0;
    RecyclerView recycle_list;
    /**
     * Holds the parsed session models; created in onCreate before any request is sent, so the
     * callback can always clear and refill it.
     */
    public ArrayList sessionList;
    /**
     * Replaced for each request; every VolleyService gets its own callback, so overwriting this
     * field does not redirect an earlier request's response.
     */
    public VolleyService volleyService;
    /**
     * Set from Session in onCreate; exactly "free" selects the free plan screen, and every other
     * value, including the empty default, selects the paid one.
     */
    public String planType = "";

    @Override
    public final void onBackPressed() {
        // super.onBackPressed() already finishes this activity; the code after it then opens the
        // plan screen, so back leads there instead of to whatever lay below in the task.
        super.onBackPressed();

        if (planType.equals("free")) {
            Intent intent = new Intent(this, GarbhSanskarActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            Intent intent = new Intent(this, GarbhSanskarPaidActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }


    LinearLayout layhome;

    LinearLayout layreport;

    LinearLayout laylive;

    LinearLayout laynotification;

    LinearLayout layyoutube;

    TextView txtnotificationcountbottom;

    @Override
    public void onClick(View view) {
        // Each bottom-bar item starts its target screen and finishes this one, so this screen does
        // not stay on the back stack.
        switch (view.getId()) {
            case R.id.layhome:
                // Home is the only item that opens its screen with no fade transition.
                Intent intent = new Intent(BrainopediaActivity.this, NewPaymentPricing.class);
                startActivity(intent);
                finish();
                break;
            case R.id.layreport:
                intent = new Intent(BrainopediaActivity.this, DailyActivitesHTML.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;


            case R.id.laylive:
                intent = new Intent(BrainopediaActivity.this, LiveSessionsTabActivity.class);
                // The extra "LiveNow" tells the tab screen which entry to use.
                intent.putExtra("name", "LiveNow");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;

            case R.id.laynotification:

                intent = new Intent(BrainopediaActivity.this, NotificationActivity.class);
                intent.putExtra("ClickFrom", "From BrainopediaActivity Bottom to NotificationActivity");
                // An empty plan month is passed, since this screen has no month to offer here.
                intent.putExtra("plan_include_month", "");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layyoutube:
                intent = new Intent(BrainopediaActivity.this, YoutubeChannelActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and bind must come before the
        // setOnClickListener calls below, or the view fields would still be null.
        setContentView(R.layout.activity_letsmile_together);
        sessionList = new ArrayList();
        ButterKnife.bind(this);
        getApplicationContext();
        // Language is read here, before the session-list request, so it is set when the response
        // arrives.
        language = Session.getInstance(this).getLanguage();
        Session.getInstance(this).getUserId();
        planType = Session.getInstance(this).getUserType();

        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);

        intent = getIntent();

        Session.getInstance(this).getNotificationId();
        // Present when the screen is opened from a notification; its id is posted to the server to
        // mark that notification read.
        if (intent.hasExtra("id")) {
            String id = intent.getStringExtra("id");
            JSONObject js = null;
            try {
                js = new JSONObject();
                js.put("notification_id", id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This request and the session-list request below are both sent from onCreate, each
            // with its own progress dialog and callback.
            volleyService = new VolleyService(new BrainopediaActivityReadNotificationCallback(this), BrainopediaActivity.this);
            volleyService.postWithDialog(WebLink.READ_NOTIFICATION, js);
        }

        // Does the same routing as onBackPressed, without the system back handling first.
        headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (planType.equals("free")) {
                    Intent intent = new Intent(BrainopediaActivity.this, GarbhSanskarActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    Intent intent = new Intent(BrainopediaActivity.this, GarbhSanskarPaidActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });

        volleyService = new VolleyService(new BrainopediaActivitySessionListCallback(this), BrainopediaActivity.this);
        // The month from Session filters the list server-side; user_id is sent as an empty string.
        String month = Session.getInstance(this).getPregnancyMonth();
        JSONObject js = null;
        try {
            js = new JSONObject();
            js.put("user_id", "");
            js.put("month", month);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.LIVE_SESSION_LIST, js);
        // Shows the stored notification count, turned into text by concatenating an empty string.
        txtnotificationcountbottom.setText(Session.getInstance(this).getNotificationCount() + "");

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on every return to the screen, so one visit-log request is posted per resume, not only
     * on first launch.
     */
    @Override
    public final void onResume() {
        super.onResume();

        volleyService = new VolleyService(new BrainopediaActivityVisitLogCallback(this), BrainopediaActivity.this);
        JSONObject js = null;
        try {
            js = new JSONObject();
            js.put("type", "Brainopedia screen");
            js.put("page_link", "");
            js.put("activity", "Brainopedia screen");
            js.put("remark", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.SCREEN_ACTIVITY, js);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }
}
