/*
 * These tests cover the login screen's answers for a known device, a wrong password, and a device
 * other than the one stored for the user. logIn opens Login as Splash does, picks India, types the
 * credentials and taps Login. It then waits for either a toast or the other-device dialog and
 * returns whatever screen was started, which is null when login stays on screen. The new-device
 * test chains the dialog, a second login, the captcha screen and the SMS OTP screen, feeding each
 * started intent to the next screen.
 */
package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.belsalix.app.R;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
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

/** Login with mobile number and password, as Splash opens it for a user who is logged out. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        Session.session = null;
        SignInScreens.startProcess();
    }

    /** The user picks India, types the number and password and taps Login; returns the next screen started. */
    private Intent logIn(String mobile, String password) throws Exception {
        Login login = SignInScreens.open(Login.class, new Intent().putExtra("from", "splash"));
        SignInScreens.pickIndia(login);
        SignInScreens.type(login, R.id.txtmobileno, mobile);
        SignInScreens.type(login, R.id.txtpassword, password);
        // Toasts are cleared first, so the wait below can't end on a toast from an earlier step.
        ShadowToast.reset();
        login.findViewById(R.id.btnlogin).performClick();
        // The answer shows a toast, or the dialog about the other device.
        TestBackend.runUntil(() -> ShadowToast.getLatestToast() != null
                || ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.yes) != null);
        return SignInScreens.next();
    }

    @Test
    public void rightPasswordOpensHomeLoggedIn() throws Exception {
        // The stored device id is this device's own, so login goes straight to the free home
        // screen.
        server.addUser("9810000301", "secret", SignInScreens.deviceId());

        Intent next = logIn("9810000301", "secret");

        assertEquals(FreeHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(Session.getInstance(RuntimeEnvironment.getApplication()).isLogin());
        assertEquals(server.user("9810000301").get("id"), Session.getInstance(RuntimeEnvironment.getApplication()).getUserId());
    }

    @Test
    public void wrongPasswordIsRefusedAndStaysOnLogin() throws Exception {
        server.addUser("9810000302", "secret", SignInScreens.deviceId());

        Intent next = logIn("9810000302", "wrong");

        // No screen was started, so the helper returns null.
        assertNull(next);
        assertEquals("Invalid mobile number or password", ShadowToast.getTextOfLatestToast());
        assertTrue(!Session.getInstance(RuntimeEnvironment.getApplication()).isLogin());
    }

    @Test
    public void loginFromANewDeviceLogsTheOldOneOutAndConfirmsWithCaptchaAndSmsOtp() throws Exception {
        // "old-phone" differs from SignInScreens.deviceId(), so the first attempt shows the
        // other-device dialog and returns null.
        server.addUser("9810000303", "secret", "old-phone");
        assertNull(logIn("9810000303", "secret"));
        Dialog previousDevice = ShadowDialog.getLatestDialog();
        assertEquals("You are logged in on another device.", ((TextView) previousDevice.findViewById(R.id.alert_msg)).getText().toString());
        previousDevice.findViewById(R.id.yes).performClick();
        // The second login starts only after yes has been answered and the dialog has closed; that
        // second attempt opens the captcha screen.
        TestBackend.runUntil(() -> !previousDevice.isShowing());

        Intent toCaptcha = logIn("9810000303", "secret");
        assertEquals(CapchaVerificationAfterLogin.class.getName(), toCaptcha.getComponent().getClassName());
        Activity captcha = SignInScreens.open(CapchaVerificationAfterLogin.class, toCaptcha);
        // The code shown on the screen is copied into the entry field, as a user would type it.
        SignInScreens.type(captcha, R.id.txtentercode, ((TextView) captcha.findViewById(R.id.txtcode)).getText().toString());
        captcha.findViewById(R.id.btnsubmit).performClick();
        // A one-element array lets the polling lambda keep the intent it found, since a lambda can
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        TestBackend.runUntil(() -> (next[0] = SignInScreens.next()) != null);
        assertEquals(OtpverificationAfterLogin.class.getName(), next[0].getComponent().getClassName());

        SignInScreens.open(OtpverificationAfterLogin.class, next[0]);
        // This imitates the SMS Retriever broadcast: a success status and a message holding the
        // OTP the backend last issued for this number.
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your OTP is:" + server.lastOtp("9810000303"));
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        TestBackend.runUntil(() -> (next[0] = SignInScreens.next()) != null);

        assertEquals(FreeHomeActivity.class.getName(), next[0].getComponent().getClassName());
        // After the OTP is accepted, the backend stores this device as the user's device.
        assertEquals(SignInScreens.deviceId(), server.user("9810000303").get("device_id"));
    }
}
