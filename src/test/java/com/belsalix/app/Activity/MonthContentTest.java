/*
 * These tests check that the screens a paid or plan user reaches follow the pregnancy month picked
 * on screen or worked out on the server. paidHomeAtMonth signs in, marks the user paid, opens the
 * Garbh Sanskar home, and picks a row in the month dialog with a simulated touch. It then waits
 * until the course list shows that month's courses, and the other tests open course, baby and
 * mother pages from that home. Screens are linked by reading the application's next started intent
 * and building the target screen with it.
 */
package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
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

import java.time.LocalDate;

/** What the server answers for the pregnancy month asked for: the month's courses, pages, plans and dates. */
@RunWith(RobolectricTestRunner.class)
public class MonthContentTest {
    private BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        Session.session = null;
        TestBackend.startProcess();
    }

    private void signedIn(String mobile, String userType) {
        TestBackend.signIn(mobile);
        Session.getInstance(app).setFirstTimeLaunchDone();
        Session.getInstance(app).setUserType(userType);
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass points the given intent at the screen, so an intent captured from another
        // screen can be reused with all its extras.
        return Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
    }

    private Intent next() {
        // Reading from the application's shadow catches a start made by any activity, not only one
        // the test holds.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Taps the item at position of a list, as a finger would. */
    private static void tap(RecyclerView list, int position) {
        // Scrolling and then idling lays the item out, so findViewByPosition returns a view
        // instead of null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View item = list.getLayoutManager().findViewByPosition(position);
        // The touch lands on the item's centre, and a down followed by an up 50 ms later reaches
        // the list as a tap through its touch handling rather than through performClick.
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A paid user's Garbh Sanskar home with the month picked in its month list. */
    private GarbhSanskarPaidActivity paidHomeAtMonth(String mobile, int row) throws Exception {
        signedIn(mobile, "paid");
        TestBackend.makePaid(mobile);
        server.user(mobile).put("profile_pic", "uploads/photo.jpg");
        GarbhSanskarPaidActivity home = open(GarbhSanskarPaidActivity.class, new Intent());
        RecyclerView courses = home.findViewById(R.id.course_recycleview);
        TestBackend.runUntil(() -> courses.getAdapter() != null);
        home.findViewById(R.id.monthdropdown).performClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.recycle_view_month_list), row);
        // The wait expects the first course id to be the row number plus one followed by "1", e.g.
        // row 3 gives "41", so it ends only after the list has reloaded for the picked month.
        TestBackend.runUntil(() -> home.courseList.size() > 0 && home.courseList.get(0).courseId.equals((row + 1) + "1"));
        return home;
    }

    @Test
    public void pickedMonthsSingleEpisodeCourseOpensWithItsMantraLayout() throws Exception {
        GarbhSanskarPaidActivity home = paidHomeAtMonth("9000013001", 3);
        RecyclerView courses = home.findViewById(R.id.course_recycleview);
        assertEquals(3, courses.getAdapter().getItemCount());

        // Position 2 is the third course of month 4, id "44", and it opens the single-episode
        // screen.
        tap(courses, 2);
        Intent single = next();
        assertEquals(EpisodesSingleVideoDetails.class.getName(), single.getComponent().getClassName());
        assertEquals("44", single.getStringExtra("course_id"));

        EpisodesSingleVideoDetails episode = open(EpisodesSingleVideoDetails.class, single);
        TestBackend.runUntil(() -> episode.title.getText().length() > 0);
        assertEquals("Month 4: Vedic mantra 1", episode.title.getText().toString());
        // This episode shows the mantra video layout and hides the ordinary video layout.
        assertEquals(View.VISIBLE, episode.layvideoVedick.getVisibility());
        assertEquals(View.GONE, episode.layvideo.getVisibility());
    }

    @Test
    public void babyAndMotherPagesFollowThePickedMonth() throws Exception {
        GarbhSanskarPaidActivity home = paidHomeAtMonth("9000013002", 6);
        home.findViewById(R.id.layactivity1).performClick();
        ImportanceofthisMonthBaby baby = open(ImportanceofthisMonthBaby.class, next());
        TestBackend.runUntil(() -> baby.titleText.getText().length() > 0);
        // Row 6 of the month list is month 7.
        assertEquals("Your baby in month 7", baby.titleText.getText().toString());

        home.findViewById(R.id.layactivity2).performClick();
        ImportanceofPregencyMother mother = open(ImportanceofPregencyMother.class, next());
        TestBackend.runUntil(() -> mother.recycle_view.getAdapter() != null);
        assertEquals("You in month 7", mother.titletxt.getText().toString());
        assertEquals(3, mother.recycle_view.getAdapter().getItemCount());
        mother.recycle_view.measure(0, 0);
        mother.recycle_view.layout(0, 0, 1000, 2000);
        android.view.View diet = mother.recycle_view.getLayoutManager().findViewByPosition(0);
        assertEquals("Diet", ((android.widget.TextView) diet.findViewById(R.id.dainik_gatividhi_name)).getText().toString());
        assertEquals("What to eat in month 7", ((android.widget.TextView) diet.findViewById(R.id.dainik_gatividhi_time)).getText().toString());

        // A second user picking row 1 sees month 2, so the page follows the picked month rather
        // than staying on one fixed month.
        GarbhSanskarPaidActivity second = paidHomeAtMonth("9000013003", 1);
        second.findViewById(R.id.layactivity1).performClick();
        ImportanceofthisMonthBaby secondBaby = open(ImportanceofthisMonthBaby.class, next());
        TestBackend.runUntil(() -> secondBaby.titleText.getText().length() > 0);
        assertEquals("Your baby in month 2", secondBaby.titleText.getText().toString());
    }

    @Test
    public void profileMonthDialogShowsTheMonthTheUserIsIn() throws Exception {
        signedIn("9000013004", "paid");
        // 100 days in: month 4, whose end is still ahead
        server.user("9000013004").put("preg_start_date", LocalDate.now().minusDays(100).toString());
        ProfileActivity profile = open(ProfileActivity.class, new Intent());
        profile.findViewById(R.id.laychangemonth).performClick();
        // More than one dialog may have been shown, so the month dialog is picked out by its
        // select_month view.
        Dialog change = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.select_month) != null).findFirst().get();
        TextView current = change.findViewById(R.id.txtcurrentmonth);
        // The current month is read only after the profile's month list has loaded.
        TestBackend.runUntil(() -> profile.itemList != null && !profile.itemList.isEmpty());

        assertEquals("4", current.getText().toString());
    }

    @Test
    public void explainerPlanRunsFromTheMonthAskedForToMonthNine() throws Exception {
        signedIn("9000013006", "9");
        // Each case gives the month asked for, the end month and the month count, counted
        // inclusively: 4 to 9 is 6 months, 8 to 9 is 2.
        String[][] cases = {{"4", "9", "6"}, {"8", "9", "2"}};
        for (String[] c : cases) {
            ExplainerAttendeesPlanActivity plans = open(ExplainerAttendeesPlanActivity.class, new Intent().putExtra("current_preg_month", c[0]).putExtra("month", c[0]));
            // basicPlanId is filled once the plans load, and buy now starts the pricing screen
            // with that plan.
            TestBackend.runUntil(() -> !plans.basicPlanId.isEmpty());
            plans.findViewById(R.id.btnbuynow).performClick();
            Intent buy = next();
            assertEquals(PricingCalculationActivity.class.getName(), buy.getComponent().getClassName());
            assertEquals(c[0], buy.getStringExtra("start_month"));
            assertEquals(c[1], buy.getStringExtra("end_month"));
            assertEquals(c[2], buy.getStringExtra("total_month_count"));
        }
    }
}
