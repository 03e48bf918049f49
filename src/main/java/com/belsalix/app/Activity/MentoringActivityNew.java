/*
 * Lists mentoring sessions for the user's pregnancy month and offers a bottom bar to other
 * screens. onCreate binds the views, reads language and plan type from Session, then posts the
 * sessions request. MentoringActivityNewSessionsResult fills the shared sessions list and sets the
 * RecyclerView's adapter, reading language to choose localized fields. When the screen is launched
 * with an "id" extra, a read-notification request is posted first. Back and the header both go to
 * FreeHomeActivity for a "free" plan and to GarbhSanskarPaidActivity otherwise.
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

public class MentoringActivityNew extends AppCompatActivity implements View.OnClickListener {
    public static final int DEFAULT_STATE = 0;
    LinearLayout headerLayout;
    public Intent intent;
    LinearLayout layhome;
    LinearLayout laylive;
    LinearLayout laynotification;
    LinearLayout layreport;
    LinearLayout layyoutube;
    /**
     * Holds the language code from Session; the sessions callback compares it with EN, HI, MR and
     * GU.
     */
    public String language = "";
    RecyclerView recycle_list;
    /**
     * Owned by this activity and filled by the sessions callback, which clears it before each fill
     * and hands it to the adapter.
     */
    public ArrayList sessions;
    /**
     * Only the value "free" picks the free home screen; any other value, including this empty
     * default, picks the paid screen.
     */
    public String planType = "";
    TextView txtback;
    TextView txthomebottom;
    TextView txtlivebottom;
    TextView txtnotificationcountbottom;
    TextView txtreportbottom;
    TextView txtwebsitebottom;
    TextView txtyoutubebottom;
    /**
     * Holds whichever service was created last, and the request posted on each earlier service
     * keeps its own callback.
     */
    public VolleyService volleyService;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (this.planType.equals("free")) {
            startActivity(new Intent(this, FreeHomeActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            return;
        }
        startActivity(new Intent(this, GarbhSanskarPaidActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
        // Each handled bottom-bar id starts its screen and finishes this one, so the screens are
        // not stacked. Clicks on any other view fall through to default and are ignored.
        Intent intent;
        switch (v.getId()) {
            case R.id.layhome:
                // The home entry opens the pricing screen and keeps the default transition.
                startActivity(new Intent(this, NewPaymentPricing.class));
                finish();
                return;
            case R.id.laylive:
                intent = new Intent(this, LiveSessionsTabActivity.class);
                intent.putExtra("name", "LiveNow");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return;
            case R.id.laynotification:
                intent = new Intent(this, NotificationActivity.class);
                intent.putExtra("ClickFrom", "From LetSmileTogether Bottom to NotificationActivity");
                intent.putExtra("plan_include_month", "");
                startActivity(intent);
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

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every field's view in it.
        setContentView(R.layout.activity_letsmile_together);
        // The list is created before any request is posted, because the sessions callback clears
        // and fills it.
        this.sessions = new ArrayList();
        ButterKnife.bind(this);
        getApplicationContext();
        this.language = Session.getInstance(this).getLanguage();
        Session.getInstance(this).getUserId();
        this.planType = Session.getInstance(this).getUserType();
        // headerLayout is not routed to onClick; it gets its own listener below.
        this.layhome.setOnClickListener(this);
        this.layreport.setOnClickListener(this);
        this.laylive.setOnClickListener(this);
        this.laynotification.setOnClickListener(this);
        this.layyoutube.setOnClickListener(this);
        this.intent = getIntent();
        // Opened from a notification: report it to the server
        if (this.intent.hasExtra("id")) {
            String notification_id = this.intent.getStringExtra("id");
            this.volleyService = new VolleyService(new MentoringActivityNewReadNotificationResult(this), this);
            JSONObject json = null;
            try {
                json = new JSONObject();
                json.put("notification_id", notification_id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.volleyService.postWithDialog(WebLink.READ_NOTIFICATION, json);
        }
        Session.getInstance(this).getMotherName();
        // Makes the same destination choice as onBackPressed, but without calling the framework's
        // back handling.
        this.headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MentoringActivityNew.this.planType.equals("free")) {
                    MentoringActivityNew.this.startActivity(new Intent(MentoringActivityNew.this, FreeHomeActivity.class));
                    MentoringActivityNew.this.finish();
                    MentoringActivityNew.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    return;
                }
                MentoringActivityNew.this.startActivity(new Intent(MentoringActivityNew.this, GarbhSanskarPaidActivity.class));
                MentoringActivityNew.this.finish();
                MentoringActivityNew.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });
        // The sessions request goes out on every create, whether or not a notification id was
        // given.
        this.volleyService = new VolleyService(new MentoringActivityNewSessionsResult(this), this);
        String weekno = Session.getInstance(this).getPregnancyMonth();
        JSONObject json = null;
        try {
            json = new JSONObject();
            // The server receives the user id and the pregnancy month from Session under the keys
            // user_id and month.
            json.put("user_id", Session.getInstance(this).getUserId());
            json.put("month", weekno);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.volleyService.postWithDialog(WebLink.MENTORING_SESSIONS, json);
        // Appending to "" gives setText a String, so the count itself is shown.
        this.txtnotificationcountbottom.setText(Session.getInstance(this).getNotificationCount() + "");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }
}
