/*
 * Drives the pricing screen under Robolectric against the test backend. A month and day picked in
 * its dialogs reach the plan list and its first plan, the preconceive dropdown lists the server's
 * plans and buys the picked one, and the explainer link shows the server's alert. Each test first
 * runs start, which starts the backend, clears the static session and starts the sign-in process,
 * and then signs in with its own number. The tap, shownWith and follow helpers click list rows,
 * find the dialog a click opened and wait for the next screen the app starts.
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The plan list for the month picked on the pricing screen, and the explainer's countdown alert. */
@RunWith(RobolectricTestRunner.class)
public class PlanMonthAndAlertsTest {
    private BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        // Clears the static session so the Session.getInstance calls that follow do not read state
        // an earlier test left in it.
        Session.session = null;
        SignInScreens.startProcess();
    }

    /**
     * Signs the number in on the backend, then sets the user type and the EN language on the
     * session that the opened screens read.
     */
    private void signedIn(String mobile, String userType) {
        TestBackend.signIn(mobile);
        Session.getInstance(app).setUserType(userType);
        Session.getInstance(app).setLanguage("EN");
    }

    /**
     * Clicks a row with real touch events so the list's own touch handling runs. The looper is
     * idled so pending layout finishes, then the list scrolls so the row is laid out, since
     * findViewByPosition returns null for a row that is not laid out. After another idle, a down
     * and an up are sent at the row's centre 50 ms apart.
     */
    private static void tap(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View item = list.getLayoutManager().findViewByPosition(position);
        // For a row at left 0, width 1080, top 200 and height 100, this gives x 540 and y 250.
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The showing dialog that holds a view with this id, or null. */
    private static Dialog shownWith(int id) {
        // Dismissed dialogs stay in the shown list, so only those still showing are matched; the
        // first one holding the view wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog;
        }
        return null;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Waits for the next started screen, checks it by name and opens it as the system does. */
    private static Activity follow(Class<? extends Activity> expected) throws Exception {
        // A one-element array lets the polling lambda hand the intent it took back to this method.
        Intent[] next = {null};
        TestBackend.runUntil(() -> (next[0] = SignInScreens.next()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return SignInScreens.open(expected, next[0]);
    }

    @Test
    public void monthPickedOnPricingReachesThePlanListAndItsSeventhMonthPlan() throws Exception {
        signedIn("9000014101", "free");
        // Plan id 7 is put in the session before the pricing screen opens.
        Session.getInstance(app).setPlanId("7");
        NewPaymentPricing pricing = SignInScreens.open(NewPaymentPricing.class, new Intent());
        pricing.findViewById(R.id.layviewmore2).performClick();
        pricing.findViewById(R.id.select_month).performClick();
        // Row 7 of the month dialog and row 9 of the day dialog are tapped; the day dialog is
        // found by the same list id as the month one.
        tap(shownWith(R.id.recycle_view_month_list).findViewById(R.id.recycle_view_month_list), 7);
        pricing.findViewById(R.id.select_day).performClick();
        tap(shownWith(R.id.recycle_view_month_list).findViewById(R.id.recycle_view_month_list), 9);
        pricing.findViewById(R.id.btnsubmit).performClick();

        // Submitting starts the plan list, whose month field and start-date extra are checked
        // against those picks.
        PackageFivePlanListActivity plans = (PackageFivePlanListActivity) follow(PackageFivePlanListActivity.class);
        assertEquals("7", plans.pregMonth);
        // day 10 of month 7: six months of 30 days and nine days have passed
        assertEquals(java.time.LocalDate.now().minusDays(189).toString(), plans.getIntent().getStringExtra("preg_start_date"));
        // The plan rows come from the backend, so the list has no adapter until that answer
        // arrives.
        TestBackend.runUntil(() -> plans.recycleview_package_five.getAdapter() != null);
        tap(plans.recycleview_package_five, 0);
        assertEquals("7", follow(PackageSevenSpecialActivity.class).getIntent().getStringExtra("month"));
    }

    @Test
    public void preconceiveMonthDropdownListsTheServersPlansAndShowsThePickedOne() throws Exception {
        signedIn("9000014105", "free");
        NewPaymentPricing pricing = SignInScreens.open(NewPaymentPricing.class, new Intent());
        // Waits for the preconceive total to be filled from the server's answer before the
        // dropdown is opened.
        TestBackend.runUntil(() -> pricing.qtytotalpre.getText().length() > 0);
        pricing.findViewById(R.id.monthdropdown).performClick();
        RecyclerView plans = shownWith(R.id.recycle_view_month_list).findViewById(R.id.recycle_view_month_list);
        shadowOf(Looper.getMainLooper()).idle();
        // The backend offers two preconceive plans; row 0 reads 3 months, and row 1, tapped next,
        // reads 6 months.
        assertEquals(2, plans.getAdapter().getItemCount());
        assertEquals("3 months", ((TextView) plans.getLayoutManager().findViewByPosition(0).findViewById(R.id.month_name)).getText().toString());
        tap(plans, 1);
        assertEquals("6 months", pricing.txtmonthpreconceive.getText().toString());
        // The buy button sends the picked plan, not the first one.
        pricing.findViewById(R.id.btnpreconcivetop).performClick();
        Intent buy = shadowOf(pricing).getNextStartedActivity();
        // Plan id 2 and price 7999 belong to the second, 6-month row, not the first.
        assertEquals("2", buy.getStringExtra("plan_id"));
        assertEquals("7999", buy.getStringExtra("totalPriceFinal"));
    }

    @Test
    public void joiningTheExplainerBeforeItsTimeShowsTheServersAlert() throws Exception {
        signedIn("9000014103", "free");
        // As Splash opens the "joinexplainer" link for a signed-in user.
        ExplainerJoinClassDeepLinkActivity explainer = SignInScreens.open(ExplainerJoinClassDeepLinkActivity.class, new Intent().putExtra("id", "2"));
        // The alert text arrives from the server for explainer id 2; the button is pressed only
        // once that text is non-empty.
        TestBackend.runUntil(() -> !explainer.alertMessage.isEmpty());
        explainer.pbtn.performClick();

        Dialog alert = shownWith(R.id.txt1);
        assertEquals(explainer.alertMessage, text(alert, R.id.txt1));
        alert.findViewById(R.id.yes).performClick();
        assertEquals(false, alert.isShowing());
    }
}
