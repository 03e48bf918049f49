/*
 * Checks what the players store locally about watched videos and heard tracks, and what of it is
 * later sent to the test backend. Players are driven by calling their player model's onTime,
 * onPlay and onPause with hand-made events; rows are then read through DatabaseHelper. The screens
 * that send tracking (the episode list on return, the paid home, the free course detail) are built
 * afterwards, and the tests wait until the server has records for the user. Cast is replaced by
 * ShadowCastContext for every test here.
 */
package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.belsalix.app.Audio.MediaPlayerService;
import com.belsalix.app.Database.DatabaseHelper;
import com.belsalix.app.Model.VideoTracking;
import com.belsalix.app.JWVideoPlayer.JWPlayerEpisodes;
import com.belsalix.app.JWVideoPlayer.JWPlayerPreRecordedVideoDetails;
import com.belsalix.app.JWVideoPlayer.ShadowCastContext;
import com.belsalix.app.TestBackend;
import com.belsalix.app.Utility.Session;
import com.jwplayer.pub.api.events.TimeEvent;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** What the app records of a watched video or a heard track, and what of it reaches the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCastContext.class)
public class WatchRecordsTest {
    /**
     * Field initialisers run for each test, since JUnit makes a new instance per test, so every
     * test gets a newly started backend.
     */
    private final BackendServer server = TestBackend.start();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Signs the number in, marks it paid on the server, gives it a profile picture and sets the
     * session's user type to "paid"; returns the server's user id.
     */
    private String paidUser(String mobile) {
        String userId = TestBackend.signIn(mobile);
        TestBackend.makePaid(mobile);
        server.user(mobile).put("profile_pic", "uploads/photo.jpg");
        Session.getInstance(app).setUserType("paid");
        return userId;
    }

    @Test
    public void watchedEpisodeReachesTheServerOnBackWithItsCourseMonthAndTimes() throws Exception {
        String userId = paidUser("9000000701");
        // as Login leaves it for a user in her third month
        Session.getInstance(app).setMonthFilter("3");
        // the paid home's first course of month 3, a video course
        Intent course = new Intent(app, EpisodesVideoDetailActivity.class).putExtra("course_id", "31").putExtra("episode_pos", "0");
        EpisodesVideoDetailActivity episodes = Robolectric.buildActivity(EpisodesVideoDetailActivity.class, course).setup().get();
        TestBackend.runUntil(() -> episodes.videoList.size() > 0);
        episodes.playlayout.performClick();
        // Peeks so the intent stays queued for getNextStartedActivity in the next line.
        TestBackend.runUntil(() -> shadowOf(episodes).peekNextStartedActivity() != null);
        JWPlayerEpisodes player = Robolectric.buildActivity(JWPlayerEpisodes.class, shadowOf(episodes).getNextStartedActivity()).setup().get();

        // the player plays, 42 s into the episode, for a few seconds, then pauses
        TimeEvent time = new TimeEvent();
        // Position 42 of a 120-second episode, passed through onTime before onPlay so the stored
        // row starts at 42.
        time.position = 42;
        time.duration = 120;
        player.playerController.playerModel.onTime(time);
        player.playerController.playerModel.onPlay(null);
        DatabaseHelper db = new DatabaseHelper(app);
        // Waits for one stored track whose totalTime has reached at least 2, so the count grew
        // while playing.
        TestBackend.runUntil(() -> db.hasVideoTracks() == 1 && Integer.parseInt(db.listVideoTracks().get(0).totalTime) >= 2);
        player.playerController.playerModel.onPause(null);
        // Sleeps a little over a second before reading totalTime, so a count already under way at
        // pause lands first and the value compared below is the settled one.
        Thread.sleep(1200);
        String watched = db.listVideoTracks().get(0).totalTime;
        player.onBackPressed();
        // Back starts the episode list again; building it is what sends the stored row.
        Robolectric.buildActivity(EpisodesVideoDetailActivity.class, shadowOf(player).getNextStartedActivity()).setup();
        TestBackend.runUntil(() -> !TestBackend.records("api/tracking/video", userId).isEmpty());

        Map<String, Object> seen = TestBackend.records("api/tracking/video", userId).get(0);
        assertEquals("31", seen.get("episode_id"));
        assertEquals("3", seen.get("month"));
        // player_time is the 42 from the TimeEvent, and total_time must equal the count read after
        // the pause.
        assertEquals("42", seen.get("player_time"));
        assertEquals(watched, seen.get("total_time"));
        // Reads the server's progress page over HTTP at the app.base.url system property, to see
        // the sent record counted there.
        String page = new String(new URL(System.getProperty("app.base.url") + "pages/progress/" + userId).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("Videos watched: 1"));
    }

    @Test
    public void paidHomeSendsWhatAnEarlierSessionLeftUnsent() throws Exception {
        String userId = paidUser("9000000702");
        // a new process, nothing playing; the last one left episode 1 of course 31 watched 5 s up to
        // 42 s, and Raag Yaman heard for 7 s up to 30 s, as the players store them
        MediaPlayerService.mediaPlayer = null;
        DatabaseHelper db = new DatabaseHelper(app);
        // Video row: course 31, 5 seconds watched, stopped at 42 of 120.
        db.insertVideoTrack("31", "311", "311", "img-311", "Episode 1", "3", 5, 42, "2026-12-17 10:00:00", "2026-12-17 10:00:05", 120);
        // Audio row: 7 seconds heard, position 30000 of 180000, both positions in milliseconds.
        db.insertAudioTrack("1", "img-1", "Raag Yaman", "raag", "3", 7, 180000, 30000, "2026-12-17 11:00:00", "2026-12-17 11:00:07");

        Robolectric.buildActivity(GarbhSanskarPaidActivity.class, new Intent(app, GarbhSanskarPaidActivity.class)).setup();
        TestBackend.runUntil(() -> !TestBackend.records("api/tracking/video", userId).isEmpty() && !TestBackend.records("api/tracking/audio", userId).isEmpty());

        Map<String, Object> video = TestBackend.records("api/tracking/video", userId).get(0);
        assertEquals("31", video.get("episode_id"));
        // On this path the server gets the video times as jw_play_time and user_play_time.
        assertEquals("42", video.get("jw_play_time"));
        assertEquals("5", video.get("user_play_time"));
        Map<String, Object> audio = TestBackend.records("api/tracking/audio", userId).get(0);
        assertEquals("1", audio.get("episode_id"));
        assertEquals("3", audio.get("month"));
        assertEquals("Raag Yaman", audio.get("music_name"));
        assertEquals("30000", audio.get("player_time"));
        assertEquals("7", audio.get("total_time"));
    }

    @Test
    public void freeCourseVideoIsSentWithItsCourseAndTimesWhenThePlayerReturns() throws Exception {
        String userId = TestBackend.signIn("9000000703");
        // what JWPlayerFreeGsVideo stored while the free course 2 played: 4 s watched up to 17 s
        new DatabaseHelper(app).insertVideoTrack("2", "gs-2", "gs-2", "", "Music for the unborn", "", 4, 17, "2026-12-17 09:00:00", "2026-12-17 09:00:04", 60);

        // The intent as the player returns it: Backfrom "JWPlayer" and video_time 17 make the
        // detail screen send the stored row.
        Intent back = new Intent(app, FreeGsCourseDetailActivity.class).putExtra("course_id", "2").putExtra("position", "").putExtra("video_time", "17").putExtra("Backfrom", "JWPlayer");
        Robolectric.buildActivity(FreeGsCourseDetailActivity.class, back).setup();
        TestBackend.runUntil(() -> !TestBackend.records("api/tracking/video", userId).isEmpty());

        Map<String, Object> seen = TestBackend.records("api/tracking/video", userId).get(0);
        assertEquals("2", seen.get("episode_id"));
        assertEquals("gs-2", seen.get("jw_media_id"));
        assertEquals("17", seen.get("jw_play_time"));
        assertEquals("4", seen.get("user_play_time"));
        assertEquals("Music for the unborn", seen.get("media_name"));
    }

    @Test
    public void preRecordedVideoIsStoredWhileAnotherCoursesRowAwaitsSending() throws Exception {
        String userId = TestBackend.signIn("9000000704");
        DatabaseHelper db = new DatabaseHelper(app);
        // a recorded video of trial course 8 played and closed; its row is not sent yet
        Intent first = new Intent(app, JWPlayerPreRecordedVideoDetails.class).putExtra("videourl", "rec-80").putExtra("id", "80").putExtra("title", "Day 1").putExtra("contain_id", "8");
        ActivityController<JWPlayerPreRecordedVideoDetails> earlier = Robolectric.buildActivity(JWPlayerPreRecordedVideoDetails.class, first).setup();
        // onPlay alone stores a row for course 8, and the wait below confirms it is there.
        earlier.get().apiPlayer.playerModel.onPlay(null);
        TestBackend.runUntil(() -> db.listRecordedVideos().size() == 1);
        // Ends the first player fully before the second opens, leaving its row unsent.
        earlier.pause().stop().destroy();

        // then one of course 9 plays, 17 s in
        Intent second = new Intent(app, JWPlayerPreRecordedVideoDetails.class).putExtra("videourl", "rec-90").putExtra("id", "90").putExtra("title", "Day 2").putExtra("contain_id", "9");
        JWPlayerPreRecordedVideoDetails player = Robolectric.buildActivity(JWPlayerPreRecordedVideoDetails.class, second).setup().get();
        TimeEvent time = new TimeEvent();
        time.position = 17;
        time.duration = 60;
        player.apiPlayer.playerModel.onTime(time);
        player.apiPlayer.playerModel.onPlay(null);
        // Two rows show that the course 9 row was added beside the one still waiting, not in its
        // place.
        TestBackend.runUntil(() -> db.listRecordedVideos().size() == 2);

        // Picks the course 9 row by courseId, null if missing, so the next assert fails with a
        // message.
        VideoTracking stored = db.listRecordedVideos().stream().filter(v -> "9".equals(v.courseId)).findFirst().orElse(null);
        assertNotNull("course 9 has no row", stored);
        assertEquals(userId, stored.userId);
        assertEquals("90", stored.mediaId);
        assertEquals("17", stored.playerTime);
    }
}
