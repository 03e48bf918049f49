/*
 * Click listener that sends the user from a notification to the screen named by an action string,
 * taking the first exact match in one else-if chain. An action that matches nothing leaves the
 * screen as it is. Inline branches start the target activity and then finish this one, so Back
 * does not return to it. The three audio branches first stop any playback held in static fields of
 * MediaPlayerService and MusicPlayerKC and clear Splash.redirectState. On API 31 and above they
 * start the player only once READ_PHONE_STATE is granted.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;
import app.dialog.AppUtils;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.JWVideoPlayer.JWPlayerNotificationPlayer;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

class NotificationActivityPushGoToListener implements View.OnClickListener {
 public final NotificationActivity activity;
 /**
  * Each branch compares this with equals, so matching is case-sensitive and a null action throws
  * at the first comparison.
  */
 public final String action;
 /**
  * Read only by the video and jw branches, which pass it on as the videourl extra.
  */
 public final String videoUrl;

 public NotificationActivityPushGoToListener(NotificationActivity notificationactivity, String as, String as1) {
activity= notificationactivity;
action= as;
videoUrl= as1;
  }

 @Override
 public final void onClick(android.view.View view) {
  if (action.equals("downloads"))
   AppUtils.switchFromNotification(activity, DownloadActivity.class);
else
if (action.equals("video"))
    {
     Intent intent= new Intent(activity, YoutubePlayerNotificationVideo.class);
     intent.putExtra("videourl", videoUrl);
     activity.startActivity(intent);
     activity.finish();
    } else
if (action.equals("setting"))
   AppUtils.switchFromNotification(activity, ProfileActivity.class);
else
if (action.equals("pricing"))
    {
   // Only the exact user type free goes to the pricing screen. Any other value opens the
   // transaction details screen.
   if (Session.getInstance(activity).getUserType().equals("free"))
    {
        AppUtils.switchFromNotification(activity, NewPaymentPricing.class);
    } else
    {
        Intent intent= new Intent(activity, TransactionDetailsActiivty.class);
        activity.startActivity(intent);
        activity.finish();
        // Called after startActivity and finish so the switch slides in from the left instead of
        // using the default animation.
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
    } else
if (action.equals("activity"))
   AppUtils.switchFromNotification(activity, DailyActivitesHTML.class);
else
if (action.equals("live_now"))
    {
     // The three live branches open the same tabbed screen and differ only in the name extra:
     // LiveNow, UpComingLive or PastLive.
     Intent intent= new Intent(activity, LiveSessionsTabActivity.class);
     intent.putExtra("name", "LiveNow");
     activity.startActivity(intent);
     activity.finish();
    } else
if (action.equals("live_upcoming"))
    {
     Intent intent= new Intent(activity, LiveSessionsTabActivity.class);
     intent.putExtra("name", "UpComingLive");
     activity.startActivity(intent);
     activity.finish();
    } else
if (action.equals("live_past"))
    {
     Intent intent= new Intent(activity, LiveSessionsTabActivity.class);
     intent.putExtra("name", "PastLive");
     activity.startActivity(intent);
     activity.finish();
    } else
if (action.equals("audio_sangeet"))
    {
     // stop any audio that is already playing
     try {
      // Any current playback is stopped before a new player starts. Failures are swallowed so that
      // an error here cannot block the launch.
      if (MediaPlayerService.mediaPlayer != null) {
       // playerView and playerControls are static. If either is null, the exception is swallowed
       // and stop and resetPlayer are skipped, so the old playback can keep running.
       MusicPlayerKC.playerView.setVisibility(View.GONE);
       MusicPlayerKC.playerControls.setVisibility(View.GONE);
       MediaPlayerService.mediaPlayer.stop();
       MediaPlayerService.resetPlayer();
      }
     } catch (Exception e) {}
     // Cleared on every audio_sangeet tap, including the path below that only requests permission
     // and starts nothing.
     Splash.redirectState= "";
    // On API 31 and above the player starts only if READ_PHONE_STATE is already granted. Otherwise
    // a request with code 1 is made and this tap does not start the player.
    if (android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.S)
    {
      if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_PHONE_STATE") !=PackageManager.PERMISSION_GRANTED)
        ActivityCompat.requestPermissions(activity, new String[]{
        "android.permission.READ_PHONE_STATE"
    }, 1);
      else
     {
      // The extras use the keys PlanAllmonth and Plan_month, built from the activity's
      // planIncludeMonth and planMonth, plus musictype rag. The same block is repeated below for
      // older API levels.
      Intent intent= new Intent(activity, MusicPlayerKC.class);
      AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), activity.planIncludeMonth, intent, "PlanAllmonth", ""), activity.planMonth, intent, "Plan_month");
      AppUtils.putExtraAndRestart(intent, "musictype", "rag", activity, intent);
      }
    } else
    {
     // Below API 31 no permission is checked, and the player starts on the first tap.
     Intent intent= new Intent(activity, MusicPlayerKC.class);
     AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), activity.planIncludeMonth, intent, "PlanAllmonth", ""), activity.planMonth, intent, "Plan_month");
      AppUtils.putExtraAndRestart(intent, "musictype", "rag", activity, intent);
    }
    } else
if (action.equals("audio_vedic"))
    {
     // stop any audio that is already playing
     try {
      // Same stop sequence as in audio_sangeet, with the same steps skipped when a static view is
      // null.
      if (MediaPlayerService.mediaPlayer != null) {
       MusicPlayerKC.playerView.setVisibility(View.GONE);
       MusicPlayerKC.playerControls.setVisibility(View.GONE);
       MediaPlayerService.mediaPlayer.stop();
       MediaPlayerService.resetPlayer();
      }
     } catch (Exception e) {}
      Splash.redirectState="";
    // There are no braces here, so the first else below belongs to the permission check and the
    // second to this version check. The flow therefore matches audio_sangeet, with musictype
    // vaidik.
    if (android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.S)
     if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_PHONE_STATE") !=PackageManager.PERMISSION_GRANTED)
        ActivityCompat.requestPermissions(activity, new String[]{
        "android.permission.READ_PHONE_STATE"
    }, 1);
      else
    {
    Intent intent= new Intent(activity, MusicPlayerKC.class);
    AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), activity.planIncludeMonth, intent, "PlanAllmonth", ""), activity.planMonth, intent, "Plan_month");
     AppUtils.putExtraAndRestart(intent, "musictype", "vaidik", activity, intent);
    }
    else
    {
   Intent intent= new Intent(activity, MusicPlayerKC.class);
   AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), activity.planIncludeMonth, intent, "PlanAllmonth", ""), activity.planMonth, intent, "Plan_month");
 AppUtils.putExtraAndRestart(intent, "musictype", "vaidik", activity, intent);
    }
    } else
if (action.equals("audio_isht"))
    {
     // stop any audio that is already playing
     try {
      if (MediaPlayerService.mediaPlayer != null) {
       MusicPlayerKC.playerView.setVisibility(View.GONE);
       MusicPlayerKC.playerControls.setVisibility(View.GONE);
       MediaPlayerService.mediaPlayer.stop();
       MediaPlayerService.resetPlayer();
      }
     } catch (Exception e) {}
         Splash.redirectState="";
    // The version test is reversed here: below API 31 the player starts at once. Otherwise the
    // same permission gate applies, with musictype Isht.
    if (android.os.Build.VERSION.SDK_INT<android.os.Build.VERSION_CODES.S) {
   Intent intent= new Intent(activity, MusicPlayerKC.class);
   AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), activity.planIncludeMonth, intent, "PlanAllmonth", ""), activity.planMonth, intent, "Plan_month");        AppUtils.putExtraAndRestart(intent, "musictype", "Isht", activity, intent);
    } else
    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_PHONE_STATE") !=PackageManager.PERMISSION_GRANTED)
          ActivityCompat.requestPermissions(activity, new String[]{
        "android.permission.READ_PHONE_STATE"
    }, 1);
      else
 {
  Intent intent= new Intent(activity, MusicPlayerKC.class);
  AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), activity.planIncludeMonth, intent, "PlanAllmonth", ""), activity.planMonth, intent, "Plan_month");
         AppUtils.putExtraAndRestart(intent, "musictype", "Isht", activity, intent);
      }
    } else
if (action.equals("myprogress"))
   AppUtils.switchFromNotification(activity, MyProgressActivity.class);
else
        if (action.equals("jw")) {
            // Works like the video branch, but the videourl extra goes to
            // JWPlayerNotificationPlayer.
            Intent intent = new Intent(activity, JWPlayerNotificationPlayer.class);
            intent.putExtra("videourl", videoUrl);
            activity.startActivity(intent);
            activity.finish();
        }
else
if (action.equals("braino_pedia"))
    AppUtils.switchFromNotification(activity, BrainopediaActivity.class);
else
if (action.equals("let_smile"))
     AppUtils.switchFromNotification(activity, LetSmileTogether.class);
else
if (action.equals("mentoring"))
    AppUtils.switchFromNotification(activity, MentoringActivityNew.class);
else
if (action.equals("explainer"))
    AppUtils.switchFromNotification(activity, ExplainerSessionFreeActivity.class);
else
          if (action.equals("vjs"))
              AppUtils.switchFromNotification(activity, VjsVideoListActivity.class);
  }
}
