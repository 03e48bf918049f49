/*
 * Lets the user pick English or Hindi on first run and logs the device to the server. A language
 * button stores an uppercase code in Session. selectLanguage then switches the app resources to
 * the lowercase locale, saves it under key_lang in file_lang, and opens
 * LoginRegistrationSelection. Each onResume builds a device record and posts it to deviceLog. The
 * back key closes every activity in this task's affinity.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.lang.reflect.Field;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Languageselection extends AppCompatActivity implements View.OnClickListener {
    public static final int UNSET = 0;
    Button btnAbroad;
    Button btnEnglish;
    Button btnHindi;
    Button btnIndia;
    RelativeLayout back;
    Locale locale;
    IResult resultCallback = null;
    String deviceId = "";
    String deviceInfo = "";
    String sdkVersion = "";
    VolleyService volleyService;

    /**
     * Expects a lowercase code such as en or hi; the updated configuration affects resources
     * loaded after this call, and apply writes the preference without blocking.
     */
    void selectLanguage(String language) {
        this.locale = new Locale(language);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = this.locale;
        res.updateConfiguration(conf, dm);
        SharedPreferences.Editor editor = getSharedPreferences("file_lang", MODE_PRIVATE).edit();
        editor.putString("key_lang", language);
        editor.apply();
        Intent intent = new Intent(Languageselection.this, LoginRegistrationSelection.class);
        intent.putExtra("from", "splash");
        startActivity(intent);
        // The fade runs between starting the next screen and finishing this one.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        finish();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnenglish:
                // Session keeps EN or HI, the form other screens compare against, while the locale
                // and preference get en or hi.
                Session.getInstance(this).setLanguage("EN");
                selectLanguage("en");
                return;
            case R.id.btnhindi:
                Session.getInstance(this).setLanguage("HI");
                selectLanguage("hi");
                return;
            // India, Abroad and back are wired to this listener but fall through here and do
            // nothing.
            default:
                return;
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is set before setContentView so that the layout is laid out without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.languageselection_layout);
        this.btnHindi = (Button) findViewById(R.id.btnhindi);
        this.btnEnglish = (Button) findViewById(R.id.btnenglish);
        this.btnIndia = (Button) findViewById(R.id.btnindia);
        this.btnAbroad = (Button) findViewById(R.id.btnabroad);
        this.btnEnglish = (Button) findViewById(R.id.btnenglish);
        RelativeLayout relcountry = (RelativeLayout) findViewById(R.id.laycountry);
        RelativeLayout rellanguage = (RelativeLayout) findViewById(R.id.laylanguage);
        this.back = (RelativeLayout) findViewById(R.id.back);
        this.btnHindi.setOnClickListener(this);
        this.btnEnglish.setOnClickListener(this);
        this.btnIndia.setOnClickListener(this);
        this.btnAbroad.setOnClickListener(this);
        this.back.setOnClickListener(this);
    }

    @Override // android.app.Activity
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true after finishAffinity closes this activity and those
        // below it with the same affinity.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        ActivityCompat.finishAffinity(this);
        return true;
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    protected void onResume() {
        super.onResume();
        // A new callback is made on every resume; a success reply triggers no further action.
        this.resultCallback = new IResult() {
            @Override // com.belsalix.app.Connectivity.Api.IResult
            public void onSuccess(JSONObject response) {
                try {
                    String status = response.getString("status");
                    if (status.equals("success")) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override // com.belsalix.app.Connectivity.Api.IResult
            public void onError(VolleyError error) {
            }
        };
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String version = Build.VERSION.RELEASE;
        Field[] fields = Build.VERSION_CODES.class.getFields();
        // osName receives every public field of Build.VERSION_CODES; its return value becomes the
        // last word of deviceInfo.
        String codeName = LoginRegistrationSelection.osName(fields);
        // For manufacturer M, model X1 and release 13, this gives M X1 13 followed by a space and
        // codeName.
        this.deviceInfo = manufacturer + " " + model + " " + version + " " + codeName;
        // device_os_version gets the API level, such as 33, not the release string already in
        // deviceInfo.
        this.sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        this.deviceId = Settings.Secure.getString(getContentResolver(), "android_id");
        this.volleyService = new VolleyService(this, this.resultCallback);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("device_id", this.deviceId);
            sendObj.put("device_model", this.deviceInfo);
            sendObj.put("device_os_version", this.sdkVersion);
            sendObj.put("activity", "Languageselection");
            sendObj.put("remark", "First Time");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This runs on every resume, so returning to this screen sends another log entry, each
        // with the remark First Time.
        this.volleyService.postRequest(WebLink.deviceLog, sendObj);
    }
}
