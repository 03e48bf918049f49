/*
 * Plays a fixed embedded YouTube video in a WebView for a live session and records viewing with
 * the server. onCreate applies the saved language, blocks screenshots, reads the extras, loads the
 * iframe and stops background audio. onResume posts an ADD_ACTIVITY record whose reply sets
 * activity_id. On back, a numeric value in the starttime view is sent as watch_time through
 * sendWatchTime with that id, and the reply returns the user to LiveSessionsTabActivity with the
 * session name; an empty or unparsable value returns at once without a report.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.Connectivity.Api.IResult;
import com.belsalix.app.Connectivity.Api.VolleyService;
import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.Utility.Session;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class YoutubePlayerLiveVideoActivity extends AppCompatActivity {

    public TextView starttime;
    public WebView web;

    /**
     * contentId and activityFrom are set only when the "video_id" extra is present; otherwise
     * contentId stays empty and activityFrom stays null.
     */
    public String contentId="",activityFrom,youtubesetting="";

    public String activity_id="";

    public VolleyService volleyService;
    public IResult resultCallback = null;
    public Intent in;
    /**
     * name is passed back to LiveSessionsTabActivity on every exit; videoUrl is only sent to the
     * server as page_link.
     */
    public String name,videoUrl;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE keeps this window out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // The saved language is applied to the resources before setContentView, so the inflated
        // layout uses it.
        final String languageToLoad = getSharedPreferences("file_lang", MODE_PRIVATE).getString("key_lang", "en");
        final Locale locale = new Locale(languageToLoad);

        Configuration configuration = ComponentHelpers.localeConfiguration(locale);
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());

        setContentView(R.layout.youtubeplayer_live_video_activity);

        in = getIntent();

        youtubesetting = Session.getInstance(YoutubePlayerLiveVideoActivity.this).prefs.getString("youtube","");


        starttime = (TextView)findViewById(R.id.text);


        web = (WebView)findViewById(R.id.webview);

        // Without "video_id", an "activityfrom" extra is ignored as well, because both reads sit
        // inside this check.
        if (in.hasExtra("video_id"))
        {
            contentId = in.getStringExtra("video_id");

            activityFrom = in.getStringExtra("activityfrom");
        }


        name = in.getStringExtra("name");
        videoUrl = in.getStringExtra("videourl");


        web.getSettings().setJavaScriptEnabled(true);

        // The embed always plays this fixed id; the "videourl" extra is only logged as page_link.
        // fs=0 hides the player's fullscreen button, and &amp; inside the attribute decodes to a
        // plain &.
        final String youTubeUrl = "DRyca1GyD9U";

        //Setup the WebView to show in-line video
        String video = "<iframe class=\"youtube-player\" style=\"border: 0; width: 100%; height: 95%; padding:0px; margin:0px\" id=\"ytplayer\" type=\"text/html\" src=\"https://www.youtube.com/embed/" + youTubeUrl + "?rel=1&amp;modestbranding=1&amp;showinfo=0&amp;fs=0\" frameborder=\"0\">\n</iframe>";
        // The markup is loaded directly with empty base and history URLs instead of being fetched
        // from an address.
        web.loadDataWithBaseURL("", video, "text/html", "UTF-8", "");



        if (youtubesetting.equals(""))
        {

        }
        else
        {


        }



        //stop the mediaplayer
        try
        {

            // Background audio is stopped through the static player and mini-player views; any
            // exception is printed and creation goes on.
            if (MediaPlayerService.mediaPlayer != null)
            {

                MusicPlayerKC.miniPlayerLayout.setVisibility(View.GONE);
                MusicPlayerKC.playIconLayout.setVisibility(View.GONE);

                MediaPlayerService.mediaPlayer.stop();

                MediaPlayerService.cancelNotification();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }






    }

    /**
     * Posts on every resume, so each return to this screen creates a new record and the reply
     * replaces activity_id.
     */
    @Override
    public final void onResume()
    {
        super.onResume();

        resultCallback = new IResult() {
            @Override
            public void onSuccess(JSONObject response) {

                try
                {
                    String status = response.getString("status");

                    if (status.equals("success"))
                    {
                        activity_id = response.getString("activity_id");
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error)
            {

            }
        };

        volleyService = new VolleyService(resultCallback, YoutubePlayerLiveVideoActivity.this);

        JSONObject sendObj = null;
        try
        {

            // org.json drops a key put with a null value, so remark is left out when activityFrom
            // is null and page_link when videoUrl is null.
            sendObj = new JSONObject();
            sendObj.put("type", "YoutubePlayerLiveVideoActivity");
            sendObj.put("page_link", videoUrl);
            sendObj.put("activity", "YoutubePlayerLiveVideoActivity");
            sendObj.put("remark", activityFrom);
            sendObj.put("content_id", contentId);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        // If this reply has not succeeded before the user presses back, the watch-time update goes
        // out with an empty activity_id.
        volleyService.postWithDialog(WebLink.ADD_ACTIVITY, sendObj);
    }

    //To send the watch_time to the server
    public final void sendWatchTime(long startTime)
    {
        // Uses whatever resultCallback holds when called, so onBackPressed assigns its navigation
        // callback first; activity_id is empty if the onResume reply has not succeeded.
        volleyService = new VolleyService(YoutubePlayerLiveVideoActivity.this, resultCallback);
        JSONObject watchTimeObj = null;
        try {

            watchTimeObj = new JSONObject();
            watchTimeObj.put("type", "YoutubePlayerLiveVideoActivity");
            watchTimeObj.put("page_link", videoUrl);
            watchTimeObj.put("activity", "YoutubePlayerLiveVideoActivity");
            watchTimeObj.put("remark", activityFrom);
            watchTimeObj.put("activity_id", activity_id);
            // watch_time is the parsed starttime text; for example "42" is sent as the number 42.
            watchTimeObj.put("watch_time", startTime);
            watchTimeObj.put("content_id", contentId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyService.postRequest(WebLink.UPDATE_ACTIVITY, watchTimeObj);
    }

    /**
     * An empty starttime returns to LiveSessionsTabActivity immediately; otherwise the return
     * waits for the server reply.
     */
    @Override
    public final void onBackPressed(){
        super.onBackPressed();
        try
        {
            String startTime = starttime.getText().toString();
            if (startTime.length()==0)
            {
                Intent intent = new Intent(YoutubePlayerLiveVideoActivity.this,LiveSessionsTabActivity.class);

                intent.putExtra("name",name);

                startActivity(intent);

                YoutubePlayerLiveVideoActivity.this.finish();

                overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
            }
            else
            {
                long StartTime = Long.parseLong(startTime);
                // Both status outcomes open the same screen with the session name; an error reply
                // opens nothing.
                resultCallback = new IResult() {
                    @Override
                    public void onSuccess(JSONObject response)
                    {
                        try
                        {
                            String status = response.getString("status");

                            if (status.equals("success"))
                            {
                                Intent intent = new Intent(YoutubePlayerLiveVideoActivity.this,LiveSessionsTabActivity.class);
                                intent.putExtra("name",name);
                                startActivity(intent);
                                YoutubePlayerLiveVideoActivity.this.finish();
                            }
                            else
                            {

                                Intent intent = new Intent(YoutubePlayerLiveVideoActivity.this,LiveSessionsTabActivity.class);
                                intent.putExtra("name",name);

                                startActivity(intent);

                                YoutubePlayerLiveVideoActivity.this.finish();

                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error)
                    {

                    }
                };
                sendWatchTime(StartTime);
            }
        }
        catch (NumberFormatException e)
        {
            // A non-numeric value, such as "1:05", ends here and returns without a report.
            System.out.println("NumberFormatException: " + e.getMessage());
            Intent intent = new Intent(YoutubePlayerLiveVideoActivity.this,LiveSessionsTabActivity.class);
            intent.putExtra("name",name);

            startActivity(intent);

            YoutubePlayerLiveVideoActivity.this.finish();

            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);

        }
    }



    @Override
    public final void onDestroy() {
        super.onDestroy();

    }
}
