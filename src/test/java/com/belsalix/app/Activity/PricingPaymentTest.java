/*
 * Walks the pricing and payment screens against the test backend. One test takes a plan from the
 * server's list through its features and price summary to the payment choice, where an order is
 * made but checkout does not open. Others apply and refuse coupons on the plan and rituals price
 * screens, check the email before paying, and test the pricing OTP gate. Each test signs in its
 * own number through signedIn, which also puts country code 91 and the user's stored plan in the
 * session. The follow helper waits for each started screen and opens it, chaining one screen to
 * the next.
 */
package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowToast;

/** Pricing: the server's plans, the chosen plan's price, and the payment step, which leaves the user unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PricingPaymentTest {
    private BackendServer server;
    /**
     * Set by signedIn and read later to find the user's backend record.
     */
    private String mobile;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        Session.session = null;
        SignInScreens.startProcess();
    }

    private void signedIn(String number) {
        mobile = number;
        TestBackend.signIn(number);
        Session.getInstance(RuntimeEnvironment.getApplication()).editor.putString("country_code", "91").commit();
        // The session's plan id is copied from the backend record's my_plan, so the screens and
        // the server agree on the user's plan.
        Session.getInstance(RuntimeEnvironment.getApplication()).setPlanId((String) server.user(number).get("my_plan"));
    }

    /**
     * Taps a row's centre with a down and an up event 50 ms apart. There is no scroll here, so the
     * row must already be laid out or findViewByPosition returns null.
     */
    private static void tap(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        View item = list.getLayoutManager().findViewByPosition(position);
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Types the text with key events, as a keyboard does, so the field's input type applies. */
    private static void type(EditText field, String text) {
        // Each character becomes the key events a virtual keyboard would send, dispatched to the
        // field one by one.
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            field.dispatchKeyEvent(key);
        }
    }

    /** The view with this id in a showing dialog, or null. */
    private static View shownView(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dismissed dialogs stay in the shown list, so only showing ones count; the view from
            // the first match is returned.
            if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog.findViewById(id);
        }
        return null;
    }

    /** Waits for the next started screen and opens it as the system does. */
    private static Activity follow(String expected) throws Exception {
        Intent[] next = {null};
        TestBackend.runUntil(() -> (next[0] = SignInScreens.next()) != null);
        // The short class name is cut to the part after its last dot, so
        // .Activity.PricingCalculationActivity and the full name both become
        // PricingCalculationActivity.
        assertEquals(expected, next[0].getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // The screen opened is the class the intent names, loaded by reflection.
        return SignInScreens.open(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]);
    }

    @Test
    public void theServersPlansLeadToThePaymentStep() throws Exception {
        signedIn("9000004101");
        // Pregnancy month 4 is passed in; the yes click starts the plan list.
        NewPaymentPricing pricing = SignInScreens.open(NewPaymentPricing.class, new Intent().putExtra("preg_month", "4"));
        pricing.findViewById(R.id.yes).performClick();

        PackageFivePlanListActivity plans = (PackageFivePlanListActivity) follow("PackageFivePlanListActivity");
        RecyclerView list = plans.findViewById(R.id.recycleview_package_five);
        TestBackend.runUntil(() -> list.getAdapter() != null);
        // from month 4, plans of 3 and 6 months fit before month 9 ends: the lengths the list draws
        assertEquals(2, list.getAdapter().getItemCount());
        tap(list, 0);

        Activity features = follow("PackageFiveFeaturesActivity");
        TextView advance = features.findViewById(R.id.txtadvance);
        // The features screen is ready once its text mentions Advance. Buy now then shows a dialog
        // whose advance button starts the price screen.
        TestBackend.runUntil(() -> advance.getText().toString().contains("Advance"));
        features.findViewById(R.id.btnbuynow).performClick();
        shownView(R.id.layadvancebtn).performClick();

        PricingCalculationActivity price = (PricingCalculationActivity) follow("PricingCalculationActivity");
        // the picked 3-month plan runs months 4 to 6, for half the price of the 6 months left, and the summary charges that
        assertEquals("6", price.getIntent().getStringExtra("end_month"));
        assertEquals("3999", price.getIntent().getStringExtra("Totalamount"));
        TestBackend.runUntil(() -> price.totalPriceFinal != null && !price.totalPriceFinal.isEmpty());
        // 4719 is 3999 plus 18% GST, 4718.82, rounded to whole rupees.
        assertEquals("4719", price.totalPriceFinal);
        ((EditText) price.findViewById(R.id.txtemailid)).setText("mother@example.org");
        // Pay now with a valid email shows a dialog whose submit button starts the payment choice.
        price.findViewById(R.id.btnpaynow).performClick();
        TestBackend.runUntil(() -> shownView(R.id.submit) != null);
        shownView(R.id.submit).performClick();

        PaymentselectionInstallment pay = (PaymentselectionInstallment) follow("PaymentselectionInstallment");
        pay.findViewById(R.id.layrazorpay).performClick();
        // An order is made, but the gateway has no key, so its checkout refuses to open.
        TestBackend.runUntil(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Error in payment"));
        // The newest order on the backend belongs to this user, and the user's paid flag is not
        // true.
        assertEquals(server.user(mobile).get("id"), server.records("orders").get(server.records("orders").size() - 1).get("user_id"));
        assertFalse(Boolean.TRUE.equals(server.user(mobile).get("paid")));
    }

    @Test
    public void aKnownCouponLowersThePriceAndABadEmailStopsThePaymentStep() throws Exception {
        signedIn("9000004102");
        // Both coupon tests start from the 9-month Advance plan's price screen at 7999.
        PricingCalculationActivity price = openAdvanceNineMonthPrice();

        ((EditText) price.findViewById(R.id.txtpromocode)).setText("NOPE");
        price.findViewById(R.id.layapplycode).performClick();
        TestBackend.runUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid coupon code", ShadowToast.getTextOfLatestToast());
        // A refused code leaves the total at 9439.
        assertEquals("9439", price.totalPriceFinal);
        // The refusal reloads the price rows behind a progress dialog; the user taps on once it is gone.
        TestBackend.runUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        ((EditText) price.findViewById(R.id.txtpromocode)).setText("");
        // Key events append to the field's text, so it is cleared with setText just above before
        // typing.
        type(price.findViewById(R.id.txtpromocode), "family20");
        price.findViewById(R.id.layapplycode).performClick();
        TestBackend.runUntil(() -> !"9439".equals(price.totalPriceFinal));
        // 7552 matches 7999 less a 20% cut of 1599, which gives 6400, plus 18% GST.
        assertEquals("7552", price.totalPriceFinal);

        ((EditText) price.findViewById(R.id.txtemailid)).setText("not-an-email");
        price.findViewById(R.id.btnpaynow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An address without an at sign gets the enter-email error on the field, and no submit
        // dialog is shown.
        assertEquals(price.getString(R.string.txt_enter_email), String.valueOf(((EditText) price.findViewById(R.id.txtemailid)).getError()));
        assertNull(shownView(R.id.submit));
    }

    @Test
    public void aCouponRefusedAfterAnAcceptedOneLeavesTheFullPriceAndAnyValidEmailPays() throws Exception {
        signedIn("9000004104");
        PricingCalculationActivity price = openAdvanceNineMonthPrice();
        ((EditText) price.findViewById(R.id.txtpromocode)).setText("family20");
        price.findViewById(R.id.layapplycode).performClick();
        TestBackend.runUntil(() -> "7552".equals(price.totalPriceFinal));

        ((EditText) price.findViewById(R.id.txtpromocode)).setText("NOPE");
        price.findViewById(R.id.layapplycode).performClick();
        TestBackend.runUntil(() -> "Invalid coupon code".equals(ShadowToast.getTextOfLatestToast()));
        // Refusing a second code clears the accepted code and puts back the full 9439 total.
        assertEquals("", price.couponCode);
        assertEquals("9439", price.totalPriceFinal);
        // The rows show that full price again, not the coupon's.
        TestBackend.runUntil(() -> "₹ 9439".equals(price.txtfinalamount.getText().toString()));
        // The savings row falls to ₹ 0, and the final row shows 9439 again.
        assertEquals("₹ 0", price.txtyousave.getText().toString());
        assertEquals("₹ 9439", price.txtfinalamount.getText().toString());

        ((EditText) price.findViewById(R.id.txtemailid)).setText("Mother2@mail.Example.co.in");
        // The address set just above, in mixed case on a two-level subdomain, passes the email
        // check and reaches the submit dialog.
        price.findViewById(R.id.btnpaynow).performClick();
        TestBackend.runUntil(() -> shownView(R.id.submit) != null);
        assertNotNull(shownView(R.id.submit));
    }

    @Test
    public void aRitualsCouponRefusedAfterAnAcceptedOneShowsAndChargesTheFullPrice() throws Exception {
        signedIn("9000004105");
        // As the Seemantonayan screen opens it; 4999 with 18% GST is 5899, less FAMILY20's 20% is 4720.
        PreConceivePricingCalculationActivity price = SignInScreens.open(PreConceivePricingCalculationActivity.class, new Intent()
                .putExtra("totalPriceFinal", "4999").putExtra("plan_id", "1").putExtra("Paymenttype", "seemantonayan"));
        // The total is ready once it reads 5899, which is 4999 plus 900 GST.
        TestBackend.runUntil(() -> "5899".equals(price.totalPrice));
        type(price.txtpromocode, "family20");
        price.findViewById(R.id.layapplycode).performClick();
        TestBackend.runUntil(() -> "4720".equals(price.totalPrice));
        // The saving shown is 999, 20% of 4999 in whole rupees; 4000 with GST is the 4720 waited
        // for.
        assertEquals("₹ 999", price.txtyousave.getText().toString());

        price.txtpromocode.setText("NOPE");
        price.findViewById(R.id.layapplycode).performClick();
        TestBackend.runUntil(() -> "5899".equals(price.totalPrice));
        // After the refusal, the code is cleared and every row is back at the undiscounted
        // figures: no saving, 900 GST and 5899 in all.
        assertEquals("", price.coupon_code);
        assertEquals("₹ 0", price.txtyousave.getText().toString());
        assertEquals("₹ 900", price.txttaxgst.getText().toString());
        assertEquals("₹ 5899", price.txtfinalamount.getText().toString());
    }

    @Test
    public void onlyThePricingOtpTheServerIssuedOpensThePlans() throws Exception {
        signedIn("9000004103");
        // Asking for the OTP on the pricing screen has the server issue one, which our team reads out.
        Session.getInstance(RuntimeEnvironment.getApplication()).editor.putString("pre_show_otp", "Y").commit();
        SignInScreens.open(NewPaymentPricing.class, new Intent()).findViewById(R.id.laypreconmain).performClick();
        TestBackend.runUntil(() -> server.lastOtp(mobile) != null && shownView(R.id.txtotp) != null);
        String issued = server.lastOtp(mobile);

        // As NewPaymentPricing opens it: no extras.
        ShowPricingOTPActivity otpScreen = SignInScreens.open(ShowPricingOTPActivity.class, new Intent());
        // Old toasts are cleared so the wait below ends only on the answer to this attempt.
        ShadowToast.reset();
        ((EditText) otpScreen.findViewById(R.id.txtboxotp)).setText(issued.equals("1111") ? "2222" : "1111");
        // The typed code is chosen to differ from the issued one: 2222 when 1111 was issued,
        // otherwise 1111.
        otpScreen.findViewById(R.id.txtotp).performClick();
        TestBackend.runUntil(() -> ShadowToast.getLatestToast() != null);
        // The refusal is a toast with its own view, so its text is read from that view, and no
        // screen is started after it.
        assertEquals("Invalid OTP", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
        assertNull(SignInScreens.next());

        ((EditText) otpScreen.findViewById(R.id.txtboxotp)).setText(issued);
        otpScreen.findViewById(R.id.txtotp).performClick();
        // Entering the issued code returns to the pricing screen and sets the session's show_otp
        // to N.
        follow("NewPaymentPricing");
        assertEquals("N", Session.getInstance(RuntimeEnvironment.getApplication()).prefs.getString("show_otp", ""));
    }

    /** The price screen of the 9-month Advance plan, once its total (9439 with tax) is shown. */
    private static PricingCalculationActivity openAdvanceNineMonthPrice() throws Exception {
        // The extras describe the 9-month Advance plan at 7999 from pregnancy month 4. Waiting on
        // totalPriceFinal means the backend's price answer has been applied.
        PricingCalculationActivity price = SignInScreens.open(PricingCalculationActivity.class, new Intent()
                .putExtra("current_preg_month", "4").putExtra("plan_id", "2").putExtra("Plan_name", "Advance")
                .putExtra("Plan_month", "9").putExtra("position", "0").putExtra("start_month", "1").putExtra("end_month", "9")
                .putExtra("total_month_count", "9").putExtra("preg_start_date", "").putExtra("validity_in", "")
                .putExtra("validity", "").putExtra("Totalamount", "7999").putExtra("type", "advance").putExtra("amountM", ""));
        TestBackend.runUntil(() -> "9439".equals(price.totalPriceFinal));
        return price;
    }
}
