/*
 * Handles the reply to the version check that Splash.fetchAppConfig posts, and picks the screen
 * the launch ends on. onSuccess first stores the returned flag and youtube_api_key, then compares
 * the server's record with the installed version name. On a match it routes by first-launch state,
 * login state and, for notification launches, the click_action and type_for values held in
 * Splash's public fields. On a mismatch it asks Splash for one of its update dialogs. Most routes
 * start an activity and finish the splash; the audio types instead hand off to
 * Splash.prepareAudioResult and sendUserIdRequest, and onError signs the user out on HTTP 401 or
 * 403.
 */
package com.belsalix.app.Activity;

import android.content.Intent;
import android.content.SharedPreferences;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.JWVideoPlayer.JWPlayerNotificationPlayer;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;
import com.belsalix.app.Utility.SessionManagerPref;

import org.json.JSONObject;

/**
 * Keeps only the Splash it navigates from and the version to compare; all other launch state is
 * read from Splash's public fields, so Splash.onCreate must have filled them before the reply
 * arrives.
 */
class AppConfigCallback implements IResult {
    public final Splash splash;
    /**
     * The installed versionName passed by fetchAppConfig, left empty when the package lookup
     * failed; it is compared with the reply's record by exact string equality.
     */
    public final String finalVersion;

    AppConfigCallback(Splash splash, String str) {
        this.splash = splash;
        this.finalVersion = str;
    }

    /**
     * Any missing key or non-string value makes getString throw a JSONException, which the catch
     * at the end only logs, so the splash stays on screen and no route is taken.
     */
    @Override
    public void onSuccess(JSONObject response) {
        try {
            boolean serviceStatus = Splash.serviceBound;
            String status = response.getString("status");

            // flag and youtube_api_key are read before status is checked, so they land on Splash,
            // and the key is committed to the session preferences even when status is not success;
            // a reply without either key stops here.
            splash.appFlag = response.getString("flag");
            splash.youtubeApiKey = response.getString("youtube_api_key");
            SessionManagerPref pref = Session.getInstance(splash);
            SharedPreferences.Editor editor = pref.editor;
            editor.putString("youtube", splash.youtubeApiKey);
            // commit() writes synchronously, so the key is stored before any navigation below
            // starts.
            editor.commit();

            // Any status other than success ends the method with nothing shown.
            if (status.equals("success")) {

                // A plain string comparison, not a version ordering: with installed 2.4.1, a
                // record of 2.4.1 continues into the app, while 2.4.10 or 2.4.0 both fall through
                // to the update dialogs.
                if (finalVersion.equals(response.getString("record"))) {

                    // On first launch, language selection opens with from=splash and a fade; the
                    // splash is not finished on this route, so it stays beneath that screen.
                    if (Session.getInstance(splash).isFirstTimeLaunch()) {
                        splash.startActivity(new Intent(splash, Languageselection.class).putExtra("from", "splash"));
                        splash.overridePendingTransition(R.anim.fadein, R.anim.fadeout);

                    } else {
                        // Logged-out users go to Login at the bottom; logged-in users are routed
                        // by whether the launch came from a notification.
                        if (Session.getInstance(splash).isLogin()) {

                            // notiStatus comes from the Noti_status extra and stays empty without
                            // it, so only launches carrying exactly Notification take the
                            // notification routes.
                            if (splash.notiStatus.equals("Notification")) {
                                // These extras were already copied in Splash.onCreate; each is
                                // overwritten only when present, so an absent extra keeps its
                                // earlier value, usually the empty default.
                                if (splash.intent.hasExtra("click_action")) {
                                    splash.clickAction = splash.intent.getStringExtra("click_action");
                                }
                                if (splash.intent.hasExtra("url")) {
                                    splash.url = splash.intent.getStringExtra("url");
                                }
                                if (splash.intent.hasExtra("imageURL1")) {
                                    splash.imageUrl1 = splash.intent.getStringExtra("imageURL1");
                                }

                                if (splash.intent.hasExtra("image_big")) {
                                    splash.imageBig = splash.intent.getStringExtra("image_big");
                                }
                                if (splash.intent.hasExtra("messageBody")) {
                                    splash.messageBody = splash.intent.getStringExtra("messageBody");
                                }

                                if (splash.intent.hasExtra("title")) {
                                    splash.title = splash.intent.getStringExtra("title");
                                }
                                // direct opens the screen named by typeFor and passes
                                // notificationId as id; the comparisons are exact and
                                // case-sensitive, and any unlisted value, an empty one included,
                                // falls through to NotificationActivity.
                                if (splash.clickAction.equals("direct")) {
                                    if (splash.typeFor.equals("downloads")) {
                                        Intent intentx = new Intent(splash, DownloadActivity.class);
                                        intentx.putExtra("id", splash.notificationId);
                                        splash.startActivity(intentx);
                                        splash.finish();
                                    } else if (splash.typeFor.equals("video")) {
                                        Intent intentx = new Intent(splash, YoutubePlayerNotificationVideo.class);
                                        intentx.putExtra("id", splash.notificationId);
                                        intentx.putExtra("videourl", splash.redirectLink);
                                        splash.startActivity(intentx);
                                        splash.finish();
                                    } else if (splash.typeFor.equals("setting")) {
                                        Intent intentx = new Intent(splash, ProfileActivity.class);
                                        intentx.putExtra("id", splash.notificationId);
                                        splash.startActivity(intentx);
                                        splash.finish();
                                    } else if (splash.typeFor.equals("pricing")) {
                                        // Only a user type of exactly free sees the pricing
                                        // screen; every other type goes to the transaction
                                        // details.
                                        if (Session.getInstance(splash).getUserType().equals("free")) {
                                            Intent intentx = new Intent(splash, NewPaymentPricing.class);
                                            intentx.putExtra("id", splash.notificationId);
                                            splash.startActivity(intentx);
                                            splash.finish();
                                        } else {

                                            splash.startActivity(new Intent(splash, TransactionDetailsActiivty.class));
                                            splash.finish();
                                        }
                                    } else if (splash.typeFor.equals("activity")) {
                                        splash.startActivity(new Intent(splash, DailyActivitesHTML.class));
                                        splash.finish();
                                    } else if (splash.typeFor.equals("live_now")) {
                                        Intent intentx = new Intent(splash, LiveSessionsTabActivity.class);
                                        intentx.putExtra("id", splash.notificationId);
                                        intentx.putExtra("name", "LiveNow");
                                        splash.startActivity(intentx);
                                        splash.finish();
                                    } else if (splash.typeFor.equals("live_upcoming")) {
                                        Intent intentx = new Intent(splash, LiveSessionsTabActivity.class);
                                        intentx.putExtra("id", splash.notificationId);
                                        intentx.putExtra("name", "UpComingLive");
                                        splash.startActivity(intentx);
                                        splash.finish();
                                    } else if (splash.typeFor.equals("live_past")) {
                                        Intent intentx = new Intent(splash, LiveSessionsTabActivity.class);
                                        intentx.putExtra("id", splash.notificationId);
                                        intentx.putExtra("name", "PastLive");
                                        splash.startActivity(intentx);
                                        splash.finish();
                                    } else if (splash.typeFor.equals("audio_sangeet")) {
                                        // The audio types do not navigate here. prepareAudioResult
                                        // installs its handler as Splash.resultCallback, and
                                        // sendUserIdRequest then builds its VolleyService with
                                        // that handler, so the two calls must stay in this order.
                                        // The plan reply later opens the player and finishes the
                                        // splash.
                                        splash.prepareAudioResult("rag");
                                        splash.sendUserIdRequest();
                                    } else if (splash.typeFor.equals("audio_vedic")) {
                                        splash.prepareAudioResult("vaidik");
                                        splash.sendUserIdRequest();
                                    } else if (splash.typeFor.equals("audio_isht")) {
                                        splash.prepareAudioResult("Isht");
                                        splash.sendUserIdRequest();
                                    } else if (splash.typeFor.equals("myprogress")) {
                                        Intent intentx = new Intent(splash, MyProgressActivity.class);
                                        intentx.putExtra("id", splash.notificationId);
                                        splash.startActivity(intentx);
                                        splash.finish();
                                    } else if (splash.typeFor.equals("jw")) {
                                        Intent intentx = new Intent(splash, JWPlayerNotificationPlayer.class);
                                        intentx.putExtra("id", splash.notificationId);
                                        intentx.putExtra("videourl", splash.redirectLink);
                                        splash.startActivity(intentx);
                                        splash.finish();
                                    } else if (splash.typeFor.equals("braino_pedia")) {
                                        Intent intentx = new Intent(splash, BrainopediaActivity.class);
                                        intentx.putExtra("id", splash.notificationId);
                                        splash.startActivity(intentx);
                                        splash.finish();
                                    } else if (splash.typeFor.equals("let_smile")) {
                                        Intent intentx = new Intent(splash, LetSmileTogether.class);
                                        intentx.putExtra("id", splash.notificationId);
                                        splash.startActivity(intentx);
                                        splash.finish();
                                    } else if (splash.typeFor.equals("mentoring")) {
                                        Intent intentx = new Intent(splash, MentoringActivityNew.class);
                                        intentx.putExtra("id", splash.notificationId);
                                        splash.startActivity(intentx);
                                        splash.finish();
                                    } else if (splash.typeFor.equals("vjs")) {
                                        Intent intentx = new Intent(splash, VjsVideoListActivity.class);
                                        intentx.putExtra("id", splash.notificationId);
                                        splash.startActivity(intentx);
                                        splash.finish();
                                    } else if (splash.typeFor.equals("explainer")) {
                                        Intent intentx = new Intent(splash, ExplainerSessionFreeActivity.class);
                                        intentx.putExtra("id", splash.notificationId);
                                        splash.startActivity(intentx);
                                        splash.finish();
                                    } else {
                                        splash.startActivity(new Intent(splash, NotificationActivity.class));
                                        splash.finish();
                                    }

                                } else if (splash.clickAction.equals("indirect")) {
                                    // indirect hands every stored field to NotificationActivity as
                                    // text; the "" + concatenation turns a null field into the
                                    // text null instead of passing null.
                                    Intent intentx = new Intent(splash, NotificationActivity.class);
                                    intentx.putExtra("Status_open", "" + splash.clickAction);
                                    intentx.putExtra("imageURL", "" + splash.imageUrl1);
                                    intentx.putExtra("url", "" + splash.url);
                                    intentx.putExtra("messageBody", "" + splash.messageBody);
                                    intentx.putExtra("title", "" + splash.title);
                                    intentx.putExtra("type_for", "" + splash.typeFor);
                                    intentx.putExtra("video_link", "" + splash.redirectLink);
                                    intentx.putExtra("image_big", "" + splash.imageBig);
                                    intentx.putExtra("id", "" + splash.notificationId);
                                    splash.startActivity(intentx);
                                    splash.finish();
                                } else {
                                    // A click_action other than direct or indirect, including none
                                    // at all, opens the plain notification list.
                                    splash.startActivity(new Intent(splash, NotificationActivity.class));
                                    splash.finish();
                                }
                            } else {
                                // Logged-in launches without a notification open FreeHomeActivity
                                // with from=splash whatever the user type; the paid check ignores
                                // case.
                                if (Session.getInstance(splash).getUserType().equalsIgnoreCase("paid")) {
                                    Intent i = new Intent(splash, FreeHomeActivity.class);
                                    i.putExtra("from", "splash");
                                    splash.startActivity(i);
                                    splash.finish();
                                } else {
                                    Intent i = new Intent(splash, FreeHomeActivity.class).putExtra("from", "splash");
                                    splash.startActivity(i);
                                    splash.finish();
                                }
                            }

                        } else {
                            Intent i = new Intent(splash, Login.class).putExtra("from", "splash");
                            splash.startActivity(i);
                            splash.finish();
                        }

                    }


                } else {
                    // On a version mismatch, flag O shows the dialog whose second button continues
                    // into the app, and F shows the one that only opens the store page; any other
                    // flag shows nothing and leaves the splash as it is.
                    if (splash.appFlag.equals("O")) {
                        splash.showTwoButtonUpdateDialog();
                    } else if (splash.appFlag.equals("F")) {
                        splash.showSingleButtonUpdateDialog();
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only failures that carry an HTTP response with a body are inspected; timeouts and connection
     * errors have no networkResponse, so they are just logged and the splash stays on screen.
     */
    @Override
    public void onError(VolleyError error) {

        error.printStackTrace();
        NetworkResponse errorRes = error.networkResponse;
        if (errorRes != null && errorRes.data != null) {
            int statusCode = errorRes.statusCode;
            switch (statusCode) {
                // 401 and 403 are handled the same way. The session is cleared, marked logged out
                // and marked as past its first launch, and the language is reset to EN. Login then
                // opens and the splash finishes.
                case 401:
                    Session.getInstance(splash).clear();
                    Session.getInstance(splash).setLogin(false);
                    Session.getInstance(splash).setFirstTimeLaunchDone();
                    Session.getInstance(splash).setLanguage("EN");
                    splash.startActivity(new Intent(splash, Login.class));
                    splash.finish();
                    break;
                case 403:
                    Session.getInstance(splash).clear();
                    Session.getInstance(splash).setLogin(false);
                    Session.getInstance(splash).setFirstTimeLaunchDone();
                    Session.getInstance(splash).setLanguage("EN");
                    splash.startActivity(new Intent(splash, Login.class));
                    splash.finish();
                    break;
            }
        }
    }
}
