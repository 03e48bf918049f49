package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.belsalix.app.R;
import com.belsalix.app.TestBackend;
import com.belsalix.app.Utility.Session;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** The Bal Sanskar booking form: empty for a new user, her prebooking reaches the server and opens the price, and the form opened again holds it. */
@RunWith(RobolectricTestRunner.class)
public class BalSanskarBookingTest {

    /** Opens the booking form as the Bal Sanskar screen's pricing row does, once the plan is in. */
    private static BalSanskarPaymentActivity openForm() throws Exception {
        BalSanskarActivity sanskar = SignInScreens.open(BalSanskarActivity.class, new Intent(RuntimeEnvironment.getApplication(), BalSanskarActivity.class));
        sanskar.findViewById(R.id.laypricingbalsanskar).performClick();
        BalSanskarPaymentActivity form = SignInScreens.open(BalSanskarPaymentActivity.class, SignInScreens.next());
        TestBackend.runUntil(() -> form.planprice.getText().length() > 0);
        return form;
    }

    @Test
    public void aPrebookingReachesTheServerOpensThePriceAndFillsTheFormAgain() throws Exception {
        BackendServer server = TestBackend.start();
        Session.session = null;
        SignInScreens.startProcess();
        String userId = TestBackend.signIn("9000013101");
        Session.getInstance(RuntimeEnvironment.getApplication()).setLogin(true);
        Session.getInstance(RuntimeEnvironment.getApplication()).setLanguage("EN");

        BalSanskarPaymentActivity form = openForm();
        assertEquals("", form.txtgotra.getText().toString());
        form.btnprebooking.performClick();
        form.txtmothername.setText("Sita");
        form.txtfathername.setText("Ram");
        form.txtgotra.setText("Kashyap");
        form.txtvansh.setText("Other");
        form.btnpay.performClick();
        Intent[] price = {null};
        TestBackend.runUntil(() -> (price[0] = SignInScreens.next()) != null);

        assertEquals(PreConceivePricingCalculationActivity.class.getName(), price[0].getComponent().getClassName());
        assertEquals("baal_sanskar", price[0].getStringExtra("Paymenttype"));
        List<Map<String, Object>> bookings = server.records("api/bal-sanskar/booking");
        bookings.removeIf(b -> !userId.equals(b.get("user_id")));
        assertEquals("Kashyap", bookings.get(0).get("gotra"));
        BalSanskarPaymentActivity again = openForm();
        assertEquals("Sita", again.txtmothername.getText().toString());
        assertEquals("Kashyap", again.txtgotra.getText().toString());
    }
}
