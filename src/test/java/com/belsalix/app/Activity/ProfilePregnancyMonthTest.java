/*
 * Exercises the profile's change-month dialog end to end under Robolectric against a local test
 * backend. The single test signs a user in and builds the profile screen. It opens the dialog,
 * picks a month from a list with a simulated finger tap and picks a start date through the
 * screen's date picker. It then submits and checks the dialog's labels, the server's record and
 * the session against each other.
 */
package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The profile's change-month dialog: the picked month and start date reach the server. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePregnancyMonthTest {

    @Test
    public void monthAndStartDatePickedInTheDialogAreSavedOnTheServer() throws Exception {
        BackendServer server = TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        Session.session = null;
        TestBackend.startProcess();
        String mobile = "9000000902";
        TestBackend.signIn(mobile);
        Session.getInstance(app).setFirstTimeLaunchDone();
        // setup() takes the activity through create, start and resume, so its views exist and its
        // requests have begun.
        ProfileActivity screen = Robolectric.buildActivity(ProfileActivity.class, new Intent(app, ProfileActivity.class)).setup().get();

        screen.findViewById(R.id.laychangemonth).performClick();
        // Several dialogs can be showing; the one holding select_month is the change-month dialog.
        Dialog change = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.select_month) != null).findFirst().get();
        // The month list arrives from the server into itemList; tapping before it fills would find
        // no entry to pick.
        TestBackend.runUntil(() -> screen.itemList != null && !screen.itemList.isEmpty());

        change.findViewById(R.id.select_month).performClick();
        Dialog months = ShadowDialog.getLatestDialog();
        // Positions are zero-based, so 3 picks the fourth entry, shown as "Month 4" and sent as
        // "4".
        tap((RecyclerView) months.findViewById(R.id.recycle_view_month_list), 3);
        change.findViewById(R.id.laymonthdate).performClick();
        // Date picker months are zero-based: 8 is September, so 1 September 2026 shows as
        // "1-9-2026" and is sent as "2026-9-1".
        screen.datePickerDialog.updateDate(2026, 8, 1);
        screen.datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs main-thread work posted by the date pick before submitting.
        shadowOf(Looper.getMainLooper()).idle();
        change.findViewById(R.id.submitbtn).performClick();
        // Saving is asynchronous; the dialog closes when it is done, which this waits for.
        TestBackend.runUntil(() -> !change.isShowing());

        assertEquals("Month 4", ((TextView) change.findViewById(R.id.txtmonth2)).getText().toString());
        assertEquals("1-9-2026", ((TextView) change.findViewById(R.id.txt_date)).getText().toString());
        assertEquals("4", server.user(mobile).get("cur_month_of_preg"));
        assertEquals("2026-9-1", server.user(mobile).get("preg_start_date"));
        // The session's copy of the month must match what the server saved.
        assertEquals("4", Session.getInstance(app).getPregnancyMonth());
    }

    /** Taps the item at position of a list, as a finger would. */
    private static void tap(RecyclerView list, int position) {
        // Idling lets the list lay out its rows; otherwise findViewByPosition would find no view.
        shadowOf(Looper.getMainLooper()).idle();
        View item = list.getLayoutManager().findViewByPosition(position);
        // The tap lands at the item's centre in list coordinates; for example, left 0 and width
        // 200 give x = 100.
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, form a tap that the list's touch
        // handling treats as a click on that item.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
