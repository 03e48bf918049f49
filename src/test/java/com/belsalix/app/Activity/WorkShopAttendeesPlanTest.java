/*
 * Opens the workshop attendees' plan screen for a signed-in user in pregnancy month 5 and checks
 * what the server's plans fill into it. The first test picks the third plan and follows the buy
 * button to the pricing screen, checking the extras it passes. The second checks that after
 * picking the third and then the first plan, only the first shows as selected.
 */
package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.belsalix.app.TestBackend;
import com.belsalix.app.Utility.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The workshop attendees' plan screen: the server's plans fill it, and the picked plan goes on to the price. */
@RunWith(RobolectricTestRunner.class)
public class WorkShopAttendeesPlanTest {

    @Test
    public void plansFromTheServerAreShownAndThePickedOneGoesToThePrice() throws Exception {
        TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        // Drops the static Session instance so the sign-in below writes to a new one.
        Session.session = null;
        TestBackend.signIn("9000001201");
        // As the pricing screen's month confirmation opens it.
        Intent intent = new Intent(app, WorkShopAttendeesPlanActivity.class)
                .putExtra("current_preg_month", "5").putExtra("month", "5").putExtra("preg_start_date", "2026-08-01");
        WorkShopAttendeesPlanActivity screen = Robolectric.buildActivity(WorkShopAttendeesPlanActivity.class, intent).setup().get();
        // The adapter is set once the plans have come back from the server.
        TestBackend.runUntil(() -> screen.recycleview_feature.getAdapter() != null);

        assertEquals("Utkarsh plan", screen.titleA.getText().toString());
        // Two entries in the feature list, with "Full plan" selected first.
        assertEquals(2, screen.recycleview_feature.getAdapter().getItemCount());
        assertEquals("Full plan", screen.txtplannamefull.getText().toString());
        assertEquals("Your current pregnancy month - 5", screen.txtyourmonth.getText().toString());

        // Tapping the third plan's unselected card changes the selected name once its details
        // arrive.
        screen.unclickcard3.performClick();
        TestBackend.runUntil(() -> screen.txtplannamefull.getText().toString().equals("Aavhaan plan"));
        // The price shown is the total the buy button then passes as Totalamount.
        assertEquals("Pay \u20b9 9439 inclusive of GST", screen.txtgstfull.getText().toString());
        screen.btnbuynow.performClick();
        Intent price = shadowOf(app).getNextStartedActivity();
        assertEquals(PricingCalculationActivity.class.getName(), price.getComponent().getClassName());
        // Plan id "2" goes with the third card, and its name and total travel with it.
        assertEquals("2", price.getStringExtra("plan_id"));
        assertEquals("Aavhaan plan", price.getStringExtra("Plan_name"));
        assertEquals("9439", price.getStringExtra("Totalamount"));
        // the six-month plan, bought in month 5, runs to month 9
        assertEquals("5", price.getStringExtra("total_month_count"));
    }

    @Test
    public void pickingAnotherPlanAfterTheThirdShowsOnlyThatOneSelected() throws Exception {
        TestBackend.start();
        Session.session = null;
        TestBackend.signIn("9000001202");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkShopAttendeesPlanActivity.class)
                .putExtra("current_preg_month", "5").putExtra("month", "5").putExtra("preg_start_date", "2026-08-01");
        WorkShopAttendeesPlanActivity screen = Robolectric.buildActivity(WorkShopAttendeesPlanActivity.class, intent).setup().get();
        TestBackend.runUntil(() -> screen.recycleview_feature.getAdapter() != null);

        // Picks the third plan, then the first, waiting for each name to show before the next
        // step.
        screen.unclickcard3.performClick();
        TestBackend.runUntil(() -> screen.txtplannamefull.getText().toString().equals("Aavhaan plan"));
        screen.unclickcard1.performClick();
        TestBackend.runUntil(() -> screen.txtplannamefull.getText().toString().equals("Full plan"));
        // Only the first plan's selected card is visible; the third is back to its unselected
        // card.
        assertEquals(View.VISIBLE, screen.card1.getVisibility());
        assertEquals(View.GONE, screen.card3.getVisibility());
        assertEquals(View.VISIBLE, screen.unclickcard3.getVisibility());
    }
}
