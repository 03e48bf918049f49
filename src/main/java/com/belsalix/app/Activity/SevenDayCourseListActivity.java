/*
 * Shows a list of course entries fetched from the server and routes taps on them to
 * SevenDayCourseVideoAudioListActivity, while a back control and a bottom bar move to other
 * screens. onCreate applies the saved locale, binds the views, registers the item tap handler and
 * posts the language and user id. The response callback fills the shared fields courses, days and
 * the lock flags and messages, which the tap handler reads later. The back control and each
 * bottom-bar item start the next screen and then finish this one.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.belsalix.app.Adapter.SevenDayCourseListAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Connectivity.RecyclerItemClickListener;
import com.belsalix.app.Model.DaysCourseModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SevenDayCourseListActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Bound to R.id.back by the view binder; its clicks reach onClick through the listener set at
     * the end of onCreate.
     */
    LinearLayout relative_back;

    LinearLayout layhome;
    LinearLayout layreport;
    LinearLayout laylive;
    LinearLayout laynotification;
    LinearLayout layyoutube;
    RecyclerView recycle_course_list;
    TextView title;
    TextView txtnotificationcountbottom;
    /**
     * User type from Session; "free" sends back navigation to GarbhSanskarActivity, and any other
     * value, including empty, sends it to FreeHomeActivity.
     */
    public String plan = "";
    public VolleyService volleyService;
    public Intent intent;
    /**
     * language goes into the request, days becomes the screen title, and locked or preLocked equal
     * to "yes" blocks entry 0 or 1 and shows the matching message; all stay empty until a
     * successful response.
     */
    public String language = "", days = "", lockMessage = "", locked = "", preLocked = "", preLockMessage = "";

    /**
     * Replaced with a new list on every successful response, and a new adapter is built over that
     * list each time.
     */
    public ArrayList<DaysCourseModel> courses;
    public SevenDayCourseListAdapter adapter;
    /**
     * Passed as the first argument to ComponentHelpers.setWindowBackgroundColor when the lock
     * dialog is built.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * Shows a title-less dialog whose text is the given message parsed as compact HTML, so markup
     * in the server's lock message renders as formatting; the yes button only dismisses it.
     */
    public final void showHtmlDialog(String lockMessage) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_help_alert_info);
        ComponentHelpers.setWindowBackgroundColor(DEFAULT_POSITION, dialog.getWindow());
        // show() runs before the views are filled; if the window token is no longer valid, the
        // exception is printed and the method still sets the text and listener on the unshown
        // dialog.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        final Button yes = dialog.findViewById(R.id.yes);

        TextView title = dialog.findViewById(R.id.title);
        title.setText(Html.fromHtml(lockMessage, Html.FROM_HTML_MODE_COMPACT));

        yes.setOnClickListener(v -> {

            // isShowing covers the case where show() failed above, so dismiss is only called on a
            // visible dialog.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

        });

    }

    /**
     * After the default back handling, opens a screen chosen by plan with a slide transition; this
     * mirrors the R.id.back case in onClick, so a change to one should be made to both.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        if (plan.equals("free")) {
            startActivity(new Intent(SevenDayCourseListActivity.this, GarbhSanskarActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            startActivity(new Intent(SevenDayCourseListActivity.this, FreeHomeActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }
    @Override
    public void onClick(View view) {
        // Each id handled here had this activity registered as its listener in onCreate, and every
        // case finishes this activity after starting the next one.
        switch (view.getId()) {
            case R.id.back:
                if (plan.equals("free")) {
                    startActivity(new Intent(SevenDayCourseListActivity.this, GarbhSanskarActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    startActivity(new Intent(SevenDayCourseListActivity.this, FreeHomeActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }

                break;
            case R.id.layhome:
                // Home opens NewPaymentPricing without the fade transition the other bar items
                // apply.
                Intent intent = new Intent(SevenDayCourseListActivity.this, NewPaymentPricing.class);
                startActivity(intent);
                finish();
                break;
            case R.id.layreport:
                intent = new Intent(SevenDayCourseListActivity.this, DailyActivitesHTML.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.laylive:
                intent = new Intent(SevenDayCourseListActivity.this, LiveSessionsTabActivity.class);
                // The "name" extra "LiveNow" is what LiveSessionsTabActivity receives from this
                // entry point.
                intent.putExtra("name", "LiveNow");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laynotification:
                intent = new Intent(SevenDayCourseListActivity.this, NotificationActivity.class);
                // ClickFrom records where the navigation came from, and plan_include_month is sent
                // empty from this screen.
                intent.putExtra("ClickFrom", "From SevenDayCourseListActivity Bottom to NotificationActivity");
                intent.putExtra("plan_include_month","");

                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layyoutube:
                intent = new Intent(SevenDayCourseListActivity.this, YoutubeChannelActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
        }
    }
@Override

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is requested before setContentView inflates the layout.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The locale saved under "key_lang" (default "en") is applied before setContentView so
        // that inflated text uses it; the request and item parsing use Session's language instead,
        // which expects codes such as "EN".
        SharedPreferences sharedPreferences = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        String languageStr = sharedPreferences.getString("key_lang", "en");
        Locale locale = new Locale(languageStr);
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        setContentView(R.layout.activity_sevendaycourselist);
        // Must follow setContentView, because the binder looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);

        intent = getIntent();
        plan = Session.getInstance(SevenDayCourseListActivity.this).getUserType();
        courses = new ArrayList<>();
        language = Session.getInstance(SevenDayCourseListActivity.this).getLanguage();

        // The extra is read, but its value is not stored or used.
        if (intent.hasExtra("backfrom")) {
            intent.getStringExtra("backfrom");
        }

        // Taps are detected by a touch listener on the RecyclerView rather than by the adapter, so
        // the position comes from RecyclerItemClickListener and indexes into courses.
        recycle_course_list.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // With no connection, a toast is shown and nothing opens, whatever the lock state.
                if (NetworkConnection.isConnected(SevenDayCourseListActivity.this)) {

                    // The first entry is gated by "lock", the second (recorded) by "pre_lock"
                    if (position == 0) {

                        if (locked.equals("yes")) {
                            showHtmlDialog(lockMessage);

                        } else {
                            Intent ai = new Intent(SevenDayCourseListActivity.this, SevenDayCourseVideoAudioListActivity.class);
                            ai.putExtra("recoded", "off");
                            // dayNumber is the server item's "id", so the id passed on is not the
                            // list position.
                            ai.putExtra("id", courses.get(position).dayNumber);
                            startActivity(ai);

                        }
                    } else if (position == 1) {
                        // Entry 1 is the one opened with recoded "on", and is blocked when
                        // pre_lock is "yes".
                        if (preLocked.equals("yes")) {
                            showHtmlDialog(preLockMessage);
                        } else {

                            Intent ai = new Intent(SevenDayCourseListActivity.this, SevenDayCourseVideoAudioListActivity.class);
                            ai.putExtra("recoded", "on");
                            ai.putExtra("id", courses.get(position).dayNumber);
                            startActivity(ai);
                        }

                    } else {
                        // Other entries open only when pre_lock holds a non-empty value, whatever
                        // that value is. For example, "no" opens entry 3 with recoded "off", while
                        // an empty pre_lock opens nothing.
                        if (!preLocked.equals("")) {
                            Intent ai = new Intent(SevenDayCourseListActivity.this, SevenDayCourseVideoAudioListActivity.class);
                            ai.putExtra("recoded", "off");
                            ai.putExtra("id", courses.get(position).dayNumber);
                            startActivity(ai);
                        }
                    }
                } else {
                    Toast.makeText(SevenDayCourseListActivity.this, getResources().getString(R.string.internate_check), Toast.LENGTH_SHORT).show();
                }
            }
        }));
        // The callback runs only after postWithDialog below has been sent, and it fills the fields
        // that the tap handler reads.
        volleyService = new VolleyService(new IResult() {
            @Override
            public void onSuccess(final JSONObject response) {
                try {
                    // A missing status or message key throws JSONException, which the catch below
                    // only prints, so the screen silently stays empty.
                    String status = response.getString("status");
                    String message = response.getString("message");
                    if (status.equals("success")) {
                        // The new list is assigned before parsing, and the five getString calls
                        // that follow require their keys. A missing key jumps to the catch,
                        // leaving the fields set so far updated and the empty list unattached to
                        // any adapter.
                        courses = new ArrayList<>();
                        courses.clear();
                        response.getString("btn_status");
                        days = response.getString("days");
                        lockMessage = response.getString("lockMsg");
                        locked = response.getString("lock");
                        preLocked = response.getString("pre_lock");
                        preLockMessage = response.getString("pre_lockMsg");
                        JSONArray krishnayatan = response.getJSONArray("krishnayatan");
                        for (int i = 0; i < krishnayatan.length(); i++) {
                            DaysCourseModel course = new DaysCourseModel();
                            course.dayNumber = krishnayatan.getJSONObject(i).getString("id");
                            // The language is read for each item, and only EN, HI, MR and GU fill
                            // the model. For any other value, dayTitle and dayContent keep
                            // DaysCourseModel's defaults. The image key goes into dayTitle and the
                            // title key into dayContent.
                            String lan = Session.getInstance(SevenDayCourseListActivity.this).getLanguage();
                            if (lan.equals("EN")) {
                                course.dayTitle = krishnayatan.getJSONObject(i).getString("EN_image");
                                course.dayContent = krishnayatan.getJSONObject(i).getString("EN_title");
                            }
                            if (lan.equals("HI")) {
                                course.dayTitle = krishnayatan.getJSONObject(i).getString("HI_image");
                                course.dayContent = krishnayatan.getJSONObject(i).getString("HI_title");
                            }
                            if (lan.equals("MR")) {
                                course.dayTitle = krishnayatan.getJSONObject(i).getString("MR_image");
                                course.dayContent = krishnayatan.getJSONObject(i).getString("MR_title");
                            }
                            if (lan.equals("GU")) {

                                course.dayTitle = krishnayatan.getJSONObject(i).getString("GU_image");
                                course.dayContent = krishnayatan.getJSONObject(i).getString("GU_title");
                            }
                            krishnayatan.getJSONObject(i).getString("day");
                            courses.add(course);
                        }


                        // The "days" value from the response is shown as the screen title.
                        title.setText("" + days);
                        // The layout manager and adapter are rebuilt on every successful response,
                        // so the list shows only the latest courses.
                        LinearLayoutManager llm = new LinearLayoutManager(SevenDayCourseListActivity.this, LinearLayoutManager.VERTICAL, false);
                        recycle_course_list.setLayoutManager(llm);
                        adapter = new SevenDayCourseListAdapter(SevenDayCourseListActivity.this, courses);
                        recycle_course_list.setAdapter(adapter);
                        adapter.notifyDataSetChanged();


                    } else {
                        // A non-success status shows the server's message as a toast and leaves
                        // the existing list untouched.
                        Toast.makeText(SevenDayCourseListActivity.this, "" + message, Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onError(VolleyError error) {


                // Errors are only printed: no toast is shown and the list stays as it was.
                error.printStackTrace();
            }
        }, SevenDayCourseListActivity.this);
        String userId = Session.getInstance(SevenDayCourseListActivity.this).getUserId();

        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();

            sendObj.put("language", "" + language);
            sendObj.put("user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request is sent each time onCreate runs, including when the activity is recreated
        // after a configuration change.
        volleyService.postWithDialog(WebLink.SEVEN_DAY_COURSE_LIST, sendObj);

        relative_back.setOnClickListener(this);

        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);
        // The bottom bar badge shows the notification count stored in Session at creation time and
        // is not updated afterwards.
        txtnotificationcountbottom.setText("" + Session.getInstance(SevenDayCourseListActivity.this).getNotificationCount());

    }

    /**
     * Nothing is reloaded here, so returning to this screen keeps the list and lock state from the
     * last response.
     */
    @Override
    public final void onResume() {
        super.onResume();

    }




}
