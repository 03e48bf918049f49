/*
 * Runs the app from its launcher intent under Robolectric against the backend. It follows each
 * activity the current one starts and prints the visible texts of each screen. launch builds each
 * started activity, idles the main looper in 50 ms steps, grants any permission asked, and runs a
 * registered user action once a screen has been quiet. Tests assert the list of screens seen and,
 * for some, what the last screen or dialog shows. The notification test starts Splash directly
 * with a tapped-notification intent instead of going through launch.
 */
package com.belsalix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsalix.app.Activity.NotificationActivity;
import com.belsalix.app.Activity.Splash;
import com.belsalix.app.Utility.Session;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The start, as a user runs it: the launcher activity that the manifest names, against the server
 * stand-in. Each screen that is started is created as the system would, and printed with what it
 * shows. `mvn -q test -Dtest=StartTest` is the start command (README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private BackendServer server;
    /**
     * Keyed by the screen's simple class name; launch removes an action when it runs it, so each
     * runs at most once.
     */
    private final Map<String, Consumer<Activity>> userActions = new HashMap<>();
    /**
     * Simple names of the screens built, in order.
     */
    private final List<String> screens = new ArrayList<>();
    private Activity current;

    @Before
    public void start() {
        server = TestBackend.start();
        // Version "1.0" with "O" is the default answer; the update tests replace it with "9.9" and
        // "O" or "F".
        server.setAppVersion("1.0", "O");
        Session.session = null;
    }

    /** Creates the manifest's providers as the system does when the process starts, then runs the launcher until `last` has shown for a while (or time is up), doing userActions on the way. */
    private Activity launch(String last) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.startProcess();
        // The launcher intent from the package manager makes the manifest's launcher activity the
        // first screen built.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        int settled = 0;
        ShadowActivity.PermissionsRequest answered = null;
        // At most 1500 ticks, each sleeping 10 ms and idling 50 ms of looper time; the loop ends
        // early once settled reaches 100 quiet ticks on the `last` screen.
        for (int tick = 0; tick < 1500 && settled < 100; tick++) {
            if (next != null) {
                // setup takes the new activity through create, start and resume, the way the
                // system would.
                current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                screens.add(current.getClass().getSimpleName());
                // The count restarts, so the new screen gets its own quiet time.
                settled = 0;
                next = null;
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            ShadowActivity.PermissionsRequest asked = shadowOf(current).getLastRequestedPermission();
            // Each request object stays the last one asked on every later tick, so it is
            // remembered and answered only once, by granting it and delivering a granted result.
            if (asked != null && asked != answered) {
                answered = asked;
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            }
            Intent started = shadowOf(app).getNextStartedActivity();
            // An intent with no component names no class to build, so it is not followed.
            if (started != null && started.getComponent() != null) {
                print();
                next = started;
            } else if (++settled == 60 && userActions.containsKey(current.getClass().getSimpleName())) {
                userActions.remove(current.getClass().getSimpleName()).accept(current);
                settled = 0;
            }
            // On any screen other than `last`, settled is held at 60, so the loop can't end there;
            // it runs on until another screen starts or the tick cap is reached.
            if (!current.getClass().getSimpleName().equals(last)) settled = Math.min(settled, 60);
        }
        print();
        return current;
    }

    private void print() {
        StringBuilder shows = new StringBuilder();
        texts(current.getWindow().getDecorView(), shows);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's texts are appended after " || dialog:" only while it is showing.
        if (dialog != null && dialog.isShowing()) texts(dialog.getWindow().getDecorView(), shows.append(" || dialog:"));
        System.out.println("screen " + current.getClass().getSimpleName() + ":" + shows);
    }

    private static void texts(View view, StringBuilder out) {
        // A view that is not visible is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Text views with empty text add nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(" [").append(((TextView) view).getText()).append(']');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static String shown(Activity activity) {
        StringBuilder out = new StringBuilder();
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    @Test
    public void firstLaunchAsksForTheLanguageThenOffersSignUpOrLogin() throws Exception {
        // The English button is clicked once the language screen has been quiet for 60 ticks.
        userActions.put("Languageselection", screen -> screen.findViewById(R.id.btnenglish).performClick());

        launch("LoginRegistrationSelection");

        assertEquals(List.of("Splash", "Languageselection", "LoginRegistrationSelection"), screens);
    }

    @Test
    public void loggedOutLaunchOpensLogin() throws Exception {
        // With the first launch marked done, Splash goes on without the language screen, as the
        // expected list shows.
        Session.getInstance(RuntimeEnvironment.getApplication()).setFirstTimeLaunchDone();

        launch("Login");

        assertEquals(List.of("Splash", "Login"), screens);
    }

    @Test
    public void loggedInLaunchOpensHomeWithTheServersContent() throws Exception {
        TestBackend.signIn("9000000201");
        // The server's user record is given planning month "4", which home shows after the
        // free-month label.
        server.user("9000000201").put("planning_month", "4");
        Session.getInstance(RuntimeEnvironment.getApplication()).setFirstTimeLaunchDone();

        Activity home = launch("FreeHomeActivity");
        // The launch settles by time; the month comes with the home's answer.
        TestBackend.runUntil(() -> shown(home).contains(home.getString(R.string.txt_pmonth_free) + " 4"));

        assertEquals(List.of("Splash", "FreeHomeActivity"), screens);
        assertTrue(shown(home), shown(home).contains(home.getString(R.string.txt_pmonth_free) + " 4"));
    }

    @Test
    public void notificationTapWithoutAClickActionPassesTheOptionalUpdateToTheNotifications() throws Exception {
        TestBackend.signIn("9000000202");
        Session.getInstance(RuntimeEnvironment.getApplication()).setFirstTimeLaunchDone();
        server.setAppVersion("9.9", "O");
        TestBackend.startProcess();
        Intent tapped = new Intent(RuntimeEnvironment.getApplication(), Splash.class).putExtra("Noti_status", "Notification").putExtra("type_for", "video");
        Splash splash = Robolectric.buildActivity(Splash.class, tapped).setup().get();
        // launch is not used here, so the test waits for Splash's permission request and delivers
        // a granted result itself.
        TestBackend.runUntil(() -> shadowOf(splash).getLastRequestedPermission() != null);
        splash.onRequestPermissionsResult(112, new String[0], new int[]{PackageManager.PERMISSION_GRANTED});
        // Waits for the update dialog, told apart by its cancel button.
        TestBackend.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.cancel) != null);

        // Cancelling the update goes on to the notification screen that the tapped intent's extras
        // ask for.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();

        assertEquals(NotificationActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forcedUpdateAnswerKeepsTheSplashWithTheUpdateDialog() throws Exception {
        server.setAppVersion("9.9", "F");

        launch("Splash");
        // The update dialog itself (its OK), not the progress dialog shown while the version is asked.
        TestBackend.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ok) != null);

        // Only Splash was ever built, so the forced update kept the app there.
        assertEquals(List.of("Splash"), screens);
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.ok) != null);
    }
}
