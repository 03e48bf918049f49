/*
 * Sends a tap on a notification's action button to the screen named by the notification's type.
 * The handler reads the type of the item at the stored position in the activity's notificationList
 * and checks it against a chain of exact string comparisons. Each matched branch first dismisses
 * the dialog if it is showing, then starts its target screen. The two video types forward the
 * item's video URL, id and notiType, and the three audio types forward plan fields. Audio branches
 * also stop any current playback, and on Android 12 and later they need READ_PHONE_STATE before
 * the player opens.
 */
package com.belsalix.app.Activity;

import app.dialog.AppUtils;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.JWVideoPlayer.JWPlayerNotificationPlayer;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

/**
 * Holds the activity, item position and dialog given at construction; onClick reads all three
 * again on every tap.
 */
class NotificationActivityGoToListener implements View.OnClickListener {
    public final NotificationActivity activityRef;
    public final int positionRef;
    public final Dialog dialogRef;

    /**
     * dialog may be null, because every branch checks for null before dismissing it.
     */
    public NotificationActivityGoToListener(int position, Dialog dialog, NotificationActivity activity) {
        activityRef = activity;
        positionRef = position;
        dialogRef = dialog;
    }

    /**
     * Comparisons are exact and case-sensitive, so a type such as "Video" matches no branch. A
     * type that matches nothing causes no navigation, and the dialog is left open.
     */
    @Override
    public final void onClick(View view) {
        NotificationActivity cls = activityRef;
        int position = positionRef;
        Dialog dialog = dialogRef;
        // position must index notificationList at click time, and type must not be null, because
        // equals is called on it directly.
        String type = cls.notificationList.get(position).type;
        if(type.equals("downloads")) {
            // Every branch uses the same null-and-showing check, so a missing or already closed
            // dialog is skipped rather than dismissed.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            AppUtils.switchFromNotification(cls, DownloadActivity.class);

        }else if(type.equals("video")){

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // Forwards the tapped item's videoUrl, id and notiType under the keys videourl, n_id
            // and noti_type. This activity is not finished, so it stays beneath the player.
            Intent d = new Intent(cls, YoutubePlayerNotificationVideo.class);
            d.putExtra("videourl",cls.notificationList.get(position).videoUrl);
            d.putExtra("n_id",cls.notificationList.get(position).id);
            d.putExtra("noti_type",cls.notificationList.get(position).notiType);
            cls.startActivity(d);
        }
        else if(type.equals("setting")){

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            AppUtils.switchFromNotification(cls, ProfileActivity.class);
        }
        else if(type.equals("pricing")){

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // Only a session user type equal to "free" goes through switchFromNotification to
            // NewPaymentPricing; every other value opens TransactionDetailsActiivty directly.
            if(Session.getInstance(cls).getUserType().equals("free")){
                AppUtils.switchFromNotification(cls, NewPaymentPricing.class);
            }else{
                // This path starts the screen and finishes this activity itself.
                // overridePendingTransition runs right after finish so the slide animation applies
                // to this switch.
                cls.startActivity(new Intent(cls,TransactionDetailsActiivty.class));
                cls.finish();
                cls.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }

        }
        else if(type.equals("activity")){

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            AppUtils.switchFromNotification(cls, DailyActivitesHTML.class);
        }
        else if(type.equals("live_now")){

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // The three live types open the same LiveSessionsTabActivity and differ only in the
            // "name" extra: LiveNow, UpComingLive or PastLive. Each then finishes this activity.
            Intent i = new Intent(cls, LiveSessionsTabActivity.class);
            i.putExtra("name", "LiveNow");
            cls.startActivity(i);
            cls.finish();

        }
        else if(type.equals("live_upcoming")){

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            Intent i = new Intent(cls, LiveSessionsTabActivity.class);
            i.putExtra("name", "UpComingLive");
            cls.startActivity(i);
            cls.finish();
        }
        else if(type.equals("live_past")){

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            Intent i = new Intent(cls, LiveSessionsTabActivity.class);
            i.putExtra("name", "PastLive");
            cls.startActivity(i);
            cls.finish();
        }
        else if(type.equals("audio_sangeet")){

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            // Stops any playback already running before a new player opens. If the shared static
            // mediaPlayer exists, the mini-player and play icon views on MusicPlayerKC are hidden,
            // playback stops and its notification is cancelled. Any exception is swallowed, and
            // because the views are hidden first, an exception there skips the stop and cancel
            // calls.
            try {
                if (MediaPlayerService.mediaPlayer != null) {
                    MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                    MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                    MediaPlayerService.mediaPlayer.stop();
                    MediaPlayerService.cancelNotification();
                }
            } catch (Exception e) {
            }
            // Cleared on every audio tap, even when the permission request below means no player
            // is started this time.
            Splash.redirectState = "";
            // On API 31 and later the player opens only if READ_PHONE_STATE is already granted.
            // Otherwise this tap only shows the permission prompt with request code 1, the result
            // goes to the activity, and no player is started here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // When SDK Version >= 31
                if (ContextCompat.checkSelfPermission(cls,
                        Manifest.permission.READ_PHONE_STATE)
                        != PackageManager.PERMISSION_GRANTED) {

                    //Audio play only with permission
                    ActivityCompat.requestPermissions(cls, new String[]{
                            Manifest.permission.READ_PHONE_STATE
                    }, 1);
                } else {
                    //permission has been granted
                    Intent ii = new Intent(cls, MusicPlayerKC.class);
                    String abcd = "";
                    // Concatenating with an empty string turns planIncludeMonth and planMonth into
                    // text, so both extras are always Strings whatever the fields' types.
                    String aaa = abcd + cls.planIncludeMonth;
                    ii.putExtra("PlanAllmonth", aaa);
                    String abc = "";
                    String months = abc + cls.planMonth;
                    ii.putExtra("Plan_month", months);
                    // musictype is the only extra that differs among the three audio branches:
                    // "rag" here, "vaidik" and "Isht" below.
                    ii.putExtra("musictype", "rag");
                    cls.startActivity(ii);
                }
            } else {
                //lower version
                Intent ii = new Intent(cls, MusicPlayerKC.class);
                String abcd = "";
                String aaa = abcd + cls.planIncludeMonth;
                ii.putExtra("PlanAllmonth", aaa);
                String abc = "";
                String months = abc + cls.planMonth;
                ii.putExtra("Plan_month", months);
                ii.putExtra("musictype", "rag");
                cls.startActivity(ii);
            }
        }
        else if(type.equals("audio_vedic")){

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // Same playback stop as in the audio_sangeet branch, done before the permission gate.
            try {
                if (MediaPlayerService.mediaPlayer != null) {
                    MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                    MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                    MediaPlayerService.mediaPlayer.stop();
                    MediaPlayerService.cancelNotification();
                }
            } catch (Exception e) {
            }
            Splash.redirectState = "";

            // Same permission gate as audio_sangeet; the launch differs only in musictype
            // "vaidik".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // When SDK Version >= 31
                if (ContextCompat.checkSelfPermission(cls,
                        Manifest.permission.READ_PHONE_STATE)
                        != PackageManager.PERMISSION_GRANTED) {

                    //Audio play only with permission
                    ActivityCompat.requestPermissions(cls, new String[]{
                            Manifest.permission.READ_PHONE_STATE
                    }, 1);
                } else {
                    //permission has been granted
                    Intent ii = new Intent(cls, MusicPlayerKC.class);
                    String abcd = "";
                    String aaa = abcd + cls.planIncludeMonth;
                    ii.putExtra("PlanAllmonth", aaa);
                    String abc = "";
                    String months = abc + cls.planMonth;
                    ii.putExtra("Plan_month", months);
                    ii.putExtra("musictype", "vaidik");
                    cls.startActivity(ii);
                }
            } else {
                //lower version
                Intent ii = new Intent(cls, MusicPlayerKC.class);
                String abcd = "";
                String aaa = abcd + cls.planIncludeMonth;
                ii.putExtra("PlanAllmonth", aaa);
                String abc = "";
                String months = abc + cls.planMonth;
                ii.putExtra("Plan_month", months);
                ii.putExtra("musictype", "vaidik");
                cls.startActivity(ii);
            }
        }
        else if(type.equals("audio_isht")){

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            try {
                if (MediaPlayerService.mediaPlayer != null) {
                    MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                    MusicPlayerKC.playIconLayout.setVisibility(View.GONE);
                    MediaPlayerService.mediaPlayer.stop();
                    MediaPlayerService.cancelNotification();
                }
            } catch (Exception e) {
            }
            Splash.redirectState = "";
            // Same gate again; the launch differs only in musictype "Isht".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // When SDK Version >= 31
                if (ContextCompat.checkSelfPermission(cls,
                        Manifest.permission.READ_PHONE_STATE)
                        != PackageManager.PERMISSION_GRANTED) {

                    //Audio play only with permission
                    ActivityCompat.requestPermissions(cls, new String[]{
                            Manifest.permission.READ_PHONE_STATE
                    }, 1);
                } else {
                    //permission has been granted
                    Intent ii = new Intent(cls, MusicPlayerKC.class);
                    String abcd = "";
                    String aaa = abcd + cls.planIncludeMonth;
                    ii.putExtra("PlanAllmonth", aaa);
                    String abc = "";
                    String months = abc + cls.planMonth;
                    ii.putExtra("Plan_month", months);
                    ii.putExtra("musictype", "Isht");
                    cls.startActivity(ii);
                }
            } else {
                //lower version
                Intent ii = new Intent(cls, MusicPlayerKC.class);
                String abcd = "";
                String aaa = abcd + cls.planIncludeMonth;
                ii.putExtra("PlanAllmonth", aaa);
                String abc = "";
                String months = abc + cls.planMonth;
                ii.putExtra("Plan_month", months);
                ii.putExtra("musictype", "Isht");
                cls.startActivity(ii);
            }
        }
        else if(type.equals("myprogress")){

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // This branch and the later single-screen types each open one screen through
            // AppUtils.switchFromNotification after dismissing the dialog.
            AppUtils.switchFromNotification(cls, MyProgressActivity.class);
        }
        else if(type.equals("jw")){

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // Same three extras and keys as the video branch, but the target is
            // JWPlayerNotificationPlayer; this activity also stays open here.
            Intent d = new Intent(cls, JWPlayerNotificationPlayer.class);
            d.putExtra("videourl",cls.notificationList.get(position).videoUrl);
            d.putExtra("n_id",cls.notificationList.get(position).id);
            d.putExtra("noti_type",cls.notificationList.get(position).notiType);
            cls.startActivity(d);
        }
        else if(type.equals("braino_pedia")){

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            AppUtils.switchFromNotification(cls, BrainopediaActivity.class);
        }
        else if(type.equals("let_smile")){

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            AppUtils.switchFromNotification(cls, LetSmileTogether.class);
        }
        else if(type.equals("mentoring")){

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            AppUtils.switchFromNotification(cls, MentoringActivityNew.class);
        }
        else if(type.equals("explainer")){

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            AppUtils.switchFromNotification(cls, ExplainerSessionFreeActivity.class);
        }
        else if(type.equals("vjs")){

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // vjs is the last comparison, and any type not matched by now falls through with
            // nothing done.
            AppUtils.switchFromNotification(cls, VjsVideoListActivity.class);
        }
    }
}
