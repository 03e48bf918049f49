/*
 * A full-screen menu screen, shown in a language read from stored preferences, that leads to the
 * free GS course list, the VJS video list or back to GarbhSanskarActivity. onCreate applies the
 * locale, inflates the layout, binds the views through the generated binder, shows or hides an
 * image based on a session flag, and routes every bound view's clicks to onClick. Each onResume
 * builds a fresh VolleyService and posts an activity-log record, so every return to the foreground
 * logs again. Every navigation path starts the next activity, finishes this one and plays a fade
 * transition.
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
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class FreeContainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * These view fields are filled by the generated ViewBinder and stay null until
     * ButterKnife.bind runs in onCreate.
     */
    RelativeLayout layback;
    RelativeLayout btnvjs;
    RelativeLayout btngs;
    RelativeLayout laygs;
    RelativeLayout layvjs;
    ImageView blikimg;
    /**
     * This field is replaced in every onResume with a service tied to that resume's callback.
     */
    public VolleyService volleyService;
    public static final int defaultCode = 0;

    @Override
    public final void onBackPressed() {
        // Back always leads to GarbhSanskarActivity with a fade, whatever screen opened this one.
        super.onBackPressed();
        startActivity(new Intent(FreeContainActivity.this, GarbhSanskarActivity.class));
        finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is set before setContentView so the window starts without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The language code comes from "file_lang" under "key_lang". With nothing stored it
        // becomes Locale("en").
        SharedPreferences preferences = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        String lang = preferences.getString("key_lang", "en");
        Locale locale = new Locale(lang);

        Configuration config = ComponentHelpers.localeConfiguration(locale);

        config.locale = locale;
        // Updating the resources before setContentView makes the inflated layout resolve its
        // strings in the chosen locale.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        setContentView(R.layout.free_contain_layout2);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout. Before it, the listener calls below would hit null fields.
        ButterKnife.bind(this);

        // Only the exact value "y" hides the image. A missing key yields "", which takes the Glide
        // branch and loads the drawable.
        if (Session.getInstance(this).prefs.getString("show_vjs", "").equals("y")) {
            blikimg.setVisibility(View.GONE);
        } else {
            Glide.with(this)
                    .load(R.drawable.vjs_new2)
                    .into(blikimg);
        }
        // All five bound views share this activity as listener, and onClick tells them apart by
        // id.
        btnvjs.setOnClickListener(this);
        btngs.setOnClickListener(this);
        laygs.setOnClickListener(this);
        layvjs.setOnClickListener(this);
        layback.setOnClickListener(this);

    }
    @Override
    public final void onResume() {
        super.onResume();
        // calling the volley service here //

        IResult mResultCallback = new IResult() {
            // The log callback reads the status but changes nothing on screen. A missing key is
            // caught and printed.
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    response.getString("status").equals("success");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {
                try {
                    String json = null;
                    // A failure with no HTTP response, such as no connection, leaves
                    // networkResponse null. The statusCode read then throws, and the outer catch
                    // prints it. Only a 422 body is parsed for field errors.
                    NetworkResponse response = error.networkResponse;
                    switch (response.statusCode) {
                        case 422:
                            json = new String(response.data);
                            try {
                                JSONObject jsonError = new JSONObject(json);
                                JSONObject errors = jsonError.getJSONObject("error");
                                if (errors.has("device_id")) {
                                }
                                if (errors.has("device_model")) {
                                }
                                if (errors.has("device_os_version")) {
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        volleyService = new VolleyService(mResultCallback, this);
        JSONObject sendObj = null;
        try {

            // The log payload names this screen. page_link is left empty.
            sendObj = new JSONObject();
            sendObj.put("type", "FreeContainActivity");
            sendObj.put("page_link", "");
            sendObj.put("activity", "FreeContainActivity");
            sendObj.put("remark", "Gs & VJS");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        volleyService.postWithDialog(WebLink.activityLog, sendObj);
    }
    @Override
    public void onClick(View v) {
        // laygs and btngs both open FreeGsCourseList, and layvjs and btnvjs both open
        // VjsVideoListActivity. Only the btn variants add the "from" extra.
        switch (v.getId()) {
            case R.id.layback:
                startActivity(new Intent(FreeContainActivity.this, GarbhSanskarActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            case R.id.laygs:
                startActivity(new Intent(FreeContainActivity.this, FreeGsCourseList.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.layvjs:
                startActivity(new Intent(FreeContainActivity.this, VjsVideoListActivity.class));
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.btngs:
                Intent intent2 = new Intent(FreeContainActivity.this, FreeGsCourseList.class);
                // The receiving list stores "from"="home". FreeGsCourseList goes back to
                // GarbhSanskarActivity whether or not it is set.
                intent2.putExtra("from", "home");
                startActivity(intent2);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.btnvjs:
                Intent intent = new Intent(FreeContainActivity.this, VjsVideoListActivity.class);
                intent.putExtra("from", "home");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

        }
    }

}
