/*
 * Runs the launch screen and decides, from the launch intent, an optional dynamic link and a
 * server version check, which screen opens next. onCreate copies the notification extras and
 * device details into public fields and creates the main-thread Handler. onStart then resolves the
 * dynamic link, which either opens a screen directly, sends a status request answered by
 * ExplainerSlotCallback or WorkshopStatusCallback, or falls back to the notification permission
 * prompt and fetchAppConfig. fetchAppConfig sends the device details after a short delay, and
 * AppConfigCallback reads the fields back to pick the route or ask for an update dialog. Each
 * request takes resultCallback as it stands when its VolleyService is built, so callers assign it
 * first.
 */
package com.belsalix.app.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.Audio.StorageUtil;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.JWVideoPlayer.JWPlayerNotificationPlayer;
import com.belsalix.app.Otp.AppSignatureHashHelper;
import com.belsalix.app.R;
import com.belsalix.app.Utility.NetworkConnection;
import com.belsalix.app.Utility.Session;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its public fields are the state shared with the callback classes in this package, which read
 * them and call its request and dialog methods directly.
 */
public class Splash extends AppCompatActivity {

    /**
     * Reset to empty just before the audio player opens from a notification.
     */
    public static String redirectState = "";
    public static String pendingLinkA = "";
    public static String pendingLinkB = "";
    public static boolean isSplashDone = false;

    public static boolean isNetworkChecked = false;
    public static boolean isUpdateShown = false;
    public static boolean isLoginChecked = false;
    public static boolean isLiveSessionOpen = false;
    public static boolean isWorkshopOpen = false;
    public static boolean isRateUsOpen = false;
    public static boolean isDemoOpen = false;
    public static boolean isExplainerOpen = false;
    public static boolean isPaymentOpen = false;

    /**
     * Static, like serviceBound, so the binding state is shared across Splash instances; onCreate
     * resets the flag to false on each launch, and the saved-state methods carry it across
     * recreation.
     */
    public static final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MediaPlayerService.LocalBinder binder = (MediaPlayerService.LocalBinder) service;
            serviceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            serviceBound = false;
        }
    };

    /**
     * Filled in onCreate from ANDROID_ID; fetchAppConfig sends it as device_id together with
     * deviceModel and osVersion.
     */
    public String deviceId = "";
    public String deviceModel = "";
    public String osVersion = "";

    /**
     * The handler each VolleyService here is built with. Each deep-link route, fetchAppConfig and
     * prepareAudioResult replace it, and it must be set before the matching send method runs.
     */
    public IResult resultCallback = null;
    public VolleyService volleyService;

    public String youtubeApiKey = "";
    /**
     * Main-looper Handler created at the end of onCreate; fetchAppConfig posts through it, so
     * fetchAppConfig must not run before onCreate finishes, and onDestroy empties it.
     */
    public Handler h;
    /**
     * The id extra of the launch intent, forwarded as id to whichever screen a notification opens;
     * empty when the extra is absent.
     */
    public String notificationId = "";
    public String typeFor = "";
    public String redirectLink = "";
    /**
     * From the Noti_status extra; only the exact value Notification makes the routing treat the
     * launch as coming from a notification.
     */
    public String notiStatus = "";

    public String clickAction = "";
    public String url = "";
    public String imageUrl1 = "";
    public String messageBody = "";
    public String title = "";
    public String imageBig = "";
    /**
     * The flag from the version-check reply, set by AppConfigCallback; O and F choose which update
     * dialog is shown.
     */
    public String appFlag = "";
    public Context cxt;
    public static boolean serviceBound;
    /**
     * The launch intent, kept so that AppConfigCallback and the update dialog can read its extras
     * again.
     */
    public Intent intent;

    /**
     * Runs before onStart, which starts the routing, so every field the callbacks read is filled
     * here first; nothing in this method navigates.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_layout);
        cxt = this.getApplicationContext();
        Session.getInstance(this).getUserId();
        SharedPreferences.Editor editor = Session.getInstance(this).editor;
        // Clears the stored deep_link on every launch; only the logged-out dynamic-link routes in
        // onStart write it again, just before opening Login.
        editor.putString("deep_link", "");
        editor.commit();
        try {
            // Any exception from starting OnClearFromRecentService is swallowed, so the launch
            // goes on without it.
            startService(new Intent(getBaseContext(), OnClearFromRecentService.class));
        } catch (Exception e) {

        }
        intent = getIntent();
        // Each extra is copied only when present, so an absent one leaves its field at the empty
        // default that the routing compares against.
        if (intent.hasExtra("Noti_status")) {
            notiStatus = intent.getStringExtra("Noti_status");
        } else {
            Log.d("SplashActivity", "Intent does not contain 'Noti_status'");
        }

        if (intent.hasExtra("type_for")) {
            typeFor = intent.getStringExtra("type_for");
        }
        if (intent.hasExtra("redirect_link")) {
            redirectLink = intent.getStringExtra("redirect_link");
        }

        if (intent.hasExtra("image_big")) {
            imageBig = intent.getStringExtra("image_big");
        }

        if (intent.hasExtra("id")) {
            notificationId = intent.getStringExtra("id");
        }


        if (intent.hasExtra("click_action")) {
            clickAction = intent.getStringExtra("click_action");
        }
        if (intent.hasExtra("url")) {
            url = intent.getStringExtra("url");
        }
        if (intent.hasExtra("imageURL1")) {
            imageUrl1 = intent.getStringExtra("imageURL1");
        }

        if (intent.hasExtra("image_big")) {
            imageBig = intent.getStringExtra("image_big");
        }
        if (intent.hasExtra("messageBody")) {
            messageBody = intent.getStringExtra("messageBody");
        }

        if (intent.hasExtra("title")) {
            title = intent.getStringExtra("title");
        }
        String manu = Build.MANUFACTURER;
        String brand = Build.MODEL;
        String version = Build.VERSION.RELEASE;
        Field[] fields = Build.VERSION_CODES.class.getFields();
        String osName = LoginRegistrationSelection.osName(fields);

        // Joins four values with single spaces: manufacturer, model, release string and the name
        // LoginRegistrationSelection.osName picks from the VERSION_CODES fields. osVersion is the
        // API level as text, so level 33 is sent as the string 33.
        deviceModel = manu + " " + brand + " " + version + " " + osName;
        osVersion = String.valueOf(Build.VERSION.SDK_INT);


        deviceId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        StorageUtil storage = new StorageUtil(getApplicationContext());
        // Storage is cleared and serviceBound reset on every launch, before any callback can read
        // the flag.
        storage.clear();
        serviceBound = false;

        AppSignatureHashHelper mAppSignatureHashHelper = new AppSignatureHashHelper(this);
        Session.getInstance(this).setJustJoin("N");

        h = new Handler(Looper.getMainLooper());

    }

    /**
     * Removes the delayed fetchAppConfig runnable if the activity is destroyed during its 500 ms
     * wait, so no request or navigation starts from a destroyed activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (h != null) {
            h.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Code 112 is the notification permission request. Code 1 is READ_PHONE_STATE, asked for in
     * prepareAudioResult: once granted, the plan request is sent again, and resultCallback, still
     * that handler, opens the player. A refusal opens nothing, as audio plays only with it.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 String permissions[], int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The config check runs whether or not the notification permission was granted.
        switch (requestCode) {
            case 112:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    fetchAppConfig();

                } else {
                    fetchAppConfig();
                }
                break;
            case 1:
                // A cancelled request gives an empty grantResults, which, like a refusal, sends
                // nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sendUserIdRequest();
                }
                break;
        }
    }


    /**
     * getBoolean returns false when the key was never saved.
     */
    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        serviceBound = savedInstanceState.getBoolean("serviceStatus");
    }

    /**
     * Both save overloads write the same serviceStatus key, so onRestoreInstanceState finds it
     * whichever one the system calls.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putBoolean("serviceStatus", serviceBound);


    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("serviceStatus", serviceBound);
    }

    /**
     * Posts user_id and type to the explainer slot status endpoint through a VolleyService built
     * with the current resultCallback, which the caller first sets to an ExplainerSlotCallback;
     * livenow sends an empty type and freedemo sends Demo.
     */
    public final void sendUserTypeRequest(String userId, String type) {
        volleyService = new VolleyService(resultCallback, this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
            sendObj.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.explainerSlotStatus, sendObj);
    }

    /**
     * Same shape as sendUserTypeRequest, but to the workshop status endpoint and answered by
     * WorkshopStatusCallback; workshop sends an empty type and workshop_web sends demo, in lower
     * case.
     */
    public final void sendWorkshopRequest(String userId, String type) {
        volleyService = new VolleyService(resultCallback, this);
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", userId);
            sendObj.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.workshopStatus, sendObj);
    }


    /**
     * Resolves the dynamic link on every onStart, so returning to this activity runs the whole
     * lookup and routing again, for example after the store page that an update dialog opens.
     */
    @Override
    public final void onStart() {
        super.onStart();

        // Both listeners are registered with this activity, so they are removed when it stops and
        // never run against a stopped splash.
        FirebaseDynamicLinks
                .getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData data) {
                        // A null result, or a link whose text has no equals sign, skips the route
                        // table; String.valueOf turns a null link into the text null, which has no
                        // equals sign.
                        if (data != null && String.valueOf(data.getLink()).contains("=")) {
                            Uri deepLink = data.getLink();
                            String link = String.valueOf(deepLink);
                            if (link.contains("=")) {
                                // The route is the text between the first and second equals sign:
                                // a link ending in page=livenow gives livenow, while one ending in
                                // a=b&c=d gives b&c, which matches no route.
                                String[] split = link.split("=");
                                String abc = split[1];
                                // Each of the seven named routes starts the same way: on first
                                // launch it opens language selection with a fade, leaves the
                                // splash unfinished and does nothing else with the link.
                                if (abc.equals("livenow")) {
                                    if (Session.getInstance(Splash.this).isFirstTimeLaunch()) {

                                        startActivity(new Intent(Splash.this, Languageselection.class).putExtra("from", "splash"));
                                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                                    } else {
                                        if (Session.getInstance(Splash.this).isLogin()) {
                                            String userId = Session.getInstance(Splash.this).getUserId();
                                            // Logged in: the explainer slot reply decides the
                                            // screen, so nothing opens until ExplainerSlotCallback
                                            // runs. The callback is assigned before the send
                                            // because the VolleyService takes it when it is built.
                                            resultCallback = new ExplainerSlotCallback(Splash.this);
                                            sendUserTypeRequest(userId, "");
                                        } else {
                                            SharedPreferences.Editor editor = Session.getInstance(Splash.this).editor;
                                            // Logged out: the route is remembered in deep_link
                                            // before Login opens; livenow and joinexplainer store
                                            // Explainer, and freedemo stores Explainer2.
                                            editor.putString("deep_link", "Explainer");
                                            editor.commit();
                                            String userId = Session.getInstance(Splash.this).getUserId();
                                            startActivity(new Intent(Splash.this, Login.class).putExtra("from", "splash"));
                                            finish();

                                        }


                                    }
                                } else if (abc.equals("freedemo")) {
                                    if (Session.getInstance(Splash.this).isFirstTimeLaunch()) {

                                        startActivity(new Intent(Splash.this, Languageselection.class).putExtra("from", "splash"));
                                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                                    } else {
                                        if (Session.getInstance(Splash.this).isLogin()) {
                                            String userId = Session.getInstance(Splash.this).getUserId();
                                            resultCallback = new ExplainerSlotCallback(Splash.this);
                                            // freedemo differs from livenow only in the type it
                                            // sends and the deep_link value it stores.
                                            sendUserTypeRequest(userId, "Demo");
                                        } else {
                                            SharedPreferences.Editor editor = Session.getInstance(Splash.this).editor;
                                            editor.putString("deep_link", "Explainer2");
                                            editor.commit();
                                            String userId = Session.getInstance(Splash.this).getUserId();

                                            startActivity(new Intent(Splash.this, Login.class).putExtra("from", "splash"));
                                            finish();

                                        }


                                    }
                                } else if (abc.equals("livenowsession")) {
                                    if (Session.getInstance(Splash.this).isFirstTimeLaunch()) {

                                        startActivity(new Intent(Splash.this, Languageselection.class).putExtra("from", "splash"));
                                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                                    } else {
                                        if (Session.getInstance(Splash.this).isLogin()) {
                                            // livenowsession needs no server call: logged-in users
                                            // go straight to the LiveNow tab.
                                            startActivity(new Intent(Splash.this, LiveSessionsTabActivity.class)
                                                    .putExtra("name", "LiveNow"));
                                            finish();
                                        } else {
                                            startActivity(new Intent(Splash.this, Login.class).putExtra("from", "splash"));
                                            finish();
                                        }
                                    }
                                } else if (abc.equals("rateus")) {
                                    if (Session.getInstance(Splash.this).isFirstTimeLaunch()) {
                                        startActivity(new Intent(Splash.this, Languageselection.class).putExtra("from", "splash"));
                                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                                    } else {
                                        // rateus also needs no server call: RateUsActivity for
                                        // logged-in users, Login otherwise, with no deep_link
                                        // stored.
                                        if (Session.getInstance(Splash.this).isLogin()) {
                                            startActivity(new Intent(Splash.this, RateUsActivity.class));
                                            finish();
                                        } else {

                                            startActivity(new Intent(Splash.this, Login.class).putExtra("from", "splash"));
                                            finish();

                                        }


                                    }
                                } else if (abc.equals("joinexplainer")) {
                                    if (Session.getInstance(Splash.this).isFirstTimeLaunch()) {

                                        startActivity(new Intent(Splash.this, Languageselection.class).putExtra("from", "splash"));
                                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                                    } else {
                                        if (Session.getInstance(Splash.this).isLogin()) {
                                            // joinexplainer opens the deep-link join screen with a
                                            // fixed id of 2.
                                            startActivity(new Intent(Splash.this, ExplainerJoinClassDeepLinkActivity.class).putExtra("id", "2"));
                                            finish();
                                        } else {
                                            SharedPreferences.Editor editor = Session.getInstance(Splash.this).editor;
                                            editor.putString("deep_link", "Explainer");
                                            editor.commit();

                                            String userId = Session.getInstance(Splash.this).getUserId();

                                            startActivity(new Intent(Splash.this, Login.class).putExtra("from", "splash"));
                                            finish();

                                        }
                                    }

                                } else if (abc.equals("workshop")) {
                                    if (Session.getInstance(Splash.this).isFirstTimeLaunch()) {

                                        startActivity(new Intent(Splash.this, Languageselection.class).putExtra("from", "splash"));
                                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                                    } else {
                                        if (Session.getInstance(Splash.this).isLogin()) {
                                            String userId = Session.getInstance(Splash.this).getUserId();
                                            // The workshop routes wait for WorkshopStatusCallback;
                                            // logged-out users go to Login without any deep_link
                                            // being stored.
                                            resultCallback = new WorkshopStatusCallback(Splash.this);
                                            sendWorkshopRequest(userId, "");
                                        } else {
                                            startActivity(new Intent(Splash.this, Login.class).putExtra("from", "splash"));
                                            finish();

                                        }


                                    }
                                } else if (abc.equals("workshop_web")) {
                                    if (Session.getInstance(Splash.this).isFirstTimeLaunch()) {

                                        startActivity(new Intent(Splash.this, Languageselection.class).putExtra("from", "splash"));
                                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);


                                    } else {
                                        if (Session.getInstance(Splash.this).isLogin()) {
                                            String userId = Session.getInstance(Splash.this).getUserId();
                                            resultCallback = new WorkshopStatusCallback(Splash.this);
                                            sendWorkshopRequest(userId, "demo");
                                        } else {
                                            startActivity(new Intent(Splash.this, Login.class).putExtra("from", "splash"));
                                            finish();

                                        }


                                    }
                                } else if (NetworkConnection.isNetworkAvailable(Splash.this)) {
                                    // A link with an unknown route falls back to the ordinary
                                    // launch. On API 33 and above, where POST_NOTIFICATIONS
                                    // exists, the version check waits for the permission answer
                                    // unless the permission is already granted; below that, it
                                    // runs at once.
                                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                                        if (ContextCompat.checkSelfPermission(cxt, Manifest.permission.POST_NOTIFICATIONS)
                                                != PackageManager.PERMISSION_GRANTED) {
                                            if (!shouldShowRequestPermissionRationale("112")) {
                                                requestNotificationPermission();
                                            }
                                        } else {
                                            fetchAppConfig();
                                        }
                                    } else {
                                        fetchAppConfig();
                                    }
                                } else {

                                    Toast.makeText(Splash.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else if (NetworkConnection.isNetworkAvailable(Splash.this)) {
                            // A null result, or a link without a route, means the ordinary launch
                            // path.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                                // This path asks for the permission without checking it first;
                                // when it is already granted, the answer comes straight back with
                                // code 112, which still leads to fetchAppConfig.
                                if (!shouldShowRequestPermissionRationale("112")) {
                                    requestNotificationPermission();
                                }
                            } else {
                                fetchAppConfig();
                            }
                        } else {
                            // Without a network only a toast appears, and nothing retries until
                            // onStart runs again.
                            Toast.makeText(Splash.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    // A failed lookup is handled like a launch without any link.
                    @Override
                    public void onFailure(Exception e) {


                        if (NetworkConnection.isNetworkAvailable(Splash.this)) {
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                                if (!shouldShowRequestPermissionRationale("112")) {
                                    requestNotificationPermission();
                                }
                            } else {
                                fetchAppConfig();
                            }
                        } else {
                            Toast.makeText(Splash.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Waits 500 ms on h, then checks the network again and posts device_id, device_model and
     * device_os_version to the version check. The installed versionName goes to AppConfigCallback,
     * which does the comparison when the reply arrives.
     */
    public final void fetchAppConfig() {

        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The network is checked again inside the delayed run because it may have dropped
                // during the wait; if it did, only a toast is shown.
                if (NetworkConnection.isNetworkAvailable(Splash.this)) {
                    String version = "";
                    try {
                        // If the package lookup throws, version stays empty and is still passed
                        // on, so only an empty record would then count as a match.
                        PackageInfo pInfo = cxt.getPackageManager().getPackageInfo(cxt.getPackageName(), 0);
                        version = pInfo.versionName;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String finalVersion = version;
                    // Assigned before the VolleyService is built, so the service delivers the
                    // reply to this callback.
                    resultCallback = new AppConfigCallback(Splash.this, finalVersion);
                    volleyService = new VolleyService(resultCallback, Splash.this);
                    JSONObject sendObj = null;
                    try {
                        sendObj = new JSONObject();
                        sendObj.put("device_id", deviceId);
                        sendObj.put("device_model", deviceModel);
                        sendObj.put("device_os_version", osVersion);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    volleyService.postWithDialog(WebLink.appVersionCheck, sendObj);
                } else {
                    Toast.makeText(Splash.this, R.string.internate_check, Toast.LENGTH_SHORT).show();
                }

            }
        }, 500);


    }

    /**
     * Posts user_id to the plan-month endpoint with whatever resultCallback holds. Callers first
     * install the audio handler through prepareAudioResult, and onRequestPermissionsResult code 1
     * sends again with that handler still in place.
     */
    public final void sendUserIdRequest() {
        volleyService = new VolleyService(resultCallback, this);
        String user = Session.getInstance(Splash.this).getUserId();
        JSONObject sendObj = null;
        try {
            sendObj = new JSONObject();
            sendObj.put("user_id", user);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postWithDialog(WebLink.userPlanMonth, sendObj);
    }

    /**
     * Asks for POST_NOTIFICATIONS with request code 112 on API 33 and above and does nothing below
     * that; the answer arrives in onRequestPermissionsResult.
     */
    public final void requestNotificationPermission() {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {

                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 112);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only builds the reply handler and stores it in resultCallback; it sends nothing itself. tab
     * must be rag, vaidik or Isht, matched case-sensitively; any other value gives a handler that
     * stops playback but opens no screen.
     */
    public final void prepareAudioResult(String tab) {
        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {

                try {
                    boolean serviceStatus = serviceBound;

                    String status = response.getString("status");

                    if (status.equals("success")) {
                        // records must hold cur_month_of_preg and plan_month; a non-success status
                        // or a missing key opens nothing, and the exception is only logged.
                        JSONObject object = response.getJSONObject("records");
                        String cur_month_of_preg = object.getString("cur_month_of_preg");
                        String plan_month = object.getString("plan_month");
                        try {
                            // Any playback already running is stopped, its notification cancelled
                            // and the mini player views hidden before the player reopens; a
                            // failure here is ignored, so the navigation still happens.
                            if (MediaPlayerService.mediaPlayer != null) {
                                MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                                MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                                MediaPlayerService.mediaPlayer.stop();
                                MediaPlayerService.cancelNotification();
                            }
                        } catch (Exception e) {

                        }

                        redirectState = "";
                        if (tab.equals("rag")) {
                            // On API 31 (S) and newer, the player opens only when READ_PHONE_STATE
                            // is already granted. Otherwise the permission is requested with code
                            // 1, and onRequestPermissionsResult goes on once it is granted.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                if (ContextCompat.checkSelfPermission(Splash.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(Splash.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
                                } else {

                                    // PlanAllmonth carries plan_month and Plan_month carries
                                    // cur_month_of_preg, and every tab uses the same mapping.
                                    Intent intent = new Intent(Splash.this, MusicPlayerKC.class);
                                    intent.putExtra("id", notificationId);
                                    intent.putExtra("from", "notification");
                                    intent.putExtra("musictype", "rag");
                                    intent.putExtra("PlanAllmonth", "" + plan_month);
                                    intent.putExtra("Plan_month", "" + cur_month_of_preg);

                                    startActivity(intent);
                                    finish();
                                }
                            } else {
                                Intent intent = new Intent(Splash.this, MusicPlayerKC.class);
                                intent.putExtra("id", notificationId);
                                intent.putExtra("from", "notification");
                                intent.putExtra("musictype", "rag");
                                intent.putExtra("PlanAllmonth", "" + plan_month);
                                intent.putExtra("Plan_month", "" + cur_month_of_preg);

                                startActivity(intent);
                                finish();
                            }
                        } else if (tab.equals("vaidik")) {

                            // Same permission gate as rag; only musictype differs, here and in the
                            // Isht branch.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                if (ContextCompat.checkSelfPermission(Splash.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(Splash.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
                                } else {

                                    Intent intentvaid = new Intent(Splash.this, MusicPlayerKC.class);
                                    intentvaid.putExtra("id", notificationId);
                                    intentvaid.putExtra("from", "notification");
                                    intentvaid.putExtra("musictype", "vaidik");
                                    intentvaid.putExtra("PlanAllmonth", "" + plan_month);
                                    intentvaid.putExtra("Plan_month", "" + cur_month_of_preg);

                                    startActivity(intentvaid);
                                    finish();

                                }
                            } else {
                                Intent intentvaid = new Intent(Splash.this, MusicPlayerKC.class);
                                intentvaid.putExtra("id", notificationId);
                                intentvaid.putExtra("from", "notification");
                                intentvaid.putExtra("musictype", "vaidik");
                                intentvaid.putExtra("PlanAllmonth", "" + plan_month);
                                intentvaid.putExtra("Plan_month", "" + cur_month_of_preg);

                                startActivity(intentvaid);
                                finish();
                            }
                        } else if (tab.equals("Isht")) {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                if (ContextCompat.checkSelfPermission(Splash.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(Splash.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
                                } else {

                                    Intent intenrisht = new Intent(Splash.this, MusicPlayerKC.class);
                                    intenrisht.putExtra("id", notificationId);
                                    intenrisht.putExtra("from", "notification");
                                    intenrisht.putExtra("musictype", "Isht");
                                    intenrisht.putExtra("PlanAllmonth", "" + plan_month);
                                    intenrisht.putExtra("Plan_month", "" + cur_month_of_preg);

                                    startActivity(intenrisht);
                                    finish();
                                }
                            } else {

                                Intent intenrisht = new Intent(Splash.this, MusicPlayerKC.class);
                                intenrisht.putExtra("id", notificationId);
                                intenrisht.putExtra("from", "notification");
                                intenrisht.putExtra("musictype", "Isht");
                                intenrisht.putExtra("PlanAllmonth", "" + plan_month);
                                intenrisht.putExtra("Plan_month", "" + cur_month_of_preg);

                                startActivity(intenrisht);
                                finish();
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // A failed plan request is only logged, and the splash stays open.
            @Override
            public void onError(VolleyError error) {

                error.printStackTrace();
            }
        };
    }

    /**
     * Shown by AppConfigCallback for flag O; touching outside does not close it. OK opens the
     * store page, and the second button continues into the app.
     */
    public final void showTwoButtonUpdateDialog() {
        Dialog dialog = new Dialog(Splash.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_update_twobtn);
        dialog.setCanceledOnTouchOutside(false);


        // show() can throw BadTokenException when the activity window is already gone; it is
        // caught and the buttons are still wired.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }


        TextView ok_btn = (TextView) dialog.findViewById(R.id.ok);
        TextView cancle_btn = (TextView) dialog.findViewById(R.id.cancel);

        // The store page opens on top of the splash, which is not finished, so coming back
        // triggers onStart and a fresh version check.
        ok_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.belsalix.app"));
                startActivity(intent);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });


        // Continues as AppConfigCallback does for logged-in and logged-out users, but goes
        // straight to the login check with no first-launch step.
        cancle_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (Session.getInstance(Splash.this).isLogin()) {

                    if (notiStatus.equals("Notification")) {
                        // click_action and url are re-read straight from the intent, so an absent
                        // extra becomes null here instead of keeping the field's empty default.
                        clickAction = intent.getStringExtra("click_action");
                        url = intent.getStringExtra("url");
                        // Calling equals on the constant tolerates a null clickAction; every value
                        // other than direct, indirect included, opens the plain notification list.
                        if ("direct".equals(clickAction)) {
                            if (typeFor.equals("downloads")) {
                                Intent intentx = new Intent(Splash.this, DownloadActivity.class);
                                intentx.putExtra("id", notificationId);
                                startActivity(intentx);
                                finish();
                            } else if (typeFor.equals("video")) {
                                Intent intentx = new Intent(Splash.this, YoutubePlayerNotificationVideo.class);
                                intentx.putExtra("id", notificationId);
                                intentx.putExtra("videourl", redirectLink);
                                startActivity(intentx);
                                finish();
                            } else if (typeFor.equals("setting")) {
                                Intent intentx = new Intent(Splash.this, ProfileActivity.class);
                                intentx.putExtra("id", notificationId);
                                startActivity(intentx);
                                finish();
                            } else if (typeFor.equals("pricing")) {

                                if (Session.getInstance(Splash.this).getUserType().equals("free")) {
                                    Intent intentx = new Intent(Splash.this, NewPaymentPricing.class);
                                    intentx.putExtra("id", notificationId);
                                    startActivity(intentx);
                                    finish();
                                } else {

                                    startActivity(new Intent(Splash.this, TransactionDetailsActiivty.class));
                                    finish();
                                }
                            } else if (typeFor.equals("activity")) {
                                startActivity(new Intent(Splash.this, DailyActivitesHTML.class));
                                finish();
                            } else if (typeFor.equals("live_now")) {
                                Intent intentx = new Intent(Splash.this, LiveSessionsTabActivity.class);
                                intentx.putExtra("id", notificationId);
                                intentx.putExtra("name", "LiveNow");
                                startActivity(intentx);
                                finish();
                            } else if (typeFor.equals("live_upcoming")) {
                                Intent intentx = new Intent(Splash.this, LiveSessionsTabActivity.class);
                                intentx.putExtra("id", notificationId);
                                intentx.putExtra("name", "UpComingLive");
                                startActivity(intentx);
                                finish();
                            } else if (typeFor.equals("live_past")) {
                                Intent intentx = new Intent(Splash.this, LiveSessionsTabActivity.class);
                                intentx.putExtra("id", notificationId);
                                intentx.putExtra("name", "PastLive");
                                startActivity(intentx);
                                finish();
                            } else if (typeFor.equals("audio_sangeet")) {
                                // As in AppConfigCallback, the audio handler is installed before
                                // the plan request is sent.
                                prepareAudioResult("rag");
                                sendUserIdRequest();
                            } else if (typeFor.equals("audio_vedic")) {
                                prepareAudioResult("vaidik");
                                sendUserIdRequest();
                            } else if (typeFor.equals("audio_isht")) {
                                prepareAudioResult("Isht");
                                sendUserIdRequest();
                            } else if (typeFor.equals("myprogress")) {
                                Intent intentx = new Intent(Splash.this, MyProgressActivity.class);
                                intentx.putExtra("id", notificationId);
                                startActivity(intentx);
                                finish();
                            } else if (typeFor.equals("jw")) {
                                Intent intentx = new Intent(Splash.this, JWPlayerNotificationPlayer.class);
                                intentx.putExtra("id", notificationId);
                                intentx.putExtra("videourl", redirectLink);
                                startActivity(intentx);
                                finish();
                            } else if (typeFor.equals("braino_pedia")) {
                                Intent intentx = new Intent(Splash.this, BrainopediaActivity.class);
                                intentx.putExtra("id", notificationId);
                                startActivity(intentx);
                                finish();
                            } else if (typeFor.equals("let_smile")) {
                                Intent intentx = new Intent(Splash.this, LetSmileTogether.class);
                                intentx.putExtra("id", notificationId);
                                startActivity(intentx);
                                finish();
                            } else if (typeFor.equals("mentoring")) {
                                Intent intentx = new Intent(Splash.this, MentoringActivityNew.class);
                                intentx.putExtra("id", notificationId);
                                startActivity(intentx);
                                finish();
                            } else if (typeFor.equals("vjs")) {
                                Intent intentx = new Intent(Splash.this, VjsVideoListActivity.class);
                                intentx.putExtra("id", notificationId);
                                startActivity(intentx);
                                finish();
                            } else if (typeFor.equals("explainer")) {
                                Intent intentx = new Intent(Splash.this, ExplainerSessionFreeActivity.class);
                                intentx.putExtra("id", notificationId);
                                startActivity(intentx);
                                finish();
                            } else {
                                startActivity(new Intent(Splash.this, NotificationActivity.class));
                                finish();
                            }

                        } else {
                            startActivity(new Intent(Splash.this, NotificationActivity.class));
                            finish();
                        }
                    } else {
                        // Both branches open FreeHomeActivity with from=splash, whatever the user
                        // type.
                        if (Session.getInstance(Splash.this).getUserType().equalsIgnoreCase("paid")) {
                            Intent i = new Intent(Splash.this, FreeHomeActivity.class);
                            i.putExtra("from", "splash");
                            startActivity(i);
                            finish();
                        } else {
                            Intent i = new Intent(Splash.this, FreeHomeActivity.class).putExtra("from", "splash");
                            startActivity(i);
                            finish();

                        }
                    }

                } else {
                    Intent i = new Intent(Splash.this, Login.class).putExtra("from", "splash");
                    startActivity(i);
                    finish();
                }
            }
        });
    }

    /**
     * Shown for flag F. Its only button opens the store page, and touching outside does not close
     * it, so this dialog offers no way into the app.
     */
    public final void showSingleButtonUpdateDialog() {
        Dialog dialog = new Dialog(Splash.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_update_singlebtn);
        dialog.setCanceledOnTouchOutside(false);


        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }


        TextView ok_btn = (TextView) dialog.findViewById(R.id.ok);

        ok_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.belsalix.app"));
                startActivity(intent);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });


    }

}
