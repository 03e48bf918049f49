/*
 * Robolectric tests for a signed-in user's home screens against a local test backend: the free
 * home, the free and paid Garbh Sanskar homes, month content, the profile-photo grace period and
 * block, instalment reminders, logout and a revoked token. Each test starts the backend, clears
 * the session and signs a user in, then shapes the server's record of that user with put() before
 * opening a screen. Screens are opened from intents popped with next(), so one screen's start is
 * replayed into the next. paidCourses() opens the paid home and waits for its course list.
 * instalmentReminder() taps the instalment button and reports the reminder, if any.
 */
package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalix.app.R;
import com.belsalix.app.TestBackend;
import com.belsalix.app.Utility.Session;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home screens of a signed-in user: the free home, the Garbh Sanskar homes and the month's content. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    private BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        Session.session = null;
        TestBackend.startProcess();
    }

    /** A user signed in as Login leaves the session; returns the user's mobile number. */
    private String signedIn(String mobile) {
        TestBackend.signIn(mobile);
        Session.getInstance(app).setFirstTimeLaunchDone();
        return mobile;
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass forces the target screen, so a popped intent can be replayed into it; setup()
        // brings the activity to the resumed state.
        return Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(android.app.Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Taps the item at position of a list, as a finger would. */
    private static void tap(RecyclerView list, int position) {
        // Idles first so pending layout has run; unlike the drawer test's tap there is no scroll
        // or wait, so the row must already be laid out or item is null.
        shadowOf(Looper.getMainLooper()).idle();
        View item = list.getLayoutManager().findViewByPosition(position);
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and then an UP 50 ms later at the row's centre reads as a click.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void freeHomeShowsTheServersCountsAndItsTilesOpenTheirScreens() throws Exception {
        signedIn("9000000401");
        server.addNotification("A new session", "live");
        FreeHomeActivity home = open(FreeHomeActivity.class, new Intent().putExtra("from", "splash"));
        // The wait text being filled in is the sign that the home's server answer has been
        // applied.
        TestBackend.runUntil(() -> text(home, R.id.txtwait).length() > 0);

        assertTrue(Integer.parseInt(text(home, R.id.txtnotificationcount)) > 0);
        assertEquals(text(home, R.id.txtnotificationcount), text(home, R.id.txtnotificationcountbottom));
        // tiles and screens are parallel arrays; each click starts one intent, and next() pops
        // exactly that one.
        int[] tiles = {R.id.cardview_garbhsanskar, R.id.cardview_preplanner, R.id.cardview_balsanskar, R.id.cardview_jyotish,
                R.id.laynotification, R.id.laypricebottom, R.id.layreport, R.id.laydemo};
        Class<?>[] screens = {GarbhSanskarActivity.class, PreconceiveActivity.class, BalSanskarActivity.class, JyotishMathamActivity.class,
                NotificationActivity.class, NewPaymentPricing.class, DailyActivitesHTML.class, LiveSessionsTabActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), next().getComponent().getClassName());
        }
    }

    @Test
    public void monthPickOpensThatMonthsContentFromTheServer() throws Exception {
        signedIn("9000000402");
        GarbhSanskarActivity garbhSanskar = open(GarbhSanskarActivity.class, new Intent().putExtra("user_from", "Splash"));
        // The month dropdown is used only after CourseList has been loaded from the server.
        TestBackend.runUntil(() -> garbhSanskar.CourseList != null);

        garbhSanskar.findViewById(R.id.monthdropdown).performClick();
        // Month rows are zero-based: position 4 is sent on as selected_month "5", and position 2
        // later opens month 3.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.recycle_view_month_list), 4);
        Intent month = next();
        assertEquals(MonthWiseContent.class.getName(), month.getComponent().getClassName());
        assertEquals("5", month.getStringExtra("selected_month"));
        assertEquals("detail", month.getStringExtra("user_type"));

        MonthWiseContent content = open(MonthWiseContent.class, month);
        TestBackend.runUntil(() -> text(content, R.id.description).length() > 0);
        assertEquals(garbhSanskar.getString(R.string.txt_filter_month5_hi), text(content, R.id.title));
        // month 5: the videos, a raag for each month so far, and the month's single mantra episode
        assertEquals("video: 3\naudio: 5\nvideo: 1", text(content, R.id.description));

        garbhSanskar.findViewById(R.id.monthdropdown).performClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.recycle_view_month_list), 2);
        MonthWiseContent third = open(MonthWiseContent.class, next());
        TestBackend.runUntil(() -> text(third, R.id.description).length() > 0);
        // In month 3 the raag count drops to 3, one per month so far, while the video and mantra
        // counts stay the same.
        assertEquals("video: 3\naudio: 3\nvideo: 1", text(third, R.id.description));
    }

    @Test
    public void paidUserGoesFromTheHomeTileToThePaidCoursesAndOpensOne() throws Exception {
        // makePaid takes the number signedIn returns, so the same user is both signed in and paid.
        TestBackend.makePaid(signedIn("9000000403"));
        server.user("9000000403").put("profile_pic", "uploads/photo.jpg");
        // 130 days into the pregnancy: month 5.
        server.user("9000000403").put("preg_start_date", java.time.LocalDate.now().minusDays(130).toString());
        FreeHomeActivity home = open(FreeHomeActivity.class, new Intent().putExtra("from", "splash"));
        // The tile is clicked only after the home knows the user is paid; a free user's click
        // opens the free Garbh Sanskar screen instead.
        TestBackend.runUntil(() -> home.subscriptionStatus.equals("paid"));

        home.findViewById(R.id.cardview_garbhsanskar).performClick();
        Intent paid = next();
        assertEquals(GarbhSanskarPaidActivity.class.getName(), paid.getComponent().getClassName());
        RecyclerView courses = paidCourses(paid);
        // Three courses, a month label of 5 and a first course with id "51" are what the backend
        // serves for this user.
        assertEquals(3, courses.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.txt_pregnancymonth) + " 5", ((TextView) courses.getRootView().findViewById(R.id.txtmonth)).getText().toString());

        tap(courses, 0);
        Intent course = next();
        assertEquals(EpisodesVideoDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("51", course.getStringExtra("course_id"));
    }

    @Test
    public void paidUserWithoutAProfilePhotoIsWarnedWhileHerGraceLasts() throws Exception {
        TestBackend.makePaid(signedIn("9000000410"));
        Session.getInstance(app).setUserType("paid");
        paidCourses(new Intent());
        // Paid today, with no photo, gives 2 days left; paid_on set to yesterday gives 1; at two
        // days past the grace is over, which the block test uses.
        assertEquals("Your Bright Bump Account will be freezed in 2 days.", text(ShadowDialog.getLatestDialog(), R.id.incomplete2));

        server.user("9000000410").put("paid_on", java.time.LocalDate.now().minusDays(1).toString());
        paidCourses(new Intent());
        assertEquals("Your Bright Bump Account will be freezed in 1 days.", text(ShadowDialog.getLatestDialog(), R.id.incomplete2));
    }

    @Test
    public void paidUserWithoutAProfilePhotoMeetsTheBlockUntilUploadingOne() throws Exception {
        TestBackend.makePaid(signedIn("9000000406"));
        // Her two days' grace to upload one have run out.
        server.user("9000000406").put("paid_on", java.time.LocalDate.now().minusDays(2).toString());
        Session.getInstance(app).setUserType("paid");
        // As the paid screens' Back opens it: no "from", so the month's courses are asked for.
        RecyclerView courses = paidCourses(new Intent());

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.txt1) != null);
        tap(courses, 0);
        // The block dialog stops the course tap, so nothing is started.
        assertEquals(null, next());

        // The block's Yes leads to the profile, where a photo is picked from the gallery and uploaded.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        ProfileActivity profile = open(ProfileActivity.class, next());
        // The image permission is granted first so the profile photo picker can go ahead.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        profile.findViewById(R.id.centerlayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picks the second choice of the dialog the photo tap opened.
        shadowOf((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        java.io.File photo = new java.io.File(app.getCacheDir(), "photo.png");
        // Writes a real 20x20 PNG to the cache directory, so the picked URI points at a readable
        // image.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        android.net.Uri picked = android.net.Uri.fromFile(photo);
        // Answers the profile's pending pick request with RESULT_OK and the file's URI, both as
        // data and as the "path" extra.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(picked).putExtra("path", picked));
        // The profile closes once the upload has gone through, so the paid home is reopened only
        // after that.
        TestBackend.runUntil(profile::isFinishing);

        courses = paidCourses(new Intent());
        // With a photo on the server the block no longer shows, and the same tap now reaches the
        // course.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        tap(courses, 0);
        assertEquals(EpisodesVideoDetailActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void onlyAPaidUserWhoPaysByInstalmentsIsRemindedOfTheNext() throws Exception {
        TestBackend.makePaid(signedIn("9000000407"));
        server.user("9000000407").put("profile_pic", "uploads/photo.jpg");
        Session.getInstance(app).setUserType("paid");
        // A user with no instalment payments sees no reminder.
        assertNull(instalmentReminder(paidCourses(new Intent().putExtra("from", "splash"))));

        // Records a verified payment of instalment 2 for 4000 under the user's token, after which
        // the reminder reports 1 instalment paid of plan 2.
        TestBackend.verifiedPayment(Session.getInstance(app).getToken(), "{\"installment_id\":\"2\",\"order_amount\":\"4000\"}");
        android.app.Dialog reminder = instalmentReminder(paidCourses(new Intent().putExtra("from", "splash")));
        assertEquals("Instalment due", text(reminder, R.id.first));
        assertTrue(text(reminder, R.id.txt12).startsWith("You have paid 1 instalment(s) of plan 2"));
    }

    @Test
    public void paidHomeKeepsTheUsersPackageAndThePricingOffersItsPlans() throws Exception {
        TestBackend.makePaid(signedIn("9000000408"));
        server.user("9000000408").put("profile_pic", "uploads/photo.jpg");
        Session.getInstance(app).setUserType("paid");
        paidCourses(new Intent().putExtra("from", "splash"));
        // The plan month reaching the session shows the paid home has stored the user's package
        // before pricing is opened.
        TestBackend.runUntil(() -> !Session.getInstance(app).getPlanMonth().isEmpty());

        open(NewPaymentPricing.class, new Intent()).findViewById(R.id.yes).performClick();
        assertEquals(PackageFivePlanListActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void paidHomesAudioCourseOpensTheMusicOfItsMonth() throws Exception {
        TestBackend.makePaid(signedIn("9000000409"));
        server.user("9000000409").put("profile_pic", "uploads/photo.jpg");
        // 70 days into the pregnancy: month 3.
        server.user("9000000409").put("preg_start_date", java.time.LocalDate.now().minusDays(70).toString());
        Session.getInstance(app).setUserType("paid");
        // Phone-state permission is granted because the audio screen is opened in this test.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        RecyclerView courses = paidCourses(new Intent().putExtra("from", "splash"));
        // Scrolling to position 1 lets tap find the second course already laid out.
        courses.scrollToPosition(1);
        tap(courses, 1);
        EpisodesAudioActivity audio = open(EpisodesAudioActivity.class, next());
        TestBackend.runUntil(() -> text(audio, R.id.pregnancy_month_value).length() > 0);
        assertEquals("3", text(audio, R.id.pregnancy_month_value));

        audio.findViewById(R.id.playbtn).performClick();
        TestBackend.runUntil(audio::isFinishing);
        RecyclerView tracks = open(com.belsalix.app.Audio.MusicPlayerKC.class, next()).findViewById(R.id.recycle_raag);
        TestBackend.runUntil(() -> tracks.getAdapter() != null);
        com.belsalix.app.Model.GarbhInsideMusicMantraModel first = ((com.belsalix.app.Adapter.GarbhSanskarRaagMusicAdapter) tracks.getAdapter()).musicList.get(0);
        // The player's first track is "311", subtitled for month 3, which matches the 70-day
        // pregnancy start.
        assertEquals("311", first.id);
        assertEquals("For pregnancy month 3", first.subTitle);
    }

    @Test
    public void paidHomesMusicOpensThePlayerOnceTheAlertIsAllowed() throws Exception {
        TestBackend.makePaid(signedIn("9000000411"));
        server.user("9000000411").put("profile_pic", "uploads/photo.jpg");
        Session.getInstance(app).setUserType("paid");
        RecyclerView courses = paidCourses(new Intent().putExtra("from", "splash"));

        // Above SDK 31 the music tile shows the alert first.
        courses.getRootView().findViewById(R.id.laymusic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertEquals(com.belsalix.app.Audio.MusicPlayerKC.class.getName(), next().getComponent().getClassName());
    }

    /** Taps the paid home's instalment button and returns the reminder shown for the answer, or null. */
    private static android.app.Dialog instalmentReminder(RecyclerView onPaidHome) throws Exception {
        onPaidHome.getRootView().findViewById(R.id.txt_installment).performClick();
        // Waits until either the latest dialog has closed without a reminder or a reminder with
        // its title view is showing.
        TestBackend.runUntil(() -> !ShadowDialog.getLatestDialog().isShowing() || ShadowDialog.getLatestDialog().findViewById(R.id.first) != null);
        android.app.Dialog latest = ShadowDialog.getLatestDialog();
        // Anything other than a showing reminder with that title view counts as no reminder.
        return latest.isShowing() && latest.findViewById(R.id.first) != null ? latest : null;
    }

    /** Opens the paid Garbh Sanskar home and returns its course list once the server's courses are in. */
    private RecyclerView paidCourses(Intent intent) throws Exception {
        RecyclerView list = open(GarbhSanskarPaidActivity.class, intent).findViewById(R.id.course_recycleview);
        // A list with no adapter means the courses have not come in yet, so the caller receives
        // the list only once it is filled.
        TestBackend.runUntil(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void logoutClearsTheSessionAndStartsOverAtTheLanguageChoice() throws Exception {
        signedIn("9000000404");
        FreeHomeActivity home = open(FreeHomeActivity.class, new Intent());
        home.findViewById(R.id.logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnhindi).performClick();
        // The home finishes once logout is done, and only then are the next screen and the session
        // checked.
        TestBackend.runUntil(() -> home.isFinishing());

        assertEquals(Languageselection.class.getName(), next().getComponent().getClassName());
        assertFalse(Session.getInstance(app).isLogin());
        // After logout the session's user id falls back to "default" and it reports no login.
        assertEquals("default", Session.getInstance(app).getUserId());
    }

    @Test
    public void unauthorisedAnswerSendsToLogin() throws Exception {
        signedIn("9000000405");
        // Overwrites the stored token directly and commits it, so the next server call is made
        // with a token the backend does not accept.
        Session.getInstance(app).editor.putString("token", "revoked").commit();
        GarbhSanskarActivity garbhSanskar = open(GarbhSanskarActivity.class, new Intent().putExtra("user_from", "Splash"));
        TestBackend.runUntil(garbhSanskar::isFinishing);

        // An unauthorised answer ends the screen, sends the user to Login and leaves the session
        // logged out.
        assertEquals(Login.class.getName(), next().getComponent().getClassName());
        assertFalse(Session.getInstance(app).isLogin());
    }
}
