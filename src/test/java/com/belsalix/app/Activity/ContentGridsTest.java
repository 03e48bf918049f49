/*
 * Drives content screens under Robolectric against the local test backend. Each test checks that a
 * list shows the server's rows and that tapping a row starts the expected screen with the expected
 * extras. A test signs a distinct mobile in, opens a screen through SignInScreens and waits with
 * TestBackend.runUntil for the list's adapter. It then lays the list out by hand with a fixed box,
 * because no real window size is given. Started screens are read back one at a time with
 * SignInScreens.next, and server-side effects are read back by this test's user id.
 */
package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalix.app.JWVideoPlayer.JWPlayerKCuserexperienceVertical;
import com.belsalix.app.JWVideoPlayer.JWPlayerKundliPlayer;
import com.belsalix.app.R;
import com.belsalix.app.TestBackend;
import com.belsalix.app.Utility.Session;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** Lists whose screen fills one model and whose adapter shows it: workshop videos and schedule, the Jyotish team, free courses, the features. */
@RunWith(RobolectricTestRunner.class)
public class ContentGridsTest {
    private BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        // Drops the Session held in the static field, so a user or language saved by an earlier
        // test does not carry into this test's sign-in.
        Session.session = null;
        SignInScreens.startProcess();
    }

    /**
     * Switches the app to English after sign-in, so asserted texts such as "Title 2" are the
     * English ones; the returned user id is what the backend's records are filtered by in later
     * checks.
     */
    private String signedIn(String mobile) {
        String userId = TestBackend.signIn(mobile);
        Session.getInstance(app).setLanguage("EN");
        return userId;
    }

    /** Lays the list out and returns the row at position. */
    private static View row(RecyclerView list, int position) {
        // Runs the main looper's pending tasks first, so an adapter set or changed by a posted
        // callback is in place before the list is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // measure(0, 0) passes UNSPECIFIED specs, and layout then gives a fixed 1000 by 4000 box.
        // Only rows that fit in that box are attached, so findViewByPosition returns null for a
        // position beyond it, and callers then fail with a NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static void tap(RecyclerView list, int position) {
        View item = row(list, position);
        // Centre of the row in the list's own coordinates, since getLeft and getTop are relative
        // to the parent list; for a row at top 200 with height 100, y is 250.
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and then an up at the same point 50 ms later read as a short tap to the list's
        // touch handling, not as a long press or a scroll.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The showing dialog that holds a view with this id, or null. */
    private static Dialog shownWith(int id) {
        // ShadowDialog.getShownDialogs also keeps dialogs that were shown and later dismissed, so
        // isShowing filters those out; the first still-showing dialog holding the view wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog;
        }
        return null;
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if id is not a TextView and NullPointerException if root has
        // no such view, so the test fails at that point.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The next screen started, checked by name, and opened as the system does. */
    private static Activity follow(Class<? extends Activity> expected) {
        // Each call consumes one started intent; comparing class names makes a mismatch report
        // both names.
        Intent next = SignInScreens.next();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return SignInScreens.open(expected, next);
    }

    @Test
    public void workshopVideosShowInTheGridAndOpenThePlayer() throws Exception {
        signedIn("9000014001");
        Activity plan = SignInScreens.open(WorkShopAttendeesPlanActivity.class, new Intent()
                .putExtra("current_preg_month", "5").putExtra("month", "5").putExtra("preg_start_date", ""));
        plan.findViewById(R.id.wrsbtn).performClick();
        WorkShopVideoActivity videos = (WorkShopVideoActivity) follow(WorkShopVideoActivity.class);
        // The adapter is waited for because the count and row checks below read it and would
        // otherwise meet a null adapter.
        TestBackend.runUntil(() -> videos.recyclview_video.getAdapter() != null);

        assertEquals(2, videos.recyclview_video.getAdapter().getItemCount());
        assertEquals("Title 2", text(row(videos.recyclview_video, 1), R.id.txtview));
        // Tapping row 1 should start the vertical player with "2" as its videourl extra, the row
        // whose title is "Title 2".
        tap(videos.recyclview_video, 1);
        Intent player = SignInScreens.next();
        assertEquals(JWPlayerKCuserexperienceVertical.class.getName(), player.getComponent().getClassName());
        assertEquals("2", player.getStringExtra("videourl"));
    }

    @Test
    public void workshopScheduleShowsTodaysLiveDayAndJoinsItsMeeting() throws Exception {
        String userId = signedIn("9000014005");
        // Registers an activity in Robolectric's package manager that answers VIEW intents with
        // the zoomus scheme, so the schedule's meeting link has a handler to resolve to.
        IntentFilter zoom = new IntentFilter(Intent.ACTION_VIEW);
        zoom.addDataScheme("zoomus");
        zoom.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName zoomApp = new ComponentName("us.zoom.videomeetings", "us.zoom.videomeetings.Join");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(zoomApp);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(zoomApp, zoom);
        WorkShopContentActivity schedule = SignInScreens.open(WorkShopContentActivity.class, new Intent());
        TestBackend.runUntil(() -> schedule.recycle_topic.getAdapter() != null);

        // The workshop starts today: day 1 is live, day 2 still to come.
        assertEquals(View.VISIBLE, row(schedule.recycle_topic, 0).findViewById(R.id.laylive).getVisibility());
        assertEquals(View.GONE, row(schedule.recycle_topic, 1).findViewById(R.id.laylive).getVisibility());
        row(schedule.recycle_topic, 0).findViewById(R.id.layjoin).performClick();
        // this user's join (the shared server also records other tests' users)
        TestBackend.runUntil(() -> !TestBackend.records("api/zoom/join", userId).isEmpty());
        // The join is recorded with day 1's meeting id, and the meeting intent checked below
        // carries the same number in its confno parameter.
        assertEquals("81000001", TestBackend.records("api/zoom/join", userId).get(0).get("meeting_id"));
        // A one-element array lets the lambda keep the intent it polled, since a captured local
        // must be effectively final.
        Intent[] meeting = {null};
        // The meeting screen is started after the join request, so its intent is polled rather
        // than read once.
        TestBackend.runUntil(() -> (meeting[0] = SignInScreens.next()) != null);
        assertEquals("zoomus://zoom.us/join?confno=81000001&pwd=day1", meeting[0].getDataString());
    }

    @Test
    public void jyotishTeamPopupListsTheTeamAndTheHubOpensItsSteps() throws Exception {
        signedIn("9000014002");
        JyotishMathamActivity hub = SignInScreens.open(JyotishMathamActivity.class, new Intent());
        // the hub's own answer (its video) comes apart from the popup's, in either order
        TestBackend.runUntil(() -> !hub.videoUrl.isEmpty());
        hub.findViewById(R.id.kundli_team_img).performClick();
        // The popup is found by the list it holds rather than taken as the latest dialog.
        Dialog popup = shownWith(R.id.recycle_team_detail);
        RecyclerView team = popup.findViewById(R.id.recycle_team_detail);
        TestBackend.runUntil(() -> team.getAdapter() != null);

        assertEquals(2, team.getAdapter().getItemCount());
        View second = row(team, 1);
        assertEquals("Name 4", text(second, R.id.team_member_name));
        assertEquals("Jyotish title 4", text(second, R.id.team_member_title));
        // tap_here1 on the second row opens a further dialog with that member's description, read
        // through its window's decor view.
        second.findViewById(R.id.tap_here1).performClick();
        assertEquals("Description 4", text(shownWith(R.id.team_desc).getWindow().getDecorView(), R.id.team_desc));
        // Dismissed so the hub's own buttons below are tapped with no popup left showing.
        popup.dismiss();

        hub.findViewById(R.id.layvideo).performClick();
        assertEquals("1", follow(JWPlayerKundliPlayer.class).getIntent().getStringExtra("videourl"));
        // Each further button is tapped on a freshly opened hub, and follow checks the screen that
        // button starts.
        SignInScreens.open(JyotishMathamActivity.class, new Intent()).findViewById(R.id.kundliflow).performClick();
        follow(KundliProcessActivity.class);
        SignInScreens.open(JyotishMathamActivity.class, new Intent()).findViewById(R.id.kundlitabview1).performClick();
        follow(KundliDetailsActivity.class);
    }

    @Test
    public void freeCourseRowsShowTheServersPicture() throws Exception {
        signedIn("9000014004");
        GarbhSanskarActivity courses = SignInScreens.open(GarbhSanskarActivity.class, new Intent().putExtra("user_from", "Splash"));
        TestBackend.runUntil(() -> courses.course_recycleview.getAdapter() != null);

        // The server's course has no picture, so the row shows none (not a load of its id).
        assertEquals(View.GONE, row(courses.course_recycleview, 0).findViewById(R.id.episode_icon).getVisibility());
    }

    @Test
    public void featuresShowTheirTitlesAndTheOpenedOneIsLoggedByItsId() throws Exception {
        String userId = signedIn("9000014003");
        FeaturesActivity features = SignInScreens.open(FeaturesActivity.class, new Intent());
        TestBackend.runUntil(() -> features.reccycle_feature.getAdapter() != null);

        // Row 0 shows the first feature's title. The tap_read button on row 1 opens a dialog for
        // that feature, found by its description view and checked by its title.
        assertEquals("Title 1", text(row(features.reccycle_feature, 0), R.id.feature_name));
        row(features.reccycle_feature, 1).findViewById(R.id.tap_read).performClick();
        assertEquals("Title 2", text(shownWith(R.id.description).getWindow().getDecorView(), R.id.feature_name));
        // this user's log: another test's may still reach the shared server
        TestBackend.runUntil(() -> !TestBackend.records("api/activity-log/start", userId).isEmpty());
        // The log names the opened feature by its content_id "2", the second feature, and not by
        // its title.
        assertEquals("2", TestBackend.records("api/activity-log/start", userId).get(0).get("content_id"));
    }
}
