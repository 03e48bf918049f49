package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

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

/** Sign-up: the registration form, pregnancy status and case, the OTP the server sent, then the welcome video. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        Session.session = null;
        SignInScreens.startProcess();
        // The country picked on the first screens (LoginRegistrationSelection stores it).
        Session.getInstance(RuntimeEnvironment.getApplication()).setCountryCode("91");
        Session.getInstance(RuntimeEnvironment.getApplication()).setCountryName("India");
    }

    private static Intent until() throws InterruptedException {
        Intent[] next = new Intent[1];
        TestBackend.runUntil(() -> (next[0] = SignInScreens.next()) != null);
        return next[0];
    }

    /** Fills the registration form and goes through the pregnancy screens to the OTP screen. */
    private Activity registerUpToOtp(String mobile) throws Exception {
        Activity form = SignInScreens.open(Registration.class, new Intent());
        SignInScreens.type(form, R.id.txtmobileno, mobile);
        SignInScreens.type(form, R.id.txtname, "Asha");
        SignInScreens.type(form, R.id.txtpassword, "first-pass");
        form.findViewById(R.id.btnsubmit).performClick();
        Intent toStatus = until();
        assertEquals(PregencyStausActivity.class.getName(), toStatus.getComponent().getClassName());

        Activity status = SignInScreens.open(PregencyStausActivity.class, toStatus);
        status.findViewById(R.id.layplanner).performClick();
        Intent toCase = until();
        assertEquals(PregencyCaseActivity.class.getName(), toCase.getComponent().getClassName());

        Activity cases = SignInScreens.open(PregencyCaseActivity.class, toCase);
        RecyclerView list = cases.findViewById(R.id.recycle_video_list);
        TestBackend.runUntil(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(R.id.checkBox).performClick();
        cases.findViewById(R.id.btnlogin).performClick();
        Intent toOtp = until();
        assertEquals(Otpverification.class.getName(), toOtp.getComponent().getClassName());
        return SignInScreens.open(Otpverification.class, toOtp);
    }

    @Test
    public void registeringWithTheSentOtpLogsTheNewUserInAndShowsTheWelcomeVideo() throws Exception {
        Activity otpScreen = registerUpToOtp("9810000601");
        ForgotPasswordTest.enterOtp(otpScreen, server.lastOtp("9810000601"));
        otpScreen.findViewById(R.id.Verifyotpbtn).performClick();

        assertEquals(WelcomeVideo.class.getName(), until().getComponent().getClassName());
        assertTrue(Session.getInstance(RuntimeEnvironment.getApplication()).isLogin());
        assertEquals("no", server.user("9810000601").get("pregnancy_status"));
        assertEquals("first-pass", server.user("9810000601").get("password"));
    }

    @Test
    public void aNumberAlreadyRegisteredIsRefusedOnTheForm() throws Exception {
        server.addUser("9810000602", "secret", "device-1");
        Activity form = SignInScreens.open(Registration.class, new Intent());
        SignInScreens.type(form, R.id.txtmobileno, "9810000602");
        SignInScreens.type(form, R.id.txtname, "Asha");
        SignInScreens.type(form, R.id.txtpassword, "first-pass");
        form.findViewById(R.id.btnsubmit).performClick();
        TestBackend.runUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("This mobile number is already registered. Please login.", ShadowToast.getTextOfLatestToast());
        assertNull(SignInScreens.next());
        assertEquals("secret", server.user("9810000602").get("password"));
    }

    @Test
    public void aNewNumberOnTheFirstScreenGetsTheServersPregnancyChoices() throws Exception {
        Activity first = SignInScreens.open(LoginRegistrationSelection.class, new Intent().putExtra("from", "splash"));
        SignInScreens.pickIndia(first);
        SignInScreens.type(first, R.id.txtmobileno, "9810000603");
        first.findViewById(R.id.btnsubmit).performClick();
        TestBackend.runUntil(() -> first.findViewById(R.id.btnsubmit).getVisibility() == View.GONE);

        assertEquals("I am pregnant", ((RadioButton) first.findViewById(R.id.radiobtn1)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.laypregency).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.layplanner).getVisibility());
    }

    @Test
    public void onTheOtpScreenANewNumberGetsItsOwnOtpThatVerifies() throws Exception {
        Activity otpScreen = registerUpToOtp("9810000604");
        otpScreen.findViewById(R.id.changeno).performClick();
        SignInScreens.type(otpScreen, R.id.txtmobileno, "9810000605");
        otpScreen.findViewById(R.id.Verifybtn).performClick();
        TestBackend.runUntil(() -> server.lastOtp("9810000605") != null);
        ForgotPasswordTest.enterOtp(otpScreen, server.lastOtp("9810000605"));
        otpScreen.findViewById(R.id.Verifyotpbtn).performClick();

        assertEquals(WelcomeVideo.class.getName(), until().getComponent().getClassName());
        assertEquals("9810000605", Session.getInstance(RuntimeEnvironment.getApplication()).getMobileNo());
    }

    @Test
    public void onTheOtpScreenHelpIsRecordedAndAnEmailAddressGetsTheOtp() throws Exception {
        Activity otpScreen = registerUpToOtp("9810000606");
        otpScreen.findViewById(R.id.helpbox).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        help.findViewById(R.id.oneno).performClick();
        help.findViewById(R.id.submitbtn).performClick();
        TestBackend.runUntil(() -> !help.isShowing());
        otpScreen.findViewById(R.id.resendotpemail).performClick();
        Dialog email = ShadowDialog.getLatestDialog();
        ((EditText) email.findViewById(R.id.txtemail)).setText("asha@example.com");
        ShadowToast.reset();
        email.findViewById(R.id.submitbtn).performClick();
        TestBackend.runUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("OTP sent"));

        assertEquals("9810000606", server.records("api/otp/help").get(server.records("api/otp/help").size() - 1).get("mobile_no"));
        assertEquals("asha@example.com", server.user("9810000606").get("email"));
        assertEquals("OTP sent to 9810000606", ShadowToast.getTextOfLatestToast());
    }
}
