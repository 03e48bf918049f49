/*
 * Opens each content screen directly with Robolectric.buildActivity under a freshly signed-in
 * English-language user. It checks the rows the local backend serves and the screen each row
 * starts. Lists are waited on by item count through count, where -1 means no adapter yet. They are
 * then tapped with tap, which lays the list out and either clicks a child view or sends a touch to
 * the row's centre. Started screens are popped from the application's queue by next, so each check
 * consumes the intent it reads, and some intents are then opened to follow the flow into the next
 * screen.
 */
package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalix.app.Adapter.SevenDayVideoAudioAdapter;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.JWVideoPlayer.JWPlayerDownloadPlayer;
import com.belsalix.app.JWVideoPlayer.JWPlayerKCuserexperienceVertical;
import com.belsalix.app.JWVideoPlayer.JWPlayerVjsVideo;
import com.belsalix.app.Model.TrailCourseModel;
import com.belsalix.app.R;
import com.belsalix.app.TestBackend;
import com.belsalix.app.Utility.Session;
import com.rajat.pdfviewer.PdfViewerActivity;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FilenameFilter;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Content lists and details as the server chooses them by id and type, in the shapes their screens open. */
@RunWith(RobolectricTestRunner.class)
public class ContentListsTest {
    private BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        server = TestBackend.start();
        Session.session = null;
        TestBackend.startProcess();
        // The number is 9330000000 plus a remainder below 100000000, so it stays ten digits, from
        // 9330000000 to 9429999999. It differs between runs, giving each test its own user on the
        // backend.
        TestBackend.signIn(String.valueOf(9330000000L + System.nanoTime() % 100000000));
        Session.getInstance(app).setLanguage("EN");
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass changes the passed intent itself so it targets screen; setup drives the
        // activity through create, start, resume and visible.
        return Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
    }

    private Intent next() {
        // Pops the oldest started intent not yet read from the application's shadow, or returns
        // null when none was started.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Lays a list out and taps its item at position (the item's view with id, else the item), as a finger would. */
    private static void tap(RecyclerView list, int position, int id) {
        // Scrolling first brings a row beyond the first screenful into the layout, so
        // findViewByPosition does not return null for it.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        View item = list.getLayoutManager().findViewByPosition(position);
        // A non-zero id clicks that child view directly, for rows whose action sits on a button
        // rather than on the whole item.
        if (id != 0) {
            item.findViewById(id).performClick();
            return;
        }
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static int count(RecyclerView list) {
        // Returning -1 for a missing adapter keeps a wait for a given count from being met before
        // the list has an adapter at all.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void freeSingleMusicEpisodeOfTheUsersMonthOpensWithTheMusicLayout() throws Exception {
        GarbhSanskarActivity home = open(GarbhSanskarActivity.class, new Intent().putExtra("user_from", "Splash"));
        RecyclerView courses = home.findViewById(R.id.course_recycleview);
        TestBackend.runUntil(() -> count(courses) == 3);
        // The third course row, position 2, opens the single-episode screen with course_id "13".
        tap(courses, 2, 0);
        Intent single = next();
        assertEquals(FreeEpisodesSingleVideoDetails.class.getName(), single.getComponent().getClassName());
        assertEquals("13", single.getStringExtra("course_id"));

        FreeEpisodesSingleVideoDetails episode = open(FreeEpisodesSingleVideoDetails.class, single);
        // The title is filled from the server's answer, so it is polled until non-empty before the
        // music layout and raag text are checked.
        TestBackend.runUntil(() -> episode.titleText.getText().length() > 0);
        assertEquals("Month 1: Music of the month 1", episode.titleText.getText().toString());
        assertEquals(View.VISIBLE, episode.lay_music.getVisibility());
        assertEquals("Raag of month 1", episode.pregnancy_raag_value_music.getText().toString());
    }

    @Test
    public void experiencesOfEachTypeOpenTheirPlayerOrPicture() throws Exception {
        ExperienceOfBelsaLixUser screen = open(ExperienceOfBelsaLixUser.class, new Intent().putExtra("Value", ""));
        TestBackend.runUntil(() -> count(screen.recycle_user_experience) == 2);
        // The screen first lists the video experiences; btn_click on row 0 starts the vertical
        // player with "exp-1" as videourl.
        tap(screen.recycle_user_experience, 0, R.id.btn_click);
        Intent video = next();
        assertEquals(JWPlayerKCuserexperienceVertical.class.getName(), video.getComponent().getClassName());
        assertEquals("exp-1", video.getStringExtra("videourl"));

        // imagesHeader switches the list to the picture experiences, one row, whose btn_click
        // opens the image screen with a Url built on the local server's port.
        screen.findViewById(R.id.imagesHeader).performClick();
        TestBackend.runUntil(() -> count(screen.recycle_user_experience) == 1);
        tap(screen.recycle_user_experience, 0, R.id.btn_click);
        Intent picture = next();
        assertEquals(ExperienceOfKCUserImageWebview.class.getName(), picture.getComponent().getClassName());
        assertEquals("http://127.0.0.1:" + server.port() + "/media/exp-3.jpg", picture.getStringExtra("Url"));
        ExperienceOfKCUserImageWebview shown = open(ExperienceOfKCUserImageWebview.class, picture);
        // The picture is fetched from that local Url, so the drawable is waited for before it is
        // checked.
        TestBackend.runUntil(() -> shown.webviewImage.getDrawable() != null);
        assertNotNull(shown.webviewImage.getDrawable());
    }

    @Test
    public void eachBalSanskarSectionShowsItsOwnDetail() throws Exception {
        BalSanskarActivity screen = open(BalSanskarActivity.class, new Intent());
        // All four sections are waited for before any section is clicked.
        TestBackend.runUntil(() -> screen.sanskarModels.size() == 4);

        // Each section click fills its own title view, so Karnavedha and Annaprashana are checked
        // on separate views.
        screen.findViewById(R.id.laykarnavedh).performClick();
        TestBackend.runUntil(() -> screen.title_kar_sanskar.getText().toString().equals("Karnavedha"));
        assertEquals("Karnavedha", screen.title_kar_sanskar.getText().toString());
        screen.findViewById(R.id.layannprashan).performClick();
        TestBackend.runUntil(() -> screen.title_anna_sanskar.getText().toString().equals("Annaprashana"));
        assertEquals("Annaprashana", screen.title_anna_sanskar.getText().toString());
    }

    @Test
    public void vjsVideosOpenTheirPlayers() throws Exception {
        VjsVideoListActivity screen = open(VjsVideoListActivity.class, new Intent());
        TestBackend.runUntil(() -> count(screen.recycle_video) == 2);
        // Row 0 of the features list starts the JW player with "vjs-1", and row 1 of the video
        // list starts the other player class.
        tap(screen.recycle_features_video, 0, 0);
        Intent jw = next();
        assertEquals(JWPlayerVjsVideo.class.getName(), jw.getComponent().getClassName());
        assertEquals("vjs-1", jw.getStringExtra("videourl"));
        tap(screen.recycle_video, 1, 0);
        assertEquals(YoutubePlayerVjsVideo.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void downloadsOpenThePdfAndThePlayer() throws Exception {
        DownloadActivity screen = open(DownloadActivity.class, new Intent());
        TestBackend.runUntil(() -> count(screen.recycle_notification) == 2);
        tap(screen.recycle_notification, 0, 0);
        Intent pdf = next();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        // the viewer fetches the served PDF whole into its cache, then hands it to the platform's renderer
        // (Robolectric has none: that last step fails there, and its trace is printed)
        open(PdfViewerActivity.class, pdf);
        FilenameFilter fetched = (dir, name) -> name.endsWith(".pdf");
        // Polls the cache until exactly one .pdf file is there, the viewer's fetched copy, then
        // checks that it begins with the %PDF header bytes.
        TestBackend.runUntil(() -> app.getCacheDir().listFiles(fetched).length == 1);
        byte[] file = Files.readAllBytes(app.getCacheDir().listFiles(fetched)[0].toPath());
        assertEquals("%PDF", new String(file, 0, 4, StandardCharsets.US_ASCII));
        // Row 1 is a video download and opens the download player with "download-2".
        tap(screen.recycle_notification, 1, 0);
        Intent video = next();
        assertEquals(JWPlayerDownloadPlayer.class.getName(), video.getComponent().getClassName());
        assertEquals("download-2", video.getStringExtra("videourl"));
    }

    @Test
    public void scientificEvidenceOpensItsPageOnTheServer() throws Exception {
        ScientificEvidenceActivity screen = open(ScientificEvidenceActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.recycle_scientific);
        TestBackend.runUntil(() -> count(list) == 2);
        // read_source on row 1 opens the web page screen; its webUrl is fetched here directly to
        // show that it names the served page.
        tap(list, 1, R.id.read_source);
        Intent page = next();
        assertEquals(ScientificWebpageActivity.class.getName(), page.getComponent().getClassName());
        try (InputStream in = new URL(page.getStringExtra("webUrl")).openStream()) {
            assertEquals(true, new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("A mother's calm and her baby"));
        }
    }

    @Test
    public void trialRecordedSessionIsLockedOnTheFirstDayAndEachDayListsItsOwnItems() throws Exception {
        SevenDayCourseListActivity list = open(SevenDayCourseListActivity.class, new Intent());
        RecyclerView days = list.findViewById(R.id.recycle_course_list);
        TestBackend.runUntil(() -> count(days) == 2);
        tap(days, 1, 0);
        // The tap on day 2 only shows a dialog with the locked message, and next() is null because
        // no screen was started.
        assertEquals("The recorded session opens on day 2 of your trial", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        assertNull(next());

        tap(days, 0, 0);
        // Day 1 starts the day's list screen, which is opened with that same intent and waited on
        // until its items arrive.
        SevenDayCourseVideoAudioListActivity day = open(SevenDayCourseVideoAudioListActivity.class, next());
        TestBackend.runUntil(() -> day.courseItems != null && !day.courseItems.isEmpty());
        assertEquals("Day 1: Welcome session: video", day.courseItems.get(0).title);
    }

    @Test
    public void eachTimedInfoRowOfATrialDayGatesItsOwnJoinButton() throws Exception {
        SevenDayCourseVideoAudioListActivity day = open(SevenDayCourseVideoAudioListActivity.class, new Intent().putExtra("id", "1"));
        TestBackend.runUntil(() -> day.courseItems != null && !day.courseItems.isEmpty());
        // The server stand-in gives no timed info rows: here one whose time is over and one still to come.
        ArrayList<TrailCourseModel> rows = new ArrayList<>();
        // The two timed rows differ only in endDate, the first long past and the second far ahead,
        // so only their end times can decide what a join tap does.
        for (String end : new String[]{"2000-01-01 10:00:00", "2999-01-01 10:00:00"}) {
            TrailCourseModel row = new TrailCourseModel();
            row.type = "info"; row.info_userid = "81000001"; row.link = ""; row.timerFinished = "N"; row.endDate = end; row.title = "Live"; row.description = "";
            rows.add(row);
        }
        List<Integer> joined = new ArrayList<>();
        RecyclerView list = day.findViewById(R.id.recycle_course_list);
        // joined::add records each position passed to the join callback, so the list shows which
        // taps went through.
        list.setAdapter(new SevenDayVideoAudioAdapter(day, rows, "1", joined::add, "on", "Not yet"));
        // the first tap lays the rows out; their countdowns tick before the next taps
        tap(list, 1, R.id.optJoinMeeting);
        tap(list, 0, R.id.optJoinMeeting);
        tap(list, 1, R.id.optJoinMeeting);
        // Only row 0 joined, and only once: both taps on row 1, before and after row 0's tap, were
        // held back.
        assertEquals(List.of(0), joined);
    }

    @Test
    public void freeCourseDetailIsTheCourseAskedFor() throws Exception {
        // course_id "2" must yield that course's title, "Music for the unborn".
        FreeGsCourseDetailActivity detail = open(FreeGsCourseDetailActivity.class, new Intent().putExtra("course_id", "2"));
        TestBackend.runUntil(() -> detail.title.getText().length() > 0);
        assertEquals("Music for the unborn", detail.title.getText().toString());
    }

    @Test
    public void musicOpenedFromANotificationReadsItQuietly() throws Exception {
        // addNotification returns the new notification's id, which the player gets as its id
        // extra.
        String id = server.addNotification("Raag of the month", "audio_sangeet");
        Intent intent = new Intent().putExtra("id", id).putExtra("PlanAllmonth", "1").putExtra("Plan_month", "1").putExtra("musictype", "rag");
        open(MusicPlayerKC.class, intent);
        // Polls the backend's read records until one carries this notification_id.
        TestBackend.runUntil(() -> server.records("read").stream().anyMatch(r -> id.equals(r.get("notification_id"))));
        // the wait shown while the read is posted (the screen's first) closes once its answer is handled
        Dialog reading = ShadowDialog.getShownDialogs().get(0);
        TestBackend.runUntil(() -> !reading.isShowing());
        assertFalse(reading.isShowing());
        // the read succeeded: its message is no error to show
        assertFalse(ShadowToast.showedToast("Notification read"));
    }
}
