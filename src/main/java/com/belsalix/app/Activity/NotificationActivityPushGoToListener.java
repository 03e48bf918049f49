package com.belsalix.app.Activity;

import app.components.ComponentHelpers;
import app.dialog.AppUtils;

import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.JWVideoPlayer.JWPlayerNotificationPlayer;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

class NotificationActivityPushGoToListener implements View.OnClickListener {
 public final NotificationActivity this$0;
 public final String val$action;
 public final String val$videoUrl;

 public NotificationActivityPushGoToListener(NotificationActivity notificationactivity, String as, String as1) {
this$0= notificationactivity;
val$action= as;
val$videoUrl= as1;
  }

 /**
  * Routes the tapped notification by its action string; an action matching none of the branches
  * does nothing. A null action throws on the first equals call.
  */
 @Override
 public final void onClick(android.view.View view) {
  if (val$action.equals("downloads"))
   AppUtils.switchFromNotification(this$0, DownloadActivity.class);
else
if (val$action.equals("video"))
    {
     // The video and jw branches pass the same "videourl" extra to different players, then finish
     // this screen so Back does not return here.
     Intent intent= new Intent(this$0, YoutubePlayerNotificationVideo.class);
     intent.putExtra("videourl", val$videoUrl);
     this$0.startActivity(intent);
     this$0.finish();
    } else
if (val$action.equals("setting"))
   AppUtils.switchFromNotification(this$0, ProfileActivity.class);
else
if (val$action.equals("pricing"))
    {
   // Users on the "free" plan are sent to pricing, and all others to their transaction details. A
   // null plan would throw here.
   if (Session.getInstance(this$0).getUserType().equals("free"))
    {
        AppUtils.switchFromNotification(this$0, NewPaymentPricing.class);
    } else
    {
        Intent intent= new Intent(this$0, TransactionDetailsActiivty.class);
        this$0.startActivity(intent);
        this$0.finish();
        // Called after finish so the slide animation applies to this transition.
        this$0.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
    } else
if (val$action.equals("activity"))
   AppUtils.switchFromNotification(this$0, DailyActivitesHTML.class);
else
if (val$action.equals("live_now"))
    {
     Intent intent= new Intent(this$0, LiveSessionsTabActivity.class);
     // The "name" extra picks the tab that LiveSessionsTabActivity opens on: LiveNow, UpComingLive
     // or PastLive.
     intent.putExtra("name", "LiveNow");
     this$0.startActivity(intent);
     this$0.finish();
    } else
if (val$action.equals("live_upcoming"))
    {
     Intent intent= new Intent(this$0, LiveSessionsTabActivity.class);
     intent.putExtra("name", "UpComingLive");
     this$0.startActivity(intent);
     this$0.finish();
    } else
if (val$action.equals("live_past"))
    {
     Intent intent= new Intent(this$0, LiveSessionsTabActivity.class);
     intent.putExtra("name", "PastLive");
     this$0.startActivity(intent);
     this$0.finish();
    } else
if (val$action.equals("audio_sangeet"))
    {
     // stop any audio that is already playing
     try {
      // Any current playback is stopped before a new player starts. Failures are swallowed so that
      // an error here cannot block the launch. 8 is View.GONE.
      if (MediaPlayerService.mediaPlayer != null) {
       MusicPlayerKC.playerView.setVisibility(8);
       MusicPlayerKC.playerControls.setVisibility(8);
       MediaPlayerService.mediaPlayer.stop();
       MediaPlayerService.resetPlayer();
      }
     } catch (Exception e) {}
     Splash.redirectState= "";
    // On API 31 and above the player starts only if READ_PHONE_STATE is already granted (0 is
    // PERMISSION_GRANTED). Otherwise a request with code 1 is made and this tap does not start the
    // player.
    if (android.os.Build.VERSION.SDK_INT>=31)
    {
      if (ContextCompat.checkSelfPermission(this$0, "android.permission.READ_PHONE_STATE") !=0)
        ActivityCompat.requestPermissions(this$0, new String[]{
        "android.permission.READ_PHONE_STATE"
    }, 1);
      else
     {
      Intent intent= new Intent(this$0, MusicPlayerKC.class);
      // Passes the plan month values to the player as "PlanAllmonth" and "Plan_month", then adds
      // "musictype" and restarts.
      AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), this$0.planIncludeMonth, intent, "PlanAllmonth", ""), this$0.planMonth, intent, "Plan_month");
      AppUtils.putExtraAndRestart(intent, "musictype", "rag", this$0, intent);
      }
    } else
    {
     Intent intent= new Intent(this$0, MusicPlayerKC.class);
     AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), this$0.planIncludeMonth, intent, "PlanAllmonth", ""), this$0.planMonth, intent, "Plan_month");
      AppUtils.putExtraAndRestart(intent, "musictype", "rag", this$0, intent);
    }
    } else
if (val$action.equals("audio_vedic"))
    {
     // stop any audio that is already playing
     try {
      if (MediaPlayerService.mediaPlayer != null) {
       MusicPlayerKC.playerView.setVisibility(8);
       MusicPlayerKC.playerControls.setVisibility(8);
       MediaPlayerService.mediaPlayer.stop();
       MediaPlayerService.resetPlayer();
      }
     } catch (Exception e) {}
      Splash.redirectState="";
    if (android.os.Build.VERSION.SDK_INT>=31)
     if (ContextCompat.checkSelfPermission(this$0, "android.permission.READ_PHONE_STATE") !=0)
        ActivityCompat.requestPermissions(this$0, new String[]{
        "android.permission.READ_PHONE_STATE"
    }, 1);
      else
    {
    Intent intent= new Intent(this$0, MusicPlayerKC.class);
    AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), this$0.planIncludeMonth, intent, "PlanAllmonth", ""), this$0.planMonth, intent, "Plan_month");
     // The three audio branches differ only in the "musictype" value: "rag", "vaidik" or "Isht".
     AppUtils.putExtraAndRestart(intent, "musictype", "vaidik", this$0, intent);
    }
    else
    {
   Intent intent= new Intent(this$0, MusicPlayerKC.class);
   AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), this$0.planIncludeMonth, intent, "PlanAllmonth", ""), this$0.planMonth, intent, "Plan_month");
 AppUtils.putExtraAndRestart(intent, "musictype", "vaidik", this$0, intent);
    }
    } else
if (val$action.equals("audio_isht"))
    {
     // stop any audio that is already playing
     try {
      if (MediaPlayerService.mediaPlayer != null) {
       MusicPlayerKC.playerView.setVisibility(8);
       MusicPlayerKC.playerControls.setVisibility(8);
       MediaPlayerService.mediaPlayer.stop();
       MediaPlayerService.resetPlayer();
      }
     } catch (Exception e) {}
         Splash.redirectState="";
    // Same permission gate as the other audio branches, with the SDK test inverted.
    if (android.os.Build.VERSION.SDK_INT<31) {
   Intent intent= new Intent(this$0, MusicPlayerKC.class);
   AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), this$0.planIncludeMonth, intent, "PlanAllmonth", ""), this$0.planMonth, intent, "Plan_month");        AppUtils.putExtraAndRestart(intent, "musictype", "Isht", this$0, intent);
    } else
    if (ContextCompat.checkSelfPermission(this$0, "android.permission.READ_PHONE_STATE") !=0)
          ActivityCompat.requestPermissions(this$0, new String[]{
        "android.permission.READ_PHONE_STATE"
    }, 1);
      else
 {
  Intent intent= new Intent(this$0, MusicPlayerKC.class);
  AppUtils.appendToIntent(ComponentHelpers.appendAndPutExtra(new StringBuilder(""), this$0.planIncludeMonth, intent, "PlanAllmonth", ""), this$0.planMonth, intent, "Plan_month");
         AppUtils.putExtraAndRestart(intent, "musictype", "Isht", this$0, intent);
      }
    } else
if (val$action.equals("myprogress"))
   AppUtils.switchFromNotification(this$0, MyProgressActivity.class);
else
        if (val$action.equals("jw")) {
            Intent intent = new Intent(this$0, JWPlayerNotificationPlayer.class);
            intent.putExtra("videourl", val$videoUrl);
            this$0.startActivity(intent);
            this$0.finish();
        }
else
if (val$action.equals("braino_pedia"))
    AppUtils.switchFromNotification(this$0, BrainopediaActivity.class);
else
if (val$action.equals("let_smile"))
     AppUtils.switchFromNotification(this$0, LetSmileTogether.class);
else
if (val$action.equals("mentoring"))
    AppUtils.switchFromNotification(this$0, MentoringActivityNew.class);
else
if (val$action.equals("explainer"))
    AppUtils.switchFromNotification(this$0, ExplainerSessionFreeActivity.class);
else
          if (val$action.equals("vjs"))
              AppUtils.switchFromNotification(this$0, VjsVideoListActivity.class);
  }
}
