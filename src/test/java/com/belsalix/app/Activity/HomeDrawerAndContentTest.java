/*
 * Robolectric tests for the free home screen against a local test backend. They cover its drawer
 * menu, its content rows, the language switch, the route to OTP verification and a video picked
 * from Downloads. Each test starts the backend, clears the session and signs a user in, with
 * server-side flags set on that user where a test needs them. open() builds a screen from an
 * intent, and next() pops the intents the app started, so one screen's intent can be replayed into
 * the next. drawer() waits for the home's answer, opens the drawer and draws the window until the
 * menu has an adapter. tap() sends a real touch to a list row, and rowOf() finds a row by its
 * navIcon type.
 */
package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The free home joined to the server: its drawer menu, its content rows, and what the home answer leads to. */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerAndContentTest {
    private BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        Session.session = null;
        TestBackend.startProcess();
    }

    private String signedIn(String mobile) {
        TestBackend.signIn(mobile);
        Session.getInstance(app).setFirstTimeLaunchDone();
        return mobile;
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass forces the target screen, so intents popped by next() can be reopened as that
        // screen; setup() runs the activity through create, start and resume.
        return Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
    }

    private Intent next() {
        // Robolectric's getNextStartedActivity removes the intent it returns and gives null when
        // none is left, so each call yields a different start.
        return shadowOf(app).getNextStartedActivity();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Brings the row at position into view and taps it, as a finger would. */
    private static void tap(RecyclerView list, int position) throws Exception {
        // The scroll only requests a position; the wait that follows lasts until the layout
        // manager has actually placed that row.
        list.scrollToPosition(position);
        TestBackend.runUntil(() -> list.getLayoutManager().findViewByPosition(position) != null);
        View item = list.getLayoutManager().findViewByPosition(position);
        // Touches the row's centre; e.g. a row at left 0, width 480, top 100, height 60 is touched
        // at (240, 130).
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and then an UP 50 ms later at the same point reads as a click rather than a drag
        // or a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs the click handlers the touch posted, so the started intent
        // is there when the caller asks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the home as Splash does and its drawer as the menu icon does; returns the drawer list once the menu is in. */
    private RecyclerView drawer(FreeHomeActivity home) throws Exception {
        // The wait text is filled in once the home answer has been applied, so the drawer is
        // opened only after that.
        TestBackend.runUntil(() -> text(home, R.id.txtwait).length() > 0);
        home.findViewById(R.id.navigationicon).performClick();
        RecyclerView menu = home.findViewById(R.id.recycle_view_navigation);
        // The drawer slides open frame by frame, as the screen draws it.
        Canvas screen = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        TestBackend.runUntil(() -> {
            home.getWindow().getDecorView().draw(screen);
            // The drawing loop ends as soon as the menu list has an adapter, meaning the server's
            // menu has been bound.
            return menu.getAdapter() != null;
        });
        return menu;
    }

    @Test
    public void drawerListsTheServersMenuAndEachRowOpensItsScreen() throws Exception {
        // Turns on the feedback form for this user, which puts the user_feedback row in the menu.
        server.user(signedIn("9000001101")).put("show_feedback_form", "Y");
        FreeHomeActivity home = open(FreeHomeActivity.class, new Intent().putExtra("from", "splash"));
        RecyclerView menu = drawer(home);

        // types and screens are parallel arrays: the row of types[i] must open screens[i].
        String[] types = {"your_profile", "change_password", "notifincations", "photo_videos", "subscription", "subscription_support",
                "contact_us", "complaint", "about_us", "my_progress", "rating_app", "account_details", "app_tour", "user_feedback"};
        Class<?>[] screens = {ProfileActivity.class, ChangePasswordActivity.class, NotificationActivity.class, UploadChildPhotoVideoActivity.class,
                PaymentReceiptActivity.class, HelpActivity.class, ContactUSActivity.class, ReportProblemActivity.class, AboutUsActivity.class,
                MyProgressActivity.class, RateUsActivity.class, AccountDeatilsActivity.class, AppTourActivity.class, FeedbackFromActivity.class};
        // Besides the rows mapped above, the menu has the share_app row tapped after the loop, for
        // 16 in all.
        assertEquals(16, menu.getAdapter().getItemCount());
        for (int i = 0; i < types.length; i++) {
            // Rows are found by type instead of a fixed index, so the test does not depend on the
            // menu's order.
            int row = rowOf(home, types[i]);
            tap(menu, row);
            // The row type is the assertion message, which names the row that opened the wrong
            // screen.
            assertEquals(types[i], screens[i].getName(), next().getComponent().getClassName());
        }
        tap(menu, rowOf(home, "share_app"));
        // Share opens a system chooser rather than one of the app's screens.
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());
    }

    @Test
    public void aVideoPickedFromDownloadsIsReadyToUpload() {
        signedIn("9000001108");
        String authority = "com.android.providers.downloads.documents";
        android.content.pm.ProviderInfo downloads = new android.content.pm.ProviderInfo();
        downloads.authority = authority;
        downloads.packageName = "com.android.providers.downloads";
        downloads.name = "DownloadStorageProvider";
        // DocumentsContract accepts a URI as a document URI only if its authority belongs to a
        // provider handling PROVIDER_INTERFACE, so the downloads provider and that filter are
        // registered on the shadow package manager.
        shadowOf(app.getPackageManager()).addOrUpdateProvider(downloads);
        shadowOf(app.getPackageManager()).addIntentFilterForProvider(new android.content.ComponentName(downloads.packageName, downloads.name),
                new android.content.IntentFilter(android.provider.DocumentsContract.PROVIDER_INTERFACE));
        UploadChildPhotoVideoActivity screen = open(UploadChildPhotoVideoActivity.class, new Intent());

        // The result comes in under request code 3 with a Downloads document whose id starts with
        // "raw:"; the expected path is exactly the id with that prefix removed.
        screen.onActivityResult(3, Activity.RESULT_OK, new Intent().setData(
                android.provider.DocumentsContract.buildDocumentUri(authority, "raw:/storage/emulated/0/Download/first-steps.mp4")));
        assertEquals("/storage/emulated/0/Download/first-steps.mp4", text(screen, R.id.videopath));
    }

    private static String title(RecyclerView menu, int row) {
        // findViewByPosition returns null for a row that is not laid out, so this is only called
        // on rows drawer() or tap() has brought in.
        return ((TextView) menu.getLayoutManager().findViewByPosition(row).findViewById(R.id.title)).getText().toString();
    }

    private static int rowOf(FreeHomeActivity home, String type) {
        for (int i = 0; i < home.navigationModels.size(); i++) {
            if (home.navigationModels.get(i).navIcon.equals(type)) return i;
        }
        // Fails with the missing type named, instead of returning an index that tap would then
        // misuse.
        throw new AssertionError("no drawer row " + type);
    }

    @Test
    public void languageRowSwitchesToHindiAndTheMenuComesInHindi() throws Exception {
        String mobile = signedIn("9000001102");
        FreeHomeActivity home = open(FreeHomeActivity.class, new Intent().putExtra("from", "splash"));
        RecyclerView menu = drawer(home);
        assertEquals("Language", title(menu, rowOf(home, "language")));

        tap(menu, rowOf(home, "language"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnhindi).performClick();
        // The switch counts as done once the server has stored HI for the user; the session then
        // holds "HI" while the language file holds lower-case "hi".
        TestBackend.runUntil(() -> "HI".equals(server.user(mobile).get("language")));
        assertEquals("HI", Session.getInstance(app).getLanguage());
        assertEquals("hi", app.getSharedPreferences("file_lang", 0).getString("key_lang", ""));

        // A fresh home, opened without the splash extra, must build its menu in the newly chosen
        // language.
        FreeHomeActivity again = open(FreeHomeActivity.class, new Intent());
        RecyclerView hindi = drawer(again);
        assertEquals("भाषा", title(hindi, rowOf(again, "language")));
    }

    @Test
    public void homeRowsShowTheServersContentAndTheNotificationScreenItsUnreadCount() throws Exception {
        signedIn("9000001103");
        // A notification on the server makes the unread count positive, as asserted at the end.
        server.addNotification("Month 4 is ready", "video");
        FreeHomeActivity home = open(FreeHomeActivity.class, new Intent().putExtra("from", "splash"));
        RecyclerView awards = home.findViewById(R.id.award_recycleview);
        TestBackend.runUntil(() -> awards.getAdapter() != null);

        // Two award rows and one pager page are what the test backend serves for this user.
        assertEquals(2, awards.getAdapter().getItemCount());
        assertEquals(1, home.viewPager.getAdapter().getItemCount());
        assertEquals("Our team", text(home, R.id.txtteam));
        assertEquals("Questions and answers with the experts", text(home, R.id.vjstxt));
        assertEquals("Garbh Sanskar", text(home, R.id.txtgarbhsankar2));
        assertTrue(!home.isFinishing());

        home.findViewById(R.id.laynotification).performClick();
        // Opens the notification screen from the intent the home's notification tap started, and
        // the count shown there must equal the home's count.
        NotificationActivity notifications = open(NotificationActivity.class, next());
        assertEquals(text(home, R.id.txtnotificationcount), text(notifications, R.id.txtnotificationcountbottom));
        assertTrue(Integer.parseInt(text(notifications, R.id.txtnotificationcountbottom)) > 0);
    }

    @Test
    public void userTheServerMarksForVerificationIsSentToTheOtpScreen() throws Exception {
        String mobile = signedIn("9000001104");
        // With admin_auto_verify set, the home closes itself and sends the user to OTP
        // verification instead of staying open.
        server.user(mobile).put("admin_auto_verify", "Y");
        FreeHomeActivity home = open(FreeHomeActivity.class, new Intent().putExtra("from", "splash"));
        TestBackend.runUntil(home::isFinishing);

        Intent otp = next();
        assertEquals(OtpverificationAfterPayment.class.getName(), otp.getComponent().getClassName());
        OtpverificationAfterPayment screen = open(OtpverificationAfterPayment.class, otp);
        TestBackend.runUntil(() -> text(screen, R.id.txtnumber).length() > 0);
        assertEquals(mobile, text(screen, R.id.txtnumber));

        // The SIM is in this phone: the OTP sent to it is read from the SMS, and the home opens for good.
        screen.findViewById(R.id.btnyes).performClick();
        // The broadcast is sent only after the screen has its SMS receiver; one sent earlier would
        // reach no receiver.
        TestBackend.runUntil(() -> screen.smsReceiver != null);
        // A successful SMS Retriever result whose message text carries the OTP the backend last
        // issued for this number.
        app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your OTP is:" + server.lastOtp(mobile)));
        TestBackend.runUntil(screen::isFinishing);
        FreeHomeActivity again = open(FreeHomeActivity.class, next());
        TestBackend.runUntil(() -> text(again, R.id.txtnotificationcount).length() > 0);
        assertTrue(!again.isFinishing());
        // The reopened home started nothing further, so the user is not sent back to verification.
        assertNull(next());
    }

    @Test
    public void preconceptionCardShowsTheServersCoursesLivesAndBanners() throws Exception {
        signedIn("9000001105");
        FreeHomeActivity home = open(FreeHomeActivity.class, new Intent().putExtra("from", "splash"));
        home.findViewById(R.id.cardview_preplanner).performClick();
        PreconceiveActivity screen = open(PreconceiveActivity.class, next());
        RecyclerView courses = screen.findViewById(R.id.course_recycleview_preconceive);
        TestBackend.runUntil(() -> courses.getAdapter() != null);

        // Two current and two upcoming courses, one intro banner and the live and topic texts all
        // come from the backend's preconception content.
        assertEquals(2, courses.getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.course_recycleview_upcoming)).getAdapter().getItemCount());
        assertEquals(1, screen.introPager.getAdapter().getCount());
        assertEquals("Join the workshop", text(screen, R.id.txtgarbhsanskarwrslive));
        assertEquals("Topic 1", text(screen, R.id.txtpre1));
        // Taps the second course, whose popup is checked below.
        tap(courses, 1);
        // the feature's details are fetched behind a progress dialog; the popup comes after it
        TestBackend.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.title1) != null);
        // the second feature is the audio one: its popup offers the music
        assertEquals("Garbhadhaan music", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title1)).getText().toString());
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.gotoplaybtn3).getVisibility());
    }
}
