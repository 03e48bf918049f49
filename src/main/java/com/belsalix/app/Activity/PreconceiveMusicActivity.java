/*
 * Shows a list of music items that are either playable or locked. onCreate applies the saved
 * language, makes the window fullscreen and secure, binds the views, and posts PRECONCEIVE_MUSIC
 * with PreconceiveMusicActivityListResult as the result handler. It also builds itemClickListener:
 * with subscription status "Y", a click posts MEDIA_RECORD for that item's media id, handled by
 * PreconceiveMusicActivityRecordResult; any other status opens a dialog showing lockMessage. The
 * listener reads musicList and lockMessage, so both must be filled before a click.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.Audio.ItemClickListener;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Model.GarbhInsideMusicMantraModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class PreconceiveMusicActivity extends AppCompatActivity {
    public ItemClickListener itemClickListener;
    public LinearLayoutManager layoutManager;
    RecyclerView recycle_raag;
    TextView title1;
    public VolleyService volleyService;
    public ArrayList<GarbhInsideMusicMantraModel> musicList;
    public String userId = "";
    public String subscriptionStatus = "";
    public String recordUrl = "";
    public String lockMessage = "";

    /**
     * Back reopens PreconceiveActivity and closes this screen, with a slide animation.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, PreconceiveActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        Locale locale;
        SharedPreferences preferences = getSharedPreferences("file_lang", MODE_PRIVATE);
        // The language code comes from file_lang/key_lang, defaulting to "en", and is applied
        // before setContentView so the layout inflates with localized resources.
        String language = preferences.getString("key_lang", "en");
        locale = new Locale(language);
        Configuration configuration = ComponentHelpers.localeConfiguration(locale);
        configuration.locale = locale;
        getResources().updateConfiguration(configuration,
                getResources().getDisplayMetrics());
        setContentView(R.layout.preconceivemusic_layout);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        userId = Session.getInstance(this).getUserId();
        Session.getInstance(this).getSessionValue();
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycle_raag.setLayoutManager(layoutManager);
        // Subscription status is read once here and the click listener uses this copy, so a change
        // in the session takes effect only after the screen is recreated.
        subscriptionStatus = Session.getInstance(this).getPreUserType();
        PreconceiveMusicActivityListResult resultListener = new PreconceiveMusicActivityListResult(this);
        // volleyService is replaced on each unlocked click with one that reports to the record
        // handler.
        this.volleyService = new VolleyService(resultListener, this);
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("user_id", "");
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        this.volleyService.postWithDialog(WebLink.PRECONCEIVE_MUSIC, params);
        this.itemClickListener = new ItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // Only the exact value "Y" unlocks playback.
                if (subscriptionStatus.equals("Y")) {
                    // The clicked position indexes musicList directly, so it must lie inside the
                    // list.
                    String str = musicList.get(i).mediaId;
                    PreconceiveMusicActivityRecordResult recordListener = new PreconceiveMusicActivityRecordResult(PreconceiveMusicActivity.this);
                    volleyService = new VolleyService(recordListener, PreconceiveMusicActivity.this);
                    JSONObject jSONObject2 = null;
                    try {
                        jSONObject2 = new JSONObject();
                        jSONObject2.put("user_id", userId);
                        jSONObject2.put("jw_media_id", str);
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                    volleyService.postWithDialog(WebLink.MEDIA_RECORD, jSONObject2);
                    return;
                }
                String str2 = lockMessage;
                Dialog dialog = new Dialog(PreconceiveMusicActivity.this);
                // The feature must be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_alert_lock_meg);
                ComponentHelpers.setWindowBackgroundColor(0, dialog.getWindow());
                // show() can throw BadTokenException if the activity window is gone; the exception
                // is logged, and the button is still wired up afterwards.
                try {
                    dialog.show();
                } catch (android.view.WindowManager.BadTokenException badTokenException) {
                    badTokenException.printStackTrace();
                }
                Button button = dialog.findViewById(R.id.btnsubmit);
                TextView textView = dialog.findViewById(R.id.title);
                TextView textView2 = dialog.findViewById(R.id.txttitlealert);
                textView.setText("" + str2);
                button.setOnClickListener(new PreconceiveMusicActivityLockDialogCloseListener(dialog));
            }
        };
    }
}
