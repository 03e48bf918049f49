/*
 * Robolectric tests drive the change-password screen against the test backend. start resets the
 * backend and the cached session before each test. submit signs the user in, types the three
 * fields, taps submit and waits for a toast as the sign that the reply was handled. One test
 * checks that the stored password changes and the user is signed out to Login, and the other that
 * a wrong current password leaves everything as it was.
 */
package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.belsalix.app.R;
import com.belsalix.app.TestBackend;
import com.belsalix.app.Utility.Session;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Change password from the home menu, for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        Session.session = null;
        SignInScreens.startProcess();
    }

    /** Logs the user in as Login stores it, opens the screen as the home menu does and submits the three fields. */
    private Activity submit(String mobile, String current, String password, String confirm) throws Exception {
        TestBackend.signIn(mobile);
        Activity screen = SignInScreens.open(ChangePasswordActivity.class, new Intent());
        SignInScreens.type(screen, R.id.Edt_current_password, current);
        SignInScreens.type(screen, R.id.Edt_new_password, password);
        SignInScreens.type(screen, R.id.Edt_confirm_password, confirm);
        screen.findViewById(R.id.submit).performClick();
        // Both tested outcomes end in a toast, so waiting for one means the server reply has been
        // handled.
        TestBackend.runUntil(() -> ShadowToast.getLatestToast() != null);
        return screen;
    }

    @Test
    public void newPasswordIsSavedAndTheUserLogsInAgain() throws Exception {
        submit("9810000501", "secret", "better", "better");

        assertEquals(Login.class.getName(), SignInScreens.next().getComponent().getClassName());
        // The server's record shows the new password was saved, not only accepted by the screen.
        assertEquals("better", server.user("9810000501").get("password"));
        assertFalse(Session.getInstance(RuntimeEnvironment.getApplication()).isLogin());
    }

    @Test
    public void wrongCurrentPasswordIsRefused() throws Exception {
        submit("9810000502", "guess", "better", "better");

        assertEquals("Current password is wrong", ShadowToast.getTextOfLatestToast());
        // A refusal starts no screen, and the stored password keeps its sign-in value.
        assertNull(SignInScreens.next());
        assertEquals("secret", server.user("9810000502").get("password"));
    }
}
