/*
 * Shows three server-loaded audio lists (raag, vaidik, Isht) as tabs over one RecyclerView and
 * plays them through MediaPlayerService. onCreate and onResume pick a tab from the musictype extra
 * and Splash.redirectState, assign resultCallback, then call a load method. That method's handler
 * parses the response into raagList, vedicList or ishtList and installs a new adapter wired to
 * itemClickListener. Splash.pendingLinkB names the tab on show, and the click handlers pick their
 * list by it. Playing rebuilds playingList from that list, and playTrack stores it through
 * StorageUtil before starting or signalling the service; locked items open an upgrade dialog, a
 * lock message or a birth-details prompt instead.
 */
package com.belsalix.app.Audio;

import app.components.ComponentHelpers;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.belsalix.app.R;
import com.belsalix.app.Activity.GarbhSanskarActivity;
import com.belsalix.app.Activity.GarbhSanskarPaidActivity;
import com.belsalix.app.Activity.NewPaymentPricing;
import com.belsalix.app.Activity.ProfileActivity;
import com.belsalix.app.Activity.Splash;
import com.belsalix.app.Adapter.GarbhSanskarRaagMusicAdapter;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Database.DatabaseHelper;
import com.belsalix.app.Model.GarbhInsideMusicMantraModel;
import com.belsalix.app.Model.MusicPlayingModel;
import com.belsalix.app.Utility.Session;

import app.dialog.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The repeat mode is kept in two static Splash flags: this class sets isWorkshopOpen while repeat
 * one is on and isRateUsOpen while repeat all is on, clearing the other flag each time one is
 * switched on. The icons and their click areas come in on/off pairs, and every handler that
 * changes a mode sets one member of each pair VISIBLE and the other GONE, so the visible icon, the
 * live click area and the flag agree.
 */
public class MusicPlayerKC extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener{
    /**
     * Tab headers: a tap on raag_click, vedic_click or isht_click restyles the three headers, sets
     * Splash.pendingLinkB and requests that tab's list from the server.
     */
    RelativeLayout relative_back,raag_click,vedic_click,isht_click;
    /**
     * The txt_* labels and *_bg strips form the tab headers. The selected tab gets its own text
     * color and gradient, while the other two get R.color.usertitles and the line_draw background;
     * every styling block in this class sets all six views so no header keeps an old look.
     */
    TextView vedic_bg,txt_raag,txt_vedic,txt_isht,raag_bg,isht_bg,music_title,txtishtinfo;
    ProgressBar progressBar2;
    ImageView music_img,play_music_btn,txtishtmantraimage,repeatoneOn,repeatoneOff,repeatall,repeatallgray;
    RelativeLayout repeatoneOnClick,repeatoneOffClick,repeatallClick,repeatallgrayClick;
    LinearLayout secondlayout;
    TextView nowplayingid;
    TextView nowplayingid1;
    TextView repeatalltitleid;
    TextView playalltitleid;
    /**
     * Static, so these view references outlive this activity instance and are replaced each time
     * onCreate runs. playTrack and the player handlers write the current title and the play or
     * pause icon through them.
     */
    public static ImageView playButtonImage;
    public static TextView songPlayingNameView;
    public static SeekBar songSeekBar, seekBar;
    public static int playbackFlag;
    public static TextView currentDurationLabel, totalDurationLabel;
    /**
     * onCreate shows these two layouts only when Splash.isSplashDone is set, and playTrack sets
     * that flag and shows them, so the mini player appears once something has been started.
     */
    public static RelativeLayout miniPlayerLayout, playIconLayout;
    public LinearLayout playButtonLayout, pauseButtonLayout;
    public ImageView musicThumbnail;
    public Intent launchIntent;
    public Context appContext;
    public DatabaseHelper databaseHelper;
    public ItemClickListener itemClickListener;
    /**
     * One list per tab, each filled by the matching response handler. The adapter position a tap
     * reports indexes into whichever list Splash.pendingLinkB names, so the adapter must be built
     * from that same list. The raag and vaidik handlers replace all three with new lists, which
     * leaves the other tabs empty until they are loaded again.
     */
    public ArrayList<GarbhInsideMusicMantraModel> raagList;
    public ArrayList<GarbhInsideMusicMantraModel> vedicList;
    public ArrayList<GarbhInsideMusicMantraModel> ishtList;
    /**
     * The queue handed to MediaPlayerService. It is null until the first play from this screen,
     * then rebuilt from a whole tab list each time playback starts.
     */
    public ArrayList<MusicPlayingModel> playingList;
    public Utilities utilities;
    /**
     * membershipType "free" routes locked taps to the upgrade dialog and back navigation to
     * GarbhSanskarActivity; any other value means the paid home screen and lock messages. The four
     * birth fields receive raw values from the session preferences when an Isht item or tab needs
     * them.
     */
    public String language = "",membershipType = "", motherDob = "", motherTob = "", fatherDob = "", fatherTob = "";
    public VolleyService volleyService;
    /**
     * The handler for the next list request. Each load method passes the value held here to a new
     * VolleyService, so it must be assigned before the load call; reassigning the field afterwards
     * cannot change the reference a request was already given.
     */
    public IResult resultCallback = null;
    /**
     * planMonth and planAllMonth come from the launch extras and go out in every list request as
     * month and plan_month; playTrack also stamps planMonth on each queued track. musicType is the
     * musictype extra, or "" when that extra is absent.
     */
    public String planMonth = "",planAllMonth = "",musicType="";

    /**
     * Finishes this screen through the default back handling, then starts GarbhSanskarActivity for
     * free members and GarbhSanskarPaidActivity for anyone else. Unlike the on-screen back arrow,
     * no slide animation is set here.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        if (membershipType.equals("free"))
        {
            Intent intent = new Intent(MusicPlayerKC.this, GarbhSanskarActivity.class);
            startActivity(intent);
        }

        else
        {
            Intent intent = new Intent(MusicPlayerKC.this, GarbhSanskarPaidActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Builds the screen in a fixed order: locale and window flags, content view, session values
     * and extras, the optional notification-read call, tab styling, the first list request, then
     * the click handlers and player controls. Adapters copy itemClickListener when a response
     * handler builds them, so the listener must be assigned before the first response is handled.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The language code stored under key_lang in the file_lang preferences, "en" when unset,
        // becomes the resource locale before setContentView, so the inflated layout and strings
        // use it. This is a different source from Session.getLanguage, which decides only the
        // title font and the upgrade image.
        Locale locale = new Locale(getSharedPreferences("file_lang",Context.MODE_PRIVATE).getString("key_lang", "en"));
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        // FLAG_SECURE blocks screenshots and keeps the window off non-secure displays;
        // FLAG_FULLSCREEN hides the status bar while this screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.music_player);

        // Created up front because the Isht response handlers clear and refill ishtList without
        // creating it, while the raag and vaidik handlers replace all three lists with new ones.
        ishtList = new ArrayList<GarbhInsideMusicMantraModel>();

        // The display stays awake for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ButterKnife.bind(this);

        // The Session language picks the title font, and the user type picks upgrade-versus-lock
        // handling and the back target for the rest of this screen's life.
        language=Session.getInstance(MusicPlayerKC.this).getLanguage();
        Session.getInstance(MusicPlayerKC.this).getMotherName();
        membershipType= Session.getInstance(MusicPlayerKC.this).getUserType();

        launchIntent = getIntent();
        appContext = getApplicationContext();

        // getWritableDatabase and getReadableDatabase are called here only for their effect of
        // opening the database; the returned handles are not kept.
        databaseHelper = new DatabaseHelper(appContext);
        databaseHelper.getWritableDatabase();
        databaseHelper.getReadableDatabase();

        // Either extra may be absent, leaving the field null. org.json's put then removes the key,
        // so month or plan_month is missing from the request body rather than sent empty.
        planAllMonth = launchIntent.getStringExtra("PlanAllmonth");
        planMonth = launchIntent.getStringExtra("Plan_month");

        // Without this extra musicType stays "", and both the styling chains and the request
        // selection fall back to Splash.redirectState.
        if (launchIntent.hasExtra("musictype"))
            musicType = launchIntent.getStringExtra("musictype");

        // A launch from a notification carries its id, and the screen reports it read through
        // WebLink.notificationRead before building the tabs. The handler reacts only to a
        // non-success status, by showing the server's message.
        if(launchIntent.hasExtra("id"))
        {
            String m= launchIntent.getStringExtra("id");

            resultCallback = new IResult() {

                @Override
                public void onSuccess(JSONObject response) {
                    // optString returns "" for a missing key, so a response without status counts
                    // as a failure and toasts an empty message. Here equalsIgnoreCase accepts
                    // "success" in any case, while the list handlers compare with equals and need
                    // "SUCCESS" exactly.
                    String status = response.optString("status");
                    String message = response.optString("message");
                    try {

                        if(status.equalsIgnoreCase("SUCCESS")) {

                        } else
                            Toast.makeText(MusicPlayerKC.this, message, Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {

                }
            };

            // This VolleyService is replaced by the first list load a few steps later; the
            // notification request keeps the callback it was handed here.
            volleyService = new VolleyService(resultCallback, MusicPlayerKC.this);
            JSONObject sendObj = null;

            // sendObj is assigned before put runs, so if put throws, the request still goes out
            // with an object that lacks notification_id.
            try {
                sendObj = new JSONObject();
                sendObj.put("notification_id",m);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            volleyService.postWithDialog(WebLink.notificationRead, sendObj);


        }

        // The response handlers created in onCreate capture this local and set a fresh adapter on
        // it for each response. onResume and the birth-details dialog look the view up again
        // because this local is out of their scope.
        RecyclerView mRecyclerView = findViewById(R.id.recycle_raag);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(MusicPlayerKC.this));

        musicThumbnail = findViewById(R.id.music_img);
        playButtonLayout = this.findViewById(R.id.play_button_song);
        playButtonImage = this.findViewById(R.id.play_button_song_imageview);
        pauseButtonLayout = this.findViewById(R.id.pause_button_song);
        songPlayingNameView = this.findViewById(R.id.song_playing_name);
        songSeekBar = this.findViewById(R.id.seekBar_song_play);
        seekBar = findViewById(R.id.seek_bar_id);
        currentDurationLabel = findViewById(R.id.songCurrentDurationLabel);
        totalDurationLabel = findViewById(R.id.songTotalDurationLabel);
        miniPlayerLayout = findViewById(R.id.mini_media_player);
        playIconLayout = findViewById(R.id.play_icon);


        Button playAll =(Button) findViewById(R.id.playall);
        Button RepeatOne =(Button) findViewById(R.id.Repeatone);


        // The mini player container itself takes no clicks; the play and next controls get their
        // own listeners further down.
        miniPlayerLayout.setEnabled(false);
        miniPlayerLayout.setClickable(false);

        // For language "EN" the title gets one font at its layout size; any other value gets the
        // second font with the size forced to 32 dp.
        if (language.equals("EN")) {
            Typeface font = ResourcesCompat.getFont(this, R.font.billiondreams_personal);
            music_title.setTypeface(font);
        } else {
            Typeface font = ResourcesCompat.getFont(this, R.font.ams_handwriting_4);
            music_title.setTypeface(font);
            music_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
        }

        // Three independent if/else-if chains style the header, one per tab, and run in raag,
        // vaidik, Isht order, so a later match overrides both the earlier styling and
        // pendingLinkB. For example, musictype "vaidik" with a stored redirectState of "raag"
        // first runs this chain's second branch, then the vaidik chain, ending with the vedic
        // styling and pendingLinkB "vedic". Within this chain an extra of "rag" wins over
        // redirectState.
        if (musicType.equals("rag"))
        {
            Splash.pendingLinkB="raag";
            music_img.setImageResource(R.drawable.raag_music_inside_thumbnail);
            play_music_btn.setImageResource(R.drawable.ic_raag_music_play_button);
            music_title.setText(R.string.raag_title);
            AppUtils.setTextColorFromResource(MusicPlayerKC.this, R.color.purples, txt_raag);
            AppUtils.setTextColorFromResource(MusicPlayerKC.this,R.color.usertitles,txt_vedic);
            AppUtils.setTextColorFromResource(MusicPlayerKC.this,R.color.usertitles,txt_isht);

            raag_bg.setBackgroundResource(R.drawable.raag_music_gradient);
            vedic_bg.setBackgroundResource(R.drawable.line_draw);
            isht_bg.setBackgroundResource(R.drawable.line_draw);


            // A repeat mode left on earlier is shown again with this tab's icon:
            // Splash.isWorkshopOpen for repeat one here. Only icons and click areas change; the
            // player's looping is not touched.
            if (Splash.isWorkshopOpen) {
                repeatoneOn.setImageResource(R.drawable.ic_raag_repeat_one_button);

                repeatoneOn.setVisibility(View.VISIBLE);
                repeatoneOff.setVisibility(View.GONE);
                repeatoneOffClick.setVisibility(View.GONE);
                repeatoneOnClick.setVisibility(View.VISIBLE);
                repeatallgray.setVisibility(View.VISIBLE);
                repeatall.setVisibility(View.GONE);
                repeatallgrayClick.setVisibility(View.VISIBLE);
                repeatallClick.setVisibility(View.GONE);
            }
            // The same for repeat all through Splash.isRateUsOpen. If both flags were set, this
            // block runs second, so the repeat-all state is what ends up visible.
            if (Splash.isRateUsOpen) {
                repeatall.setImageResource(R.drawable.ic_raag_repeat_all_button);

                repeatallgrayClick.setVisibility(View.GONE);
                repeatallClick.setVisibility(View.VISIBLE);
                repeatallgray.setVisibility(View.GONE);
                repeatall.setVisibility(View.VISIBLE);
                repeatoneOn.setVisibility(View.GONE);
                repeatoneOff.setVisibility(View.VISIBLE);
                repeatoneOnClick.setVisibility(View.GONE);
                repeatoneOffClick.setVisibility(View.VISIBLE);
            }
        }

        else if (Splash.redirectState.equals("raag") || (Splash.redirectState.equals(""))) {
            Splash.pendingLinkB="raag";

            this.music_title.setText(R.string.raag_title);
            this.music_img.setImageResource(R.drawable.raag_music_inside_thumbnail);
            play_music_btn.setImageResource(R.drawable.ic_raag_music_play_button);

            AppUtils.setTextColorFromResource(MusicPlayerKC.this, R.color.purples, txt_raag);
            AppUtils.setTextColorFromResource(MusicPlayerKC.this,R.color.usertitles,txt_vedic);
            AppUtils.setTextColorFromResource(MusicPlayerKC.this,R.color.usertitles,txt_isht);

            raag_bg.setBackgroundResource(R.drawable.raag_music_gradient);
            vedic_bg.setBackgroundResource(R.drawable.line_draw);
            isht_bg.setBackgroundResource(R.drawable.line_draw);

            if (Splash.isWorkshopOpen) {
                repeatoneOn.setImageResource(R.drawable.ic_raag_repeat_one_button);

                repeatoneOn.setVisibility(View.VISIBLE);
                repeatoneOff.setVisibility(View.GONE);
                repeatoneOffClick.setVisibility(View.GONE);
                repeatoneOnClick.setVisibility(View.VISIBLE);
                repeatallgray.setVisibility(View.VISIBLE);
                repeatall.setVisibility(View.GONE);
                repeatallgrayClick.setVisibility(View.VISIBLE);
                repeatallClick.setVisibility(View.GONE);
            }
            if (Splash.isRateUsOpen) {
                repeatall.setImageResource(R.drawable.ic_raag_repeat_all_button);

                repeatallgrayClick.setVisibility(View.GONE);
                repeatallClick.setVisibility(View.VISIBLE);
                repeatallgray.setVisibility(View.GONE);
                repeatall.setVisibility(View.VISIBLE);
                repeatoneOn.setVisibility(View.GONE);
                repeatoneOff.setVisibility(View.VISIBLE);
                repeatoneOnClick.setVisibility(View.GONE);
                repeatoneOffClick.setVisibility(View.VISIBLE);
            }
        }
        if (musicType.equals("vaidik"))
        {
            // Each chain points pendingLinkB at its tab, so the list the click handlers read is
            // the one shown.
            Splash.pendingLinkB="vedic";

            this.music_img.setImageResource(R.drawable.vdic_mantra_vrushti_thumbnail);
            play_music_btn.setImageResource(R.drawable.ic_vedic_mantra_vrushti_play_button);
            this.music_title.setText(R.string.vedic_mantra_title);

            AppUtils.setTextColorFromResource(MusicPlayerKC.this, R.color.orenge, txt_vedic);
            AppUtils.setTextColorFromResource(MusicPlayerKC.this,R.color.usertitles,txt_raag);
            AppUtils.setTextColorFromResource(MusicPlayerKC.this,R.color.usertitles,txt_isht);

            vedic_bg.setBackgroundResource(R.drawable.vedic_music_gradient);
            raag_bg.setBackgroundResource(R.drawable.line_draw);
            isht_bg.setBackgroundResource(R.drawable.line_draw);

            if (Splash.isWorkshopOpen) {
                repeatoneOn.setVisibility(View.VISIBLE);
                repeatoneOn.setImageResource(R.drawable.ic_vedic_mantra_vrushti_repeat_one_button);
                repeatoneOff.setVisibility(View.GONE);
                repeatoneOffClick.setVisibility(View.GONE);
                repeatoneOnClick.setVisibility(View.VISIBLE);
                repeatallgray.setVisibility(View.VISIBLE);
                repeatall.setVisibility(View.GONE);
                repeatallgrayClick.setVisibility(View.VISIBLE);
                repeatallClick.setVisibility(View.GONE);
            }
            if (Splash.isRateUsOpen) {
                repeatall.setImageResource(R.drawable.ic_vedic_mantra_vrushti_repeat_all_button);
                repeatallgrayClick.setVisibility(View.GONE);
                repeatallClick.setVisibility(View.VISIBLE);
                repeatallgray.setVisibility(View.GONE);
                repeatall.setVisibility(View.VISIBLE);
                repeatoneOn.setVisibility(View.GONE);
                repeatoneOff.setVisibility(View.VISIBLE);
                repeatoneOnClick.setVisibility(View.GONE);
                repeatoneOffClick.setVisibility(View.VISIBLE);
            }


        }
        else if (Splash.redirectState.equals("vedic")) {
            Splash.pendingLinkB="vedic";
            this.music_img.setImageResource(R.drawable.vdic_mantra_vrushti_thumbnail);
            play_music_btn.setImageResource(R.drawable.ic_vedic_mantra_vrushti_play_button);
            this.music_title.setText(R.string.vedic_mantra_title);

            AppUtils.setTextColorFromResource(MusicPlayerKC.this, R.color.orenge, txt_vedic);
            AppUtils.setTextColorFromResource(MusicPlayerKC.this,R.color.usertitles,txt_raag);
            AppUtils.setTextColorFromResource(MusicPlayerKC.this,R.color.usertitles,txt_isht);

            vedic_bg.setBackgroundResource(R.drawable.vedic_music_gradient);
            raag_bg.setBackgroundResource(R.drawable.line_draw);
            isht_bg.setBackgroundResource(R.drawable.line_draw);

            if (Splash.isWorkshopOpen) {
                repeatoneOn.setVisibility(View.VISIBLE);
                repeatoneOn.setImageResource(R.drawable.ic_vedic_mantra_vrushti_repeat_one_button);
                repeatoneOff.setVisibility(View.GONE);
                repeatoneOffClick.setVisibility(View.GONE);
                repeatoneOnClick.setVisibility(View.VISIBLE);
                repeatallgray.setVisibility(View.VISIBLE);
                repeatall.setVisibility(View.GONE);
                repeatallgrayClick.setVisibility(View.VISIBLE);
                repeatallClick.setVisibility(View.GONE);
            }
            if (Splash.isRateUsOpen) {
                repeatall.setImageResource(R.drawable.ic_vedic_mantra_vrushti_repeat_all_button);
                repeatallgrayClick.setVisibility(View.GONE);
                repeatallClick.setVisibility(View.VISIBLE);
                repeatallgray.setVisibility(View.GONE);
                repeatall.setVisibility(View.VISIBLE);
                repeatoneOn.setVisibility(View.GONE);
                repeatoneOff.setVisibility(View.VISIBLE);
                repeatoneOnClick.setVisibility(View.GONE);
                repeatoneOffClick.setVisibility(View.VISIBLE);
            }
        }
        // This chain runs last, so an Isht extra or a stored "Isht" decides the final styling and
        // pendingLinkB over the two chains before it.
        if (musicType.equals("Isht"))
        {

            Splash.pendingLinkB="Isht";
            this.music_img.setImageResource(R.drawable.isht_mantra_thumbnail);
            play_music_btn.setImageResource(R.drawable.ic_isht_mantra_play_button);
            this.music_title.setText(R.string.isht_mantra_title);

            AppUtils.setTextColorFromResource(MusicPlayerKC.this, R.color.dark_peach, txt_isht);
            AppUtils.setTextColorFromResource(MusicPlayerKC.this,R.color.usertitles,txt_raag);
            AppUtils.setTextColorFromResource(MusicPlayerKC.this,R.color.usertitles,txt_vedic);

            isht_bg.setBackgroundResource(R.drawable.isht_music_graident);
            raag_bg.setBackgroundResource(R.drawable.line_draw);
            vedic_bg.setBackgroundResource(R.drawable.line_draw);

            if (Splash.isWorkshopOpen) {

                repeatoneOn.setImageResource(R.drawable.ic_isht_mantra_repeat_one_button);

                repeatoneOn.setVisibility(View.VISIBLE);
                repeatoneOff.setVisibility(View.GONE);
                repeatoneOffClick.setVisibility(View.GONE);
                repeatoneOnClick.setVisibility(View.VISIBLE);
                repeatallgray.setVisibility(View.VISIBLE);
                repeatall.setVisibility(View.GONE);
                repeatallgrayClick.setVisibility(View.VISIBLE);
                repeatallClick.setVisibility(View.GONE);
            }
            if (Splash.isRateUsOpen) {
                repeatall.setImageResource(R.drawable.ic_isht_mantra_repeat_all_button);
                repeatallgrayClick.setVisibility(View.GONE);
                repeatallClick.setVisibility(View.VISIBLE);
                repeatallgray.setVisibility(View.GONE);
                repeatall.setVisibility(View.VISIBLE);
                repeatoneOn.setVisibility(View.GONE);
                repeatoneOff.setVisibility(View.VISIBLE);
                repeatoneOnClick.setVisibility(View.GONE);
                repeatoneOffClick.setVisibility(View.VISIBLE);
            }
        }
        else if (Splash.redirectState.equals("Isht")) {
            Splash.pendingLinkB="Isht";

            this.music_img.setImageResource(R.drawable.isht_mantra_thumbnail);
            play_music_btn.setImageResource(R.drawable.ic_isht_mantra_play_button);
            this.music_title.setText(R.string.isht_mantra_title);

            AppUtils.setTextColorFromResource(MusicPlayerKC.this, R.color.dark_peach, txt_isht);
            AppUtils.setTextColorFromResource(MusicPlayerKC.this,R.color.usertitles,txt_raag);
            AppUtils.setTextColorFromResource(MusicPlayerKC.this,R.color.usertitles,txt_vedic);

            isht_bg.setBackgroundResource(R.drawable.isht_music_graident);
            raag_bg.setBackgroundResource(R.drawable.line_draw);
            vedic_bg.setBackgroundResource(R.drawable.line_draw);

            if (Splash.isWorkshopOpen) {

                repeatoneOn.setImageResource(R.drawable.ic_isht_mantra_repeat_one_button);

                repeatoneOn.setVisibility(View.VISIBLE);
                repeatoneOff.setVisibility(View.GONE);
                repeatoneOffClick.setVisibility(View.GONE);
                repeatoneOnClick.setVisibility(View.VISIBLE);
                repeatallgray.setVisibility(View.VISIBLE);
                repeatall.setVisibility(View.GONE);
                repeatallgrayClick.setVisibility(View.VISIBLE);
                repeatallClick.setVisibility(View.GONE);
            }
            if (Splash.isRateUsOpen) {
                repeatall.setImageResource(R.drawable.ic_isht_mantra_repeat_all_button);
                repeatallgrayClick.setVisibility(View.GONE);
                repeatallClick.setVisibility(View.VISIBLE);
                repeatallgray.setVisibility(View.GONE);
                repeatall.setVisibility(View.VISIBLE);
                repeatoneOn.setVisibility(View.GONE);
                repeatoneOff.setVisibility(View.VISIBLE);
                repeatoneOnClick.setVisibility(View.GONE);
                repeatoneOffClick.setVisibility(View.VISIBLE);
            }
        }

        // Picks which list to request. The raag test runs first; a stored redirectState of
        // "raag" counts only when no vaidik or Isht extra is given. Anything unmatched falls to the final branch,
        // which also loads raag. Each branch assigns resultCallback before calling its load
        // method, since the load method captures the current resultCallback.
        if (musicType.equals("rag") || (Splash.redirectState.equals("raag") && !musicType.equals("vaidik") && !musicType.equals("Isht"))) {

            resultCallback = new IResult() {

                @Override
                public void onSuccess(JSONObject response) {
                    // A response without a status key reads as "" and takes the failure branch,
                    // showing an empty toast.
                    String status = response.optString("status");
                    String message = response.optString("message");
                    // Each raag response starts from three new empty lists, so after it the vaidik
                    // and Isht lists are empty until their tab is loaded again, and any tap
                    // handler reading them finds no items.
                    raagList = new ArrayList<GarbhInsideMusicMantraModel>();
                    vedicList = new ArrayList<GarbhInsideMusicMantraModel>();
                    ishtList = new ArrayList<GarbhInsideMusicMantraModel>();
                    raagList.clear();
                    vedicList.clear();
                    ishtList.clear();

                    // Any status other than exactly "SUCCESS" shows the server's message as a
                    // toast and installs no new adapter.
                    if (status.equals("SUCCESS")) {
                        try {

                            // getJSONArray and each getString throw JSONException when a key is
                            // missing. The catch prints the trace and skips the adapter step, so
                            // raagList keeps only the items parsed before the failure.
                            JSONArray rag = response.getJSONArray("rag");

                            for (int i = 0; i < rag.length(); i++) {
                                JSONObject jsonObject = rag.getJSONObject(i);
                                // The id arrives as a JSON string and is parsed to int for the
                                // free test. A non-numeric id throws NumberFormatException, which
                                // the same catch absorbs. The model gets the id back through
                                // String.valueOf, so an id of "07" is stored as "7".
                                int PrimaryKey = Integer.parseInt(jsonObject.getString("id"));
                                String raagtitlehindi = jsonObject.getString("title");
                                String raagtimehindi = jsonObject.getString("time");
                                String raagtypehindi = jsonObject.getString("type");
                                String raagtimeventionhindi = jsonObject.getString("time_mention");
                                String raagAudioThumbnailHindi = jsonObject.getString("image");
                                String raagAudioUrlHindi = jsonObject.getString("audio_url");
                                String raagAudioLockHindi = jsonObject.getString("lock");
                                String raagAudioSubDescHindi = jsonObject.getString("raag_subtitle");
                                String raagAudioArtistHindi = jsonObject.getString("raag_singer");
                                String raagAudioEmbedHindi = jsonObject.getString("embed");
                                String raagAudiodownloadStatusHindi = jsonObject.getString("download");
                                String raagAudioWatchStatusHindi = jsonObject.getString("watched");

                                // Ids 1, 2, 3, 4 and 43 get freeStatus "1" and any other id gets
                                // "0"; for example id "43" gives "1" and id "5" gives "0". This is
                                // separate from the server's lock field, which is what the tap and
                                // play handlers test.
                                String freeStatus = "1";
                                if (PrimaryKey == 1 || PrimaryKey == 2 || PrimaryKey == 3 || PrimaryKey == 4 || PrimaryKey == 43) {
                                    freeStatus = "1";
                                } else {
                                    freeStatus = "0";
                                }
                                String DownloadAble = jsonObject.getString("downloadable");
                                // The argument order must match the GarbhInsideMusicMantraModel
                                // constructor. All but the id are strings, so swapping two of them
                                // still compiles and mislabels the fields; the final argument tags
                                // the list kind.
                                GarbhInsideMusicMantraModel garbhSanskarRaagMusicModel = new GarbhInsideMusicMantraModel(String.valueOf(PrimaryKey), raagtitlehindi, raagtimehindi, raagtypehindi, raagtimeventionhindi, raagAudioThumbnailHindi, raagAudioUrlHindi, raagAudioLockHindi, raagAudioSubDescHindi, raagAudioArtistHindi, raagAudioEmbedHindi, raagAudiodownloadStatusHindi, raagAudioWatchStatusHindi, DownloadAble, freeStatus,"RAAG");
                                raagList.add(garbhSanskarRaagMusicModel);
                            }
                            // A new adapter is built for every response on the list object just
                            // filled, so the positions taps report resolve against this list.
                            GarbhSanskarRaagMusicAdapter mAdapter = new GarbhSanskarRaagMusicAdapter(MusicPlayerKC.this, raagList, itemClickListener);
                            mRecyclerView.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(MusicPlayerKC.this, message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(VolleyError error) {

                }
            };

            loadRaagMusic();

        }
        else if (Splash.redirectState.equals("vedic") || (musicType.equals("vaidik"))) {

            resultCallback = new IResult() {

                @Override
                public void onSuccess(JSONObject response) {
                    String status = response.optString("status");
                    String message = response.optString("message");
                    raagList = new ArrayList<GarbhInsideMusicMantraModel>();
                    vedicList = new ArrayList<GarbhInsideMusicMantraModel>();
                    ishtList = new ArrayList<GarbhInsideMusicMantraModel>();
                    raagList.clear();
                    vedicList.clear();
                    ishtList.clear();
                    if (status.equals("SUCCESS")) {
                        try {

                            JSONArray vaidik = response.getJSONArray("vaidik");

                            for (int i = 0; i < vaidik.length(); i++) {
                                JSONObject jsonObject = vaidik.getJSONObject(i);
                                int PrimaryKey = Integer.parseInt(jsonObject.getString("id"));
                                String vaidiktitle = jsonObject.getString("title");
                                String raagtimehindi = jsonObject.getString("time");
                                String raagtypehindi = jsonObject.getString("type");
                                String raagtimeventionhindi = jsonObject.getString("time_mention");
                                String raagAudioThumbnailHindi = jsonObject.getString("image");
                                String raagAudioUrlHindi = jsonObject.getString("audio_url");
                                String raagAudioLockHindi = jsonObject.getString("lock");
                                String raagAudioSubDescHindi = jsonObject.getString("raag_subtitle");
                                String raagAudioArtistHindi = jsonObject.getString("raag_singer");
                                String raagAudioEmbedHindi = jsonObject.getString("embed");
                                String raagAudiodownloadStatusHindi = jsonObject.getString("download");
                                String raagAudioWatchStatusHindi = jsonObject.getString("watched");
                                String DownloadAble = jsonObject.getString("downloadable");
                                String freeStatus = "1";
                                // In the vaidik list only id 1 is marked free; every other id gets
                                // "0".
                                if (PrimaryKey == 1) {
                                    freeStatus = "1";
                                } else {
                                    freeStatus = "0";
                                }
                                GarbhInsideMusicMantraModel garbhSanskarRaagMusicModel = new GarbhInsideMusicMantraModel(String.valueOf(PrimaryKey), vaidiktitle, raagtimehindi, raagtypehindi, raagtimeventionhindi, raagAudioThumbnailHindi, raagAudioUrlHindi, raagAudioLockHindi, raagAudioSubDescHindi, raagAudioArtistHindi, raagAudioEmbedHindi, raagAudiodownloadStatusHindi, raagAudioWatchStatusHindi, DownloadAble, freeStatus,"VEDIK");
                                vedicList.add(garbhSanskarRaagMusicModel);
                            }

                            GarbhSanskarRaagMusicAdapter mAdapter = new GarbhSanskarRaagMusicAdapter(MusicPlayerKC.this, vedicList, itemClickListener);
                            mRecyclerView.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else
                        Toast.makeText(MusicPlayerKC.this, message, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(VolleyError error) {

                }
            };
            loadVedicMantra();
        }
        else if (Splash.redirectState.equals("Isht") || musicType.equals("Isht")) {

            // Storing "Isht" makes later resumes, and later launches without an extra, reopen this
            // tab, because both onCreate and onResume read redirectState.
            Splash.redirectState="Isht";

            resultCallback = new IResult() {

                @Override
                public void onSuccess(JSONObject response) {
                    String status = response.optString("status");
                    String message = response.optString("message");
                    // Unlike the raag and vaidik handlers, this one leaves raagList and vedicList
                    // alone; it empties ishtList and fills it again.
                    if (status.equals("SUCCESS")) {

                        try {

                            JSONArray isht = response.getJSONArray("music");
                            // ishtList is cleared only after the "music" array has been found, so
                            // a response without that key keeps the previous items.
                            ishtList.clear();

                            for (int i = 0; i < isht.length(); i++) {
                                JSONObject jsonObject = isht.getJSONObject(i);
                                int PrimaryKey = Integer.parseInt(jsonObject.getString("id"));
                                String ishttitle = jsonObject.getString("title");
                                String raagtimehindi = jsonObject.getString("time");
                                String raagtypehindi = jsonObject.getString("type");
                                String raagtimeventionhindi = jsonObject.getString("time_mention");
                                String raagAudioThumbnailHindi = jsonObject.getString("image");
                                String raagAudioUrlHindi = jsonObject.getString("audio_url");
                                String raagAudioLockHindi = jsonObject.getString("lock");
                                String raagAudioSubDescHindi = jsonObject.getString("raag_subtitle");
                                String raagAudioArtistHindi = jsonObject.getString("raag_singer");
                                String raagAudioEmbedHindi = jsonObject.getString("embed");
                                String raagAudiodownloadStatusHindi = jsonObject.getString("download");
                                String raagAudioWatchStatusHindi = jsonObject.getString("watched");
                                String DownloadAble = jsonObject.getString("downloadable");
                                String freeStatus = "1";

                                // Ids 1, 3, 5 and 12 are marked free in the Isht list; for example
                                // id "12" gives "1" and id "2" gives "0".
                                if (PrimaryKey == 1 || PrimaryKey == 3 || PrimaryKey == 5 || PrimaryKey == 12) {
                                    freeStatus = "1";
                                } else {
                                    freeStatus = "0";
                                }
                                GarbhInsideMusicMantraModel garbhSanskarRaagMusicModel = new GarbhInsideMusicMantraModel(String.valueOf(PrimaryKey), ishttitle, raagtimehindi, raagtypehindi, raagtimeventionhindi, raagAudioThumbnailHindi, raagAudioUrlHindi, raagAudioLockHindi, raagAudioSubDescHindi, raagAudioArtistHindi, raagAudioEmbedHindi, raagAudiodownloadStatusHindi, raagAudioWatchStatusHindi, DownloadAble, freeStatus,"ISHT");
                                ishtList.add(garbhSanskarRaagMusicModel);

                            }

                            GarbhSanskarRaagMusicAdapter mAdapter = new GarbhSanskarRaagMusicAdapter(MusicPlayerKC.this, ishtList, itemClickListener);
                            mRecyclerView.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else
                        Toast.makeText(MusicPlayerKC.this, message, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(VolleyError error) {
                }
            };

            loadIshtMantra();
        }
        else {

            resultCallback = new IResult() {

                @Override
                public void onSuccess(JSONObject response) {
                    String status = response.optString("status");
                    String message = response.optString("message");
                    raagList = new ArrayList<GarbhInsideMusicMantraModel>();
                    vedicList = new ArrayList<GarbhInsideMusicMantraModel>();
                    ishtList = new ArrayList<GarbhInsideMusicMantraModel>();
                    raagList.clear();
                    vedicList.clear();
                    ishtList.clear();

                    if (status.equals("SUCCESS")) {
                        try {

                            JSONArray rag = response.getJSONArray("rag");

                            for (int i = 0; i < rag.length(); i++) {
                                JSONObject jsonObject = rag.getJSONObject(i);
                                int PrimaryKey = Integer.parseInt(jsonObject.getString("id"));
                                String raagtitlehindi = jsonObject.getString("title");
                                String raagtimehindi = jsonObject.getString("time");
                                String raagtypehindi = jsonObject.getString("type");
                                String raagtimeventionhindi = jsonObject.getString("time_mention");
                                String raagAudioThumbnailHindi = jsonObject.getString("image");
                                String raagAudioUrlHindi = jsonObject.getString("audio_url");
                                String raagAudioLockHindi = jsonObject.getString("lock");
                                String raagAudioSubDescHindi = jsonObject.getString("raag_subtitle");
                                String raagAudioArtistHindi = jsonObject.getString("raag_singer");
                                String raagAudioEmbedHindi = jsonObject.getString("embed");
                                String raagAudiodownloadStatusHindi = jsonObject.getString("download");
                                String raagAudioWatchStatusHindi = jsonObject.getString("watched");

                                String freeStatus = "1";
                                if (PrimaryKey == 1 || PrimaryKey == 2 || PrimaryKey == 3 || PrimaryKey == 4 || PrimaryKey == 43) {
                                    freeStatus = "1";
                                } else {
                                    freeStatus = "0";
                                }
                                String DownloadAble = jsonObject.getString("downloadable");
                                GarbhInsideMusicMantraModel garbhSanskarRaagMusicModel = new GarbhInsideMusicMantraModel(String.valueOf(PrimaryKey), raagtitlehindi, raagtimehindi, raagtypehindi, raagtimeventionhindi, raagAudioThumbnailHindi, raagAudioUrlHindi, raagAudioLockHindi, raagAudioSubDescHindi, raagAudioArtistHindi, raagAudioEmbedHindi, raagAudiodownloadStatusHindi, raagAudioWatchStatusHindi, DownloadAble, freeStatus,"RAAG");
                                raagList.add(garbhSanskarRaagMusicModel);
                            }
                            GarbhSanskarRaagMusicAdapter mAdapter = new GarbhSanskarRaagMusicAdapter(MusicPlayerKC.this, raagList, itemClickListener);
                            mRecyclerView.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(MusicPlayerKC.this, message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(VolleyError error) {

                }
            };

            loadRaagMusic();
        }

        // Adapters copy this reference when they are built, so an adapter built before this
        // assignment keeps a null listener. The listener resolves a position against the list of
        // the tab pendingLinkB names, checks its lock, then either blocks the tap or builds
        // playingList and plays.
        itemClickListener = new ItemClickListener() {
            @Override
            public void onItemClick(final int position) {

                String tag = "";
                String lockCngStatusEng = "";
                // An empty pendingLinkB counts as the raag tab here and in the other tap handlers.
                if (Splash.pendingLinkB.equals("raag") ||
                        Splash.pendingLinkB.equals("")) {

                    // A position outside the list throws inside the try, leaving tag "" so the tap
                    // is handled as unlocked.
                    try {
                        tag = raagList.get(position).lock;
                        lockCngStatusEng = raagList.get(position).lockText;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (Splash.pendingLinkB.equals("vedic")) {

                    try {
                        tag = vedicList.get(position).lock;
                        lockCngStatusEng = vedicList.get(position).lockText;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (Splash.pendingLinkB.equals("Isht")) {

                    try {
                        tag = ishtList.get(position).lock;
                        lockCngStatusEng = ishtList.get(position).lockText;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A lock of "Y", in any case, blocks playback. Free members get the upgrade
                // dialog; for a paid member an Isht item needs all four birth details before its
                // lock message shows, and items of the other tabs show their lock message
                // directly.
                if (tag.equalsIgnoreCase("Y")) {
                    if (membershipType.equals("free")) {
                        showUpgradeDialog();
                    } else if (Splash.pendingLinkB.equals("Isht")) {
                        // These locals shadow the fields of the same names: the fields receive the
                        // raw preference values, and the locals receive the normalised ones tested
                        // below.
                        String motherDob = "";
                        String motherTob = "";
                        String fatherDob = "";
                        String fatherTob = "";

                        try {
                            MusicPlayerKC.this.motherDob = Session.getInstance(MusicPlayerKC.this).prefs.getString("mother_dob", "");
                            MusicPlayerKC.this.motherTob = Session.getInstance(MusicPlayerKC.this).prefs.getString("mother_tob", "");
                            MusicPlayerKC.this.fatherDob = Session.getInstance(MusicPlayerKC.this).prefs.getString("father_dob", "");
                            MusicPlayerKC.this.fatherTob = Session.getInstance(MusicPlayerKC.this).prefs.getString("father_tob", "");

                            // A stored text "null" counts as missing, as does "". With mother_dob
                            // stored as "null" and the rest filled, motherDob stays "" and the
                            // birth-details dialog opens instead of the lock message. If reading
                            // the session throws, all four stay "" and the dialog opens as well.
                            if (MusicPlayerKC.this.motherDob.equals("null") || MusicPlayerKC.this.motherDob.equals(null) || MusicPlayerKC.this.motherDob.equals(""))
                                motherDob = "";
                            else
                                motherDob = MusicPlayerKC.this.motherDob;

                            if (MusicPlayerKC.this.motherTob.equals("null") || MusicPlayerKC.this.motherTob.equals(null) || MusicPlayerKC.this.motherTob.equals(""))
                                motherTob = "";
                            else
                                motherTob = MusicPlayerKC.this.motherTob;

                            if (MusicPlayerKC.this.fatherDob.equals("null") || MusicPlayerKC.this.fatherDob.equals(null) || MusicPlayerKC.this.fatherDob.equals(""))
                                fatherDob = "";
                            else
                                fatherDob = MusicPlayerKC.this.fatherDob;

                            if (MusicPlayerKC.this.fatherTob.equals("null") || MusicPlayerKC.this.fatherTob.equals(null) || MusicPlayerKC.this.fatherTob.equals(""))
                                fatherTob = "";
                            else
                                fatherTob = MusicPlayerKC.this.fatherTob;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // All four values are needed; one empty value is enough to send the user
                        // to the birth-details dialog.
                        if (motherDob.equals("") || fatherDob.equals("") || motherTob.equals("") || fatherTob.equals(""))
                            showBirthDetailsDialog();
                        else
                            showLockMessage(lockCngStatusEng);

                    } else
                        showLockMessage(lockCngStatusEng);
                } else {
                    // An unlocked tap first turns repeat one off in flag and icons and empties the
                    // stored queue, so the new list starts clean. Exceptions in this block are
                    // swallowed so the list build below still runs.
                    try {
                        Splash.isWorkshopOpen=false;
                        repeatallgrayClick.setVisibility(View.VISIBLE);
                        repeatallClick.setVisibility(View.GONE);
                        repeatallgray.setVisibility(View.VISIBLE);
                        repeatall.setVisibility(View.GONE);
                        repeatoneOffClick.setVisibility(View.VISIBLE);
                        repeatoneOnClick.setVisibility(View.GONE);
                        repeatoneOff.setVisibility(View.VISIBLE);
                        repeatoneOn.setVisibility(View.GONE);

                        // The service is stopped and started again, and the shared MediaPlayer is
                        // paused and reset to idle before playTrack hands the service a new queue.
                        stopService(new Intent(MusicPlayerKC.this, MediaPlayerService.class));
                        Intent playerIntent = new Intent(MusicPlayerKC.this, MediaPlayerService.class);
                        startService(playerIntent);
                        MediaPlayerService.mediaPlayer.pause();
                        MediaPlayerService.mediaPlayer.reset();
                        StorageUtil storage = new StorageUtil(getApplicationContext());
                        storage.clear();

                    } catch (Exception e) {
                    }

                    MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_player_pause);

                    // Rebuilds playingList from the whole tab list in the same order, so the
                    // adapter position names the same track in both. Only id, artist, image, URL
                    // and title reach MusicPlayingModel.
                    if (Splash.pendingLinkB.equals("raag")) {
                        // Storing the tab in redirectState lets onCreate and onResume come back to
                        // it, and clearing isRateUsOpen switches repeat all off. The two other
                        // flags are set exactly as in the other tap branches.
                        Splash.redirectState="raag";
                        Splash.isLiveSessionOpen=false;
                        Splash.isNetworkChecked=false;
                        Splash.isRateUsOpen=false;
                        playingList = new ArrayList<>();
                        playingList.clear();

                        for (int i = 0; i < raagList.size(); i++) {
                            MusicPlayingModel model = new MusicPlayingModel();
                            model.trackArtist = raagList.get(i).singer;
                            model.audioId = raagList.get(i).id;
                            model.trackImage = raagList.get(i).image;
                            String detail = raagList.get(i).detail;
                            String category = raagList.get(i).category;
                            String subTitle = raagList.get(i).subTitle;
                            model.trackUrl = raagList.get(i).audioUrl;
                            model.trackTitle = raagList.get(i).title;
                            String lock = raagList.get(i).lock;
                            String lockText = raagList.get(i).lockText;
                            String raagType = raagList.get(i).raagType;
                            playingList.add(model);
                        }
                        MusicPlayerKC.songPlayingNameView.setText(playingList.get(position).trackTitle);
                        playTrack(position);

                    }
                    else if (Splash.pendingLinkB.equals("vedic")) {

                        try {
                            Splash.redirectState="vedic";
                            Splash.isLiveSessionOpen=false;
                            Splash.isNetworkChecked=false;
                            Splash.isRateUsOpen=false;
                            playingList = new ArrayList<>();
                            playingList.clear();

                            for (int i = 0; i < vedicList.size(); i++) {
                                MusicPlayingModel model = new MusicPlayingModel();
                                model.trackArtist = vedicList.get(i).singer;
                                model.audioId = vedicList.get(i).id;
                                model.trackImage = vedicList.get(i).image;
                                String detail = vedicList.get(i).detail;
                                String category = vedicList.get(i).category;
                                String subTitle = vedicList.get(i).subTitle;
                                model.trackUrl = vedicList.get(i).audioUrl;
                                model.trackTitle = vedicList.get(i).title;
                                String lock = vedicList.get(i).lock;
                                String lockText = vedicList.get(i).lockText;
                                String raagType = vedicList.get(i).raagType;
                                playingList.add(model);
                            }
                            MusicPlayerKC.songPlayingNameView.setText(playingList.get(position).trackTitle);
                            MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_player_pause);
                            playTrack(position);

                        }
                        catch (Exception e)
                        {  e.printStackTrace();   }

                    }
                    else if (Splash.pendingLinkB.equals("Isht")) {

                        try {

                            Splash.redirectState="Isht";
                            Splash.isLiveSessionOpen=false;
                            Splash.isNetworkChecked=false;
                            Splash.isRateUsOpen=false;
                            playingList = new ArrayList<>();
                            playingList.clear();
                            for (int i = 0; i < ishtList.size(); i++) {
                                MusicPlayingModel model = new MusicPlayingModel();
                                model.trackArtist = ishtList.get(i).singer;
                                model.audioId = ishtList.get(i).id;
                                model.trackImage = ishtList.get(i).image;
                                String detail = ishtList.get(i).detail;
                                String category = ishtList.get(i).category;
                                String subTitle = ishtList.get(i).subTitle;
                                model.trackUrl = ishtList.get(i).audioUrl;
                                model.trackTitle = ishtList.get(i).title;
                                String lock = ishtList.get(i).lock;
                                String lockText = ishtList.get(i).lockText;
                                String raagType = ishtList.get(i).raagType;
                                playingList.add(model);
                            }
                            MusicPlayerKC.songPlayingNameView.setText(playingList.get(position).trackTitle);
                            playTrack(position);

                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();

                        }

                    }
                    else if (Splash.pendingLinkB.equals("")) {

                        Splash.redirectState="raag";
                        Splash.isLiveSessionOpen=false;
                        Splash.isNetworkChecked=false;
                        Splash.isRateUsOpen=false;
                        MusicPlayerKC.songPlayingNameView.setText(playingList.get(position).trackTitle);
                        MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_player_pause);
                        playTrack(position);
                    }
                }
            }
        };

        // The back arrow opens the home screen matching the membership type with a slide
        // animation, but leaves this activity on the stack, unlike the system back handling.
        relative_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (membershipType.equals("free"))
                {
                    Intent intent = new Intent(MusicPlayerKC.this, GarbhSanskarActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }

                else
                {
                    Intent intent = new Intent(MusicPlayerKC.this, GarbhSanskarPaidActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                }
            }
        });

        // Visible while repeat one is off; a tap tries to turn it on. The lock test uses the first
        // item of the current tab only, so item 0 gates the mode for the whole tab.
        repeatoneOffClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String libEn = "";
                String libHi = "";

                if (Splash.pendingLinkB.equals("raag") || (Splash.pendingLinkB.equals(""))) {
                    // A null or empty tab list skips the call, so the tap does nothing until the
                    // list has loaded.
                    if (raagList != null && raagList.size() != 0) {
                        libEn = raagList.get(0).lock;
                        libHi = raagList.get(0).lockText;
                        repeatOne(libEn, libHi);
                    }
                }
                if (Splash.pendingLinkB.equals("vedic")) {
                    if (vedicList != null && vedicList.size() != 0) {
                        libEn = vedicList.get(0).lock;
                        libHi = vedicList.get(0).lockText;
                        repeatOne(libEn, libHi);
                    }
                }
                if (Splash.pendingLinkB.equals("Isht")) {
                    if (ishtList != null && ishtList.size() != 0) {
                        libEn = ishtList.get(0).lock;
                        libHi = ishtList.get(0).lockText;
                        repeatOne(libEn, libHi);
                    }
                }
            }
        });


        // Visible while repeat one is on; a tap turns it off unless item 0 of the current tab is
        // locked.
        repeatoneOnClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String lockStatus = "";
                String msg = "";

                if (Splash.pendingLinkB.equals("raag") || (Splash.pendingLinkB.equals(""))) {
                    if (raagList != null && raagList.size() != 0) {
                        lockStatus = raagList.get(0).lock;
                        msg = raagList.get(0).lockText;
                    }
                }
                if (Splash.pendingLinkB.equals("vedic")) {
                    if (vedicList != null && vedicList.size() != 0) {
                        lockStatus = vedicList.get(0).lock;
                        msg = vedicList.get(0).lockText;
                    }
                }
                if (Splash.pendingLinkB.equals("Isht")) {
                    if (ishtList != null && ishtList.size() != 0) {
                        lockStatus = ishtList.get(0).lock;
                        msg = ishtList.get(0).lockText;
                    }
                }

                // A locked item 0 keeps the mode on and shows the upgrade dialog or the lock
                // message instead.
                if (lockStatus.equalsIgnoreCase("Y")) {
                    if (membershipType.equals("free"))
                        showUpgradeDialog();
                    else
                        showLockMessage(msg);
                }
                else {
                    // Acts only while this screen holds a play list.
                    if (playingList != null && playingList.size() != 0)
                    {
                        // Clearing isWorkshopOpen here keeps the flag in step with the icons;
                        // repeatAll reads this flag to decide whether to stop looping.
                        Splash.isWorkshopOpen=false;
                        repeatoneOffClick.setVisibility(View.VISIBLE);
                        repeatoneOnClick.setVisibility(View.GONE);
                        Toast.makeText(MusicPlayerKC.this,"Repeat One Off",Toast.LENGTH_SHORT).show();
                        repeatoneOff.setVisibility(View.VISIBLE);
                        repeatoneOn.setVisibility(View.GONE);
                        repeatallgray.setVisibility(View.VISIBLE);
                        repeatall.setVisibility(View.GONE);
                        repeatallgrayClick.setVisibility(View.VISIBLE);
                        repeatallClick.setVisibility(View.GONE);

                        // Looping is switched off on the shared MediaPlayer, so the current track
                        // ends instead of starting over.
                        MediaPlayerService.mediaPlayer.setLooping(false);
                    }
                }
            }
        });

        // Visible while repeat all is off; a tap hands item 0's lock fields to repeatAll, which
        // rebuilds the queue from the current tab and restarts at its first track. Exceptions in
        // these calls are swallowed.
        repeatallgrayClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Splash.pendingLinkB.equals("raag") || (Splash.pendingLinkB.equals(""))) {

                    try {
                        if (raagList.size() != 0) {

                            repeatAll(raagList.get(0).lock, raagList.get(0).lockText);

                        }

                    } catch (Exception e) {
                    }
                }
                if (Splash.pendingLinkB.equals("vedic")) {

                    try {
                        if (ishtList != null && vedicList.size() != 0) {

                            repeatAll(vedicList.get(0).lock, vedicList.get(0).lockText);

                        }

                    } catch (Exception e) {
                    }
                }
                if (Splash.pendingLinkB.equals("Isht")) {

                    try {
                        if (ishtList != null && ishtList.size() != 0) {

                            repeatAll(ishtList.get(0).lock, ishtList.get(0).lockText);

                        }

                    } catch (Exception e) {
                    }
                }
            }
        });

        // Turning repeat all off changes only the flag and the icons; the queue already handed to
        // the service is left as it is.
        repeatallClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Splash.isRateUsOpen = false;

                repeatallgrayClick.setVisibility(View.VISIBLE);
                repeatallClick.setVisibility(View.GONE);
                repeatallgray.setVisibility(View.VISIBLE);
                repeatall.setVisibility(View.GONE);
                repeatoneOn.setVisibility(View.GONE);
                repeatoneOff.setVisibility(View.VISIBLE);
                repeatoneOnClick.setVisibility(View.GONE);
                repeatoneOffClick.setVisibility(View.VISIBLE);
            }
        });

        // Switching to raag hides the Isht info text, its image and the progress bar, and shows
        // secondlayout again, which the Isht tab may have hidden.
        raag_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtishtinfo.setVisibility(View.GONE);
                txtishtmantraimage.setVisibility(View.GONE);
                progressBar2.setVisibility(View.GONE);
                music_img.setImageResource(R.drawable.raag_music_inside_thumbnail);
                music_title.setText(R.string.raag_title);
                play_music_btn.setImageResource(R.drawable.ic_raag_music_play_button);
                AppUtils.setTextColorFromResource(MusicPlayerKC.this, R.color.purples, txt_raag);
                AppUtils.setTextColorFromResource(MusicPlayerKC.this,R.color.usertitles,txt_vedic);
                AppUtils.setTextColorFromResource(MusicPlayerKC.this,R.color.usertitles,txt_isht);
                raag_bg.setBackgroundResource(R.drawable.raag_music_gradient);
                vedic_bg.setBackgroundResource(R.drawable.line_draw);
                isht_bg.setBackgroundResource(R.drawable.line_draw);
                secondlayout.setVisibility(View.VISIBLE);
                // pendingLinkB changes before the request is sent, so a tap that arrives before
                // the response resolves against raagList as it stands at that moment.
                Splash.pendingLinkB = "raag";

                resultCallback = new IResult() {

                    @Override
                    public void onSuccess(JSONObject response) {
                        String status = response.optString("status");
                        String message = response.optString("message");
                        raagList = new ArrayList<GarbhInsideMusicMantraModel>();
                        vedicList = new ArrayList<GarbhInsideMusicMantraModel>();
                        ishtList = new ArrayList<GarbhInsideMusicMantraModel>();
                        raagList.clear();
                        vedicList.clear();
                        ishtList.clear();

                        if (status.equals("SUCCESS")) {
                            try {

                                JSONArray rag = response.getJSONArray("rag");

                                for (int i = 0; i < rag.length(); i++) {
                                    JSONObject jsonObject = rag.getJSONObject(i);
                                    int PrimaryKey = Integer.parseInt(jsonObject.getString("id"));
                                    String raagtitlehindi = jsonObject.getString("title");
                                    String raagtimehindi = jsonObject.getString("time");
                                    String raagtypehindi = jsonObject.getString("type");
                                    String raagtimeventionhindi = jsonObject.getString("time_mention");
                                    String raagAudioThumbnailHindi = jsonObject.getString("image");
                                    String raagAudioUrlHindi = jsonObject.getString("audio_url");
                                    String raagAudioLockHindi = jsonObject.getString("lock");
                                    String raagAudioSubDescHindi = jsonObject.getString("raag_subtitle");
                                    String raagAudioArtistHindi = jsonObject.getString("raag_singer");
                                    String raagAudioEmbedHindi = jsonObject.getString("embed");
                                    String raagAudiodownloadStatusHindi = jsonObject.getString("download");
                                    String raagAudioWatchStatusHindi = jsonObject.getString("watched");

                                    String freeStatus = "1";
                                    if (PrimaryKey == 1 || PrimaryKey == 2 || PrimaryKey == 3 || PrimaryKey == 4 || PrimaryKey == 43) {
                                        freeStatus = "1";
                                    } else {
                                        freeStatus = "0";
                                    }
                                    String DownloadAble = jsonObject.getString("downloadable");
                                    GarbhInsideMusicMantraModel garbhSanskarRaagMusicModel = new GarbhInsideMusicMantraModel(String.valueOf(PrimaryKey), raagtitlehindi, raagtimehindi, raagtypehindi, raagtimeventionhindi, raagAudioThumbnailHindi, raagAudioUrlHindi, raagAudioLockHindi, raagAudioSubDescHindi, raagAudioArtistHindi, raagAudioEmbedHindi, raagAudiodownloadStatusHindi, raagAudioWatchStatusHindi, DownloadAble, freeStatus, "RAAG");
                                    raagList.add(garbhSanskarRaagMusicModel);
                                }
                                GarbhSanskarRaagMusicAdapter mAdapter = new GarbhSanskarRaagMusicAdapter(MusicPlayerKC.this, raagList, itemClickListener);
                                mRecyclerView.setAdapter(mAdapter);
                                mAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(MusicPlayerKC.this, message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {

                    }
                };
                loadRaagMusic();
            }
        });

        // Switching to vaidik resets the same views and secondlayout as the raag tab, then loads
        // through loadVedicMantra, which posts to the same musicList endpoint with type "vaidik".
        vedic_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtishtinfo.setVisibility(View.GONE);
                txtishtmantraimage.setVisibility(View.GONE);
                progressBar2.setVisibility(View.GONE);
                music_img.setImageResource(R.drawable.vdic_mantra_vrushti_thumbnail);
                play_music_btn.setImageResource(R.drawable.ic_vedic_mantra_vrushti_play_button);
                music_title.setText(R.string.vedic_mantra_title);
                AppUtils.setTextColorFromResource(MusicPlayerKC.this, R.color.orenge, txt_vedic);
                AppUtils.setTextColorFromResource(MusicPlayerKC.this,R.color.usertitles,txt_raag);
                AppUtils.setTextColorFromResource(MusicPlayerKC.this,R.color.usertitles,txt_isht);
                vedic_bg.setBackgroundResource(R.drawable.vedic_music_gradient);
                raag_bg.setBackgroundResource(R.drawable.line_draw);
                isht_bg.setBackgroundResource(R.drawable.line_draw);

                Splash.pendingLinkB = "vedic";

                secondlayout.setVisibility(View.VISIBLE);

                // Parses as the onCreate vaidik handler does: new empty lists for all three tabs,
                // then the "vaidik" array into vedicList with only id 1 marked free.
                resultCallback = new IResult() {

                    @Override
                    public void onSuccess(JSONObject response) {
                        String status = response.optString("status");
                        String message = response.optString("message");
                        raagList = new ArrayList<GarbhInsideMusicMantraModel>();
                        vedicList = new ArrayList<GarbhInsideMusicMantraModel>();
                        ishtList = new ArrayList<GarbhInsideMusicMantraModel>();
                        raagList.clear();
                        vedicList.clear();
                        ishtList.clear();

                        if (status.equals("SUCCESS")) {
                            try {

                                JSONArray vaidik = response.getJSONArray("vaidik");

                                for (int i = 0; i < vaidik.length(); i++) {
                                    JSONObject jsonObject = vaidik.getJSONObject(i);
                                    int PrimaryKey = Integer.parseInt(jsonObject.getString("id"));
                                    String vaidiktitle = jsonObject.getString("title");
                                    String raagtimehindi = jsonObject.getString("time");
                                    String raagtypehindi = jsonObject.getString("type");
                                    String raagtimeventionhindi = jsonObject.getString("time_mention");
                                    String raagAudioThumbnailHindi = jsonObject.getString("image");
                                    String raagAudioUrlHindi = jsonObject.getString("audio_url");
                                    String raagAudioLockHindi = jsonObject.getString("lock");
                                    String raagAudioSubDescHindi = jsonObject.getString("raag_subtitle");
                                    String raagAudioArtistHindi = jsonObject.getString("raag_singer");
                                    String raagAudioEmbedHindi = jsonObject.getString("embed");
                                    String raagAudiodownloadStatusHindi = jsonObject.getString("download");
                                    String raagAudioWatchStatusHindi = jsonObject.getString("watched");
                                    String DownloadAble = jsonObject.getString("downloadable");
                                    String freeStatus = "1";
                                    if (PrimaryKey == 1) {
                                        freeStatus = "1";
                                    } else {
                                        freeStatus = "0";
                                    }
                                    GarbhInsideMusicMantraModel garbhSanskarRaagMusicModel = new GarbhInsideMusicMantraModel(String.valueOf(PrimaryKey), vaidiktitle, raagtimehindi, raagtypehindi, raagtimeventionhindi, raagAudioThumbnailHindi, raagAudioUrlHindi, raagAudioLockHindi, raagAudioSubDescHindi, raagAudioArtistHindi, raagAudioEmbedHindi, raagAudiodownloadStatusHindi, raagAudioWatchStatusHindi, DownloadAble, freeStatus, "VEDIK");
                                    vedicList.add(garbhSanskarRaagMusicModel);
                                }

                                GarbhSanskarRaagMusicAdapter mAdapter = new GarbhSanskarRaagMusicAdapter(MusicPlayerKC.this, vedicList, itemClickListener);
                                mRecyclerView.setAdapter(mAdapter);
                                mAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else
                            Toast.makeText(MusicPlayerKC.this, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(VolleyError error) {

                    }
                };
                loadVedicMantra();
            }
        });

        // The Isht tab leaves txtishtinfo, its image and the progress bar as they are, and
        // restyles only the headers and the thumbnail.
        isht_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                music_img.setImageResource(R.drawable.isht_mantra_thumbnail);
                play_music_btn.setImageResource(R.drawable.ic_isht_mantra_play_button);
                music_title.setText(R.string.isht_mantra_title);

                AppUtils.setTextColorFromResource(MusicPlayerKC.this, R.color.dark_peach, txt_isht);
                AppUtils.setTextColorFromResource(MusicPlayerKC.this,R.color.usertitles,txt_raag);
                AppUtils.setTextColorFromResource(MusicPlayerKC.this,R.color.usertitles,txt_vedic);

                isht_bg.setBackgroundResource(R.drawable.isht_music_graident);
                raag_bg.setBackgroundResource(R.drawable.line_draw);
                vedic_bg.setBackgroundResource(R.drawable.line_draw);

                // Set before any request, so taps and repeat buttons read ishtList while the new
                // list is on its way.
                Splash.pendingLinkB = "Isht";


                // The branch depends on the user type read from Session at tap time, not on the
                // membershipType field read in onCreate. Free members get the list with no
                // birth-details check, and their locked items lead to the upgrade dialog.
                if (Session.getInstance(MusicPlayerKC.this).getUserType().equals("free")) {
                    resultCallback = new IResult() {

                        @Override
                        public void onSuccess(JSONObject response) {
                            String status = response.optString("status");
                            String message = response.optString("message");
                            if (status.equals("SUCCESS")) {

                                try {

                                    JSONArray isht = response.getJSONArray("music");

                                    for (int i = 0; i < isht.length(); i++) {
                                        JSONObject jsonObject = isht.getJSONObject(i);
                                        int PrimaryKey = Integer.parseInt(jsonObject.getString("id"));
                                        String ishttitle = jsonObject.getString("title");
                                        String raagtimehindi = jsonObject.getString("time");
                                        String raagtypehindi = jsonObject.getString("type");
                                        String raagtimeventionhindi = jsonObject.getString("time_mention");
                                        String raagAudioThumbnailHindi = jsonObject.getString("image");
                                        String raagAudioUrlHindi = jsonObject.getString("audio_url");
                                        String raagAudioLockHindi = jsonObject.getString("lock");
                                        String raagAudioSubDescHindi = jsonObject.getString("raag_subtitle");
                                        String raagAudioArtistHindi = jsonObject.getString("raag_singer");
                                        String raagAudioEmbedHindi = jsonObject.getString("embed");
                                        String raagAudiodownloadStatusHindi = jsonObject.getString("download");
                                        String raagAudioWatchStatusHindi = jsonObject.getString("watched");
                                        String DownloadAble = jsonObject.getString("downloadable");
                                        String freeStatus = "1";

                                        if (PrimaryKey == 1 || PrimaryKey == 3 || PrimaryKey == 5 || PrimaryKey == 12) {
                                            freeStatus = "1";
                                        } else {
                                            freeStatus = "0";
                                        }
                                        GarbhInsideMusicMantraModel garbhSanskarRaagMusicModel = new GarbhInsideMusicMantraModel(String.valueOf(PrimaryKey), ishttitle, raagtimehindi, raagtypehindi, raagtimeventionhindi, raagAudioThumbnailHindi, raagAudioUrlHindi, raagAudioLockHindi, raagAudioSubDescHindi, raagAudioArtistHindi, raagAudioEmbedHindi, raagAudiodownloadStatusHindi, raagAudioWatchStatusHindi, DownloadAble, freeStatus, "ISHT");
                                        ishtList.add(garbhSanskarRaagMusicModel);

                                    }

                                    GarbhSanskarRaagMusicAdapter mAdapter = new GarbhSanskarRaagMusicAdapter(MusicPlayerKC.this, ishtList, itemClickListener);
                                    mRecyclerView.setAdapter(mAdapter);
                                    mAdapter.notifyDataSetChanged();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else
                                Toast.makeText(MusicPlayerKC.this, message, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(VolleyError error) {

                        }
                    };

                    loadIshtMantra();

                } else
                {
                    resultCallback = new IResult() {

                        @Override
                        public void onSuccess(JSONObject response) {
                            String status = response.optString("status");
                            String message = response.optString("message");
                            if (status.equals("SUCCESS")) {

                                try {

                                    JSONArray isht = response.getJSONArray("music");
                                    ishtList.clear();

                                    for (int i = 0; i < isht.length(); i++) {
                                        JSONObject jsonObject = isht.getJSONObject(i);
                                        int PrimaryKey = Integer.parseInt(jsonObject.getString("id"));
                                        String ishttitle = jsonObject.getString("title");
                                        String raagtimehindi = jsonObject.getString("time");
                                        String raagtypehindi = jsonObject.getString("type");
                                        String raagtimeventionhindi = jsonObject.getString("time_mention");
                                        String raagAudioThumbnailHindi = jsonObject.getString("image");
                                        String raagAudioUrlHindi = jsonObject.getString("audio_url");
                                        String raagAudioLockHindi = jsonObject.getString("lock");
                                        String raagAudioSubDescHindi = jsonObject.getString("raag_subtitle");
                                        String raagAudioArtistHindi = jsonObject.getString("raag_singer");
                                        String raagAudioEmbedHindi = jsonObject.getString("embed");
                                        String raagAudiodownloadStatusHindi = jsonObject.getString("download");
                                        String raagAudioWatchStatusHindi = jsonObject.getString("watched");
                                        String DownloadAble = jsonObject.getString("downloadable");
                                        String freeStatus = "1";
                                        if (PrimaryKey == 1 || PrimaryKey == 3 || PrimaryKey == 5 || PrimaryKey == 12) {
                                            freeStatus = "1";
                                        } else {
                                            freeStatus = "0";
                                        }
                                        GarbhInsideMusicMantraModel garbhSanskarRaagMusicModel = new GarbhInsideMusicMantraModel(String.valueOf(PrimaryKey), ishttitle, raagtimehindi, raagtypehindi, raagtimeventionhindi, raagAudioThumbnailHindi, raagAudioUrlHindi, raagAudioLockHindi, raagAudioSubDescHindi, raagAudioArtistHindi, raagAudioEmbedHindi, raagAudiodownloadStatusHindi, raagAudioWatchStatusHindi, DownloadAble, freeStatus, "ISHT");
                                        ishtList.add(garbhSanskarRaagMusicModel);

                                    }

                                    GarbhSanskarRaagMusicAdapter mAdapter = new GarbhSanskarRaagMusicAdapter(MusicPlayerKC.this, ishtList, itemClickListener);
                                    mRecyclerView.setAdapter(mAdapter);
                                    mAdapter.notifyDataSetChanged();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else
                                Toast.makeText(MusicPlayerKC.this, message, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(VolleyError error) {

                        }
                    };

                    // Paid members: the list is requested first, and birth details are checked
                    // afterwards. If all four are present, the list is requested again under a new
                    // callback that also refills ishtList.
                    loadIshtMantra();

                    // The same normalisation as in the item tap: "null" or "" counts as missing,
                    // and the fields receive the raw preference values.
                    String motherDob1 = "";
                    String motherTime1 = "";
                    String fatherDob1 = "";
                    String fatherTime1 = "";

                    try {
                        MusicPlayerKC.this.motherDob = Session.getInstance(MusicPlayerKC.this).prefs.getString("mother_dob", "");
                        MusicPlayerKC.this.motherTob = Session.getInstance(MusicPlayerKC.this).prefs.getString("mother_tob", "");
                        MusicPlayerKC.this.fatherDob = Session.getInstance(MusicPlayerKC.this).prefs.getString("father_dob", "");
                        MusicPlayerKC.this.fatherTob = Session.getInstance(MusicPlayerKC.this).prefs.getString("father_tob", "");

                        if (MusicPlayerKC.this.motherDob.equals("null") || MusicPlayerKC.this.motherDob.equals(null) || MusicPlayerKC.this.motherDob.equals(""))
                            motherDob1 = "";
                        else
                            motherDob1 = MusicPlayerKC.this.motherDob;

                        if (MusicPlayerKC.this.motherTob.equals("null") || MusicPlayerKC.this.motherTob.equals(null) || MusicPlayerKC.this.motherTob.equals(""))
                            motherTime1 = "";
                        else
                            motherTime1 = MusicPlayerKC.this.motherTob;

                        if (MusicPlayerKC.this.fatherDob.equals("null") || MusicPlayerKC.this.fatherDob.equals(null) || MusicPlayerKC.this.fatherDob.equals(""))
                            fatherDob1 = "";
                        else
                            fatherDob1 = MusicPlayerKC.this.fatherDob;

                        if (MusicPlayerKC.this.fatherTob.equals("null") || MusicPlayerKC.this.fatherTob.equals(null) || MusicPlayerKC.this.fatherTob.equals(""))
                            fatherTime1 = "";
                        else
                            fatherTime1 = MusicPlayerKC.this.fatherTob;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // With any detail missing, the dialog asks the user to fill them in and
                    // secondlayout is hidden; the list requested above can still arrive and fill
                    // the rows. With all four present, secondlayout is shown again.
                    if (motherDob1.equals("") || fatherDob1.equals("") || motherTime1.equals("") || fatherTime1.equals("")) {
                        showBirthDetailsDialog();
                        secondlayout.setVisibility(View.GONE);
                    } else {
                        {
                            secondlayout.setVisibility(View.VISIBLE);

                            resultCallback = new IResult() {

                                @Override
                                public void onSuccess(JSONObject response) {
                                    String status = response.optString("status");
                                    String message = response.optString("message");
                                    if (status.equals("SUCCESS")) {

                                        try {

                                            JSONArray isht = response.getJSONArray("music");
                                            ishtList.clear();
                                            for (int i = 0; i < isht.length(); i++)
                                            {
                                                JSONObject jsonObject = isht.getJSONObject(i);

                                                int PrimaryKey = Integer.parseInt(jsonObject.getString("id"));
                                                String ishttitle = jsonObject.getString("title");
                                                String raagtimehindi = jsonObject.getString("time");
                                                String raagtypehindi = jsonObject.getString("type");
                                                String raagtimeventionhindi = jsonObject.getString("time_mention");
                                                String raagAudioThumbnailHindi = jsonObject.getString("image");
                                                String raagAudioUrlHindi = jsonObject.getString("audio_url");
                                                String raagAudioLockHindi = jsonObject.getString("lock");
                                                String raagAudioSubDescHindi = jsonObject.getString("raag_subtitle");
                                                String raagAudioArtistHindi = jsonObject.getString("raag_singer");
                                                String raagAudioEmbedHindi = jsonObject.getString("embed");
                                                String raagAudiodownloadStatusHindi = jsonObject.getString("download");
                                                String raagAudioWatchStatusHindi = jsonObject.getString("watched");
                                                String DownloadAble = jsonObject.getString("downloadable");

                                                String freeStatus = "1";
                                                if (PrimaryKey == 1 || PrimaryKey == 3 || PrimaryKey == 5 || PrimaryKey == 12) {

                                                    freeStatus = "1";
                                                } else {

                                                    freeStatus = "0";
                                                }
                                                GarbhInsideMusicMantraModel garbhSanskarRaagMusicModel = new GarbhInsideMusicMantraModel(String.valueOf(PrimaryKey), ishttitle, raagtimehindi, raagtypehindi, raagtimeventionhindi, raagAudioThumbnailHindi, raagAudioUrlHindi, raagAudioLockHindi, raagAudioSubDescHindi, raagAudioArtistHindi, raagAudioEmbedHindi, raagAudiodownloadStatusHindi, raagAudioWatchStatusHindi, DownloadAble, freeStatus, "ISHT");
                                                ishtList.add(garbhSanskarRaagMusicModel);
                                            }

                                            GarbhSanskarRaagMusicAdapter mAdapter = new GarbhSanskarRaagMusicAdapter(MusicPlayerKC.this, ishtList, itemClickListener);
                                            mRecyclerView.setAdapter(mAdapter);
                                            mAdapter.notifyDataSetChanged();

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else
                                        Toast.makeText(MusicPlayerKC.this, message, Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onError(VolleyError error) {

                                }
                            };

                            loadIshtMantra();
                        }
                    }
                }
            }
        });


        // The large play button passes the lock fields of item 0 of the current tab to playAll; an
        // empty list skips the call. Exceptions raised in playAll are swallowed here, and in the
        // Isht branch their trace is printed.
        play_music_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Splash.pendingLinkB.equals("raag") || (Splash.pendingLinkB.equals(""))){

                    try {

                        if (raagList != null && raagList.size() != 0) {

                            playAll(raagList.get(0).lock, raagList.get(0).lockText);
                        }

                    } catch (Exception e) {
                    }
                }
                if (Splash.pendingLinkB.equals("vedic")) {

                    try {
                        if (ishtList != null && vedicList.size() != 0)
                        {

                            playAll(vedicList.get(0).lock, vedicList.get(0).lockText);

                        }

                    } catch (Exception e) {
                    }
                }
                if (Splash.pendingLinkB.equals("Isht")) {

                    try
                    {

                        if (ishtList.size() != 0) {
                            playAll(ishtList.get(0).lock, ishtList.get(0).lockText);
                        }

                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        });

        // The mini player and play icon appear only once Splash.isSplashDone is set, which
        // playTrack does on each call.
        if (Splash.isSplashDone)
        {
            miniPlayerLayout.setVisibility(View.VISIBLE);
            playIconLayout.setVisibility(View.VISIBLE);
        } else
        {
            miniPlayerLayout.setVisibility(View.GONE);
            playIconLayout.setVisibility(View.GONE);
        }

        // Creates the shared MediaPlayer when none exists yet, since the repeat and play handlers
        // call it directly and would otherwise work on null.
        try {
            if (MediaPlayerService.mediaPlayer == null)
                MediaPlayerService.mediaPlayer = new MediaPlayer();
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        // This control advances the queue through MediaPlayerService.playNext and then refreshes
        // the title from playingList at the service's audioIndex. It acts only when this screen
        // holds a non-empty queue.
        pauseButtonLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                if (playingList != null && playingList.size() != 0) {
                    new MediaPlayerService();
                    MediaPlayerService.playNext();
                    // With one track, or with audioIndex on the last position after playNext, the
                    // index is set to 0 before the title is read; with three tracks and audioIndex
                    // 2, it becomes 0 and track 0's title shows.
                    if (playingList.size() == 1) {
                        MediaPlayerService.audioIndex = 0;
                    } else if (MediaPlayerService.audioIndex == playingList.size() - 1) {
                        MediaPlayerService.audioIndex = 0;
                    }
                    MusicPlayerKC.songPlayingNameView.setText(playingList.get(MediaPlayerService.audioIndex).trackTitle);
                }
            }
        });

        // Toggles the shared MediaPlayer between playing and paused and refreshes the title and
        // icon; for a one-track queue audioIndex is forced to 0 before the title is read.
        playButtonLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (MediaPlayerService.mediaPlayer != null) {
                    if (MediaPlayerService.mediaPlayer.isPlaying()) {
                        if (!MediaPlayerService.mediaPlayer.isPlaying()) {
                            if (playingList.size() != 0) {
                                MediaPlayerService.resumePlayback();
                                Splash.isPaymentOpen = false;
                                if (playingList.size() == 1) {
                                    MediaPlayerService.audioIndex = 0;
                                    MusicPlayerKC.songPlayingNameView.setText(playingList.get(MediaPlayerService.audioIndex).trackTitle);
                                    MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_player_pause);
                                } else {
                                    MusicPlayerKC.songPlayingNameView.setText(playingList.get(MediaPlayerService.audioIndex).trackTitle);
                                    MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_player_pause);
                                }
                            }
                        } else {
                            // Playing: playback pauses, Splash.isPaymentOpen is set, and the icon
                            // switches to play.
                            if (playingList != null && playingList.size() != 0) {
                                Splash.isPaymentOpen = true;
                                MediaPlayerService.pausePlayback();
                                if (playingList.size() == 1) {
                                    MediaPlayerService.audioIndex = 0;
                                    MusicPlayerKC.songPlayingNameView.setText(playingList.get(MediaPlayerService.audioIndex).trackTitle);
                                    MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_play_play_btn);
                                } else {
                                    MusicPlayerKC.songPlayingNameView.setText(playingList.get(MediaPlayerService.audioIndex).trackTitle);
                                    MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_play_play_btn);
                                }
                            }
                        }
                    } else {
                        // Not playing: playback resumes through the service and the icon switches
                        // to pause. Nothing happens while the queue is null or empty.
                        if (playingList != null && playingList.size() != 0) {
                            MediaPlayerService.resumePlayback();
                            if (playingList.size() == 1) {
                                MediaPlayerService.audioIndex = 0;
                                MusicPlayerKC.songPlayingNameView.setText(playingList.get(MediaPlayerService.audioIndex).trackTitle);
                                MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_player_pause);
                            } else {
                                MusicPlayerKC.songPlayingNameView.setText(playingList.get(MediaPlayerService.audioIndex).trackTitle);
                                MusicPlayerKC.playButtonImage.setBackgroundResource(R.drawable.ic_player_pause);
                            }
                        }
                    }
                }

            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Starts the current tab's list from its first track. libEn is item 0's lock flag and libHi
     * its lock message; a flag of "Y" in any case opens the upgrade dialog for free members or the
     * message for others.
     */
    public final void playAll(final String libEn, final String libHi) {
        if (libEn.equalsIgnoreCase("Y")) {
            if (membershipType.equals("free"))
                showUpgradeDialog();
            else
                showLockMessage(libHi);
        } else {
            // Playback proceeds only when playingList already holds tracks, so a track must have
            // been started from this screen before.
            if (playingList.size() != 0) {
                try {
                    MediaPlayer player = MediaPlayerService.mediaPlayer;
                } catch (Exception e) {
                }
                // Splash.isDemoOpen is set when the player was running at the moment of the call.
                try {
                    if (MediaPlayerService.mediaPlayer.isPlaying()) {
                        Splash.isDemoOpen = true;
                    }
                } catch (Exception e) {
                }

                // Both repeat modes are switched off, in flags and icons, before the new queue
                // starts, so play-all starts plain.
                Splash.isWorkshopOpen = false;
                Splash.isRateUsOpen = false;
                repeatallgrayClick.setVisibility(View.VISIBLE);
                repeatallClick.setVisibility(View.GONE);
                repeatallgray.setVisibility(View.VISIBLE);
                repeatall.setVisibility(View.GONE);
                repeatoneOffClick.setVisibility(View.VISIBLE);
                repeatoneOnClick.setVisibility(View.GONE);
                repeatoneOff.setVisibility(View.VISIBLE);
                repeatoneOn.setVisibility(View.GONE);
                // The player is reset and the service restarted before the queue is rebuilt, and
                // any exception here is swallowed so the rebuild still runs. playingList is
                // emptied here and refilled by one of the branches below.
                try {
                    MediaPlayerService.mediaPlayer.pause();
                    MediaPlayerService.mediaPlayer.reset();
                    stopService(new Intent(MusicPlayerKC.this, MediaPlayerService.class));
                    Intent playerIntent = new Intent(MusicPlayerKC.this, MediaPlayerService.class);
                    startService(playerIntent);

                    playingList = new ArrayList<>();
                    playingList.clear();

                    StorageUtil storage = new StorageUtil(getApplicationContext());
                    storage.clear();

                } catch (Exception e) {
                }


                // An empty pendingLinkB is handled as raag and records "raag" in redirectState.
                if (Splash.pendingLinkB.equals(""))
                {
                    Splash.redirectState="raag";
                    playingList = new ArrayList<>();
                    playingList.clear();

                    for (int i = 0; i < raagList.size(); i++) {
                        MusicPlayingModel model = new MusicPlayingModel();
                        model.trackArtist = raagList.get(i).singer;
                        model.audioId = raagList.get(i).id;
                        model.trackImage = raagList.get(i).image;
                        String detail = raagList.get(i).detail;
                        String category = raagList.get(i).category;
                        String subTitle = raagList.get(i).subTitle;
                        model.trackUrl = raagList.get(i).audioUrl;
                        model.trackTitle = raagList.get(i).title;
                        String lock = raagList.get(i).lock;
                        String lockText = raagList.get(i).lockText;
                        String raagType = raagList.get(i).raagType;
                        playingList.add(model);
                    }

                    // audioIndex and the stored index are set to 0, the store is then cleared, and
                    // index 0 is saved once more, so after these steps the store holds index 0
                    // until playTrack writes the list and index.
                    MediaPlayerService.audioIndex=0;
                    new StorageUtil(MusicPlayerKC.this).saveAudioIndex(0);
                    new StorageUtil(getApplicationContext()).clear();
                    // The same four Splash flags are set to the same values in every branch of
                    // playAll before the first track starts.
                    Splash.isLoginChecked=false;
                    Splash.isNetworkChecked=true;
                    Splash.isUpdateShown=false;
                    Splash.isLiveSessionOpen=true;
                    MediaPlayerService.audioIndex=0;
                    StorageUtil storage1 = new StorageUtil(MusicPlayerKC.this);
                    storage1.saveAudioIndex(0);
                    songPlayingNameView.setText(playingList.get(MediaPlayerService.audioIndex).trackTitle);
                    playTrack(MediaPlayerService.audioIndex);

                }
                else if (Splash.pendingLinkB.equals("raag"))
                {
                    // The raag and vaidik branches play only a non-empty list. The Isht branch has
                    // no size check of its own; the play button calls playAll for Isht only after
                    // checking that ishtList is not empty.
                    if (raagList != null && raagList.size() != 0)
                    {
                        Splash.redirectState="raag";
                        playingList = new ArrayList<>();
                        playingList.clear();

                        for (int i = 0; i < raagList.size(); i++) {
                            MusicPlayingModel model = new MusicPlayingModel();
                            model.trackArtist = raagList.get(i).singer;
                            model.audioId = raagList.get(i).id;
                            model.trackImage = raagList.get(i).image;
                            String detail = raagList.get(i).detail;
                            String category = raagList.get(i).category;
                            String subTitle = raagList.get(i).subTitle;
                            model.trackUrl = raagList.get(i).audioUrl;
                            model.trackTitle = raagList.get(i).title;
                            String lock = raagList.get(i).lock;
                            String lockText = raagList.get(i).lockText;
                            String raagType = raagList.get(i).raagType;
                            playingList.add(model);
                        }

                        MediaPlayerService.audioIndex=0;
                        new StorageUtil(MusicPlayerKC.this).saveAudioIndex(0);
                        new StorageUtil(getApplicationContext()).clear();
                        Splash.isLoginChecked=false;
                        Splash.isNetworkChecked=true;
                        Splash.isUpdateShown=false;
                        Splash.isLiveSessionOpen=true;
                        MediaPlayerService.audioIndex=0;
                        StorageUtil storage1 = new StorageUtil(MusicPlayerKC.this);
                        storage1.saveAudioIndex(0);
                        songPlayingNameView.setText(playingList.get(MediaPlayerService.audioIndex).trackTitle);
                        playTrack(MediaPlayerService.audioIndex);

                    }

                }
                else if (Splash.pendingLinkB.equals("vedic"))
                {
                    if (vedicList != null && vedicList.size() != 0)
                    {
                        Splash.redirectState="vedic";
                        playingList = new ArrayList<>();
                        playingList.clear();

                        for (int i = 0; i < vedicList.size(); i++) {
                            MusicPlayingModel model = new MusicPlayingModel();
                            model.trackArtist = vedicList.get(i).singer;
                            model.audioId = vedicList.get(i).id;
                            model.trackImage = vedicList.get(i).image;
                            String detail = vedicList.get(i).detail;
                            String category = vedicList.get(i).category;
                            String subTitle = vedicList.get(i).subTitle;
                            model.trackUrl = vedicList.get(i).audioUrl;
                            model.trackTitle = vedicList.get(i).title;
                            String lock = vedicList.get(i).lock;
                            String lockText = vedicList.get(i).lockText;
                            String raagType = vedicList.get(i).raagType;
                            playingList.add(model);
                        }

                        MediaPlayerService.audioIndex=0;
                        new StorageUtil(MusicPlayerKC.this).saveAudioIndex(0);
                        new StorageUtil(getApplicationContext()).clear();
                        Splash.isLoginChecked=false;
                        Splash.isNetworkChecked=true;
                        Splash.isUpdateShown=false;
                        Splash.isLiveSessionOpen=true;
                        StorageUtil storage1 = new StorageUtil(MusicPlayerKC.this);
                        // audioIndex is already 0 here, so the saved value matches the other
                        // branches.
                        storage1.saveAudioIndex(MediaPlayerService.audioIndex);
                        songPlayingNameView.setText(playingList.get(MediaPlayerService.audioIndex).trackTitle);
                        playTrack(MediaPlayerService.audioIndex);

                    }

                }
                else if (Splash.pendingLinkB.equals("Isht"))
                {
                    Splash.redirectState="Isht";
                    playingList = new ArrayList<>();
                    playingList.clear();

                    for (int i = 0; i < ishtList.size(); i++) {
                        MusicPlayingModel model = new MusicPlayingModel();
                        model.trackArtist = ishtList.get(i).singer;
                        model.audioId = ishtList.get(i).id;
                        model.trackImage = ishtList.get(i).image;
                        String detail = ishtList.get(i).detail;
                        String category = ishtList.get(i).category;
                        String subTitle = ishtList.get(i).subTitle;
                        model.trackUrl = ishtList.get(i).audioUrl;
                        model.trackTitle = ishtList.get(i).title;
                        String lock = ishtList.get(i).lock;
                        String lockText = ishtList.get(i).lockText;
                        String raagType = ishtList.get(i).raagType;
                        playingList.add(model);
                    }

                    MediaPlayerService.audioIndex=0;
                    new StorageUtil(MusicPlayerKC.this).saveAudioIndex(0);
                    new StorageUtil(getApplicationContext()).clear();
                    Splash.isLoginChecked=false;
                    Splash.isNetworkChecked=true;
                    Splash.isUpdateShown=false;
                    Splash.isLiveSessionOpen=true;
                    MediaPlayerService.audioIndex=0;
                    StorageUtil storage1 = new StorageUtil(MusicPlayerKC.this);
                    storage1.saveAudioIndex(0);
                    // This branch sets no title itself and leaves it to playTrack, which writes it
                    // only when the service is not yet bound.
                    playTrack(MediaPlayerService.audioIndex);

                }
            }
        }
    }

    /**
     * Shows mag, an item's lock message, in a titleless dialog whose submit button only dismisses
     * it.
     */
    public final void showLockMessage(final String mag) {
        Dialog dialog = new Dialog(MusicPlayerKC.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_alert_lock_meg);
        Button dialogBtnSubmit = (Button) AppUtils.showDialogWithColor(0, dialog.getWindow(), dialog, R.id.btnsubmit);
        TextView subscriptionmsg = dialog.findViewById(R.id.title);
        // Concatenating with "" turns a null message into the text "null" instead of throwing.
        subscriptionmsg.setText("" + mag);
        dialogBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Offers upgrade options for a locked item: upgrade opens NewPaymentPricing and finishes this
     * screen, while demo and continue return to the home screen for the membership type and leave
     * this one on the stack; tapping the outer layout only dismisses.
     */
    public final void showUpgradeDialog() {

        Dialog dialog = new Dialog(MusicPlayerKC.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_upgrade_account);
        ComponentHelpers.setWindowBackgroundColor(Color.TRANSPARENT, dialog.getWindow());
        // show throws BadTokenException when the activity's window is no longer valid, as while it
        // is finishing; the trace is printed and the setup below still runs.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        // The dialog takes 90 percent of the screen width with content height; on a
        // 1080-pixel-wide screen that is 972 pixels, the cast dropping any fraction.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        RelativeLayout notireply = (RelativeLayout) AppUtils.setDialogSize(dialog, width, ViewGroup.LayoutParams.WRAP_CONTENT, R.id.relative);
        Button updates = (Button) dialog.findViewById(R.id.btnupgrade);
        Button c = (Button) dialog.findViewById(R.id.btncontinue);
        TextView firstTitle = (TextView) dialog.findViewById(R.id.first_title);
        ImageView txt_upgrade = (ImageView) dialog.findViewById(R.id.imgupgrade);
        TextView account = (TextView) dialog.findViewById(R.id.account);
        Button demo = (Button) dialog.findViewById(R.id.btnwatchdemo);

        Button day = (Button) dialog.findViewById(R.id.btn7daytrail);

        // For "EN" the demo button is upper-cased and the first upgrade image is used; any other
        // language gets the second image.
        if (language.equals("EN")) {
            demo.setAllCaps(true);
            txt_upgrade.setImageResource(R.drawable.txt_upgrade_kare);
        } else {
            txt_upgrade.setImageResource(R.drawable.upgrade_kare_hi);
        }
        // The button and title texts are HTML string resources rendered through Html.fromHtml, so
        // tags in them become styling rather than visible text.
        updates.setText(Html.fromHtml(getString(R.string.upgrade_kre), Html.FROM_HTML_MODE_COMPACT));
        day.setText(Html.fromHtml(getString(R.string.upgrade_kre_7daytrail), Html.FROM_HTML_MODE_COMPACT));
        account.setText(Html.fromHtml(getString(R.string.account_upgrade), Html.FROM_HTML_MODE_COMPACT));
        firstTitle.setText(Html.fromHtml(getString(R.string.coming_garbhsanskar), Html.FROM_HTML_MODE_COMPACT));
        demo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If show failed above, isShowing is false and dismiss is skipped, while the
                // navigation below still runs.
                if (dialog != null && dialog.isShowing()) {

                    dialog.dismiss();

                }
                if (membershipType.equals("free"))
                {
                    Intent intent=new Intent(MusicPlayerKC.this, GarbhSanskarActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
                }
                else
                {
                    Intent intent=new Intent(MusicPlayerKC.this, GarbhSanskarPaidActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
                }
            }
        });
        // Unlike demo and continue, this path finishes the music screen after opening the pricing
        // screen.
        updates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dialog != null && dialog.isShowing()) {

                    dialog.dismiss();

                }
                startActivity(new Intent(MusicPlayerKC.this, NewPaymentPricing.class));
                finish();
            }
        });
        c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dialog != null && dialog.isShowing()) {

                    dialog.dismiss();
                }
                if (membershipType.equals("free"))
                {
                    Intent intent=new Intent(MusicPlayerKC.this, GarbhSanskarActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
                }
                else
                {
                    Intent intent=new Intent(MusicPlayerKC.this, GarbhSanskarPaidActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
                }
            }
        });

        notireply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dialog != null && dialog.isShowing()) {

                    dialog.dismiss();

                }
            }
        });

        if (Session.getInstance(MusicPlayerKC.this).getFreeAppStatus().equals("yes")) {
            day.setVisibility(View.GONE);
        } else {
            day.setVisibility(View.GONE);
        }

        // The trial button only dismisses the dialog when tapped.
        day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (dialog != null && dialog.isShowing()) {

                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Hands playingList to MediaPlayerService, starting at index. pausedPosition is zeroed first
     * so the new track starts from the beginning and not from an old paused position. The list and
     * index are stored before the service is started or the broadcast is sent, because the service
     * reads them from StorageUtil; reversing that order would start it on stale data. index must
     * be valid for playingList, since the unbound branch reads its title.
     */
    public final void playTrack(int index) {
        MediaPlayerService.pausedPosition = 0;
        // the listening record of each track names the month its list was asked for
        for (MusicPlayingModel track : playingList) track.month = planMonth;
        // The branch depends on Splash.serviceBound: unbound starts and binds the service through
        // Splash.serviceConnection, bound sends the PlayNewAudio broadcast. Only the unbound
        // branch writes the track title.
        if (!Splash.serviceBound) {
            // Clearing first removes any older stored queue and index before the new pair is
            // written.
            new StorageUtil(getApplicationContext()).clear();
            Splash.isSplashDone = true;
            miniPlayerLayout.setVisibility(View.VISIBLE);
            playIconLayout.setVisibility(View.VISIBLE);
            StorageUtil storage = new StorageUtil(getApplicationContext());
            storage.saveAudioList(playingList);
            storage.saveAudioIndex(index);
            playButtonImage.setBackgroundResource(R.drawable.ic_player_pause);
            songPlayingNameView.setText(playingList.get(index).trackTitle);
            Intent playerIntent = new Intent(MusicPlayerKC.this, MediaPlayerService.class);
            startService(playerIntent);
            // BIND_AUTO_CREATE creates the service if needed; since it was also started, it keeps
            // running after the binding ends until it is stopped.
            bindService(playerIntent, Splash.serviceConnection, Context.BIND_AUTO_CREATE);
        } else {
            miniPlayerLayout.setVisibility(View.VISIBLE);
            playIconLayout.setVisibility(View.VISIBLE);
            Splash.isSplashDone = true;
            playButtonImage.setBackgroundResource(R.drawable.ic_player_pause);
            StorageUtil storage = new StorageUtil(getApplicationContext());
            storage.saveAudioList(playingList);
            storage.saveAudioIndex(index);
            // the bound service picks up the stored list and index
            sendBroadcast(new Intent("com.belsalix.app.PlayNewAudio"));
        }
    }

    /**
     * Turns repeat all on and restarts the current tab's list from its first track, with the lock
     * check on item 0 as in playAll. Unlike playAll, it does not need an existing playingList,
     * because it builds the queue from the tab list itself.
     */
    public final void repeatAll(final String libEn, final String libHi) {
        if (libEn.equalsIgnoreCase("Y")) {


            if (membershipType.equals("free"))
                showUpgradeDialog();
            else
                showLockMessage(libHi);

        } else
        {

            // The repeat-all icon takes the current tab's color; an empty pendingLinkB counts as
            // raag.
            if (Splash.pendingLinkB.equals("raag")||Splash.pendingLinkB.equals(""))
            {
                repeatall.setImageResource(R.drawable.ic_raag_repeat_all_button);
            }

            if (Splash.pendingLinkB.equals("vedic"))
            {
                repeatall.setImageResource(R.drawable.ic_vedic_mantra_vrushti_repeat_all_button);
            }


            if (Splash.pendingLinkB.equals("Isht"))
            {
                repeatall.setImageResource(R.drawable.ic_isht_mantra_repeat_all_button);
            }

            // If repeat one was on, looping is switched off first so the queue can move past the
            // current track.
            if (Splash.isWorkshopOpen) {
                MediaPlayerService.mediaPlayer.setLooping(false);
            }
            Splash.isLiveSessionOpen=false;
            // isRateUsOpen marks repeat all on and isWorkshopOpen is cleared, so at most one mode
            // flag is set after this call.
            Splash.isRateUsOpen=true;
            Splash.isWorkshopOpen = false;

            try {
                // Splash.isExplainerOpen is set when the player was running at the moment of the
                // call.
                if (MediaPlayerService.mediaPlayer.isPlaying())
                {
                    Splash.isExplainerOpen=true;
                }
            } catch (Exception e) {
            }

            // The service is stopped and started before the queue is rebuilt, as in the other play
            // paths.
            stopService(new Intent(MusicPlayerKC.this, MediaPlayerService.class));
            Intent playerIntent = new Intent(MusicPlayerKC.this, MediaPlayerService.class);
            startService(playerIntent);
            repeatallgrayClick.setVisibility(View.GONE);
            repeatallClick.setVisibility(View.VISIBLE);
            repeatallgray.setVisibility(View.GONE);
            repeatall.setVisibility(View.VISIBLE);
            repeatoneOn.setVisibility(View.GONE);
            repeatoneOff.setVisibility(View.VISIBLE);
            repeatoneOnClick.setVisibility(View.GONE);
            repeatoneOffClick.setVisibility(View.VISIBLE);

            if (Splash.pendingLinkB.equals("raag")||Splash.pendingLinkB.equals(""))
            {

                Splash.redirectState="raag";
                playingList = new ArrayList<>();
                playingList.clear();

                for (int i = 0; i < raagList.size(); i++) {
                    MusicPlayingModel model = new MusicPlayingModel();
                    model.trackArtist = raagList.get(i).singer;
                    model.audioId = raagList.get(i).id;
                    model.trackImage = raagList.get(i).image;
                    String detail = raagList.get(i).detail;
                    String category = raagList.get(i).category;
                    String subTitle = raagList.get(i).subTitle;
                    model.trackUrl = raagList.get(i).audioUrl;
                    model.trackTitle = raagList.get(i).title;
                    String lock = raagList.get(i).lock;
                    String lockText = raagList.get(i).lockText;
                    String raagType = raagList.get(i).raagType;
                    playingList.add(model);
                }

                // An empty tab list leaves playingList empty and starts nothing.
                if (playingList.size() != 0) {
                    try {
                        // stop and reset put the shared player back to idle; errors from a player
                        // in a state that rejects stop are ignored.
                        MediaPlayerService.mediaPlayer.stop();
                        MediaPlayerService.mediaPlayer.reset();
                    } catch (Exception e) {
                    }
                    MediaPlayerService.audioIndex=0;
                    MusicPlayerKC.songPlayingNameView.setText(playingList.get(0).trackTitle);
                    playTrack(MediaPlayerService.audioIndex);
                }

            }
            // These are separate if statements, but pendingLinkB holds one value and playTrack
            // does not change it, so at most one branch runs.
            if (Splash.pendingLinkB.equals("vedic")) {

                Splash.redirectState="vedic";
                playingList = new ArrayList<>();
                playingList.clear();

                for (int i = 0; i < vedicList.size(); i++) {
                    MusicPlayingModel model = new MusicPlayingModel();
                    model.trackArtist = vedicList.get(i).singer;
                    model.audioId = vedicList.get(i).id;
                    model.trackImage = vedicList.get(i).image;
                    String detail = vedicList.get(i).detail;
                    String category = vedicList.get(i).category;
                    String subTitle = vedicList.get(i).subTitle;
                    model.trackUrl = vedicList.get(i).audioUrl;
                    model.trackTitle = vedicList.get(i).title;
                    String lock = vedicList.get(i).lock;
                    String lockText = vedicList.get(i).lockText;
                    String raagType = vedicList.get(i).raagType;
                    playingList.add(model);
                }

                if (playingList.size() != 0) {
                    try {
                        MediaPlayerService.mediaPlayer.stop();
                        MediaPlayerService.mediaPlayer.reset();
                    } catch (Exception e) {
                    }
                    MediaPlayerService.audioIndex=0;
                    MusicPlayerKC.songPlayingNameView.setText(playingList.get(0).trackTitle);
                    playTrack(MediaPlayerService.audioIndex);
                }

            }
            if (Splash.pendingLinkB.equals("Isht")) {

                Splash.redirectState="Isht";
                playingList = new ArrayList<>();
                playingList.clear();

                for (int i = 0; i < ishtList.size(); i++) {
                    MusicPlayingModel model = new MusicPlayingModel();
                    model.trackArtist = ishtList.get(i).singer;
                    model.audioId = ishtList.get(i).id;
                    model.trackImage = ishtList.get(i).image;
                    model.trackUrl = ishtList.get(i).audioUrl;
                    model.trackTitle = ishtList.get(i).title;
                    playingList.add(model);
                }

                if (playingList.size() != 0) {
                    try {
                        MediaPlayerService.mediaPlayer.stop();
                        MediaPlayerService.mediaPlayer.reset();
                    } catch (Exception e) {
                    }
                    MediaPlayerService.audioIndex=0;
                    MusicPlayerKC.songPlayingNameView.setText(playingList.get(0).trackTitle);
                    playTrack(MediaPlayerService.audioIndex);
                }

            }
        }
    }

    /**
     * Turns repeat one on by setting the shared MediaPlayer to loop the current track. It acts
     * only with a non-empty playingList; with none, the tap passes the lock check and changes
     * nothing.
     */
    public final void repeatOne(String libEn, String libHi) {
        if (libEn.equalsIgnoreCase("Y")) {
            if (membershipType.equals("free"))
                showUpgradeDialog();
            else
                showLockMessage(libHi);

        } else {

            if (playingList != null && playingList.size() != 0) {

                // The icon color follows redirectState, the tab this class last started, whereas
                // repeatAll colors by pendingLinkB, the tab on show.
                if (Splash.redirectState.equals("raag") || (Splash.redirectState.equals("")))
                    repeatoneOn.setImageResource(R.drawable.ic_raag_repeat_one_button);

                if (Splash.redirectState.equals("vedic"))
                    repeatoneOn.setImageResource(R.drawable.ic_vedic_mantra_vrushti_repeat_one_button);

                if (Splash.redirectState.equals("Isht"))
                    repeatoneOn.setImageResource(R.drawable.ic_isht_mantra_repeat_one_button);

                // Clearing isRateUsOpen and setting isWorkshopOpen keeps at most one mode flag
                // set, matching the icons switched below.
                Splash.isRateUsOpen = false;
                Splash.isWorkshopOpen = true;
                Toast.makeText(MusicPlayerKC.this, "Repeat One On", Toast.LENGTH_SHORT).show();
                repeatoneOn.setVisibility(View.VISIBLE);
                repeatoneOff.setVisibility(View.GONE);
                repeatoneOffClick.setVisibility(View.GONE);
                repeatoneOnClick.setVisibility(View.VISIBLE);
                repeatallgray.setVisibility(View.VISIBLE);
                repeatall.setVisibility(View.GONE);
                repeatallgrayClick.setVisibility(View.VISIBLE);
                repeatallClick.setVisibility(View.GONE);
                MediaPlayerService.mediaPlayer.setLooping(true);
            }
        }

    }

    /**
     * Asks for the parents' birth details that Isht items need. Yes opens ProfileActivity and
     * finishes this screen; No empties the Isht rows.
     */
    public final void showBirthDetailsDialog() {

        final Dialog dialog = new Dialog(MusicPlayerKC.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_datetime_alert_for_ishtmantra);

        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = getResources().getDisplayMetrics().heightPixels;
        // AppUtils.setDialogSize is given the No button's id, and its result is used as that
        // button; the dialog takes 90 percent of the screen width.
        Button dialogBtnNo = (Button) AppUtils.setDialogSize(dialog, width, ViewGroup.LayoutParams.WRAP_CONTENT, R.id.no);

        Button dialogBtnYes = dialog.findViewById(R.id.yes);

        dialogBtnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                // finish removes this screen from the back stack, so back from the profile screen
                // does not return here.
                startActivity(new Intent(MusicPlayerKC.this, ProfileActivity.class));
                finish();
            }
        });

        // No replaces ishtList with a new empty list and sets an empty adapter, so taps and
        // play-all on the Isht tab find nothing until the list is loaded again.
        dialogBtnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                RecyclerView mRecyclerView = findViewById(R.id.recycle_raag);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(MusicPlayerKC.this));

                ishtList = new ArrayList<GarbhInsideMusicMantraModel>();
                ishtList.clear();

                GarbhSanskarRaagMusicAdapter mAdapter = new GarbhSanskarRaagMusicAdapter(MusicPlayerKC.this, ishtList, itemClickListener);
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Posts a raag list request to WebLink.musicList through a new VolleyService built around the
     * current resultCallback; the handlers read the response's "rag" array.
     */
    public final void loadRaagMusic() {
        volleyService = new VolleyService(resultCallback, MusicPlayerKC.this);
        JSONObject sendObj = null;

        try
        {
            sendObj = new JSONObject();
            // user_id is sent as an empty string in all three list requests; the month fields
            // carry the plan values from the launch extras.
            sendObj.put("user_id", "");
            sendObj.put("month", planMonth);
            sendObj.put("plan_month", planAllMonth);
            sendObj.put("type","rag");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.musicList, sendObj);
    }

    /**
     * Same body as the other loads but without type, posted to WebLink.ishtMantraList; its
     * handlers read the array under "music".
     */
    public final void loadIshtMantra() {
        volleyService = new VolleyService(resultCallback, MusicPlayerKC.this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", "");
            sendObj.put("month", planMonth);
            sendObj.put("plan_month", planAllMonth);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.ishtMantraList, sendObj);
    }

    /**
     * Same endpoint as loadRaagMusic with type "vaidik"; the handlers read the "vaidik" array.
     */
    public final void loadVedicMantra() {
        volleyService = new VolleyService(resultCallback, MusicPlayerKC.this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", "");
            sendObj.put("month", planMonth);
            sendObj.put("plan_month", planAllMonth);
            sendObj.put("type","vaidik");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.musicList, sendObj);
    }

    /**
     * Runs after onCreate too, so a fresh start sends a second list request. Each request keeps
     * the callback assigned before it, and whichever response is handled last sets the adapter.
     * Header styling and pendingLinkB are not changed here.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Same raag test as onCreate without the "rag" extra. There is no fallback branch, so a
        // redirectState of "" with no matching extra sends no request here.
        if (Splash.redirectState.equals("raag") && !musicType.equals("vaidik") && !musicType.equals("Isht")) {
            resultCallback = new IResult() {

                @Override
                public void onSuccess(JSONObject response) {
                    String status = response.optString("status");
                    String message = response.optString("message");
                    raagList = new ArrayList<GarbhInsideMusicMantraModel>();
                    vedicList = new ArrayList<GarbhInsideMusicMantraModel>();
                    ishtList = new ArrayList<GarbhInsideMusicMantraModel>();
                    raagList.clear();
                    vedicList.clear();
                    ishtList.clear();
                    if (status.equals("SUCCESS")) {
                        try {

                            JSONArray rag = response.getJSONArray("rag");

                            for (int i = 0; i < rag.length(); i++) {
                                JSONObject jsonObject = rag.getJSONObject(i);
                                int PrimaryKey = Integer.parseInt(jsonObject.getString("id"));
                                String raagtitlehindi = jsonObject.getString("title");
                                String raagtimehindi = jsonObject.getString("time");
                                String raagtypehindi = jsonObject.getString("type");
                                String raagtimeventionhindi = jsonObject.getString("time_mention");
                                String raagAudioThumbnailHindi = jsonObject.getString("image");
                                String raagAudioUrlHindi = jsonObject.getString("audio_url");
                                String raagAudioLockHindi = jsonObject.getString("lock");
                                String raagAudioSubDescHindi = jsonObject.getString("raag_subtitle");
                                String raagAudioArtistHindi = jsonObject.getString("raag_singer");
                                String raagAudioEmbedHindi = jsonObject.getString("embed");
                                String raagAudiodownloadStatusHindi = jsonObject.getString("download");
                                String raagAudioWatchStatusHindi = jsonObject.getString("watched");

                                String freeStatus = "1";
                                if (PrimaryKey == 1 || PrimaryKey == 2 || PrimaryKey == 3 || PrimaryKey == 4 || PrimaryKey == 43) {
                                    freeStatus = "1";
                                } else {
                                    freeStatus = "0";
                                }
                                String DownloadAble = jsonObject.getString("downloadable");
                                GarbhInsideMusicMantraModel garbhSanskarRaagMusicModel = new GarbhInsideMusicMantraModel(String.valueOf(PrimaryKey), raagtitlehindi, raagtimehindi, raagtypehindi, raagtimeventionhindi, raagAudioThumbnailHindi, raagAudioUrlHindi, raagAudioLockHindi, raagAudioSubDescHindi, raagAudioArtistHindi, raagAudioEmbedHindi, raagAudiodownloadStatusHindi, raagAudioWatchStatusHindi, DownloadAble, freeStatus,"RAAG");
                                raagList.add(garbhSanskarRaagMusicModel);
                            }
                            // Looks the list view up again because onCreate's local is out of
                            // scope here, and sets a new layout manager along with the adapter.
                            RecyclerView mRecyclerView = findViewById(R.id.recycle_raag);

                            mRecyclerView.setLayoutManager(new LinearLayoutManager(MusicPlayerKC.this));
                            GarbhSanskarRaagMusicAdapter mAdapter = new GarbhSanskarRaagMusicAdapter(MusicPlayerKC.this, raagList, itemClickListener);
                            mRecyclerView.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(MusicPlayerKC.this, message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(VolleyError error) {

                }
            };

            loadRaagMusic();
        }

        else if (Splash.redirectState.equals("vedic")||musicType.equals("vaidik")) {

            // Also taken for the vaidik extra whatever redirectState holds.
            resultCallback = new IResult() {

                @Override
                public void onSuccess(JSONObject response) {
                    String status = response.optString("status");
                    String message = response.optString("message");
                    raagList = new ArrayList<GarbhInsideMusicMantraModel>();
                    vedicList = new ArrayList<GarbhInsideMusicMantraModel>();
                    ishtList = new ArrayList<GarbhInsideMusicMantraModel>();
                    raagList.clear();
                    vedicList.clear();
                    ishtList.clear();
                    if (status.equals("SUCCESS")) {
                        try {

                            JSONArray vaidik = response.getJSONArray("vaidik");

                            for (int i = 0; i < vaidik.length(); i++) {
                                JSONObject jsonObject = vaidik.getJSONObject(i);
                                int PrimaryKey = Integer.parseInt(jsonObject.getString("id"));
                                String vaidiktitle = jsonObject.getString("title");
                                String raagtimehindi = jsonObject.getString("time");
                                String raagtypehindi = jsonObject.getString("type");
                                String raagtimeventionhindi = jsonObject.getString("time_mention");
                                String raagAudioThumbnailHindi = jsonObject.getString("image");
                                String raagAudioUrlHindi = jsonObject.getString("audio_url");
                                String raagAudioLockHindi = jsonObject.getString("lock");
                                String raagAudioSubDescHindi = jsonObject.getString("raag_subtitle");
                                String raagAudioArtistHindi = jsonObject.getString("raag_singer");
                                String raagAudioEmbedHindi = jsonObject.getString("embed");
                                String raagAudiodownloadStatusHindi = jsonObject.getString("download");
                                String raagAudioWatchStatusHindi = jsonObject.getString("watched");
                                String DownloadAble = jsonObject.getString("downloadable");
                                String freeStatus = "1";
                                if (PrimaryKey == 1) {
                                    freeStatus = "1";
                                } else {
                                    freeStatus = "0";
                                }

                                GarbhInsideMusicMantraModel garbhSanskarRaagMusicModel = new GarbhInsideMusicMantraModel(String.valueOf(PrimaryKey), vaidiktitle, raagtimehindi, raagtypehindi, raagtimeventionhindi, raagAudioThumbnailHindi, raagAudioUrlHindi, raagAudioLockHindi, raagAudioSubDescHindi, raagAudioArtistHindi, raagAudioEmbedHindi, raagAudiodownloadStatusHindi, raagAudioWatchStatusHindi, DownloadAble, freeStatus,"VEDIK");
                                vedicList.add(garbhSanskarRaagMusicModel);


                            }

                            RecyclerView mRecyclerView = findViewById(R.id.recycle_raag);


                            mRecyclerView.setLayoutManager(new LinearLayoutManager(MusicPlayerKC.this));
                            GarbhSanskarRaagMusicAdapter mAdapter = new GarbhSanskarRaagMusicAdapter(MusicPlayerKC.this, vedicList, itemClickListener);
                            mRecyclerView.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else
                        Toast.makeText(MusicPlayerKC.this, message, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(VolleyError error) {

                }
            };

            loadVedicMantra();
        }

        else if (Splash.redirectState.equals("Isht")||musicType.equals("isht")) {

            resultCallback = new IResult() {

                @Override
                public void onSuccess(JSONObject response) {
                    String status = response.optString("status");
                    String message = response.optString("message");
                    if (status.equals("SUCCESS")) {

                        try {

                            JSONArray isht = response.getJSONArray("music");
                            ishtList.clear();

                            for (int i = 0; i < isht.length(); i++) {
                                JSONObject jsonObject = isht.getJSONObject(i);
                                int PrimaryKey = Integer.parseInt(jsonObject.getString("id"));
                                String ishttitle = jsonObject.getString("title");
                                String raagtimehindi = jsonObject.getString("time");
                                String raagtypehindi = jsonObject.getString("type");
                                String raagtimeventionhindi = jsonObject.getString("time_mention");
                                String raagAudioThumbnailHindi = jsonObject.getString("image");
                                String raagAudioUrlHindi = jsonObject.getString("audio_url");
                                String raagAudioLockHindi = jsonObject.getString("lock");
                                String raagAudioSubDescHindi = jsonObject.getString("raag_subtitle");
                                String raagAudioArtistHindi = jsonObject.getString("raag_singer");
                                String raagAudioEmbedHindi = jsonObject.getString("embed");
                                String raagAudiodownloadStatusHindi = jsonObject.getString("download");
                                String raagAudioWatchStatusHindi = jsonObject.getString("watched");
                                String DownloadAble = jsonObject.getString("downloadable");
                                String freeStatus = "1";

                                if (PrimaryKey == 1 || PrimaryKey == 3 || PrimaryKey == 5 || PrimaryKey == 12) {
                                    freeStatus = "1";
                                } else {
                                    freeStatus = "0";
                                }
                                GarbhInsideMusicMantraModel garbhSanskarRaagMusicModel = new GarbhInsideMusicMantraModel(String.valueOf(PrimaryKey), ishttitle, raagtimehindi, raagtypehindi, raagtimeventionhindi, raagAudioThumbnailHindi, raagAudioUrlHindi, raagAudioLockHindi, raagAudioSubDescHindi, raagAudioArtistHindi, raagAudioEmbedHindi, raagAudiodownloadStatusHindi, raagAudioWatchStatusHindi, DownloadAble, freeStatus,"ISHT");
                                ishtList.add(garbhSanskarRaagMusicModel);

                            }
                            RecyclerView mRecyclerView = findViewById(R.id.recycle_raag);
                            GarbhSanskarRaagMusicAdapter mAdapter = new GarbhSanskarRaagMusicAdapter(MusicPlayerKC.this, ishtList, itemClickListener);
                            mRecyclerView.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else
                        Toast.makeText(MusicPlayerKC.this, message, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(VolleyError error) {
                }
            };

            loadIshtMantra();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Handles request code 1 only; any other code does nothing. If either permission ends up
     * denied, the user gets a settings toast or a dialog offering to ask again.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        Log.d("LOG_PERMISSION", "Permission callback called-------");
        switch (requestCode) {
            case 1: {

                HashMap<String, Integer> perms = new HashMap<>();
                // both permissions count as granted unless the result says otherwise
                perms.put(android.Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);
                perms.put(android.Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // grantResults is empty when the request was interrupted, and then nothing is
                // logged or shown.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                    {
                        // The loop indexes grantResults with the same i as permissions, whose
                        // order matches. For example, permissions [READ_PHONE_STATE] with
                        // grantResults [PERMISSION_DENIED] marks only the phone permission denied,
                        // and storage keeps its granted default.
                        perms.put(permissions[i], grantResults[i]);
                    }
                    if (perms.get(android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                    {
                        Log.d("LOG_PERMISSION","Phone state and storage permissions granted");
                    }
                    else {
                        Log.d("LOG_PERMISSION", "Some permissions are not granted ask again ");
                        boolean showReadExternalRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE);
                        boolean showReadPhoneRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_PHONE_STATE);

                        // Both rationale checks false after a denial usually means the system will
                        // not prompt again, so the user is sent to settings instead of being asked
                        // here.
                        if (!showReadExternalRationale && !showReadPhoneRationale) {
                            Toast.makeText(MusicPlayerKC.this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                        } else {
                            // Used for both buttons, but only the positive one re-requests, and
                            // only the permissions still missing. With storage granted and phone
                            // denied, OK re-requests READ_PHONE_STATE alone under code 1, so the
                            // answer comes back to this method.
                            DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        int phonePermission = ContextCompat.checkSelfPermission(MusicPlayerKC.this, android.Manifest.permission.READ_PHONE_STATE);
                                        int readExternal = ContextCompat.checkSelfPermission(MusicPlayerKC.this, android.Manifest.permission.READ_EXTERNAL_STORAGE);
                                        ArrayList<String> missing = new ArrayList<>();
                                        if (phonePermission != PackageManager.PERMISSION_GRANTED) {
                                            missing.add(android.Manifest.permission.READ_PHONE_STATE);
                                        }
                                        if (readExternal != PackageManager.PERMISSION_GRANTED) {
                                            missing.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
                                        }
                                        if (!missing.isEmpty()) {
                                            ActivityCompat.requestPermissions(MusicPlayerKC.this, missing.toArray(new String[missing.size()]), 1);
                                        }
                                    }
                                }
                            };
                            new AlertDialog.Builder(MusicPlayerKC.this)
                                    .setMessage("Phone state and storage permissions required for this app")
                                    .setPositiveButton("OK", okListener)
                                    .setNegativeButton("Cancel", okListener)
                                    .create()
                                    .show();
                        }

                    }
                }
            }
        }
    }
}
