/*
 * Robolectric tests for the forgot-password flow, from the number entry through the captcha and
 * the OTP to the new password. Each test runs against a fresh backend with the static session
 * cleared. captchaThenOtpScreen walks a number through ForgotPassword and the captcha screen and
 * returns the opened OTP screen. until() polls for each screen that follows a server round trip.
 * The tests then enter the OTP the backend last issued, or a code sure to differ from it, and
 * check the stored password, the toast shown and which screen is started.
 */
package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belsalix.app.R;
import com.belsalix.app.TestBackend;
import com.belsalix.app.Utility.Session;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Forgot password: the number twice, the captcha, the OTP the server sent, a new password, then login with it. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        Session.session = null;
        SignInScreens.startProcess();
    }

    /** Runs the screen until it starts the next one, and returns that. */
    private static Intent until(Activity screen) throws InterruptedException {
        // A one-element array lets the lambda hand back the intent it found: the first non-null
        // next() both ends the wait and becomes the result, so the intent is not popped twice.
        Intent[] next = new Intent[1];
        TestBackend.runUntil(() -> (next[0] = SignInScreens.next()) != null);
        return next[0];
    }

    /** From ForgotPassword (as Login opens it) to the OTP screen, for this number. */
    private Activity captchaThenOtpScreen(String mobile) throws Exception {
        ForgotPassword forgot = SignInScreens.open(ForgotPassword.class, new Intent());
        SignInScreens.pickIndia(forgot);
        SignInScreens.type(forgot, R.id.txtmobileno, mobile);
        SignInScreens.type(forgot, R.id.txtmobileconfirm, mobile);
        forgot.findViewById(R.id.btnsubmit).performClick();
        // The captcha screen is taken without waiting, so the submit is expected to start it
        // directly, with no server call in between.
        Intent toCaptcha = SignInScreens.next();
        assertEquals(CapchaVerificationAfterForgotPassword.class.getName(), toCaptcha.getComponent().getClassName());

        Activity captcha = SignInScreens.open(CapchaVerificationAfterForgotPassword.class, toCaptcha);
        // Copies the code the captcha screen shows into its entry field, so the captcha check
        // passes.
        SignInScreens.type(captcha, R.id.txtentercode, ((TextView) captcha.findViewById(R.id.txtcode)).getText().toString());
        captcha.findViewById(R.id.btnsubmit).performClick();
        // The captcha submit leads to the OTP screen only after the OTP request has been answered,
        // hence the polling.
        Intent toOtp = until(captcha);
        assertEquals(OtpverificationAfterForgotPassword.class.getName(), toOtp.getComponent().getClassName());
        return SignInScreens.open(OtpverificationAfterForgotPassword.class, toOtp);
    }

    static void enterOtp(Activity screen, String otp) {
        int[] boxes = {R.id.txtbox1, R.id.txtbox2, R.id.txtbox3, R.id.txtbox4};
        // Puts one character of the OTP into each of the four boxes; the OTP needs at least four
        // characters or substring throws.
        for (int i = 0; i < 4; i++) SignInScreens.type(screen, boxes[i], otp.substring(i, i + 1));
    }

    @Test
    public void resetWithTheSentOtpLetsTheNewPasswordLogIn() throws Exception {
        server.addUser("9810000401", "old-pass", "device-1");

        Activity otpScreen = captchaThenOtpScreen("9810000401");
        // The backend's last OTP for this number is the one the app asked it to send.
        enterOtp(otpScreen, server.lastOtp("9810000401"));
        otpScreen.findViewById(R.id.Verifyotpbtn).performClick();
        Intent toSetPassword = until(otpScreen);
        assertEquals(SetPassword.class.getName(), toSetPassword.getComponent().getClassName());

        Activity setPassword = SignInScreens.open(SetPassword.class, toSetPassword);
        SignInScreens.type(setPassword, R.id.txtpassword, "new-pass");
        SignInScreens.type(setPassword, R.id.txtpasswordconfirm, "new-pass");
        setPassword.findViewById(R.id.btnsubmit).performClick();
        assertEquals(Login.class.getName(), until(setPassword).getComponent().getClassName());
        // The backend's stored password, not just the navigation, shows the reset took effect.
        assertEquals("new-pass", server.user("9810000401").get("password"));
    }

    @Test
    public void wrongOtpIsRefusedAndThePasswordStays() throws Exception {
        server.addUser("9810000402", "old-pass", "device-1");

        Activity otpScreen = captchaThenOtpScreen("9810000402");
        String sent = server.lastOtp("9810000402");
        // Chooses a code certain to be wrong: "2222" if the sent OTP happens to be "1111",
        // otherwise "1111".
        enterOtp(otpScreen, sent.equals("1111") ? "2222" : "1111");
        otpScreen.findViewById(R.id.Verifyotpbtn).performClick();
        // The refusal comes back from the server, so the test waits for a toast before reading it.
        TestBackend.runUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertNull(SignInScreens.next());
        // The password on the server is still the one set up, so a wrong OTP changed nothing.
        assertEquals("old-pass", server.user("9810000402").get("password"));
    }

    @Test
    public void aWrongCaptchaAsksForNoOtp() throws Exception {
        server.addUser("9810000403", "old-pass", "device-1");
        // Opens the captcha screen on its own, with the mobile number, country code and country
        // name extras in place.
        Activity captcha = SignInScreens.open(CapchaVerificationAfterForgotPassword.class, new Intent()
                .putExtra("mobileno", "9810000403").putExtra("countrycode", "91").putExtra("country_name", "India"));
        String shown = ((TextView) captcha.findViewById(R.id.txtcode)).getText().toString();
        // Same trick as with the OTP: "1111" if the shown code is "0000", otherwise "0000", so the
        // entry never matches.
        SignInScreens.type(captcha, R.id.txtentercode, shown.equals("0000") ? "1111" : "0000");
        captcha.findViewById(R.id.btnsubmit).performClick();

        assertEquals(captcha.getString(R.string.txt_enter_correctsecuritycode), ((EditText) captcha.findViewById(R.id.txtentercode)).getError().toString());
        // No OTP is recorded for the number, which shows the captcha error stopped the flow before
        // any OTP request.
        assertNull(server.lastOtp("9810000403"));
        assertNull(SignInScreens.next());
    }
}
