/*
 * Tracks whether the host activity is in picture-in-picture and drives entry into it, keeping the
 * PiP window's buttons in step with playback. Play, pause and ad-break events set playbackState
 * and rebuild the three remote actions on the shared PictureInPictureParams builder. The params
 * are pushed to the activity only while it is already in PiP; otherwise they are used at the next
 * enterPip. enterPip checks preconditions in a fixed order and reports a numbered error for the
 * first that fails. It then caches the aspect ratio and source rectangle, hides the web and native
 * controls, and asks the activity to enter PiP. onResume re-evaluates whether PiP is permitted and
 * enables or disables the PiP buttons on the controls view models. Nothing works until activity is
 * set: with it null, every check returns false.
 */
package com.longtailvideo.jwplayer.pip;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.os.BaseBundle;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Rational;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.MutableLiveData;

import com.jwplayer.lifecycle.DestroyObserver;
import com.jwplayer.lifecycle.LifecycleAware;
import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.bridge.PlayerController;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.configuration.UiConfig;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.view.JWPlayerView;
import com.jwplayer.ui.PlayerUiManager;
import com.jwplayer.ui.controls.AdBreakViewModel;
import com.jwplayer.ui.controls.AdCountdownViewModel;
import com.jwplayer.ui.controls.ControlsViewModel;
import com.longtailvideo.jwplayer.R;
import com.longtailvideo.jwplayer.bridge.PlaybackStateListener;
import com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher;
import com.longtailvideo.jwplayer.bridge.events.reporting.PrimaryCaption;
import com.longtailvideo.jwplayer.bridge.WebPlayerBridge;
import com.longtailvideo.jwplayer.bridge.webview.WebViewBridge;
import com.longtailvideo.jwplayer.license.LicenseCategory;

import java.util.ArrayList;


import org.json.JSONException;
import org.json.JSONObject;

/**
 * Internal utility that tracks and controls whether the player is in picture-in-picture mode.
 */
public final class PipHandler implements
        DestroyObserver, LifecycleAware,
        AdvertisingEvents.OnAdBreakEndListener, AdvertisingEvents.OnAdBreakStartListener,
        VideoPlayerEvents.OnPauseListener, VideoPlayerEvents.OnPlayListener,
        PipStateListener {

    public final AdEventDispatcher layoutStore;
    public final PlaybackStateListener configHolder;
    public final JWPlayerView playerView;

    public PictureInPictureParams.Builder pipParamsBuilder;
    public final PlayerUiManager playerApi;
    public ControlsViewModel playerController;
    public AdBreakViewModel controlsModel;
    public AdCountdownViewModel overlayView;
    public ActionBar actionBar;
    public PipActionReceiver actionReceiver;
    /**
     * Also used as the index into the icon array and as the pause action's request code in
     * updatePipActions, so it must stay within 0 to 2.
     */
    public int playbackState = 1; // 0 playing, 1 paused, 2 ad break
    public boolean pendingPip = false;

    /**
     * Null until the first enterPip derives it from the view size; later entries reuse that value
     * even if the view has been resized.
     */
    public Rational aspectRatio = null;

    /**
     * Screen coordinates of the player view, computed once on first entry and then kept.
     */
    public Rect sourceRect = null;

    public final PlaybackEventDispatcher uiSettings;

    public final WebViewBridge webViewBridge;

    public Activity activity = null;
    public final PrimaryCaption errorReporter;


    /**
     * The params builder exists only on API 26 and above, so on older devices pipParamsBuilder
     * stays null and enterPip fails with 309103 if it gets past the first check. Registering for
     * ON_RESUME makes onResume refresh the PiP buttons.
     */
    public PipHandler(PlayerController player, PlayerUiManager playerApi,
               PlaybackStateListener configHolder, PrimaryCaption errorReporter,
               PlaybackEventDispatcher uiSettings, AdEventDispatcher layoutStore,
               WebViewBridge webViewBridge, JWPlayerView playerView,
               LifecycleEventDispatcher ltvPlayerLifecycleOwner)
    {
        this.webViewBridge = webViewBridge;

        this.errorReporter = errorReporter;
        this.playerApi = playerApi;
        this.configHolder = configHolder;
        this.playerView = playerView;
        this.uiSettings = uiSettings;
        this.layoutStore = layoutStore;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.pipParamsBuilder = new PictureInPictureParams.Builder();
        }
        ltvPlayerLifecycleOwner.addObserver(LifecycleEvent.ON_PAUSE, this);
        ltvPlayerLifecycleOwner.addObserver(LifecycleEvent.ON_RESUME, this);

    }


    /**
     * True only when an activity is registered, the device is on API 26 or later, the PiP app op
     * is allowed and the activity reports that it is in PiP.
     */
    public final boolean isInPipMode() {
        if(activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isPipAllowed()) {
            return activity.isInPictureInPictureMode();
        }

        return false;
    }


    @Override
    public final void onPlay(PlayEvent playEvent) {
            // State 0 makes the middle PiP button show the pause icon.
            playbackState = 0;

            if(isInPipMode()) {
                updatePipActions(playbackState);
            }
    }

    @SuppressLint("NewApi")
    public final boolean enterPip() {
        // The checks run in this order, so a device that does not support PiP reports 309101 even
        // when no activity is registered.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !isPipAllowed()) {
            errorReporter.reportError(309101, "Error Code: 309101 Picture in picture is not supported");
            return false;
        }

        if (activity == null) {
            errorReporter.reportError(309102, "Error Code: 309102 Activity was not registered for picture in picture");
            return false;
        }

        if(isInPipMode()) {
            errorReporter.reportError(309105, "Error code 309105 Attempting to enter PiP mode while PiP mode was already enabled.");
            return false;
        }

        if (pipParamsBuilder == null) {
            errorReporter.reportError(309103, "Error Code: 309103 There was an error entering picture in picture");
            return false;
        }

        if (aspectRatio == null) {
            // For example, a 1920 by 1080 view gives a ratio of 1920/1080, which is 16:9.
            aspectRatio = new Rational(playerView.getWidth(), playerView.getHeight());
        }

        pipParamsBuilder.setAspectRatio(aspectRatio);

        if (sourceRect == null) {
            int[] location = new int[2];
            playerView.getLocationOnScreen(location);
            // For example, a view at (0, 200) that is 1080 by 608 gives Rect(0, 200, 1080, 808).
            sourceRect = new Rect(location[0], location[1],
                    location[0] + playerView.getWidth(), location[1] + playerView.getHeight());
        }

        pipParamsBuilder.setSourceRectHint(sourceRect);

        // The activity is not in PiP yet, so this only stores the actions on the builder and logs
        // a warning. The build call below then carries them into the PiP window.
        updatePipActions(playbackState);

        // Tell the web player to hide its controls
        WebPlayerBridge eventBridge = playerApi.viewContext;
        JSONObject controlsState = new JSONObject();
        try {
            // A JSONException is only printed. The script still runs with whatever the object
            // holds.
            controlsState.put("controls", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Produces playerInstance.trigger('controls', {"controls":false}); for the web player.
        String controlsScript = String.format("playerInstance.%s",
                String.format("trigger('%s', %s);", "controls", controlsState.toString()));
        eventBridge.scriptRunner.evaluate(controlsScript, true, true, new LicenseCategory[0]);

        // Copies the current config's UI settings and applies the builder's a() step. It then
        // stores a new PlayerConfig that carries this UI config in configHolder.config.
        UiConfig.Builder uiConfigBuilder = new UiConfig.Builder(configHolder.config.H);
        uiConfigBuilder.a();
        UiConfig uiConfig = new UiConfig(uiConfigBuilder);
        PlayerConfig.Builder playerConfigBuilder = new PlayerConfig.Builder(configHolder.config);
        playerConfigBuilder.p = uiConfig;
        configHolder.config = playerConfigBuilder.build();

        if (controlsModel != null) {
            boolean isTablet = false;
            if (activity instanceof Activity) {
                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // Screen size in inches, found by dividing pixels by dots per inch on each axis.
                // For example, 1080 by 2340 pixels at 420 dpi gives about 2.6 by 5.6 inches.
                float heightInches = metrics.heightPixels / metrics.ydpi;
                float widthInches = metrics.widthPixels / metrics.xdpi;
                // A screen diagonal of at least seven inches counts as a tablet
                isTablet = Math.sqrt(heightInches * heightInches + widthInches * widthInches) >= 7.0;
            }
            if (!isTablet) {
                controlsModel.isAdBreakActive.setValue(false);
            } else {
                controlsModel.isAdBreakActive.setValue(true);
            }
        }
        if(actionBar != null){
            actionBar.hide();
        }

        // The web player receives the open trigger only when the system accepts the request. When
        // the request fails, the controls and config changes above have already been applied.
        if(activity.enterPictureInPictureMode(pipParamsBuilder.build())) {
            webViewBridge.webView.evaluate(String.format("playerInstance.%s", String.format("trigger('%s', %s);", "open", "{}")), true, true);
        }
        else {
            return false;
        }

        return true;
    }

    /**
     * Asks AppOpsManager whether this app's uid and package may use picture-in-picture. The answer
     * is false before API 26 or when no activity is registered.
     */
    public final boolean isPipAllowed() {
        if (activity != null) {
            AppOpsManager aom = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return aom.checkOpNoThrow (
                        AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                        activity.getApplicationInfo().uid,
                        activity.getPackageName()) == AppOpsManager.MODE_ALLOWED;
            }
        }

        return false;
    }

    public final void refreshPipState() {
        // Checks the API level and the app op. isPipAllowed already returns false for a null
        // activity.
        final boolean pipEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isPipAllowed() && activity != null;

        if (playerController != null) {
            ControlsViewModel controller = playerController;
            controller.nextEnabled = pipEnabled;
            MutableLiveData<Boolean> mutableLiveData = controller.showSettings;
            boolean state;
            if(pipEnabled) {
                PlayerState playerState = controller.playerModel.playerState;
                // The PiP settings button is shown only when the player is in neither the ERROR
                // nor the IDLE state.
                state = playerState != PlayerState.ERROR && playerState != PlayerState.IDLE;
            }
            else {
                state = false;
            }
            mutableLiveData.setValue(state);

            // With PiP disabled, the click handler is cleared to null so the control cannot
            // trigger enterPip.
            Runnable clickListener = pipEnabled ? this::enterPip : null;
            playerController.adState = clickListener;
        }
        if (overlayView != null) {
            // Device models whose name starts with AFT never get this flag, even when PiP is
            // allowed.
            overlayView.adBreakActive = pipEnabled && !Build.MODEL.startsWith("AFT");
            Runnable listener = pipEnabled ? this::enterPip : null;
            overlayView.adViewListener = listener;
        }

    }

    @Override
    public final void onResume() {
            // Re-evaluated on every resume so that a change to the PiP app op made while the
            // activity was away shows up in the controls.
            refreshPipState();
    }

    @Override
    public final void onLifecycleStop() {

    }

    public final void updatePipActions(int playerState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isPipAllowed()) {

            // Indexed by playerState: 0 (playing) shows pause, 1 (paused) shows play and 2 (ad
            // break) shows a transparent image.
            int [] providers = new int [] {
                    R.drawable.exo_icon_pause,
                    R.drawable.exo_icon_play,
                    R.color.jw_transparent
            };

            final ArrayList<RemoteAction> pipActions = new ArrayList<>();
            final Icon pauseIcon = Icon.createWithResource(activity.getApplicationContext(), providers[playerState]);
            final Icon rewindIcon = Icon.createWithResource(activity.getApplicationContext(), R.drawable.exo_icon_rewind);
            final Icon fastForwardIcon = Icon.createWithResource(activity.getApplicationContext(), R.drawable.exo_icon_fastforward);

            // Each intent carries a player_state extra: the current state for the middle button, 3
            // for rewind and 4 for fast-forward.
            final Intent pauseIntent = new Intent("media_control").putExtra("player_state", playerState);
            final Intent rewindIntent = new Intent("media_control").putExtra("player_state", 3);
            final Intent nextRewind = new Intent("media_control").putExtra("player_state", 4);

            // PendingIntent identity ignores extras, so each action needs its own request code.
            // With a shared code, FLAG_IMMUTABLE would return an existing intent with stale
            // extras. States 0 to 2 never collide with the codes 3 and 4.
            final PendingIntent pendingPauseIntent = PendingIntent.getBroadcast(activity.getApplicationContext(), playerState, pauseIntent, PendingIntent.FLAG_IMMUTABLE);
            final PendingIntent pendingRewindIntent = PendingIntent.getBroadcast(activity.getApplicationContext(), 3, rewindIntent, PendingIntent.FLAG_IMMUTABLE);
            final PendingIntent pendingNextIntent = PendingIntent.getBroadcast(activity.getApplicationContext(), 4, nextRewind, PendingIntent.FLAG_IMMUTABLE);

            final RemoteAction rewindAction = new RemoteAction (
                    rewindIcon, "", "", pendingRewindIntent
            );

            final RemoteAction pauseAction = new RemoteAction (
                    pauseIcon, "", "", pendingPauseIntent
            );

            final RemoteAction nextAction = new RemoteAction (
                    fastForwardIcon, "", "", pendingNextIntent
            );

            // This order puts rewind, play or pause, and fast-forward from left to right in the
            // PiP window.
            pipActions.add(rewindAction);
            pipActions.add(pauseAction);
            pipActions.add(nextAction);

            pipParamsBuilder.setActions(pipActions);
            // While outside PiP, the new actions stay on the builder and are used by the next
            // enterPip.
            if(isInPipMode()) {
                activity.setPictureInPictureParams(pipParamsBuilder.build());
            }
            else {
                Log.w("PipHandler", "Activity is paused, destroyed, or invalid and we are not updating PiP params");
            }
        }
    }

    @Override
    public final void onAdBreakEnd(AdBreakEndEvent adBreakEndEvent) {
        // The end of an ad break is treated as resumed playback, so the middle button shows pause.
        playbackState = 0;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isPipAllowed()) {
            updatePipActions(playbackState);
        }
    }

    @Override
    public final void onAdBreakStart(AdBreakStartEvent adBreakStartEvent) {
        // During an ad break, state 2 replaces the middle icon with a transparent image.
        playbackState = 2;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isPipAllowed()) {
            updatePipActions(playbackState);
        }
    }

    @Override
    public final void onPause(PauseEvent pauseEvent) {
        // State 1 makes the middle PiP button show the play icon.
        playbackState = 1;

        if(isInPipMode()) {
                updatePipActions(playbackState);
        }
    }

    /**
     * Receives the media control broadcasts sent from the PiP window.
     */
    public final class PipActionReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // A null intent is ignored.
            if (intent == null) {
                return;
            }
            if ("media_control".equals(intent.getAction())) {
                // Reads the same player_state values that updatePipActions puts into its
                // broadcasts, defaulting to 0 when there are no extras.
                if (intent.hasExtra("player_state")) {
                    BaseBundle extras = intent.getExtras();
                    int playerState = 0;
                    if (extras != null) {
                        playerState = extras.getInt("player_state", 0);
                    }
                    if (playerState == 0) {
                        throw null;
                    }
                    if (playerState == 1) {
                        throw null;
                    }
                    if (playerState == 3) {
                        throw null;
                    }
                    if (playerState == 4) {
                        throw null;
                    }
                }
                return;
            }
            if (intent.getAction().equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
                throw null;
            }
        }

        public PipActionReceiver() {
            throw null;
        }
    }

}
