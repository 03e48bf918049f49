/*
 * Shows one preconception episode and sends the user's taps from it on to other screens. onCreate
 * applies the saved language, binds the views and reads the session flags, and when online it
 * posts the episode request. The shared callback field decides which helper class handles each
 * Volley reply, so every request sets callback before it builds its VolleyService. The episode
 * reply can start the music-list request, whose adapter calls the item listener built here. A tap
 * on a track then either requests a video URL or shows the lock message, depending on accessFlag.
 * The birth-details dialog is wired here; its pickers, switches and submit button write into the
 * public fields that the submit listener reads.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.Audio.ItemClickListener;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.Database.DatabaseHelper;
import com.belsalix.app.Model.GarbhInsideMusicMantraModel;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for one preconception episode. It fetches the episode by course id, then shows an audio
 * list, a mantra image or text, or a birth-details prompt, depending on the access flag and the
 * returned type. The PreconceiveEpisodesDetails listener and callback classes write their results back into the public fields below.
 */
public class PreconceiveEpisodesDetails extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the application context rather than the activity, so it suits toasts and the database
     * helper but not dialogs. The submit listener uses it for its fill-details toast.
     */
    public Context context;
    /**
     * Handler for the next Volley reply. Each VolleyService receives the callback when it is
     * built, so this field must be set before the service is created. Changing the field
     * afterwards does not redirect a request that is already posted.
     */
    public IResult callback = null;
    /**
     * Rebuilt for every request and overwritten each time, so it only refers to the most recent
     * request.
     */
    public VolleyService volleyService;

    public static final int DEFAULT_VALUE = 0;
    /**
     * Built in onCreate and passed to each music-list adapter. It reads musicModels, accessFlag
     * and lockMessage when the user taps, not when it was created.
     */
    public ItemClickListener itemClickListener;
    /**
     * Not private, because the binder in this package assigns these fields in bind and clears them
     * in unbind.
     */
    TextView txthomebottom;

    TextView txtlivebottom;

    TextView txtwebsitebottom;

    TextView txtreportbottom;

    TextView txtyoutubebottom;
    ImageView play_btn_en;
    TextView txtnotificationcountbottom;

    ImageView txtishtmantraimage;
    ProgressBar progressBar2;

    RelativeLayout gotoplaybtn;

    RelativeLayout btnplay1;
    TextView txtishtmantra;

    RelativeLayout gotoplaybtn2;
    RecyclerView recycle_raag;
    /**
     * Episode type from the details reply. The callback reacts to "audio" and "isht"; any other
     * value leaves the list and mantra views as the layout sets them.
     */
    public String type = "";
    public String videoUrl = "";
    /**
     * Text for the locked-track dialog, taken from lock_msg of a successful music-list reply. A
     * failed reply keeps the previous value, which starts empty.
     */
    public String lockMessage = "";
    /**
     * membershipType is filled from the session language, and only the exact value "EN" selects
     * play_btn_en. buttonStatus "on" shows gotoplaybtn, but only for users whose accessFlag is
     * "Y".
     */
    public String courseId = "", userId = "",membershipType="",planFlag="",title="",description="",buttonStatus="";
    /**
     * accessFlag "Y" unlocks playback and the episode controls. Each of the four status fields
     * holds "Y" or "N" once its switch is toggled and stays empty until then. Dates are kept as
     * y-M-d and times as HH:mm; if any date or time is empty, the submit listener refuses to send.
     */
    public String accessFlag = "", motherDobStatus = "", motherTobStatus = "", fatherDobStatus = "", fatherTobStatus = "", motherTob = "", fatherTob = "", motherDob = "", fatherDob = "";

    /**
     * Replaced by each music-list reply. onItemClick indexes it with the adapter position, so it
     * has to match the list the adapter shows.
     */
    public ArrayList<GarbhInsideMusicMantraModel> musicModels;
    /**
     * A single vertical manager, set on recycle_raag here and set again by the music callback.
     */
    public LinearLayoutManager layoutManager;
    public DatabaseHelper databaseHelper;
    public TextView titleText,descriptionText;

    public ImageView playButton,coverImage;
    public LinearLayout backLayout,homeLayout,liveLayout,notificationLayout,reportLayout,youtubeLayout;
    public Intent intent;
    public ProgressBar progressBar;
    /**
     * The mother DOB field listener stores its picker here and fills selectedYear, selectedMonth
     * and selectedDay with today's date.
     */
    public DatePickerDialog datePickerDialog;
    public int selectedYear, selectedMonth, selectedDay;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // full screen
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // no screen shot
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The language code saved under key_lang, or "en" if none is saved. It is applied to the
        // resources before setContentView, so the layout inflates with that locale's strings.
        SharedPreferences pref = getSharedPreferences("file_lang", Context.MODE_PRIVATE);
        String lang = pref.getString("key_lang", "en");

        Locale locale = new Locale(lang);
        Configuration config = ComponentHelpers.localeConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        setContentView(R.layout.preconceive_episodes_details_layout);

        // Must come after setContentView, because the binder looks the views up in the inflated
        // layout. It must also come before the first use of recycle_raag and the other bound
        // fields just below.
        ButterKnife.bind(this);
        context = getApplicationContext();
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycle_raag.setLayoutManager(layoutManager);
        // The helper is opened for writing and for reading, but the returned databases are not
        // kept, and nothing else in this class uses databaseHelper.
        databaseHelper = new DatabaseHelper(context);
        databaseHelper.getWritableDatabase();
        databaseHelper.getReadableDatabase();
        // Session values are read once here, so later changes to the session are not seen by this
        // screen: membershipType takes the session language, planFlag the user type and accessFlag
        // the pre user type.
        userId = Session.getInstance(this).getUserId();
        membershipType = Session.getInstance(this).getLanguage();
        planFlag = Session.getInstance(this).getUserType();
        accessFlag = Session.getInstance(this).getPreUserType();

        homeLayout = (LinearLayout)findViewById(R.id.layhome);
        liveLayout = (LinearLayout)findViewById(R.id.laylive);
        notificationLayout = (LinearLayout)findViewById(R.id.laynotification);
        reportLayout = (LinearLayout)findViewById(R.id.layreport);
        youtubeLayout = (LinearLayout)findViewById(R.id.layyoutube);
        titleText=(TextView) findViewById(R.id.title);
        descriptionText=(TextView) findViewById(R.id.description);
        playButton=(ImageView) findViewById(R.id.play_btn);
        backLayout = (LinearLayout)findViewById(R.id.back);
        coverImage=(ImageView) findViewById(R.id.coverimage);
        progressBar=(ProgressBar) findViewById(R.id.progressBar);
        playButton.setOnClickListener(this);
        play_btn_en.setOnClickListener(this);
        homeLayout.setOnClickListener(this);
        reportLayout.setOnClickListener(this);
        liveLayout.setOnClickListener(this);
        notificationLayout.setOnClickListener(this);
        youtubeLayout.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        gotoplaybtn.setOnClickListener(this);
        gotoplaybtn2.setOnClickListener(this);
        btnplay1.setOnClickListener(this);
        Session.getInstance(PreconceiveEpisodesDetails.this).loadUserData();
        intent = getIntent();
        // Without a course_id extra, courseId stays empty and the request sends an empty
        // feature_id.
        if (intent.hasExtra("course_id")) {
            courseId = intent.getStringExtra("course_id");
        }

        // Exact, case-sensitive match: only "EN" shows play_btn_en, and every other language shows
        // playButton.
        if (membershipType.equals("EN")) {
            playButton.setVisibility(View.GONE);
            play_btn_en.setVisibility(View.VISIBLE);
        } else {
            playButton.setVisibility(View.VISIBLE);
            play_btn_en.setVisibility(View.GONE);
        }

        // When offline, only a toast is shown and no request is made. The screen then keeps its
        // layout defaults and the music list never loads.
        if (NetworkConnection.isConnected(PreconceiveEpisodesDetails.this)) {
            // Set before fetchEpisodeDetails, because that method hands the current callback to a
            // new VolleyService.
            callback = new PreconceiveEpisodesDetailsEpisodeCallback(this);
            fetchEpisodeDetails();
        }
        else
        {
            Toast.makeText(PreconceiveEpisodesDetails.this,R.string.internate_check,Toast.LENGTH_SHORT).show();
        }

        // The count is read once from the session when the screen opens. The empty-string prefix
        // turns the number into text.
        txtnotificationcountbottom.setText("" + Session.getInstance(PreconceiveEpisodesDetails.this).getNotificationCount());
        // PreconceiveEpisodesDetailsRaagMusicCallback hands this listener to the list adapter, so it only runs once the music list
        // response has arrived.
        itemClickListener = new ItemClickListener() {

            @Override
            public final void onItemClick(int position) {
                // accessFlag is checked at tap time; any value other than "Y" shows the lock
                // dialog instead of requesting the video.
                if (accessFlag.equals("Y")) {
                    // position comes from the adapter, which was built over musicModels.
                    String MediaId = musicModels.get(position).mediaId;
                    // The callback is replaced before the VolleyService is built, so this
                    // request's response goes to PreconceiveEpisodesDetailsVideoUrlCallback.
                    callback = new PreconceiveEpisodesDetailsVideoUrlCallback(PreconceiveEpisodesDetails.this);
                    volleyService = new VolleyService(callback, PreconceiveEpisodesDetails.this);
                    JSONObject sendObj = null;
                    try {
                        sendObj = new JSONObject();
                        sendObj.put("user_id", userId);
                        sendObj.put("jw_media_id", MediaId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The reply carries the playable URL under record. The video callback then
                    // opens the player and finishes this screen.
                    volleyService.postWithDialog(WebLink.VIDEO_URL, sendObj);

                } else {

                    // Empty if no music-list reply has succeeded yet.
                    String messageText = lockMessage;

                    final Dialog dialog = new Dialog(PreconceiveEpisodesDetails.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_alert_lock_meg);
                    ComponentHelpers.setWindowBackgroundColor(0, dialog.getWindow());

                    // show can throw BadTokenException when the activity window is gone. The
                    // exception is caught so the views below are still looked up and wired.
                    try {
                        dialog.show();
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                    Button btnsubmit;
                    TextView title, txttitlealert;

                    btnsubmit = (Button) dialog.findViewById(R.id.btnsubmit);
                    title = (TextView) dialog.findViewById(R.id.title);
                    txttitlealert = (TextView) dialog.findViewById(R.id.txttitlealert);
                    title.setText("" + messageText);
                    // The OK button is the only view given a listener here; it closes the dialog.
                    btnsubmit.setOnClickListener(new PreconceiveEpisodesDetailsLockDialogOkListener(dialog));

                }
            }
        };
    }

    /**
     * Posts the user id and course id (as feature_id) with an empty type. The response goes to the
     * current callback, which both callers set to PreconceiveEpisodesDetailsEpisodeCallback first.
     */
    public final void fetchEpisodeDetails() {

        // Built here so that it captures the callback that is current at this call.
        volleyService = new VolleyService(callback, PreconceiveEpisodesDetails.this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
            sendObj.put("feature_id", courseId);
            // type is sent empty; the type field in the reply decides the layout.
            sendObj.put("type", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.EPISODE_DETAILS, sendObj);

    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed finishes this activity by default. GarbhadhaanActivity is then
        // started explicitly, so back leads there with a slide animation for both plan values.
        super.onBackPressed();
        if (planFlag.equals("free")) {
            Intent ncurrent = new Intent(this, GarbhadhaanActivity.class);
            startActivity(ncurrent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            Intent ncurrent = new Intent(this, GarbhadhaanActivity.class);
            startActivity(ncurrent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

    }

    @Override
    public void onClick(View v) {
        // Handles taps from the views registered in onCreate. An id without a case falls to
        // default and nothing happens.
        switch (v.getId()) {

            // Same navigation as the back button, but without calling super.
            case R.id.back:

                if (planFlag.equals("free")) {
                    Intent ncurrent = new Intent(this, GarbhadhaanActivity.class);
                    startActivity(ncurrent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    Intent ncurrent = new Intent(this, GarbhadhaanActivity.class);
                    startActivity(ncurrent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
                break;


            // The home tab opens the pricing screen and closes this one, with no transition
            // override.
            case R.id.layhome:
                Intent pSession = new Intent(PreconceiveEpisodesDetails.this, NewPaymentPricing.class);
                startActivity(pSession);
                finish();

                break;
            // The live tab opens the live sessions screen with the name extra LiveNow.
            case R.id.laylive:
                Intent HomesSession = new Intent(PreconceiveEpisodesDetails.this, PreConceiveLiveSessionsTabActivity.class);
                HomesSession.putExtra("name","LiveNow");
                startActivity(HomesSession);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;


            case R.id.laynotification:
                // ClickFrom labels the caller, and plan_include_month is sent empty.
                Intent ncurrent = new Intent(this, NotificationActivity.class);
                ncurrent.putExtra("ClickFrom", "From EpisodesSingleVideoDetails Bottom to NotificationActivity");
                ncurrent.putExtra("plan_include_month", "");
                startActivity(ncurrent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;
            case R.id.layreport:
                Intent nclog = new Intent(this, DailyActivitesHTML.class);
                startActivity(nclog);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                break;
            case R.id.layyoutube:

                Intent nclogs = new Intent(this, YoutubeChannelActivity.class);
                startActivity(nclogs);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                break;

            // Same destination and extra as the live tab.
            case R.id.gotoplaybtn:

                Intent  intent = new Intent(this, PreConceiveLiveSessionsTabActivity.class);
                intent.putExtra("name","LiveNow");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;

            case R.id.gotoplaybtn2:
                // Birth-details dialog. It holds mother and father date and time of birth, four
                // status switches and four info icons, and PreconceiveEpisodesDetailsBirthSubmitClickListener submits it.
                final Dialog dialog = new Dialog(PreconceiveEpisodesDetails.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.date_update_pop_layout);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // 90 percent of the screen width, cut down to whole pixels: a screen 1080 pixels
                // wide gives 972. The height is set to wrap the content.
                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
                int height = getResources().getDisplayMetrics().heightPixels;
                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

                // The dialog is shown before its views are looked up. A BadTokenException is
                // caught so the wiring below still completes.
                try {
                    dialog.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                Button yes;
                RelativeLayout close_img;
                TextView Edt_user_dob;
                TextView Edt_user_timeOfBirth,Edt_userhusband_dob,Edt_userhasband_timeofbirth;

                CompoundButton swOnOff1,swOnOff2,swOnOff3,swOnOff4;

                ImageView swonoffInfo1,swonoffInfo2,swonoffInfo3,swonoffInfo4;

                close_img = (RelativeLayout) dialog.findViewById(R.id.close_img);
                Edt_user_dob = (TextView) dialog.findViewById(R.id.Edt_user_dob_isht);
                Edt_user_timeOfBirth = (TextView) dialog.findViewById(R.id.Edt_user_timeofbirth);
                Edt_userhusband_dob = (TextView) dialog.findViewById(R.id.Edt_userhusband_dob);
                Edt_userhasband_timeofbirth = (TextView) dialog.findViewById(R.id.Edt_userhasband_timeofbirth);
                yes = (Button) dialog.findViewById(R.id.yes);

                swonoffInfo1=(ImageView) dialog.findViewById(R.id.swonoff_info1);
                swonoffInfo2=(ImageView) dialog.findViewById(R.id.swonoff_info2);
                swonoffInfo3=(ImageView) dialog.findViewById(R.id.swonoff_info3);
                swonoffInfo4=(ImageView) dialog.findViewById(R.id.swonoff_info4);
                // Cast to SwitchCompat but held as CompoundButton, which is all that
                // setOnCheckedChangeListener needs.
                swOnOff1=(SwitchCompat) dialog.findViewById(R.id.swOnOff1);
                swOnOff2=(SwitchCompat) dialog.findViewById(R.id.swOnOff2);
                swOnOff3=(SwitchCompat) dialog.findViewById(R.id.swOnOff3);
                swOnOff4=(SwitchCompat) dialog.findViewById(R.id.swOnOff4);
                // Each switch listener writes "Y" or "N" into its status field. A switch that is
                // never toggled leaves its status empty, because setting the listener does not
                // fire it.
                swOnOff1.setOnCheckedChangeListener(new PreconceiveEpisodesDetailsMotherDobSwitchListener(this));
                swOnOff2.setOnCheckedChangeListener(new PreconceiveEpisodesDetailsMotherTobSwitchListener(this));
                swOnOff3.setOnCheckedChangeListener(new PreconceiveEpisodesDetailsFatherDobSwitchListener(this));
                swOnOff4.setOnCheckedChangeListener(new PreconceiveEpisodesDetailsFatherTobSwitchListener(this));

                close_img.setOnClickListener(new PreconceiveEpisodesDetailsBirthDialogCloseListener(dialog));

                swonoffInfo1.setOnClickListener(new PreconceiveEpisodesDetailsFirstInfoClickListener(this));
                swonoffInfo2.setOnClickListener(new PreconceiveEpisodesDetailsSecondInfoClickListener(this));
                swonoffInfo3.setOnClickListener(new PreconceiveEpisodesDetailsThirdInfoClickListener(this));
                swonoffInfo4.setOnClickListener(new PreconceiveEpisodesDetailsFourthInfoClickListener(this));
                // Each picker listener gets its TextView, so the chosen value can be shown there
                // in display form while the activity field keeps the form that is sent.
                Edt_user_dob.setOnClickListener(new PreconceiveEpisodesDetailsMotherDobClickListener(this, Edt_user_dob));
                Edt_userhusband_dob.setOnClickListener(new PreconceiveEpisodesDetailsFatherDobClickListener(this, Edt_userhusband_dob));
                Edt_user_timeOfBirth.setOnClickListener(new PreconceiveEpisodesDetailsMotherTobClickListener(this, Edt_user_timeOfBirth));
                Edt_userhasband_timeofbirth.setOnClickListener(new PreconceiveEpisodesDetailsFatherTobClickListener(this, Edt_userhasband_timeofbirth));


                // The submit listener reads the activity fields filled by the pickers and
                // switches, not these TextViews.
                yes.setOnClickListener(new PreconceiveEpisodesDetailsBirthSubmitClickListener(this, dialog));


                break;
            default:
                break;
        }
    }
    /**
     * Parses the text as dd-MM-yyyy and returns true only when that moment is before the current
     * moment minus 18 years; text that cannot be parsed returns false. The parsed date falls at
     * midnight, so a person turning 18 today passes at any time after midnight, and one turning 18
     * tomorrow fails.
     */
    public static boolean isAtLeastEighteen(String birthDateString) {
        boolean isAtLeastEighteen = false;

        // Create a SimpleDateFormat to parse the date string
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date birthDate;
        try {
            birthDate = sdf.parse(birthDateString);

            // Calculate the date that is 18 years ago
            Calendar eighteenYearsAgo = Calendar.getInstance();
            eighteenYearsAgo.add(Calendar.YEAR, -18);

            long currentTimeMillis = System.currentTimeMillis();
            Date currentDate = new Date(currentTimeMillis);

            // Check if the birth date is before eighteenYearsAgo
            if (birthDate.before(eighteenYearsAgo.getTime())) {
                isAtLeastEighteen = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isAtLeastEighteen;
    }
    /**
     * Help dialog shared by all four info icons. PreconceiveEpisodesDetailsHelpDialogDismissListener dismisses it.
     */
    public final void showNotSureDialog() {
        final Dialog dialog = new Dialog(PreconceiveEpisodesDetails.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_help_alert_info);
        ComponentHelpers.setWindowBackgroundColor(0, dialog
                .getWindow());

        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

        Button yes;
        TextView title;
        TextView txtalert;

        yes = (Button) dialog.findViewById(R.id.yes);
        title = (TextView) dialog.findViewById(R.id.title);
        txtalert = (TextView) dialog.findViewById(R.id.txtalert);

        // The title text comes from a string resource; txtalert is looked up but keeps its layout
        // text.
        title.setText(getResources().getString(R.string.txt_notsure_dailog));
        yes.setOnClickListener(new PreconceiveEpisodesDetailsHelpDialogDismissListener(dialog));

    }

    /**
     * Posts an empty user_id. The response goes to the current callback, which the callers set to
     * PreconceiveEpisodesDetailsRaagMusicCallback.
     */
    public final void fetchRaagMusicList() {
        // A fresh service per call picks up the callback set just before, so the list reply
        // reaches the music callback.
        volleyService = new VolleyService(callback, PreconceiveEpisodesDetails.this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.RAAG_MUSIC_LIST, sendObj);

    }
    @Override
    public final void onResume() {
        super.onResume();
    }

}
