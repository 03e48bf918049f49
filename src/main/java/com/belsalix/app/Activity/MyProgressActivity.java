/*
 * Shows the signed-in user's progress entries in a list and sends the bottom navigation bar and
 * the back action to other screens. onCreate applies the saved language, binds the views,
 * optionally reports an opened notification, and then requests the user's progress records.
 * ProgressResponseListener fills progressList and attaches an adapter whose item clicks go through
 * itemClickListener to a web view of that entry's URL. The listeners read this activity's
 * package-private views and public fields, so those fields are the state it shares with its
 * callbacks. Each navigation starts the next screen and finishes this one.
 */
package com.belsalix.app.Activity;

import android.content.Context;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Interface.ItemClickListenerzoom;
import com.belsalix.app.Model.MyProgressModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class MyProgressActivity extends AppCompatActivity implements View.OnClickListener {
    LinearLayout layhome, layreport, laylive, laynotification, back, layyoutube;
    RecyclerView recycleview;
    TextView txtnotificationcountbottom;
    public static final int DEFAULT_CODE = 0;

    public Intent intent;
    /**
     * userType is read once in onCreate, while liveStatus and planCode are filled only when a paid
     * user taps the live tab.
     */
    public String userType = "", liveStatus = "", planCode = "";
    /**
     * Created in onCreate before the progress request and refilled by ProgressResponseListener,
     * and the adapter's item positions index into it.
     */
    public ArrayList<MyProgressModel> progressList;
    public VolleyService volleyService;
    public ItemClickListenerzoom itemClickListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // code for full screen
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Reads the chosen language from the private file_lang preferences, using en when none is
        // stored, and applies it to the resources before setContentView so the layout inflates
        // with strings in that language.
        SharedPreferences sharedPreferences = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        String key_lang = sharedPreferences.getString("key_lang", "en");
        Locale locale = new Locale(key_lang);
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        setContentView(R.layout.activity_my_progress);
        // Must follow setContentView because the binder looks the views up in the inflated layout,
        // and the listener calls below depend on those views.
        ButterKnife.bind(this);
        getApplicationContext();
        userType = Session.getInstance(MyProgressActivity.this).getUserType();

        layhome.setOnClickListener(this);
        layreport.setOnClickListener(this);
        laylive.setOnClickListener(this);
        laynotification.setOnClickListener(this);
        layyoutube.setOnClickListener(this);

        back.setOnClickListener(this);

        intent = getIntent();
        // When the activity is opened with an id extra, that id is posted as notification_id to
        // WebLink.D0, and NotificationResponseListener shows a toast only if the reply is not a
        // success.
        if (intent.hasExtra("id")) {
            String id = intent.getStringExtra("id");

            JSONObject sendObj = null;
            IResult mResultCallback = new NotificationResponseListener(this);
            volleyService = new VolleyService(mResultCallback, MyProgressActivity.this);
            try {
                sendObj = new JSONObject();
                sendObj.put("notification_id", id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            volleyService.postWithDialog(WebLink.D0, sendObj);
        }

        // Opens WebviewMyProgress with the tapped entry's progressValue as the url extra;
        // ProgressResponseListener fills that value from the record's url field.
        itemClickListener = new ItemClickListenerzoom() {
            @Override
            public void onItemClick(int position) {
                String linkURL = "" + progressList.get(position).progressValue;
                Intent intent = new Intent(MyProgressActivity.this, WebviewMyProgress.class);
                intent.putExtra("url", "" + linkURL);
                startActivity(intent);
            }
        };

        // Created before the request below so the response callback has a list to clear and fill.
        progressList = new ArrayList<>();

        IResult mResultCallback = new ProgressResponseListener(this);
        // Reassigns volleyService, so the field ends up holding the service for the progress
        // request.
        volleyService = new VolleyService(mResultCallback, MyProgressActivity.this);
        String fb_id = Session.getInstance(MyProgressActivity.this).getUserId();
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", fb_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts the user id to WebLink.u0, and ProgressResponseListener turns the record array of
        // the reply into the list rows.
        volleyService.postWithDialog(WebLink.u0, sendObj);

        // Shows the stored notification count in the bottom bar badge, turned into text by string
        // concatenation.
        txtnotificationcountbottom.setText("" + Session.getInstance(MyProgressActivity.this).getNotificationCount());
    }

    @Override
    public void onClick(View v) {
        // Each tab starts its screen and finishes this activity, so this activity is not left on
        // the back stack.
        switch (v.getId()) {
            case R.id.layhome:
                startActivity(new Intent(MyProgressActivity.this, NewPaymentPricing.class));
                finish();
                break;
            case R.id.laylive:
                // Only paid users are checked. A profile value of Y opens live sessions and N
                // shows the block dialog; any other profile value falls back to the plan code,
                // where 1 or 2 opens live sessions and anything else shows the dialog. For
                // example, an empty profile with rday 2 opens live sessions, while rday 3 shows
                // the dialog. Users of any other type open live sessions directly.
                if (userType.equals("paid")) {
                    liveStatus = Session.getInstance(MyProgressActivity.this).getProfile();
                    planCode = Session.getInstance(MyProgressActivity.this).getRday();
                    if (liveStatus.equals("Y")) {
                        Intent intent = new Intent(MyProgressActivity.this, LiveSessionsTabActivity.class);
                        intent.putExtra("name", "LiveNow");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else if (liveStatus.equals("N")) {
                        showBlockAccountDialog();
                    } else if (planCode.equals("1") || planCode.equals("2")) {
                        Intent intent = new Intent(MyProgressActivity.this, LiveSessionsTabActivity.class);
                        intent.putExtra("name", "LiveNow");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else {
                        showBlockAccountDialog();
                    }
                } else {
                    Intent intent = new Intent(MyProgressActivity.this, LiveSessionsTabActivity.class);
                    intent.putExtra("name", "LiveNow");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
                break;
            case R.id.laynotification:
                Intent intent_notification = new Intent(MyProgressActivity.this, NotificationActivity.class);
                // NotificationActivity is told where the tap came from and is given an empty
                // plan_include_month.
                intent_notification.putExtra("ClickFrom", "From MyProgressActivity Bottom to NotificationActivity");
                intent_notification.putExtra("plan_include_month", "");
                startActivity(intent_notification);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layreport:
                startActivity(new Intent(MyProgressActivity.this, DailyActivitesHTML.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.layyoutube:
                startActivity(new Intent(MyProgressActivity.this, YoutubeChannelActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            // Free users and every other user type both return to FreeHomeActivity with a
            // slide-right transition.
            case R.id.back:
                if (userType.equals("free")) {
                    startActivity(new Intent(MyProgressActivity.this, FreeHomeActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    startActivity(new Intent(MyProgressActivity.this, FreeHomeActivity.class));
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                break;
        }
    }


    /**
     * super.onBackPressed runs first and by default finishes the activity. FreeHomeActivity is
     * then started, so back always lands on that screen.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (userType.equals("free")) {
            startActivity(new Intent(MyProgressActivity.this, FreeHomeActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            startActivity(new Intent(MyProgressActivity.this, FreeHomeActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    /**
     * Shows the pop_block_account dialog with the stored mobile number and two HTML-formatted
     * string resources. The yes button closes the dialog, opens ProfileActivity and finishes this
     * activity, while the cross only closes the dialog.
     */
    public final void showBlockAccountDialog() {
        final Dialog blockDialog = new Dialog(this);
        blockDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        blockDialog.setContentView(R.layout.pop_block_account);
        // A transparent window background lets only the layout's own drawing show, in place of the
        // default dialog frame.
        blockDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The width is 90 percent of the screen, cut down to whole pixels, so 1080 px gives 972
        // px, and the height wraps the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        blockDialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        blockDialog.show();
        final ImageView cross = (ImageView) blockDialog.findViewById(R.id.cross);
        final TextView txt1 = (TextView) blockDialog.findViewById(R.id.txt1);
        final TextView txt12 = (TextView) blockDialog.findViewById(R.id.txt12);
        TextView mob_no = (TextView) blockDialog.findViewById(R.id.submobileno);
        mob_no.setText(Session.getInstance(this).getMobileNo());
        final Button yesbtn = (Button) blockDialog.findViewById(R.id.yes);
        // Renders the string resources as HTML in compact mode, which separates block elements
        // with single line breaks.
        txt1.setText(Html.fromHtml(getString(R.string.txt_block_acc1), Html.FROM_HTML_MODE_COMPACT));
        txt12.setText(Html.fromHtml(getString(R.string.txt_block_acc2), Html.FROM_HTML_MODE_COMPACT));

        yesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The isShowing check avoids dismissing a dialog that is already closed.
                if (blockDialog != null && blockDialog.isShowing()) {
                    blockDialog.dismiss();
                }
                startActivity(new Intent(MyProgressActivity.this, ProfileActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (blockDialog != null && blockDialog.isShowing()) {
                    blockDialog.dismiss();
                }
            }
        });
    }
}
