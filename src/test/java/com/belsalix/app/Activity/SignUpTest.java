/*
 * Drives the sign-up screens under Robolectric against a local test backend, checking both which
 * screen each step starts and what the server stored. Screens are not chained for real: each test
 * waits in until() for the intent a screen started, then builds the target activity from that
 * intent with SignInScreens.open, so extras carry over as they would on a device. The
 * registerUpToOtp helper takes a new number from the registration form through pregnancy status
 * and case choice to the OTP screen, and three tests start from it. Assertions read the server's
 * users, the OTPs it sent and the requests it recorded.
 */
package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalix.app.R;
import com.belsalix.app.TestBackend;
import com.belsalix.app.Utility.Session;

import backend.BackendServer;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-up: from the launcher through the first screen's form, or through the registration form, pregnancy status
 * and case; the OTP the server sent, then the welcome video. A registered number on the first screen logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    /**
     * The backend started fresh for each test; lastOtp, user, addUser and records on it are the
     * source of truth the assertions compare against.
     */
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        // Drops the static Session instance an earlier test left behind, so the getInstance calls
        // below start over for this test's application.
        Session.session = null;
        // Sets the device id "device-1", the same id that later tests pass to addUser when they
        // register a number beforehand.
        SignInScreens.startProcess();
        // The country picked on the first screens (LoginRegistrationSelection stores it).
        Session.getInstance(RuntimeEnvironment.getApplication()).setCountryCode("91");
        Session.getInstance(RuntimeEnvironment.getApplication()).setCountryName("India");
    }

    /**
     * Polls the backend until some activity start is queued, then returns that intent. The
     * one-slot array keeps the intent the lambda already took, because getNextStartedActivity
     * removes it from the queue, and a second next() after the wait would return the following
     * start or null.
     */
    private static Intent until() throws InterruptedException {
        Intent[] next = new Intent[1];
        TestBackend.runUntil(() -> (next[0] = SignInScreens.next()) != null);
        return next[0];
    }

    /** Fills the registration form and goes through the pregnancy screens to the OTP screen. */
    private Activity registerUpToOtp(String mobile) throws Exception {
        // The form gets an empty intent, the same as opening it with no extras.
        Activity form = SignInScreens.open(Registration.class, new Intent());
        SignInScreens.type(form, R.id.txtmobileno, mobile);
        SignInScreens.type(form, R.id.txtname, "Asha");
        SignInScreens.type(form, R.id.txtpassword, "first-pass");
        form.findViewById(R.id.btnsubmit).performClick();
        // The form only moves on once the server answers the submit, so the test waits here rather
        // than reading the queue at once.
        Intent toStatus = until();
        assertEquals(PregencyStausActivity.class.getName(), toStatus.getComponent().getClassName());

        // Opening the status screen with the very intent it was sent keeps whatever extras the
        // form passed, such as the mobile number.
        Activity status = SignInScreens.open(PregencyStausActivity.class, toStatus);
        // The planner choice, which the first test checks is stored as pregnancy_status "no".
        status.findViewById(R.id.layplanner).performClick();
        Intent toCase = until();
        assertEquals(PregencyCaseActivity.class.getName(), toCase.getComponent().getClassName());

        Activity cases = SignInScreens.open(PregencyCaseActivity.class, toCase);
        RecyclerView list = cases.findViewById(R.id.recycle_video_list);
        // The adapter is set once the case list has come back, so no row exists before this point.
        TestBackend.runUntil(() -> list.getAdapter() != null);
        // Nothing lays views out without a window, so measure and layout are called by hand;
        // without them getChildAt(0) returns null. The 1000 by 2000 size only leaves room for the
        // first row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Ticks the first case before login, since the next screen is only expected after a case
        // is chosen.
        list.getChildAt(0).findViewById(R.id.checkBox).performClick();
        cases.findViewById(R.id.btnlogin).performClick();
        Intent toOtp = until();
        assertEquals(Otpverification.class.getName(), toOtp.getComponent().getClassName());
        return SignInScreens.open(Otpverification.class, toOtp);
    }

    @Test
    public void registeringWithTheSentOtpLogsTheNewUserInAndShowsTheWelcomeVideo() throws Exception {
        Activity otpScreen = registerUpToOtp("9810000601");
        // Uses the OTP the server recorded for this number, so the verify step below succeeds.
        ForgotPasswordTest.enterOtp(otpScreen, server.lastOtp("9810000601"));
        otpScreen.findViewById(R.id.Verifyotpbtn).performClick();

        // until() waits for the verify request's answer before the session and server are checked.
        assertEquals(WelcomeVideo.class.getName(), until().getComponent().getClassName());
        assertTrue(Session.getInstance(RuntimeEnvironment.getApplication()).isLogin());
        assertEquals("no", server.user("9810000601").get("pregnancy_status"));
        // The password typed on the form is the one the server now holds.
        assertEquals("first-pass", server.user("9810000601").get("password"));
    }

    @Test
    public void aMonthTappedThenLeftIsNotSavedWithThePlannerChoice() throws Exception {
        // The number must already exist on the server, because the status screen is opened
        // directly with its mobileno extra instead of coming from the form.
        server.addUser("9810000608", "secret", "device-1");
        Activity status = SignInScreens.open(PregencyStausActivity.class, new Intent().putExtra("mobileno", "9810000608"));
        // Taps "pregnant" and month three, then backs out of the month choice before picking
        // planner; the stored planning month must end up blank rather than three.
        status.findViewById(R.id.laypregency).performClick();
        status.findViewById(R.id.Mthree).performClick();
        status.findViewById(R.id.back).performClick();
        status.findViewById(R.id.layplanner).performClick();

        assertEquals(PregencyCaseActivity.class.getName(), until().getComponent().getClassName());
        assertEquals("no", server.user("9810000608").get("pregnancy_status"));
        assertEquals("", server.user("9810000608").get("planning_month_of_preg"));
    }

    @Test
    public void aNumberAlreadyRegisteredIsRefusedOnTheForm() throws Exception {
        server.addUser("9810000602", "secret", "device-1");
        Activity form = SignInScreens.open(Registration.class, new Intent());
        SignInScreens.type(form, R.id.txtmobileno, "9810000602");
        SignInScreens.type(form, R.id.txtname, "Asha");
        SignInScreens.type(form, R.id.txtpassword, "first-pass");
        form.findViewById(R.id.btnsubmit).performClick();
        // The refusal only appears as a toast once the server has answered.
        TestBackend.runUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("This mobile number is already registered. Please login.", ShadowToast.getTextOfLatestToast());
        // No screen was started, and the next line checks that the earlier password was not
        // overwritten.
        assertNull(SignInScreens.next());
        assertEquals("secret", server.user("9810000602").get("password"));
    }

    /** Taps a view the user can see: it and every view around it are shown. */
    private static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        // isShown is true only if the view and each of its ancestors are visible, so a step the
        // flow hid fails here with the resource name instead of clicking an invisible view.
        assertTrue(screen.getResources().getResourceEntryName(id) + " is not shown", view.isShown());
        view.performClick();
    }

    /** Picks the first row of the state or city picker that the tapped row opened. */
    private static void pickFirst(Activity screen, int row) throws InterruptedException {
        tap(screen, row);
        // Waits for a showing dialog that holds the list_country list, so the tap below does not
        // land on an older dialog or an empty picker.
        TestBackend.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.list_country) != null);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_country);
        // Builds the first row with getView and clicks that view itself; this reaches the picker
        // only through a click listener on the row view, not through the list's item-click
        // listener.
        list.getAdapter().getView(0, null, list).performClick();
    }

    @Test
    public void aNewUserSignsUpFromTheLauncherThroughTheFirstScreensFormAndOtp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Takes whatever activity the manifest marks as launcher, so the test follows the real
        // start screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = SignInScreens.open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        Intent toLanguage = until();
        // Each queued start without a component is taken as the permission prompt: the loop grants
        // what was asked, hands the result to the splash, and waits for the next start until one
        // names a screen.
        for (ShadowActivity.PermissionsRequest asked; toLanguage.getComponent() == null; toLanguage = until()) {
            // The permission prompt: the user allows it.
            asked = shadowOf(splash).getLastRequestedPermission();
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        }
        assertEquals(Languageselection.class.getName(), toLanguage.getComponent().getClassName());
        Activity language = SignInScreens.open(Languageselection.class, toLanguage);
        tap(language, R.id.btnenglish);
        Intent toFirst = until();
        assertEquals(LoginRegistrationSelection.class.getName(), toFirst.getComponent().getClassName());

        Activity first = SignInScreens.open(LoginRegistrationSelection.class, toFirst);
        SignInScreens.pickIndia(first);
        SignInScreens.type(first, R.id.txtmobileno, "9810000603");
        tap(first, R.id.btnsubmit);
        // The submit button going away shows that the server treated the number as new and the
        // form for registering replaced it.
        TestBackend.runUntil(() -> first.findViewById(R.id.btnsubmit).getVisibility() == View.GONE);
        assertEquals("I am pregnant", ((RadioButton) first.findViewById(R.id.radiobtn1)).getText().toString());
        // Picks the first state, then the first city of that state; the assertions below expect
        // those to be Gujarat and Ahmedabad.
        pickFirst(first, R.id.laystatedropdown);
        pickFirst(first, R.id.laycitydropdown);
        assertEquals("Ahmedabad", ((TextView) first.findViewById(R.id.text_city)).getText().toString());
        assertTrue(first.findViewById(R.id.txtname).isShown());
        SignInScreens.type(first, R.id.txtname, "Asha");
        tap(first, R.id.layplanner);
        tap(first, R.id.radiobtn2);
        tap(first, R.id.btnregister);
        // Register opens a dialog asking how to send the OTP; the SMS row is clicked once it is
        // there.
        TestBackend.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.laysms) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.laysms).performClick();
        Intent toOtp = until();
        assertEquals(Otpverification.class.getName(), toOtp.getComponent().getClassName());

        Activity otpScreen = SignInScreens.open(Otpverification.class, toOtp);
        assertEquals("9810000603", ((TextView) otpScreen.findViewById(R.id.txtnumber)).getText().toString());
        String sent = server.lastOtp("9810000603");
        // Enters a wrong code first: whichever of "1234" and "4321" differs from the one sent, so
        // a sent "1234" gets "4321".
        ForgotPasswordTest.enterOtp(otpScreen, sent.equals("1234") ? "4321" : "1234");
        // Clears older toasts so the wait below ends only on the toast this verify produces.
        ShadowToast.reset();
        tap(otpScreen, R.id.Verifyotpbtn);
        TestBackend.runUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        ForgotPasswordTest.enterOtp(otpScreen, sent);
        tap(otpScreen, R.id.Verifyotpbtn);
        Intent toWelcome = until();
        assertEquals(WelcomeVideo.class.getName(), toWelcome.getComponent().getClassName());

        Activity welcome = SignInScreens.open(WelcomeVideo.class, toWelcome);
        // The video does not play in the test, so its completion listener is called directly, as
        // if the video had ended.
        shadowOf((VideoView) welcome.findViewById(R.id.video)).getOnCompletionListener().onCompletion(null);
        assertEquals(FreeHomeActivity.class.getName(), until().getComponent().getClassName());
        Map<String, Object> user = server.user("9810000603");
        assertEquals(true, user.get("verified"));
        assertEquals("Asha", user.get("mother_name"));
        assertEquals("Gujarat", user.get("state_name"));
        assertEquals("Ahmedabad", user.get("city_name"));
        assertEquals("no", user.get("pregnancy_status"));
        // The session keeps the id the server gave the new user.
        assertEquals(user.get("id"), Session.getInstance(app).getUserId());
    }

    @Test
    public void aRegisteredNumberOnTheFirstScreenLogsInAndBackFromItsOtpOffersTheCaptchaForThatNumber() throws Exception {
        // Registered with this device's id, so the login for this number is attempted from the
        // same device.
        server.addUser("9810000607", "secret", SignInScreens.deviceId());
        // The "from" extra says the screen was opened by the splash.
        Activity first = SignInScreens.open(LoginRegistrationSelection.class, new Intent().putExtra("from", "splash"));
        SignInScreens.pickIndia(first);
        SignInScreens.type(first, R.id.txtmobileno, "9810000607");
        tap(first, R.id.btnsubmit);
        TestBackend.runUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("This mobile number is already registered. Please login.", ShadowToast.getTextOfLatestToast());
        // After the refusal toast the screen accepts a password, and laylogin submits it as a
        // login.
        SignInScreens.type(first, R.id.txtpassword, "secret");
        tap(first, R.id.laylogin);
        Intent toOtp = until();
        assertEquals(OtpverificationAfterLogin.class.getName(), toOtp.getComponent().getClassName());

        Activity otpScreen = SignInScreens.open(OtpverificationAfterLogin.class, toOtp);
        // Back from the after-login OTP screen leads to the captcha for the same number.
        otpScreen.onBackPressed();
        Intent toCaptcha = until();
        assertEquals(CapchaVerification.class.getName(), toCaptcha.getComponent().getClassName());
        Activity captcha = SignInScreens.open(CapchaVerification.class, toCaptcha);
        // Copies the shown code into the entry field, so the captcha passes.
        SignInScreens.type(captcha, R.id.txtentercode, ((TextView) captcha.findViewById(R.id.txtcode)).getText().toString());
        tap(captcha, R.id.btnsubmit);
        Intent toSignUpOtp = until();

        assertEquals(Otpverification.class.getName(), toSignUpOtp.getComponent().getClassName());
        assertEquals("9810000607", toSignUpOtp.getStringExtra("mobileno"));
        // Passing the captcha made the server send a fresh OTP for this number.
        assertNotNull(server.lastOtp("9810000607"));
    }

    @Test
    public void onTheOtpScreenANewNumberGetsItsOwnOtpThatVerifies() throws Exception {
        Activity otpScreen = registerUpToOtp("9810000604");
        // Opens the change-number field on the OTP screen; Verifybtn sends the new number.
        otpScreen.findViewById(R.id.changeno).performClick();
        SignInScreens.type(otpScreen, R.id.txtmobileno, "9810000605");
        otpScreen.findViewById(R.id.Verifybtn).performClick();
        // The change's answer makes the screen ask for the new number's OTP: wait until that second request's dialog closes too.
        Dialog changing = ShadowDialog.getLatestDialog();
        // Comparing by identity with the dialog taken just after the tap stops the wait from
        // ending when that first request's own dialog closes.
        TestBackend.runUntil(() -> ShadowDialog.getLatestDialog() != changing && !ShadowDialog.getLatestDialog().isShowing());
        // The OTP sent to the new number, not the one first registered, is what verifies.
        ForgotPasswordTest.enterOtp(otpScreen, server.lastOtp("9810000605"));
        otpScreen.findViewById(R.id.Verifyotpbtn).performClick();

        assertEquals(WelcomeVideo.class.getName(), until().getComponent().getClassName());
        // The session now holds the changed number.
        assertEquals("9810000605", Session.getInstance(RuntimeEnvironment.getApplication()).getMobileNo());
    }

    @Test
    public void onTheOtpScreenHelpIsRecordedAndAnEmailAddressGetsTheOtp() throws Exception {
        Activity otpScreen = registerUpToOtp("9810000606");
        // Opens the help dialog; one option is chosen and submitted, and the test waits for the
        // dialog to close once the server has recorded it.
        otpScreen.findViewById(R.id.helpbox).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        help.findViewById(R.id.oneno).performClick();
        help.findViewById(R.id.submitbtn).performClick();
        TestBackend.runUntil(() -> !help.isShowing());
        otpScreen.findViewById(R.id.resendotpemail).performClick();
        Dialog email = ShadowDialog.getLatestDialog();
        ((EditText) email.findViewById(R.id.txtemail)).setText("asha@example.com");
        // Clears toasts before the email request so the wait below matches only its answer.
        ShadowToast.reset();
        email.findViewById(R.id.submitbtn).performClick();
        // Waits for a toast beginning "OTP sent", since other toasts may show first.
        TestBackend.runUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("OTP sent"));

        // The newest help record carries this user's number.
        assertEquals("9810000606", server.records("api/otp/help").get(server.records("api/otp/help").size() - 1).get("mobile_no"));
        assertEquals("asha@example.com", server.user("9810000606").get("email"));
        assertEquals("OTP sent to 9810000606", ShadowToast.getTextOfLatestToast());
    }
}
