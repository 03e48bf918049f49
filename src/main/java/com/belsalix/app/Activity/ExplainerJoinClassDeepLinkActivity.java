/*
 * Shows a class reached by deep link and lets the user join its Zoom meeting once a countdown
 * ends. onCreate applies the saved language, binds the views and posts the user id and language to
 * the deep-link endpoint. ExplainerJoinClassDeepLinkActivityClassDetailsCallback then fills the
 * views, the meeting number, the password and alertMessage, and starts the countdown runnable that
 * sets canJoin. Tapping pbtn either shows alertMessage or, once canJoin is set, records a join
 * through requestZoomAction, whose callback stores zoomActivityId and opens Zoom; onResume later
 * reports the leave. resultListener must be set before each requestZoomAction call, because that
 * method builds a new VolleyService from it.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.belsalix.app.R;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Database.DatabaseHelper;
import com.belsalix.app.Utility.Session;

import app.dialog.AppUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ExplainerJoinClassDeepLinkActivity extends AppCompatActivity implements View.OnClickListener{
    ImageView img;
    ProgressBar progressBar2;
    TextView title;
    TextView txtdescription;
    RelativeLayout timerlay;
    TextView txtdays;
    TextView txthours;
    TextView txtmintus;
    TextView txtsecond_new;
    RelativeLayout pbtn;
    TextView text;
    LinearLayout back;
    LinearLayout laytimer;
    /**
     * Swapped for each request: first the class-details callback, then a Zoom callback for "in" or
     * "out".
     */
    public IResult resultListener = null;
    public VolleyService volleyService;
    /**
     * All start empty. A non-empty zoomActivityId means a join was recorded and its leave report
     * has not yet been sent. meetingNumber and meetingPassword come from the details response and
     * form the zoomus join URI.
     */
    public String userId = "", language = "",zoomActivityId = "",alertMessage = "",meetingNumber="",meetingPassword="";
    public Intent intent;
    public Context context;
    public DatabaseHelper databaseHelper;
    /**
     * Bound to the main looper, so the countdown runnable that reposts itself here always updates
     * views on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Only the countdown runnable changes this, so it stays false until the details have loaded
     * and the first tick has passed before_time.
     */
    public boolean canJoin = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //to change language based on the saved preference.
        SharedPreferences preferences = getSharedPreferences("file_lang", MODE_PRIVATE);
        // Falls back to "en" when no language has been saved yet.
        String lang = preferences.getString("key_lang", "en");
        Locale locale = new Locale(lang);
        Configuration configuration = ComponentHelpers.localeConfiguration(locale);
        configuration.locale = locale;
        // The locale is applied before setContentView so that the layout's strings inflate in the
        // chosen language.
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        setContentView(R.layout.explainerjoinclassdeeplinkactivity);
        // The click listeners set below use pbtn and back, so this bind must come first.
        ButterKnife.bind(this);

        intent = getIntent();
        context = getApplicationContext();
        databaseHelper = new DatabaseHelper(context);
        databaseHelper.getWritableDatabase();
        databaseHelper.getReadableDatabase();
        language = Session.getInstance(this).getLanguage();
        userId = Session.getInstance(this).getUserId();
        if(intent.hasExtra("backfrom")){
            String backfrom =intent.getStringExtra("backfrom");
        }
        String deviceModel =  Session.getInstance(this).getDeviceModel();
        // The first request's responses go to the details callback, because the VolleyService
        // below is built with it.
        resultListener = new ExplainerJoinClassDeepLinkActivityClassDetailsCallback(this);
        volleyService = new VolleyService(resultListener, this);
        JSONObject sendObject = null;
        try {
            sendObject = new JSONObject();
            sendObject.put("user_id", userId);
            sendObject.put("language", "" + language);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request runs asynchronously. A pbtn tap before the response arrives sees canJoin
        // false and an empty alertMessage.
        volleyService.postWithDialog(WebLink.EXPLAINER_DEEP_LINK_CLASS, sendObject);
        pbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckTimeDiff();
            }
        });
        // Back taps go to onClick(View) below.
        back.setOnClickListener(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The first resume after a recorded join, such as the return from the Zoom app, posts the
        // leave event for that activity id once.
        if (!zoomActivityId.equalsIgnoreCase("")) {
            // The listener is set first because requestZoomAction builds its VolleyService from
            // it. With "out", the callback only reacts to a failure status.
            resultListener = new ExplainerJoinClassDeepLinkActivityZoomActivityCallback(this, "out");
            requestZoomAction(zoomActivityId, "out");
            // Cleared straight away, so a later resume posts nothing more, even if this leave
            // request fails.
            zoomActivityId = "";
        }
    }
    /**
     * Acts on the pbtn tap: it records a join when canJoin is set, and otherwise shows the alert
     * text from the server.
     */
    private void CheckTimeDiff(){
        if(canJoin) {
            String data = "zoomus://zoom.us/join?confno=" + meetingNumber + "&pwd=" + meetingPassword;
            // A null result means no installed app handles the zoomus scheme, so the store page
            // for the Zoom app opens instead.
            if (new Intent(Intent.ACTION_VIEW, Uri.parse(data)).resolveActivity(getPackageManager()) != null) {
                String newString = meetingNumber;
                resultListener = new ExplainerJoinClassDeepLinkActivityZoomActivityCallback(this, "in");
                // Only the join is reported here; Zoom itself opens in the callback after the
                // server answers success, so a failed report never launches it.
                requestZoomAction(newString, "in");
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=us.zoom.videomeetings")));
            }
        }else{
            // Before the countdown ends, the alertMessage received with the details is shown in
            // the pop_live_timeralert layout.
            final Dialog dialog=new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.pop_live_timeralert);
            TextView title=(TextView) AppUtils.showDialogWithColor(0, dialog.getWindow(), dialog, R.id.txt1);
            final Button yes=(Button)dialog.findViewById(R.id.yes);
            String language = Session.getInstance(context).getLanguage();
            title.setText(Html.fromHtml(alertMessage, Html.FROM_HTML_MODE_COMPACT));
            yes.setOnClickListener(new ExplainerJoinClassDeepLinkActivityAlertCloseListener(dialog));
        }
    }
    /**
     * Case-insensitive "in" sends user_id, meeting_id, type "days" and joinby "deeplink" to the
     * join endpoint. "out" sends user_id and zoomActivityId to the leave endpoint. Any other value
     * posts nothing.
     */
    public final void requestZoomAction(final String zoomId,  final String inout) {
        volleyService = new VolleyService(resultListener, this);
        JSONObject sendObject = null;
        try {
            sendObject = new JSONObject();
            sendObject.put("user_id", userId);
            if (inout.equalsIgnoreCase("in")) {
                sendObject.put("meeting_id", zoomId);
                sendObject.put("type", "days");
                sendObject.put("joinby", "deeplink");
            }
            if (inout.equalsIgnoreCase("out")) {
                sendObject.put("zoomActivityId", zoomId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (inout.equalsIgnoreCase("in")) {
            volleyService.postWithDialog(WebLink.ZOOM_ACTIVITY_IN, sendObject);
        }
        if (inout.equalsIgnoreCase("out")) {
            volleyService.postWithDialog(WebLink.ZOOM_ACTIVITY_OUT, sendObject);
        }
    }
    @Override
    public void onBackPressed() {
        // After the default back handling, the home screen is started and this activity finishes
        // with a slide-out animation, the same as the back view does.
        super.onBackPressed();
        startActivity(new Intent(ExplainerJoinClassDeepLinkActivity.this, FreeHomeActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
    @Override
    public void onClick(View view) {
        // Only the back view is registered with this listener.
        if(view.getId() == R.id.back){
            startActivity(new Intent(ExplainerJoinClassDeepLinkActivity.this, FreeHomeActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }
    /**
     * Called by the details callback when the status is not success. It shows alertMessage in a
     * dialog that ignores outside touches, and its yes button returns to the home screen.
     */
    public final void showInfoDialog() {
        Dialog dialog=new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_help_alert_info);
        dialog.setCanceledOnTouchOutside(false);
        ComponentHelpers.setWindowBackgroundColor(0, dialog.getWindow());
        // show can throw BadTokenException when the activity's window is gone, for example if the
        // response arrives after the user has left; the exception is only logged.
        try{
            dialog.show();
        }catch (WindowManager.BadTokenException e){
            e.printStackTrace();
        }
        final Button yes=(Button)dialog.findViewById(R.id.yes);
        TextView title=dialog.findViewById(R.id.title);
        title.setText(Html.fromHtml(alertMessage, Html.FROM_HTML_MODE_COMPACT));
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If show failed, isShowing is false and the tap does nothing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    startActivity(new Intent(ExplainerJoinClassDeepLinkActivity.this, FreeHomeActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
        });
    }
}
