/*
 * Drives the workshop registration screen against the backend under Robolectric. Each test signs
 * in a new user, opens the screen until its workshop has loaded, then fills and submits the
 * registration dialog through register. The first test follows an order to the server and on
 * through the payment choice. The second checks that a short mobile number is flagged on the field
 * and that nothing is sent or started. Orders are read back for this user only, so other tests'
 * records on the same server can't be mistaken for these.
 */
package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Workshop registration: the attendee's order reaches the server, and the payment's answer is shown. */
@RunWith(RobolectricTestRunner.class)
public class WorkShopRegistrationTest {
    private BackendServer server;
    private String userId;

    @Before
    public void loggedIn() {
        server = TestBackend.start();
        // Drops the static session so that one built in an earlier test is not reused for this
        // user.
        Session.session = null;
        // Builds a ten-digit number from "97" and the last eight digits of nanoTime, zero-padded;
        // nanoTime ending in ...00012345 gives "9700012345". A new user per test keeps myOrders
        // free of earlier tests' orders.
        String mobile = "97" + String.format("%08d", System.nanoTime() % 100000000L);
        userId = TestBackend.signIn(mobile);
    }

    private static WorkShopRegistrationActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkShopRegistrationActivity.class);
        WorkShopRegistrationActivity screen = Robolectric.buildActivity(WorkShopRegistrationActivity.class, intent).setup().get();
        // The workshop arrives from the server after setup, so the looper keeps running until
        // workshopId is filled, before any check on the title or price.
        TestBackend.runUntil(() -> !screen.workshopId.isEmpty());
        return screen;
    }

    private static Dialog register(WorkShopRegistrationActivity screen, String name, String mobile) {
        screen.btnregister.performClick();
        // The button click shows the form, so the latest dialog is that form; its fields and
        // submit button are found by id inside it.
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.edtname)).setText(name);
        ((EditText) form.findViewById(R.id.edtmobile)).setText(mobile);
        form.findViewById(R.id.btnsubmit).performClick();
        return form;
    }

    private List<Map<String, Object>> myOrders() {
        return TestBackend.records("orders", userId);
    }

    @Test
    public void aRegistrationReachesTheServerAndThePaymentsAnswerIsShown() throws Exception {
        WorkShopRegistrationActivity screen = open();
        assertEquals("Title 1", screen.textTitle2.getText().toString());
        assertEquals("\u20b9999", screen.txtplanpricefull.getText().toString());

        register(screen, "Sita", "9876543210");
        // orderId is filled only once the server has answered the submit, so this user's first
        // order is read after that.
        TestBackend.runUntil(() -> !screen.orderId.isEmpty());
        Map<String, Object> order = myOrders().get(0);
        assertEquals("Sita", order.get("name"));
        assertEquals("9876543210", order.get("mobile_no"));
        assertEquals("1", order.get("workshop_id"));

        // The latest dialog is now the one shown after the order, not the form, and the payment
        // option is clicked there.
        ShadowDialog.getLatestDialog().findViewById(R.id.laypaytm).performClick();
        // The toast comes after an asynchronous step, so the loop waits for its text; after it,
        // the registration flag is expected to remain "N".
        TestBackend.runUntil(() -> "Payments are not available here".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Payments are not available here", ShadowToast.getTextOfLatestToast());
        assertEquals("N", screen.registeredFlag);
    }

    @Test
    public void aWrongMobileNumberIsMarkedAndNoOrderIsMade() throws Exception {
        WorkShopRegistrationActivity screen = open();

        // A five-digit number is submitted; the test expects the resource's error text on the
        // mobile field, no order for this user and no started activity.
        Dialog form = register(screen, "Sita", "98765");

        assertEquals(screen.getString(R.string.txt_error_mobile), ((EditText) form.findViewById(R.id.edtmobile)).getError().toString());
        assertFalse(myOrders().size() > 0);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
