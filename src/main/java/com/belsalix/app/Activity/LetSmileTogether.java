/*
 * Shows a list of sessions fetched from the server for the signed-in user and pregnancy month, and
 * routes the user to other screens. onCreate binds the views and reads the language and membership
 * type from Session. When the screen is launched with an "id" extra, it posts that id to the
 * read-notification endpoint. It then posts the user id and month to the sessions endpoint, whose
 * success callback turns each item of the returned data array into a LetSmileSessionModel, picking
 * text fields for the stored language, and hands the list to a vertical RecyclerView adapter. The
 * back key, the header and the bottom bar each start another activity and finish this one.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.LetSmileTogtherLiveAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.LetSmileSessionModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LetSmileTogether extends AppCompatActivity implements View.OnClickListener {

    public final static int DEFAULT_INDEX = 0;

    /**
     * Set by the view binder during ButterKnife.bind, so these fields are null before bind and
     * after unbind.
     */
    LinearLayout headerLayout;
    RecyclerView recycle_list;
    TextView txtback;
    TextView txthomebottom;
    TextView txtlivebottom;
    TextView txtwebsitebottom;
    TextView txtreportbottom;
    TextView txtyoutubebottom;
    LinearLayout layhome;
    LinearLayout layreport;
    LinearLayout laylive;
    LinearLayout laynotification;
    LinearLayout layyoutube;
    TextView txtnotificationcountbottom;

    public VolleyService volleyService;
    /**
     * Raw list of LetSmileSessionModel items shared with the adapter. It is created in onCreate
     * before any request is sent, so the sessions callback can clear and refill it.
     */
    public ArrayList sessionList;
    public Intent launchIntent;
    /**
     * Both start empty and are filled from Session in onCreate before any request goes out. The
     * sessions callback reads languageCode while parsing, and the back and header handlers read
     * membershipType.
     */
    public String languageCode = "";
    public String membershipType = "";

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public final void onBackPressed() {
        // super finishes this screen first, and the code below then opens the matching home
        // screen. Only the exact value "free" picks the free home. Any other value, including an
        // empty one, goes to the paid screen.
        super.onBackPressed();

        if (membershipType.equals("free")) {
            startActivity(new Intent(LetSmileTogether.this, FreeHomeActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            startActivity(new Intent(LetSmileTogether.this, GarbhSanskarPaidActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks the views up in it.
        // bind in turn must run before the setOnClickListener calls below, or those fields are
        // still null.
        setContentView(R.layout.activity_letsmile_together);
        /*Declaration*/
        sessionList = new ArrayList();
        /*Butter Knife Initialization*/
        ButterKnife.bind(LetSmileTogether.this);
        getApplicationContext();

        /*Language Code*/
        languageCode = Session.getInstance(LetSmileTogether.this).getLanguage();
        Session.getInstance(LetSmileTogether.this).getUserId();
        membershipType = Session.getInstance(LetSmileTogether.this).getUserType();
        Session.getInstance(LetSmileTogether.this).getMotherName();

        /*Bottom Click*/
        layhome.setOnClickListener(LetSmileTogether.this);
        layreport.setOnClickListener(LetSmileTogether.this);
        laylive.setOnClickListener(LetSmileTogether.this);
        laynotification.setOnClickListener(LetSmileTogether.this);
        layyoutube.setOnClickListener(LetSmileTogether.this);

        /*Opened from a notification: report its id*/
        launchIntent = getIntent();
        // The screen was opened from a notification, so its id is sent once to mark it read. A
        // "success" status shows nothing. Any other status shows the server message as a toast.
        if (launchIntent.hasExtra("id")) {
            String notification_id = launchIntent.getStringExtra("id");
            IResult mResultCallback = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        String status = response.getString("status");
                        String message = response.getString("message");
                        if (status.equals("success")) {

                        } else {
                            Toast.makeText(LetSmileTogether.this, "" + message, Toast.LENGTH_SHORT).show();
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
            // The field is reassigned further down. This instance serves only the
            // read-notification post, which carries its own callback.
            volleyService = new VolleyService(mResultCallback, LetSmileTogether.this);
            JSONObject id = null;
            try {
                id = new JSONObject();
                id.put("notification_id", notification_id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            volleyService.postWithDialog(WebLink.READ_NOTIFICATION, id);
        }

        // The header acts like the back key, routing by membershipType in the same way, but
        // without calling super.onBackPressed first.
        headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*Check Purchase*/
                if (membershipType.equals("free")) {
                    startActivity(new Intent(LetSmileTogether.this, FreeHomeActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    startActivity(new Intent(LetSmileTogether.this, GarbhSanskarPaidActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });
        /*Api Calling*/
        IResult mResultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");
                    String message = response.getString("message");
                    // The list is cleared first so that a repeated success response replaces the
                    // items instead of appending duplicates.
                    if (status.equals("success")) {
                        sessionList.clear();
                        JSONArray data = response.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject jsonData = data.getJSONObject(i);
                            LetSmileSessionModel model = new LetSmileSessionModel();
                            model.id = jsonData.getString("id");
                            model.startDate = jsonData.getString("start_date");
                            // Only EN and HI fill image. MR and GU fill only title and
                            // description, and any other code leaves all three unset. For example,
                            // with "GU" the item's GU_title and GU_desc are read and EN_image is
                            // never looked at.
                            if (languageCode.equals("EN")) {
                                model.image = jsonData.getString("EN_image");
                                model.title = jsonData.getString("EN_title");
                                model.description = jsonData.getString("EN_desc");
                            } else if (languageCode.equals("HI")) {
                                model.image = jsonData.getString("HI_image");
                                model.title = jsonData.getString("HI_title");
                                model.description = jsonData.getString("HI_desc");
                            } else if (languageCode.equals("MR")) {
                                model.title = jsonData.getString("MR_title");
                                model.description = jsonData.getString("MR_desc");
                            } else if (languageCode.equals("GU")) {
                                model.title = jsonData.getString("GU_title");
                                model.description = jsonData.getString("GU_desc");
                            }
                            // getString throws when a key is absent. The catch below then ends the
                            // loop, so no adapter is set, and the items parsed so far stay in
                            // sessionList without being shown.
                            model.isLocked = jsonData.getString("is_locked");
                            model.lockMessage = jsonData.getString("lock_msg");
                            model.zoomId = jsonData.getString("zoom_id");
                            model.password = jsonData.getString("password");
                            model.buttonStatus = jsonData.getString("button_status");
                            sessionList.add(model);
                        }
                        // A new layout manager and adapter are created on every successful
                        // response, so the list always reflects the sessionList just built.
                        LinearLayoutManager mLayout = new LinearLayoutManager(LetSmileTogether.this, RecyclerView.VERTICAL, false);
                        recycle_list.setLayoutManager(mLayout);
                        LetSmileTogtherLiveAdapter adapter = new LetSmileTogtherLiveAdapter(LetSmileTogether.this, sessionList);
                        recycle_list.setAdapter(adapter);

                    } else {
                        Toast.makeText(LetSmileTogether.this, "" + message, Toast.LENGTH_SHORT).show();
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
        volleyService = new VolleyService(mResultCallback, LetSmileTogether.this);
        // The request body pairs the stored user id and pregnancy month under the keys user_id and
        // month.
        String month = Session.getInstance(LetSmileTogether.this).getPregnancyMonth();
        JSONObject id = null;
        try {
            id = new JSONObject();
            id.put("user_id", Session.getInstance(LetSmileTogether.this).getUserId());
            id.put("month", month);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.LET_SMILE_SESSIONS, id);
        /*set notification count*/
        txtnotificationcountbottom.setText("" + Session.getInstance(LetSmileTogether.this).getNotificationCount());
    }

    /*Bottom Navigation*/
    @Override
    public void onClick(View v) {
        // Each case opens one screen and finishes this one, and ids not listed do nothing. layhome
        // is the only case without a fade transition.
        switch (v.getId()) {
            case R.id.layhome:
                startActivity(new Intent(this, NewPaymentPricing.class));
                finish();
                break;

            case R.id.layreport:
                startActivity(new Intent(this, DailyActivitesHTML.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.laylive:
                // The "name" extra tells LiveSessionsTabActivity which tab or mode to open with,
                // here "LiveNow".
                Intent live = new Intent(this, LiveSessionsTabActivity.class);
                live.putExtra("name", "LiveNow");
                startActivity(live);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.laynotification:
                // The extras tell NotificationActivity where it was opened from, and
                // plan_include_month is passed as an empty string.
                Intent goToNextActivity = new Intent(this, NotificationActivity.class);
                goToNextActivity.putExtra("ClickFrom", "From LetSmileTogether Bottom to NotificationActivity");
                goToNextActivity.putExtra("plan_include_month", "");
                startActivity(goToNextActivity);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layyoutube:
                startActivity(new Intent(this, YoutubeChannelActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
        }
    }
}
