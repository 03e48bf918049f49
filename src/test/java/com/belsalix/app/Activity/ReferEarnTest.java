package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.belsalix.app.R;
import com.belsalix.app.TestBackend;
import com.belsalix.app.Utility.Session;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Refer and earn: each user's own code, and what a friend's purchase with it earns. */
@RunWith(RobolectricTestRunner.class)
public class ReferEarnTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        Session.session = null;
        SignInScreens.startProcess();
    }

    /** Opens Refer and earn for the signed-in user and returns its code and total once loaded. */
    private static String[] codeAndTotal() throws Exception {
        ReferEarnActivity screen = SignInScreens.open(ReferEarnActivity.class, new Intent());
        TextView code = screen.findViewById(R.id.txtcode), total = screen.findViewById(R.id.txtamont);
        TestBackend.runUntil(() -> code.getText().length() > 0);
        return new String[]{code.getText().toString(), total.getText().toString()};
    }

    @Test
    public void eachUserSeesTheirOwnCodeAndWhatAFriendsPurchaseWithItEarned() throws Exception {
        TestBackend.signIn("9000005301");
        String[] first = codeAndTotal();
        assertTrue(first[1], first[1].endsWith("₹0"));

        // A friend buys plan 2 (7999) with the first user's code, and the payment verifies.
        String friend = server.addUser("9000005303", "secret", "device-3");
        TestBackend.verifiedPayment(friend, "{\"plan_id\":\"2\",\"coupon_code\":\"" + first[0] + "\"}");
        String[] again = codeAndTotal();
        assertEquals(first[0], again[0]);
        assertTrue(again[1], again[1].endsWith("₹799"));

        TestBackend.signIn("9000005302");
        String[] second = codeAndTotal();
        assertNotEquals(first[0], second[0]);
        assertTrue(second[1], second[1].endsWith("₹0"));
    }
}
