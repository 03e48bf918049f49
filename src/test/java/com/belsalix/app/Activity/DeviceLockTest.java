/*
 * Walks a paid user whose account the backend has bound to another device through the device lock.
 * The paid course home sends them to the lock screen, Verify leads to the OTP screen, and a
 * simulated SMS Retriever broadcast carries the code. boundElsewhere prepares the backend record
 * and the local user type, otpScreenFor takes the flow up to a sent OTP, and smsArrives delivers
 * the message, so tests call them in that order.
 */
package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalix.app.R;
import com.belsalix.app.TestBackend;
import com.belsalix.app.Utility.Session;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The device lock: the server's lock status, then the OTP to the registered number, read from the SMS. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLockTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        Session.session = null;
        SignInScreens.startProcess();
    }

    /** A paid user on this phone whose account was since bound to another; returns the mobile number. */
    private String boundElsewhere(String mobile) {
        TestBackend.signIn(mobile);
        TestBackend.makePaid(mobile);
        // The server's device_id is set to a value other than this phone's; with it, the course
        // home opens the lock, as otpScreenFor asserts.
        server.user(mobile).put("profile_pic", "uploads/photo.jpg");
        server.user(mobile).put("device_id", "old-phone");
        // The local session is marked paid as well, so it matches the paid record on the backend.
        Session.getInstance(RuntimeEnvironment.getApplication()).setUserType("paid");
        return mobile;
    }

    /** Opens the paid course home as the home's Garbh Sanskar card does and returns the screen it starts, or null. */
    private static Intent courseHome() throws Exception {
        GarbhSanskarPaidActivity home = SignInScreens.open(GarbhSanskarPaidActivity.class, new Intent().putExtra("from", "splash"));
        // Either outcome ends the wait: the home finishing as it hands off to the lock, or its
        // course list getting an adapter.
        TestBackend.runUntil(() -> home.isFinishing() || ((RecyclerView) home.findViewById(R.id.course_recycleview)).getAdapter() != null);
        return SignInScreens.next();
    }

    /** The user meets the lock screen (as the course home opens it), taps Verify and asks for the OTP. */
    private Activity otpScreenFor(String mobile) throws Exception {
        Intent toLock = courseHome();
        assertEquals(DeviceVerificationLockActivity.class.getName(), toLock.getComponent().getClassName());
        Activity lock = SignInScreens.open(DeviceVerificationLockActivity.class, toLock);
        // btnVerify is tapped only once the verify panel is visible and the root panel is gone.
        TestBackend.runUntil(() -> lock.findViewById(R.id.layVerify).getVisibility() == View.VISIBLE
                && lock.findViewById(R.id.layroot).getVisibility() == View.GONE);
        lock.findViewById(R.id.btnVerify).performClick();
        Intent toOtp = SignInScreens.next();
        assertEquals(OtpverificationDeviceLock.class.getName(), toOtp.getComponent().getClassName());

        Activity otpScreen = SignInScreens.open(OtpverificationDeviceLock.class, toOtp);
        assertEquals(mobile, ((TextView) otpScreen.findViewById(R.id.txtnumber)).getText().toString());
        TestBackend.runUntil(() -> otpScreen.findViewById(R.id.resendpassword).getVisibility() == View.VISIBLE);
        otpScreen.findViewById(R.id.resendpassword).performClick();
        // Resend asks the backend for a code, and the wait lasts until the server holds one for
        // this number.
        TestBackend.runUntil(() -> server.lastOtp(mobile) != null);
        return otpScreen;
    }

    private static void smsArrives(String text) {
        // Mimics the SMS Retriever broadcast with its action, a SUCCESS status and the message
        // text, from which the OTP screen reads the code.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text));
    }

    @Test
    public void theOtpSentToTheRegisteredNumberUnlocksTheCourseOnThisPhone() throws Exception {
        otpScreenFor(boundElsewhere("9810000701"));

        smsArrives("Your OTP is:" + server.lastOtp("9810000701"));
        Intent[] next = new Intent[1];
        TestBackend.runUntil(() -> (next[0] = SignInScreens.next()) != null);

        assertEquals(GarbhSanskarPaidActivity.class.getName(), next[0].getComponent().getClassName());
        // With the account now bound to this phone, the course home starts no screen.
        assertNull(courseHome());
    }

    @Test
    public void theOtpReadAfterTheScreenIsTurnedStillUnlocks() throws Exception {
        // recreate rebuilds the OTP screen as a rotation would, and idling the main looper lets
        // the new instance finish starting before the SMS is sent.
        otpScreenFor(boundElsewhere("9810000703")).recreate();
        ShadowLooper.idleMainLooper();

        smsArrives("Your OTP is:" + server.lastOtp("9810000703"));
        TestBackend.runUntil(() -> server.user("9810000703").get("device_id").equals("device-1"));

        assertEquals("device-1", server.user("9810000703").get("device_id"));
    }

    @Test
    public void aWrongOtpKeepsTheLock() throws Exception {
        otpScreenFor(boundElsewhere("9810000702"));
        // Clears earlier toasts, so the latest toast read below comes from this OTP.
        ShadowToast.reset();

        // Sends 2222 when the real code is 1111 and 1111 otherwise, so the sent code always
        // differs from the real one.
        smsArrives("Your OTP is:" + (server.lastOtp("9810000702").equals("1111") ? "2222" : "1111"));
        TestBackend.runUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertNull(SignInScreens.next());
    }
}
