/*
 * These tests drive the kundli registration form down its prebooking path against the local test
 * backend, then check the stored order and the screens that follow. openPrebookingForm waits for
 * the plans to load, taps next and picks prebooking in the dialog that appears, so every test
 * starts from the same form state. Orders are read back by user id from the backend's registration
 * records, so each test signs in a new number to start with none. The first test then reopens the
 * form and the details screen to show that both depend on the order just placed.
 */
package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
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

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** The kundli order form: a prebooking's parents' details reach the server, then the price screen opens. */
@RunWith(RobolectricTestRunner.class)
public class KundliRegistrationTest {
    private BackendServer server;
    private String userId;

    @Before
    public void loggedIn() {
        server = TestBackend.start();
        // Clearing the static session makes Session.getInstance build a new one, so a user signed
        // in by an earlier test does not carry over.
        Session.session = null;
        // The remainder is zero padded to eight digits, e.g. 4321 becomes 00004321 and the number
        // is 9700004321, so the length stays ten whatever nanoTime returns.
        String mobile = "97" + String.format("%08d", System.nanoTime() % 100000000L);
        userId = TestBackend.signIn(mobile);
    }

    private static KundliRegistrationForm openPrebookingForm() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KundliRegistrationForm.class);
        KundliRegistrationForm form = Robolectric.buildActivity(KundliRegistrationForm.class, intent).setup().get();
        // Next is tapped only once the server's plans are in place on the form.
        TestBackend.runUntil(() -> form.plans != null && !form.plans.isEmpty());
        form.btnnext.performClick();
        // The plan dialog is the latest one shown after next, and its prebooking button selects
        // the path the rest of each test relies on.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnprebooking).performClick();
        return form;
    }

    private List<Map<String, Object>> myOrders() {
        // Records are looked up by the signed-in user's id, so the count starts at zero in every
        // test.
        return TestBackend.records("api/kundli/registration", userId);
    }

    @Test
    public void aPrebookingReachesTheServerAndOpensThePrice() throws Exception {
        KundliRegistrationForm form = openPrebookingForm();
        String[][] typed = {{"txtmothername", "Sita"}, {"txtfathername", "Ram"}, {"txtgarndfather", "Dasharath"},
                {"txtmotheraddress", "Pune"}, {"txtfatheraddress", "Nashik"}, {"txtaddress", "1 Main Road, Pune"},
                {"txtemail", "sita@example.com"}, {"txtmobileno", "9000012345"}};
        for (String[] t : typed) {
            ((EditText) form.findViewById(form.getResources().getIdentifier(t[0], "id", form.getPackageName()))).setText(t[1]);
        }
        // Tapping the field opens the form's date picker, and its positive button sets the picked
        // date; idling the main looper runs the queued callbacks before pay is tapped.
        form.Edt_delivery_date.performClick();
        Calendar due = Calendar.getInstance();
        // Three months ahead keeps the due date in the future.
        due.add(Calendar.MONTH, 3);
        form.datePicker.updateDate(due.get(Calendar.YEAR), due.get(Calendar.MONTH), due.get(Calendar.DAY_OF_MONTH));
        form.datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        form.btnpay.performClick();
        TestBackend.runUntil(() -> shadowOf(form).peekNextStartedActivity() != null);

        Map<String, Object> order = myOrders().get(0);
        assertEquals("Sita", order.get("mother_name"));
        assertEquals("Dasharath", order.get("grand_father_name"));
        assertEquals("advance", order.get("type"));
        // Calendar.MONTH is zero based, so one is added; the server stores the date without zero
        // padding, e.g. 5 March of year Y becomes Y-3-5.
        assertEquals(due.get(Calendar.YEAR) + "-" + (due.get(Calendar.MONTH) + 1) + "-" + due.get(Calendar.DAY_OF_MONTH), order.get("delivery_due_date"));
        Intent price = shadowOf(form).getNextStartedActivity();
        assertEquals(PreConceivePricingCalculationActivity.class.getName(), price.getComponent().getClassName());
        // The price screen gets the chosen plan and the payment type as string extras.
        assertEquals("1", price.getStringExtra("plan_id"));
        assertEquals("kundali", price.getStringExtra("Paymenttype"));

        // The form opened again is filled from that order.
        KundliRegistrationForm again = Robolectric.buildActivity(KundliRegistrationForm.class, new Intent(RuntimeEnvironment.getApplication(), KundliRegistrationForm.class)).setup().get();
        TestBackend.runUntil(() -> again.txtmothername.getText().length() > 0);
        assertEquals("Sita", again.txtmothername.getText().toString());
        assertEquals("Nashik", again.txtfatheraddress.getText().toString());

        // Having ordered, the Jyotish details send her on to the price instead of the form.
        KundliDetailsActivity details = Robolectric.buildActivity(KundliDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), KundliDetailsActivity.class)).setup().get();
        // formStatus is filled when the details screen's request is answered; only after that does
        // pay choose between the form and the pricing screen.
        TestBackend.runUntil(() -> !details.formStatus.isEmpty());
        details.btnpay.performClick();
        assertEquals(NewPaymentPricing.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void planAChosenAfterAPrebookingAsksForTheBirthDetails() throws Exception {
        KundliRegistrationForm form = openPrebookingForm();
        // Going back from prebooking and choosing plan A shows the name fields, hides the delivery
        // date and leaves bookingType empty.
        form.btnback.performClick();
        form.planAradio.performClick();
        form.btnnext.performClick();

        assertEquals(android.view.View.VISIBLE, form.layname1.getVisibility());
        assertEquals(android.view.View.GONE, form.deliverydate.getVisibility());
        assertEquals("", form.bookingType);
    }

    @Test
    public void anIncompleteFormIsMarkedAndNothingIsSent() throws Exception {
        KundliRegistrationForm form = openPrebookingForm();

        // Paying with every field empty marks the first required fields with errors, stores
        // nothing and starts no screen.
        form.btnpay.performClick();

        assertEquals(form.getString(R.string.txt_name_req), form.txtmothername.getError().toString());
        assertEquals(form.getString(R.string.txt_enter_delivery), form.Edt_delivery_date.getError().toString());
        assertEquals(0, myOrders().size());
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
