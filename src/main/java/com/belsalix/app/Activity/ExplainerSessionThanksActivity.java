/*
 * Shows a full-screen, localized thank-you image and sends the user back to the free explainer
 * session screen, either from the system back key or by tapping the back layout. onCreate applies
 * the saved locale before inflating the layout. It then binds the views through the generated
 * binder and calls setUpValues, which needs those bound fields to pick the image and attach the
 * click listener. Each time the screen resumes, it posts an activity-log record to the server
 * through VolleyService.postWithDialog, and the callbacks only catch and print failures.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ExplainerSessionThanksActivity extends AppCompatActivity implements View.OnClickListener {


    ImageView thanksimage;
    RelativeLayout layback;
    public String languageCode = "";
    public VolleyService volleyService;
    public static final int defaultValue = 0;

    /**
     * Both back paths end the same way: they open ExplainerSessionFreeActivity, finish this screen
     * and play the left-slide animation, so the user returns to one place however they leave.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(ExplainerSessionThanksActivity.this, ExplainerSessionFreeActivity.class));
        finish();
        // The animation override runs after startActivity and finish, so it applies to the
        // transition those calls just started.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layback) {
            startActivity(new Intent(ExplainerSessionThanksActivity.this, ExplainerSessionFreeActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set before setContentView so the first layout pass already lacks
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The locale comes from the "file_lang" preferences under "key_lang", defaulting to "en",
        // and must be applied before setContentView so the inflated layout resolves strings and
        // drawables for that locale.
        SharedPreferences config = getSharedPreferences("file_lang", MODE_PRIVATE);
        String strLang = config.getString("key_lang", "en");
        Locale locale = new Locale(strLang);
        Configuration config2 = ComponentHelpers.localeConfiguration(locale);
        config2.locale = locale;
        getResources().updateConfiguration(config2, getResources().getDisplayMetrics());
        setContentView(R.layout.explainer_session_thanks_layout);
        // Binding runs the generated ViewBinder, which fills thanksimage and layback; setUpValues
        // dereferences both, so it must come after this call.
        ButterKnife.bind(this);
        setUpValues();
    }

    private void setUpValues() {
        getApplicationContext();
        // The image choice uses the Session language, not the locale preference read in onCreate.
        // The match is exact and case-sensitive, so "EN" gets thank_you_en while "en", "HI" or an
        // empty string all get thanks_en_exp.
        languageCode = Session.getInstance(this).getLanguage();
        Session.getInstance(this).getUserId();

        layback.setOnClickListener(this);

        if (languageCode.equals("EN")) {
            thanksimage.setBackgroundResource(R.drawable.thank_you_en);
        } else {
            thanksimage.setBackgroundResource(R.drawable.thanks_en_exp);

        }

    }

    /**
     * The log post runs on every resume, so returning to this screen from the background sends
     * another record.
     */
    @Override
    protected void onResume() {
        super.onResume();
        IResult mResultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    if (response.getString("status").equals("success")) {
                    } else {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                try {
                    NetworkResponse response = error.networkResponse;
                    // Only an HTTP 422 reply has its body parsed, as JSON with an "error" object
                    // that may carry device_id, device_model or device_os_version keys. Any other
                    // status falls through without action.
                    if (response.statusCode == 422) {
                        String json = new String(response.data);
                        try {
                            JSONObject obj = new JSONObject(json);
                            JSONObject jObject = obj.getJSONObject("error");
                            if (jObject.has("device_id")) {
                            }
                            if (jObject.has("device_model")) {
                            }
                            if (jObject.has("device_os_version")) {
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception error1) {
                    error1.printStackTrace();
                }
            }
        };
        // A fresh VolleyService tied to this callback is created on each resume and replaces the
        // previous one in the field.
        volleyService = new VolleyService(mResultCallback, ExplainerSessionThanksActivity.this);
        JSONObject object = null;

        try {
            object = new JSONObject();
            // The log payload names this screen as both type and activity, with an empty page_link
            // and the remark "Thanks".
            object.put("type", "ExplainerSessionThanksActivity");
            object.put("page_link", "");
            object.put("activity", "ExplainerSessionThanksActivity");
            object.put("remark", "Thanks");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.ACTIVITY_LOG, object);

    }
}
