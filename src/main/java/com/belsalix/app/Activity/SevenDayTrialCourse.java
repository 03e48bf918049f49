/*
 * Shows a full-screen trial-course explainer in the saved language, then posts a request for
 * explainer details whose response goes to SevenDayTrialCourseDetailsResult. onCreate sets the
 * locale before inflating the layout, binds the widgets, picks a language-specific image and
 * clears the stored slot booking before the request. Skip and back lead to FreeHomeActivity, join
 * leads to ExplainerTimeSlotRegistration, and each path finishes this activity.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SevenDayTrialCourse extends AppCompatActivity implements View.OnClickListener {
    public VolleyService volleyService;
    /**
     * Set from Session in onCreate and compared with "EN" to choose which image to show.
     */
    public String languageCode = "";
    /**
     * The widget fields are package-private so the binder in the same package can assign them
     * directly.
     */
    RelativeLayout layskip;

    TextView txtdecription;
    RelativeLayout layjoinnow;
    ImageView imggif;
    TextView txtdate;
    ImageView layvjsimg;
    ImageView imggarbhotsav;
    ImageView imggarbhotsavhi;
    ProgressBar progressBarabout1;
    ProgressBar progresswrs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is made full screen before setContentView, so the layout is laid out without
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        SharedPreferences prefs = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        // The locale comes from the file_lang preference, with "en" when nothing is stored; the
        // image choice below reads Session's language separately.
        String restoredText = prefs.getString("key_lang", "en");
        Locale locale = new Locale(restoredText);
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        // The configuration is updated before setContentView so the inflated layout resolves its
        // strings in the chosen locale.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        setContentView(R.layout.sevendaytrialcourse_layout);
        getApplicationContext();
        Session.getInstance(SevenDayTrialCourse.this).getMotherName();
        languageCode = Session.getInstance(SevenDayTrialCourse.this).getLanguage();
        Session.getInstance(SevenDayTrialCourse.this).getEmailId();
        Session.getInstance(SevenDayTrialCourse.this).getMobileNo();
        Session.getInstance(SevenDayTrialCourse.this).getUserId();
        // binds the views through the generated ViewBinder
        ButterKnife.bind(this);
        // Both buttons share this activity as their listener, and onClick tells them apart by view
        // id.
        layskip.setOnClickListener(SevenDayTrialCourse.this);
        layjoinnow.setOnClickListener(this);
        new ArrayList<>();
        // The match is case-sensitive: only "EN" shows the _en drawable, and any other value, such
        // as "en" or "", shows the _hi one.
        if (languageCode.equals("EN")) {
            imggif.setBackgroundResource(R.drawable.exp_txt_free_en);
        } else {
            imggif.setBackgroundResource(R.drawable.exp_txt_free_hi);
        }
        SharedPreferences.Editor editor = Session.getInstance(SevenDayTrialCourse.this).editor;
        // slot_book is reset to an empty string, and commit writes it synchronously before the
        // request is built.
        editor.putString("slot_book", "");
        editor.commit();
        IResult mResultCallback = new SevenDayTrialCourseDetailsResult(SevenDayTrialCourse.this);

        volleyService = new VolleyService(mResultCallback, SevenDayTrialCourse.this);
        String token = Session.getInstance(SevenDayTrialCourse.this).getUserId();
        // If a put throws, accessJson keeps whatever fields were added before the failure and is
        // still posted.
        JSONObject accessJson = null;
        try {
            accessJson = new JSONObject();
            accessJson.put("display_in", "register");
            accessJson.put("user_id", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The response is delivered to the callback created above, not to this method.
        volleyService.postRequest(WebLink.EXPLAINER_DETAILS, accessJson);

    }


    @Override
    public final void onBackPressed() {
        // The default back handling runs first, then the activity sends the user to the free home
        // screen, just as the skip button does.
        super.onBackPressed();
        final Intent intent = new Intent(SevenDayTrialCourse.this, FreeHomeActivity.class);
        intent.putExtra("from", "splash");
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Clicks from any id other than the two listed buttons fall through without action.
        switch (view.getId()) {
            case R.id.layskip:
                Intent intent = new Intent(SevenDayTrialCourse.this, FreeHomeActivity.class);
                intent.putExtra("from", "splash");
                startActivity(intent);
                finish();

                break;
            case R.id.layjoinnow:
                Intent intents = new Intent(SevenDayTrialCourse.this, ExplainerTimeSlotRegistration.class);
                startActivity(intents);
                // Finishing here removes this screen from the back stack, so leaving the
                // registration screen does not return to it.
                finish();
                break;
        }
    }

}
