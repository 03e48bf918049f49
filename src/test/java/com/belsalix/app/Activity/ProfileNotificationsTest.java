/*
 * Exercises the signed-in user's own screens against the test backend: profile load, edit and
 * email checks, and changing the mobile number by OTP. It also covers the notification list with
 * its read marks and typed go-to buttons, push messages, the problem report, and the progress list
 * with its report page. Tests seed the backend record or the local database, open the screen with
 * SignInScreens, and wait with TestBackend.runUntil for the asynchronous answer. They then check
 * both what the screen shows and what the backend recorded. The read and report checks count
 * backend records before acting, so only new ones are compared.
 */
package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.R;
import com.belsalix.app.TestBackend;
import com.belsalix.app.Utility.Session;
import com.google.firebase.messaging.RemoteMessage;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The signed-in user's own screens: profile, notifications, report a problem and progress. */
@RunWith(RobolectricTestRunner.class)
public class ProfileNotificationsTest {
    private BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        Session.session = null;
        SignInScreens.startProcess();
    }

    /** A free user signed in as Login leaves the session; returns the mobile number. */
    private String signedIn(String mobile) {
        TestBackend.signIn(mobile);
        return mobile;
    }

    /**
     * The same centre tap as elsewhere but without scrolling, so callers scroll the row into view
     * first or rely on it being on screen.
     */
    private static void tap(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        View item = list.getLayoutManager().findViewByPosition(position);
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheServersDetailsAndSavesTheEditedOnes() throws Exception {
        String mobile = signedIn("9000004201");
        // The backend record is filled before the profile opens so the screen's load shows it; the
        // name field reading that name means the load is done.
        server.user(mobile).put("mother_name", "Asha");
        server.user(mobile).put("email", "asha@example.org");
        server.user(mobile).put("city", "Pune");
        server.user(mobile).put("anniversary_date", "2020-02-02");
        ProfileActivity profile = SignInScreens.open(ProfileActivity.class, new Intent());
        TestBackend.runUntil(() -> text(profile.getWindow().getDecorView(), R.id.Edt_user_name).equals("Asha"));

        assertEquals("asha@example.org", text(profile.getWindow().getDecorView(), R.id.Edt_user_email));
        ((EditText) profile.findViewById(R.id.Edt_user_name)).setText("Asha Rao");
        // Only the name was edited, so the email must come back unchanged from the save, and the
        // next started screen is the free home.
        profile.findViewById(R.id.laysavebtn).performClick();
        // the save's answer opens the home and closes the profile; a toast may come from any answer, even a late one of an earlier test
        TestBackend.runUntil(profile::isFinishing);

        assertEquals("Asha Rao", server.user(mobile).get("mother_name"));
        assertEquals("asha@example.org", server.user(mobile).get("email"));
        assertEquals(FreeHomeActivity.class.getName(), SignInScreens.next().getComponent().getClassName());
    }

    @Test
    public void openingAnUnreadNotificationMarksItReadOnTheServer() throws Exception {
        String mobile = signedIn("9000004202");
        String id = server.addNotification("Month five is ready", "general");
        // notification_count in the prefs is what the bottom badge shows, 2 here.
        Session.getInstance(app).editor.putString("notification_count", "2").commit();
        NotificationActivity screen = SignInScreens.open(NotificationActivity.class,
                new Intent().putExtra("ClickFrom", "From FreeHomeActivity Bottom to NotificationActivity").putExtra("plan_include_month", ""));
        RecyclerView list = screen.findViewById(R.id.recycle_notification);
        TestBackend.runUntil(() -> list.getAdapter() != null);

        // The notification just added is expected as the last row; the list is scrolled there so
        // the row exists before it is read.
        int last = list.getAdapter().getItemCount() - 1;
        assertEquals("2", text(screen.getWindow().getDecorView(), R.id.txtnotificationcountbottom));
        list.scrollToPosition(last);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getLayoutManager().findViewByPosition(last);
        assertEquals("Month five is ready", text(row, R.id.title));
        // A visible circle marks the row as unread.
        assertEquals(View.VISIBLE, row.findViewById(R.id.laycircle).getVisibility());
        // Read records are counted first so the checks look only at ones added by this tap.
        int before = server.records("read").size();
        tap(list, last);
        // Both the read record and the dialog with the notification's title are awaited, as they
        // arrive separately.
        TestBackend.runUntil(() -> server.records("read").size() > before && ShadowDialog.getLatestDialog().findViewById(R.id.noti_title) != null);

        assertEquals(before + 1, server.records("read").size());
        // The new read record names the id that addNotification returned.
        assertEquals(id, server.records("read").get(before).get("notification_id"));
        assertEquals("Month five is ready", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.noti_title));
    }

    @Test
    public void aReportedProblemReachesTheServer() throws Exception {
        String mobile = signedIn("9000004203");
        ReportProblemActivity screen = SignInScreens.open(ReportProblemActivity.class, new Intent());
        // Categories come from the server, so the picker is opened only after they are in; row 1
        // is the one whose name is Name 2.
        TestBackend.runUntil(() -> screen.categoryList != null && screen.categoryList.size() > 0);
        screen.findViewById(R.id.listcategory).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycle_view_category_list);
        tap(list, 1);
        ((EditText) screen.findViewById(R.id.issue_txt)).setText("Videos stop halfway");
        screen.findViewById(R.id.submit).performClick();
        // Submitting finishes the screen. The last report on the backend then carries this user's
        // id, the typed message and the picked category, and the next screen started is the Garbh
        // Sanskar home.
        TestBackend.runUntil(screen::isFinishing);

        java.util.Map<String, Object> report = server.records("api/report-problem").get(server.records("api/report-problem").size() - 1);
        assertEquals(server.user(mobile).get("id"), report.get("user_id"));
        assertEquals("Videos stop halfway", report.get("message"));
        assertEquals("Name 2", report.get("type"));
        assertEquals(GarbhSanskarActivity.class.getName(), SignInScreens.next().getComponent().getClassName());
    }

    @Test
    public void reportWithoutACategoryIsNotSent() throws Exception {
        signedIn("9000004204");
        ReportProblemActivity screen = SignInScreens.open(ReportProblemActivity.class, new Intent());
        // Submitting a message with no category shows the select-category toast and sends nothing,
        // so the report count stays the same.
        int before = server.records("api/report-problem").size();
        ((EditText) screen.findViewById(R.id.issue_txt)).setText("No category");
        screen.findViewById(R.id.submit).performClick();
        TestBackend.runUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals(screen.getString(R.string.txt_select_cat), ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.records("api/report-problem").size());
    }

    @Test
    public void progressListsTheMonthTheAppTrackedAndItsPageCountsIt() throws Exception {
        String mobile = signedIn("9000004205");
        // A fresh user has no progress rows.
        assertEquals(0, progressRows().getAdapter().getItemCount());

        // A watched video is kept on the phone, then uploaded when the Garbh Sanskar home opens.
        new com.belsalix.app.Database.DatabaseHelper(app).insertVideoTrack("1", "1", "media-1", "img-1", "Month 1 video", "1", 60, 60, "10:00", "10:01", 60);
        // One 60-second watch of a month-1 video is written to the local database. Opening the
        // Garbh Sanskar home from Splash uploads it, and the wait ends once the backend holds a
        // video record for this user.
        SignInScreens.open(GarbhSanskarActivity.class, new Intent().putExtra("user_from", "Splash"));
        TestBackend.runUntil(() -> server.records("api/tracking/video").stream().anyMatch(t -> t.get("user_id").equals(server.user(mobile).get("id"))));

        RecyclerView list = progressRows();
        assertEquals(1, list.getAdapter().getItemCount());
        // The single row spans today to today, formatted as dd MMM yyyy in the default locale.
        String today = new java.text.SimpleDateFormat("dd MMM yyyy").format(new java.util.Date());
        assertEquals(today + " to " + today, text(list.getLayoutManager().findViewByPosition(0), R.id.txtdate));
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.btnpdf).performClick();
        Intent next = SignInScreens.next();
        assertEquals(WebviewMyProgress.class.getName(), next.getComponent().getClassName());
        // The PDF button starts the progress web view with a URL; the page at that URL is fetched
        // and must count the one watched video.
        String page = new String(new java.net.URL(next.getStringExtra("url")).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(page, page.contains("Videos watched: 1"));
    }

    /** Opens My progress and returns its list once the server's records are in. */
    private RecyclerView progressRows() throws Exception {
        // Each call opens a new progress screen, so the second call sees records uploaded since
        // the first.
        RecyclerView list = SignInScreens.open(MyProgressActivity.class, new Intent()).findViewById(R.id.recycleview);
        TestBackend.runUntil(() -> list.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void aNotificationGoesToTheScreenOfItsType() throws Exception {
        signedIn("9000004208");
        server.addNotification("Your progress this month", "myprogress");
        server.addNotification("Complete your profile", "setting");
        // The two added notifications sit at the end of the list in the order added, myprogress
        // then setting. Each pass opens a fresh list and taps row count-2+i, so with 5 rows it
        // taps row 3 and then row 4.
        String[] buttons = {"Go to My Progress", "Go to Profile"};
        Class<?>[] screens = {MyProgressActivity.class, ProfileActivity.class};
        for (int i = 0; i < 2; i++) {
            NotificationActivity screen = SignInScreens.open(NotificationActivity.class, new Intent().putExtra("ClickFrom", "bottom").putExtra("plan_include_month", ""));
            RecyclerView list = screen.findViewById(R.id.recycle_notification);
            TestBackend.runUntil(() -> list.getAdapter() != null);
            int row = list.getAdapter().getItemCount() - 2 + i;
            list.scrollToPosition(row);
            tap(list, row);
            // The dialog is ready when it is showing and has the go-to button.
            TestBackend.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.gotobutton) != null);

            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // The button label and the screen it starts follow the notification's type.
            assertEquals(buttons[i], text(dialog, R.id.btntxt));
            dialog.findViewById(R.id.gotobutton).performClick();
            Intent[] next = {null};
            TestBackend.runUntil(() -> (next[0] = SignInScreens.next()) != null);
            assertEquals(screens[i].getName(), next[0].getComponent().getClassName());
        }
    }

    @Test
    public void aPushWithoutTypeOrImageIsShownAndOpensSplashWithItsText() {
        // The push carries a title, a body and an empty video link but no type or image. It is
        // handed straight to the messaging service, with no backend or sign-in.
        Bundle push = new Bundle();
        push.putString("gcm.n.e", "1");
        push.putString("title", "Month 4 is open");
        push.putString("body", "New videos for your fourth month");
        push.putString("video_link", "");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));

        java.util.List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getAllNotifications();
        // Exactly one notification is posted, and its pending intent opens Splash with the body as
        // messageBody.
        assertEquals(1, shown.size());
        Intent opens = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(Splash.class.getName(), opens.getComponent().getClassName());
        assertEquals("New videos for your fourth month", opens.getStringExtra("messageBody"));
    }

    @Test
    public void anAudioPushOpensThePlayerOnceThePhoneStatePermissionIsGranted() throws Exception {
        signedIn("9000004209");
        Session.getInstance(app).setFirstTimeLaunchDone();
        server.setAppVersion("1.0", "O");
        // Splash is opened with the extras of a tapped direct audio_sangeet push.
        Splash splash = SignInScreens.open(Splash.class, new Intent(app, Splash.class).putExtra("Noti_status", "Notification").putExtra("click_action", "direct").putExtra("type_for", "audio_sangeet"));
        // Splash first asks for a permission, and the answer to request 112 is granted by hand.
        // That leads it to request code 1, which is answered with READ_PHONE_STATE granted both in
        // the shadow app and in the callback.
        TestBackend.runUntil(() -> shadowOf(splash).getLastRequestedPermission() != null);
        splash.onRequestPermissionsResult(112, new String[0], new int[]{PackageManager.PERMISSION_GRANTED});
        TestBackend.runUntil(() -> shadowOf(splash).getLastRequestedPermission().requestCode == 1);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        splash.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent[] next = {null};
        // the permission prompts are started too; the player is the first screen with a class
        TestBackend.runUntil(() -> (next[0] = SignInScreens.next()) != null && next[0].getComponent() != null);

        // The player is started with music type rag.
        assertEquals(MusicPlayerKC.class.getName(), next[0].getComponent().getClassName());
        assertEquals("rag", next[0].getStringExtra("musictype"));
    }

    @Test
    public void aReadNotificationShowsAsReadAndOpensWithoutAnotherRequest() throws Exception {
        signedIn("9000004206");
        String id = server.addNotification("Already seen", "general");
        // The notification is opened once in a first list, which records one read.
        NotificationActivity first = SignInScreens.open(NotificationActivity.class, new Intent().putExtra("ClickFrom", "bottom").putExtra("plan_include_month", ""));
        RecyclerView firstList = first.findViewById(R.id.recycle_notification);
        TestBackend.runUntil(() -> firstList.getAdapter() != null);
        int before = server.records("read").size();
        firstList.scrollToPosition(firstList.getAdapter().getItemCount() - 1);
        tap(firstList, firstList.getAdapter().getItemCount() - 1);
        TestBackend.runUntil(() -> server.records("read").size() > before);

        NotificationActivity again = SignInScreens.open(NotificationActivity.class, new Intent().putExtra("ClickFrom", "bottom").putExtra("plan_include_month", ""));
        RecyclerView list = again.findViewById(R.id.recycle_notification);
        TestBackend.runUntil(() -> list.getAdapter() != null);
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        shadowOf(Looper.getMainLooper()).idle();
        // Reopened, the row has no unread circle. Tapping it still opens the dialog, while the
        // read count stays at one more than before, so no second read is sent.
        assertEquals(View.GONE, list.getLayoutManager().findViewByPosition(last).findViewById(R.id.laycircle).getVisibility());
        tap(list, last);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Already seen", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.noti_title));
        assertEquals(before + 1, server.records("read").size());
        assertEquals(id, server.records("read").get(before).get("notification_id"));
    }

    @Test
    public void profileWithABadEmailIsNotSaved() throws Exception {
        String mobile = signedIn("9000004207");
        ProfileActivity profile = openFilledProfile(mobile);
        ((EditText) profile.findViewById(R.id.Edt_user_email)).setText("asha.example.org");
        // An address without an at sign gets the enter-email error, and the backend email stays
        // empty.
        profile.findViewById(R.id.laysavebtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(profile.getString(R.string.txt_enter_email), String.valueOf(((EditText) profile.findViewById(R.id.Edt_user_email)).getError()));
        assertEquals("", server.user(mobile).get("email"));
    }

    @Test
    public void profileWithAnEmailOnASubdomainIsSaved() throws Exception {
        String mobile = signedIn("9000004211");
        ProfileActivity profile = openFilledProfile(mobile);
        ((EditText) profile.findViewById(R.id.Edt_user_email)).setText("asha@mail.example.co.in");
        // An address on a two-level subdomain is accepted and saved as typed.
        profile.findViewById(R.id.laysavebtn).performClick();
        TestBackend.runUntil(profile::isFinishing);

        assertEquals("asha@mail.example.co.in", server.user(mobile).get("email"));
    }

    @Test
    public void aNewMobileNumberIsChangedWithTheOtpSentToIt() throws Exception {
        String mobile = signedIn("9000004212");
        ProfileActivity profile = openFilledProfile(mobile);
        // The mobile edit control opens a dialog for the new number; submitting it has the backend
        // issue an OTP to that number.
        profile.findViewById(R.id.edit_user_mobile).performClick();
        View change = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) change.findViewById(R.id.txtmobileno)).setText("9000004213");
        change.findViewById(R.id.submitbtn).performClick();
        TestBackend.runUntil(() -> server.lastOtp("9000004213") != null);

        View verify = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        int[] boxes = {R.id.txtbox1, R.id.txtbox2, R.id.txtbox3, R.id.txtbox4};
        // The four boxes each take one digit: box i gets the character at index i of the issued
        // OTP.
        for (int i = 0; i < 4; i++) ((EditText) verify.findViewById(boxes[i])).setText(server.lastOtp("9000004213").substring(i, i + 1));
        verify.findViewById(R.id.Verifyotpbtn).performClick();
        String id = (String) server.user(mobile).get("id");
        // The backend now finds the user under the new number with the same id, so the account
        // moved rather than a new one being made.
        TestBackend.runUntil(() -> server.user("9000004213") != null);

        assertEquals(id, server.user("9000004213").get("id"));
    }

    /** The profile screen of a user whose name, city and anniversary are stored, once her name is shown. */
    private ProfileActivity openFilledProfile(String mobile) throws Exception {
        // Fills in the name, city and anniversary but leaves the email as sign-in stored it; the
        // wait on the name field means the profile's load has been applied.
        server.user(mobile).put("mother_name", "Asha");
        server.user(mobile).put("city", "Pune");
        server.user(mobile).put("anniversary_date", "2020-02-02");
        ProfileActivity profile = SignInScreens.open(ProfileActivity.class, new Intent());
        TestBackend.runUntil(() -> text(profile.getWindow().getDecorView(), R.id.Edt_user_name).equals("Asha"));
        return profile;
    }
}
