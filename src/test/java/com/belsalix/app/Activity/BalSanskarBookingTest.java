/*
 * Robolectric tests drive the Bal Sanskar booking form against a local test backend. openForm
 * reaches the form the way a user does and waits until its plan price is shown, and both tests use
 * it. The first test fills and submits a prebooking, then checks three things: the pricing screen
 * it opens, the booking the server stored for this user, and the form reopened with the saved
 * values. The second test submits without a caste to get a field error, picks a caste from the
 * dialog with synthetic touches, and checks that exactly one new booking carries it.
 */
package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** The Bal Sanskar booking form: empty for a new user (the caste unpicked, so it is asked for), her prebooking reaches the server and opens the price, and the form opened again holds it. */
@RunWith(RobolectricTestRunner.class)
public class BalSanskarBookingTest {

    /** Opens the booking form as the Bal Sanskar screen's pricing row does, once the plan is in. */
    private static BalSanskarPaymentActivity openForm() throws Exception {
        // The form is reached only through the intent that the parent screen's pricing row starts,
        // and SignInScreens.next returns that intent.
        BalSanskarActivity sanskar = SignInScreens.open(BalSanskarActivity.class, new Intent(RuntimeEnvironment.getApplication(), BalSanskarActivity.class));
        sanskar.findViewById(R.id.laypricingbalsanskar).performClick();
        BalSanskarPaymentActivity form = SignInScreens.open(BalSanskarPaymentActivity.class, SignInScreens.next());
        // Waiting for the plan price keeps the tests from acting on the form before it has loaded
        // its plan.
        TestBackend.runUntil(() -> form.planprice.getText().length() > 0);
        return form;
    }

    @Test
    public void aPrebookingReachesTheServerOpensThePriceAndFillsTheFormAgain() throws Exception {
        BackendServer server = TestBackend.start();
        // Resets the static Session so that state from an earlier test does not carry over into
        // this sign-in.
        Session.session = null;
        SignInScreens.startProcess();
        String userId = TestBackend.signIn("9000013101");
        Session.getInstance(RuntimeEnvironment.getApplication()).setLanguage("EN");

        BalSanskarPaymentActivity form = openForm();
        // A new user's gotra starts empty, so a filled value later can only come from the saved
        // booking.
        assertEquals("", form.txtgotra.getText().toString());
        form.btnprebooking.performClick();
        form.txtmothername.setText("Sita");
        form.txtfathername.setText("Ram");
        form.txtgotra.setText("Kashyap");
        form.txtvansh.setText("Other");
        form.btnpay.performClick();
        // The one-slot array lets the lambda keep the intent it polls for, and runUntil repeats
        // until next() yields one.
        Intent[] price = {null};
        TestBackend.runUntil(() -> (price[0] = SignInScreens.next()) != null);

        assertEquals(PreConceivePricingCalculationActivity.class.getName(), price[0].getComponent().getClassName());
        assertEquals("baal_sanskar", price[0].getStringExtra("Paymenttype"));
        List<Map<String, Object>> bookings = server.records("api/bal-sanskar/booking");
        // The server can hold bookings from other tests' users, so only this user's bookings are
        // kept before the first is read.
        bookings.removeIf(b -> !userId.equals(b.get("user_id")));
        assertEquals("Kashyap", bookings.get(0).get("gotra"));
        // The form is opened again from scratch, so matching values show that the booking was
        // stored and loaded back.
        BalSanskarPaymentActivity again = openForm();
        assertEquals("Sita", again.txtmothername.getText().toString());
        assertEquals("Kashyap", again.txtgotra.getText().toString());
    }

    @Test
    public void aBookingWithoutACasteIsRefusedAndThePickedOneIsSent() throws Exception {
        BackendServer server = TestBackend.start();
        Session.session = null;
        TestBackend.signIn("9000014301");
        BalSanskarPaymentActivity form = openForm();
        form.findViewById(R.id.btnprebooking).performClick();
        SignInScreens.type(form, R.id.txtmothername, "Sita");
        SignInScreens.type(form, R.id.txtfathername, "Ram");
        SignInScreens.type(form, R.id.txtgotra, "Kashyap");
        TextView caste = form.findViewById(R.id.txtvansh);
        // Counting first lets the end of the test check for exactly one new booking, whatever
        // earlier tests sent.
        int sent = server.records("api/bal-sanskar/booking").size();

        form.findViewById(R.id.btnpay).performClick();
        // An unpicked caste leaves an error on the caste field.
        assertNotNull(caste.getError());

        caste.performClick();
        RecyclerView castes = ShadowDialog.getLatestDialog().findViewById(R.id.recycle_view_month_list);
        // Idling the main looper lets the dialog's list bind its rows, and measure and layout then
        // give row 2 a position to touch.
        shadowOf(Looper.getMainLooper()).idle();
        castes.measure(0, 0);
        castes.layout(0, 0, 1000, 2000);
        View other = castes.getLayoutManager().findViewByPosition(2);
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point inside the row act as a tap on that row.
        castes.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, other.getX() + 5, other.getY() + 5, 0));
        castes.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, other.getX() + 5, other.getY() + 5, 0));
        form.findViewById(R.id.btnpay).performClick();
        // Waits until the count rises, and the next check rules out a second booking.
        TestBackend.runUntil(() -> server.records("api/bal-sanskar/booking").size() > sent);
        // One booking, the picked caste's.
        assertEquals(sent + 1, server.records("api/bal-sanskar/booking").size());
        assertEquals("Other", server.records("api/bal-sanskar/booking").get(sent).get("caste"));
    }
}
