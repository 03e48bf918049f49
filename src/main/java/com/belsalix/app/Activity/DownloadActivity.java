/*
 * Shows the user's downloadable items as a vertical list fetched from the server, opens PDF and JW
 * video entries when tapped, and routes the bottom bar and back actions to other screens. onCreate
 * sets the locale and layout, binds views through the generated binder, optionally reports a
 * notification id, then posts the list request whose callback fills notificationList and the
 * adapter. onResume logs the visit and keeps the returned activity_id, which postActivityLog sends
 * when the user leaves by back. The field resultCallback is reassigned before each request, and
 * postActivityLog uses whichever callback was stored there last.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.Dialog;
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.DownloadAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.JWVideoPlayer.JWPlayerDownloadPlayer;
import com.belsalix.app.Model.DownloadModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;
import com.rajat.pdfviewer.PdfViewerActivity;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The bound fields are package-visible because the generated DownloadActivity$$ViewBinder
     * assigns them directly; they are null until ButterKnife.bind runs.
     */
    RecyclerView recycle_notification;

    LinearLayout relative_back;
    LinearLayout layhome;
    LinearLayout layreport;

    LinearLayout laylive;
    LinearLayout laynotification;
    LinearLayout layyoutube;
    TextView txtnotificationcountbottom;
    /**
     * Shared Intent slot: it holds the launching intent after onCreate and is then overwritten by
     * each navigation intent.
     */
    Intent i;
    /**
     * Rows shown by the list; the item click listener indexes it by adapter position, so it must
     * hold the same rows the adapter was given.
     */
    ArrayList<DownloadModel> notificationList;
    private VolleyService volleyService;
    /**
     * Replaced before every request; postActivityLog passes whichever callback is stored here at
     * the moment it is called.
     */
    private IResult resultCallback = null;
    /**
     * activityId stays empty until the onResume log request succeeds; remark records how the
     * screen was reached; planType is the session user type, and "free" selects the free home
     * screen on back.
     */
    private String activityId = "", remark = "", planType = "";
    String livestatus = "";
    String monthStatus = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The saved language code (default "en") is applied to the resources before
        // setContentView, so the layout and its strings inflate in that language; applying it
        // after inflation would leave the visible text unchanged.
        SharedPreferences prefs = getSharedPreferences("file_lang", MODE_PRIVATE);
        String selectedLanguage = prefs.getString("key_lang", "en");
        Locale myLocale = new Locale(selectedLanguage);
        Configuration config = ComponentHelpers.localeConfiguration(myLocale);
        config.locale = myLocale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        setContentView(R.layout.activity_downloads);
        // Fills the view fields; every use of them below depends on this call running after
        // setContentView.
        ButterKnife.bind(this);
        i = getIntent();

        planType = Session.getInstance(DownloadActivity.this).getUserType();

        Session.getInstance(DownloadActivity.this).getPlanMonth();


        // Only the presence of "backfrom" matters, not its value; it picks the remark sent with
        // both activity logs.
        if (i.hasExtra("backfrom")) {
            remark = "From PDFViwerActivity to DownloadActivity";
        } else {
            remark = "From Dashboard to DownloadActivity";
        }

        // When the screen is opened with an "id" extra, that value is posted as notification_id to
        // WebLink.D0; the callback shows the server message only on a non-success status and
        // otherwise does nothing.
        if (i.hasExtra("id")) {
            String backurl = i.getStringExtra("id");
            resultCallback = new IResult() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {

                        String Status = response.getString("status");
                        String Message = response.getString("message");
                        if (Status.equals("success")) {

                        } else {
                            Toast.makeText(DownloadActivity.this, "" + Message, Toast.LENGTH_SHORT).show();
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
            volleyService = new VolleyService(resultCallback, DownloadActivity.this);
            JSONObject sendObj = null;
            try {
                sendObj = new JSONObject();
                sendObj.put("notification_id", backurl);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            volleyService.postWithDialog(WebLink.D0, sendObj);
        }

        getApplicationContext();
        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);

        notificationList = new ArrayList<>();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycle_notification.setLayoutManager(mLayoutManager);

        // List callback: the list is cleared first so the rows reflect only this response. On
        // success each record becomes one DownloadModel, and a new adapter is attached after the
        // loop.
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {

                    String Status = response.getString("status");
                    String Message = response.getString("message");

                    notificationList.clear();

                    if (Status.equals("success")) {
                        JSONArray array = response.getJSONArray("record");
                        // The loop counter i hides the Intent field i, but only inside this loop.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            DownloadModel model = new DownloadModel();

                            // Record keys map onto model fields as stored: id to fileName, title
                            // to fileUrl, file_name to fileSize, file_type to downloadStatus and
                            // type to filePath. The click handler relies on exactly this mapping.
                            model.fileName = object.getString("id");
                            object.getString("created_at");
                            model.fileUrl = object.getString("title");
                            String videoUrl = object.getString("file_name");
                            model.fileSize = videoUrl;
                            model.downloadStatus = object.getString("file_type");
                            model.filePath = object.getString("type");

                            if (object.getString("type").equals("youtube")) {
                                object.getString("yt_media_id");
                            }
                            notificationList.add(model);
                        }

                        DownloadAdapter adapter = new DownloadAdapter(DownloadActivity.this, notificationList);
                        recycle_notification.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {

                        Toast.makeText(DownloadActivity.this, "" + Message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // A missing key throws JSONException, which is caught here. The rows parsed so
                    // far stay in the list, but no new adapter is set, so the screen keeps its
                    // previous contents.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
            }
        };
        volleyService = new VolleyService(resultCallback, DownloadActivity.this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            // The request sends an empty user_id with notification_status "on". WebLink.V is also
            // reported as page_link in both activity logs.
            sendObj.put("user_id", "");
            sendObj.put("notification_status", "on");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.V, sendObj);


        // Taps dispatch on the row's downloadStatus (the record's file_type). "pdf" opens the
        // library PDF viewer, "video" with filePath "jw" opens the JW player and finishes this
        // screen, and any other combination does nothing. Example: file_type "video" with type
        // "youtube" is ignored.
        recycle_notification.addOnItemTouchListener(new RecyclerItemClickListener(DownloadActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (notificationList.get(position).downloadStatus.equals("pdf")) {
                    String fileSize = "" + notificationList.get(position).fileSize;
                    PdfViewerActivity.Companion companion = PdfViewerActivity.Companion;
                    String fileUrl = "" + notificationList.get(position).fileUrl;
                    companion.getClass();
                    // The arguments go in this order: fileSize (the record's file_name), then
                    // fileUrl (its title), then saveTo.ASK_EVERYTIME, true and an empty map.
                    startActivity(PdfViewerActivity.Companion.launchPdfFromUrl(DownloadActivity.this, fileSize, fileUrl, com.rajat.pdfviewer.util.saveTo.ASK_EVERYTIME, true, java.util.Collections.emptyMap()));
                } else {
                    if (notificationList.get(position).downloadStatus.equals("video")) {
                        if (notificationList.get(position).filePath.equals("jw")) {
                            // The player receives the record's file_name as "videourl" and its id
                            // as "id". This screen finishes, so coming back needs a fresh launch.
                            i = new Intent(DownloadActivity.this, JWPlayerDownloadPlayer.class);
                            i.putExtra("videourl", notificationList.get(position).fileSize);
                            i.putExtra("id", notificationList.get(position).fileName);
                            startActivity(i);
                            finish();
                        }
                    }
                }
            }
        }));

        // Back row: stores a callback that ignores the log response, sends the exit log, then
        // opens the free or paid home screen according to planType and finishes this one.
        relative_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            String Status = response.getString("status");
                            if (Status.equals("success")) {

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {

                    }
                };
                // This call must come after the assignment above, because postActivityLog reads
                // resultCallback from the field.
                postActivityLog();

                // Any planType other than exactly "free", including an empty one, goes to the paid
                // screen.
                if (planType.equals("free")) {
                    i = new Intent(DownloadActivity.this, FreeHomeActivity.class);
                    startActivity(i);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    i = new Intent(DownloadActivity.this, GarbhSanskarPaidActivity.class);
                    startActivity(i);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });

        // The badge shows the session's stored count as text; it is set once here and not
        // refreshed on resume.
        txtnotificationcountbottom.setText("" + Session.getInstance(this).getNotificationCount());
    }

    /**
     * Builds the exit log with the same type, page_link and activity as the onResume log, appends
     * " (Back to Dashboard)" to remark and adds activityId, then posts it to WebLink.X with
     * postRequest rather than postWithDialog. Example: opened from the dashboard and logged
     * successfully, remark becomes "From Dashboard to DownloadActivity (Back to Dashboard)" with
     * the returned id; if the onResume log has not succeeded yet, activity_id is sent as an empty
     * string.
     */
    private void postActivityLog() {

        volleyService = new VolleyService(DownloadActivity.this, resultCallback);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("type", "DownloadActivity");
            sendObj.put("page_link", WebLink.V);
            sendObj.put("activity", "DownloadActivity");
            sendObj.put("remark", remark + " (Back to Dashboard)");
            sendObj.put("activity_id", activityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postRequest(WebLink.X, sendObj);
    }

    /**
     * Runs the default back handling first, then logs the exit and opens the home screen chosen by
     * planType, exactly as the back row does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String Status = response.getString("status");
                    if (Status.equals("success")) {

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        };
        postActivityLog();
        if (planType.equals("free")) {
            i = new Intent(DownloadActivity.this, FreeHomeActivity.class);
            startActivity(i);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            i = new Intent(DownloadActivity.this, GarbhSanskarPaidActivity.class);
            startActivity(i);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    /**
     * Logs each appearance of the screen to WebLink.W with the current remark. On a success status
     * the returned activity_id is kept for the exit log, so it is refreshed every time the screen
     * resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();

        resultCallback = new IResult() {

            @Override
            public void onSuccess(JSONObject response) {
                try {

                    String Status = response.getString("status");
                    if (Status.equals("success")) {
                        activityId = response.getString("activity_id");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
            }
        };
        volleyService = new VolleyService(resultCallback, DownloadActivity.this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("type", "DownloadActivity");
            sendObj.put("page_link", WebLink.V);
            sendObj.put("activity", "DownloadActivity");
            sendObj.put("remark", remark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.W, sendObj);
    }

    /**
     * Bottom bar: each tab starts its screen and finishes this one; only the live tab checks the
     * session before navigating.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The home tab opens the pricing screen and sets no transition animation.
            case R.id.layhome:
                i = new Intent(DownloadActivity.this, NewPaymentPricing.class);
                startActivity(i);
                finish();
                break;

            case R.id.layreport:
                i = new Intent(DownloadActivity.this, DailyActivitesHTML.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            // Paid users go live when profile is "Y" and get the block dialog when it is "N". For
            // any other profile value they go live only if Rday is "1" or "2". Example: profile ""
            // with Rday "3" shows the dialog. Users who are not paid go live with no check.
            case R.id.laylive:
                if (Session.getInstance(DownloadActivity.this).getUserType().equals("paid")) {
                    livestatus = Session.getInstance(DownloadActivity.this).getProfile();
                    monthStatus = Session.getInstance(DownloadActivity.this).getRday();

                    if (livestatus.equals("Y")) {
                        i = new Intent(this, LiveSessionsTabActivity.class);
                        i.putExtra("name", "LiveNow");
                        startActivity(i);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                    } else if (livestatus.equals("N")) {
                        showBlockAccountDialog();

                    } else {
                        if (monthStatus.equals("1") || monthStatus.equals("2")) {
                            i = new Intent(this, LiveSessionsTabActivity.class);
                            i.putExtra("name", "LiveNow");
                            startActivity(i);
                            finish();
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                        } else {
                            showBlockAccountDialog();
                        }
                    }

                } else {
                    i = new Intent(this, LiveSessionsTabActivity.class);
                    i.putExtra("name", "LiveNow");
                    startActivity(i);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                }
                break;

            case R.id.laynotification:
                i = new Intent(DownloadActivity.this, NotificationActivity.class);
                // Passes the origin as ClickFrom and an empty plan_include_month.
                i.putExtra("ClickFrom", "From DownloadActivity Bottom to NotificationActivity");
                i.putExtra("plan_include_month", "");
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layyoutube:
                i = new Intent(DownloadActivity.this, YoutubeChannelActivity.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
        }
    }

    /**
     * Shows the blocked-account popup with the session's sub mobile number and two HTML strings.
     * The yes button leads to the profile screen and finishes this one, while the cross only
     * closes the popup.
     */
    private void showBlockAccountDialog() {
        final Dialog dialog = new Dialog(DownloadActivity.this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // set the custom dialog components - text, image and button
        dialog.setContentView(R.layout.pop_block_account);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // The popup spans 90% of the screen width, truncated to whole pixels (1080 px gives 972);
        // its height wraps the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int height = getResources().getDisplayMetrics().heightPixels;

        dialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);

        // show can throw BadTokenException when the activity window is no longer valid. It is
        // caught so the tap does not crash, and the views are still looked up below.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException wbe) {
            wbe.printStackTrace();
        }
        ImageView cross = (ImageView) dialog.findViewById(R.id.cross);
        TextView txt1 = (TextView) dialog.findViewById(R.id.txt1);
        TextView txt12 = (TextView) dialog.findViewById(R.id.txt12);
        Button yes = (Button) dialog.findViewById(R.id.yes);

        TextView submobileno = (TextView) dialog.findViewById(R.id.submobileno);
        submobileno.setText(Session.getInstance(DownloadActivity.this).getSubMobileNo());

        txt1.setText((Html.fromHtml(getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT)));
        txt12.setText((Html.fromHtml(getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT)));
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isShowing prevents dismissing a popup whose show call failed above.
                if (dialog.isShowing())
                    dialog.dismiss();
                startActivity(new Intent(DownloadActivity.this, ProfileActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
    }
}
