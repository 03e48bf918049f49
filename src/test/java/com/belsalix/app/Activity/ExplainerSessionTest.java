/*
 * Robolectric tests for the free explainer-session screen, run against a local test backend. Each
 * test starts the backend, clears the cached session and signs in under a new mobile number. The
 * shared open() helper then launches the screen as from the welcome flow and waits until
 * tomorrow's slot list is loaded and not empty. One test books tomorrow's second slot and checks
 * the stored booking and the next screen. The other joins with no day picked and checks that
 * nothing is booked or started.
 */
package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The free explainer session: a day and a slot are picked, and the booking reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class ExplainerSessionTest {
    private BackendServer server;
    private String userId;

    @Before
    public void loggedIn() {
        server = TestBackend.start();
        // Clears the static Session field so session state left by an earlier test in the same
        // process is not picked up.
        Session.session = null;
        // "97" plus the last eight digits of nanoTime, zero-padded, gives a ten-digit number that
        // differs between runs; e.g. nanoTime 1234567890123 leaves 67890123, so the number is
        // 9767890123, and a remainder of 42 gives 9700000042.
        String mobile = "97" + String.format("%08d", System.nanoTime() % 100000000L);
        userId = TestBackend.signIn(mobile);
    }

    private static ExplainerSessionFreeActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExplainerSessionFreeActivity.class).putExtra("from", "welcome");
        ExplainerSessionFreeActivity screen = Robolectric.buildActivity(ExplainerSessionFreeActivity.class, intent).setup().get();
        // The first test taps the slot at position 1, so the wait needs loaded, non-empty slots
        // and not just the first frame of the screen.
        TestBackend.runUntil(() -> screen.tomorrowSlots != null && !screen.tomorrowSlots.isEmpty());
        return screen;
    }

    private List<Map<String, Object>> myBookings() {
        // The backend's records for the join endpoint, filtered to this user, stand for what the
        // booking request actually delivered.
        return TestBackend.records("api/explainer/join", userId);
    }

    @Test
    public void bookingTomorrowsSecondSlotReachesTheServer() throws Exception {
        ExplainerSessionFreeActivity screen = open();

        // The second day box picks tomorrow, which the "day" assertion below confirms on the
        // server side.
        screen.findViewById(R.id.layboxdate2).performClick();
        screen.recycle_view_time_list.scrollToPosition(1);
        // A RecyclerView has no child views until it is measured and laid out, so this manual pass
        // is what makes position 1 return a view holder instead of null.
        screen.recycle_view_time_list.measure(0, 0);
        screen.recycle_view_time_list.layout(0, 0, 1000, 300);
        screen.recycle_view_time_list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layboxdate1).performClick();
        screen.findViewById(R.id.layjoinnow).performClick();
        // Booking and navigation both follow an asynchronous server call, so each is waited for
        // before anything is asserted.
        TestBackend.runUntil(() -> !myBookings().isEmpty());
        TestBackend.runUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);

        // Adapter position 1 arrives at the server as slot_id "2", and the from_status is
        // "Register" for a screen opened with from=welcome.
        assertEquals("2", myBookings().get(0).get("slot_id"));
        assertEquals("tomorrow", myBookings().get(0).get("day"));
        assertEquals("Register", myBookings().get(0).get("from_status"));
        assertEquals(GarbhSanskarActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void joiningWithoutADayAsksForOneAndBooksNothing() throws Exception {
        ExplainerSessionFreeActivity screen = open();

        // No day box was clicked, so joining must stop at the "choose a day" toast.
        screen.findViewById(R.id.layjoinnow).performClick();

        assertEquals(screen.getString(R.string.txt_day), ShadowToast.getTextOfLatestToast());
        assertEquals(0, myBookings().size());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
