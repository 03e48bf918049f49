/*
 * Each test starts the local test backend, signs in a fresh user, and builds one information
 * screen through Robolectric. It then checks what the screen shows against the backend's answers,
 * or the URL its web view loaded. Screens that fetch data are polled with TestBackend.runUntil
 * until the expected view state appears, because their requests finish off the test thread. The
 * terms test checks navigation by reading the next started activity from the activity's shadow.
 */
package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.belsalix.app.Connectivity.Api.WebLink;
import com.belsalix.app.R;
import com.belsalix.app.TestBackend;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The information pages, opened by a signed-in user from the home and course screens. */
@RunWith(RobolectricTestRunner.class)
public class InformationPagesTest {
    private BackendServer server;

    @Before
    public void signIn() {
        server = TestBackend.start();
        // The number is a fixed base plus up to eight varying digits, e.g. a nanoTime ending in
        // 12345678 gives 9332345678, so each run signs in a user the backend has not seen.
        String mobile = String.valueOf(9320000000L + System.nanoTime() % 100000000);
        TestBackend.signIn(mobile);
    }

    private static <T extends Activity> T open(Class<T> page) {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // load requests are sent before the test reads anything.
        return Robolectric.buildActivity(page, new Intent(RuntimeEnvironment.getApplication(), page)).setup().get();
    }

    @Test
    public void aboutUsShowsTheServersContactDetails() throws Exception {
        AboutUsActivity page = open(AboutUsActivity.class);
        TestBackend.runUntil(() -> page.txtmobileno1.getText().length() > 0);

        assertEquals("1800000000", page.txtmobileno1.getText().toString());
        assertEquals("support@example.com", page.subemailid.getText().toString());
        assertEquals("10:00 to 18:00 ( Monday to Saturday )", page.txttiming.getText().toString());
    }

    @Test
    public void teamPageShowsTheServersMembers() throws Exception {
        TeamDetailActivity page = open(TeamDetailActivity.class);
        // The wait is for exactly one list row. The assertions below show the first member filling
        // the header fields and the second member as the list's only row.
        TestBackend.runUntil(() -> page.recycle_team_detail.getChildCount() == 1);

        assertEquals("Name 1", page.teamperson_name.getText().toString());
        assertEquals("Title 1", page.des1.getText().toString());
        assertEquals("Name 2", ((TextView) page.recycle_team_detail.getChildAt(0).findViewById(R.id.team_member_name)).getText().toString());
    }

    @Test
    public void faqAndTermsShowTheServersPages() {
        // No polling is needed here, because the web view shadow has already recorded the loaded
        // URL by the time setup returns.
        assertEquals(WebLink.FAQ_URL_EN, shadowOf(open(FAQActivity.class).desc_faq).getLastLoadedUrl());
        assertEquals(WebLink.TERMS_OF_USE_URL, shadowOf(open(TermsOfUseActivity.class).desc_terms).getLastLoadedUrl());
    }

    @Test
    public void termsBottomBarHomeOpensThePricing() {
        TermsOfUseActivity page = open(TermsOfUseActivity.class);
        page.layhome.performClick();

        // The home item in the terms screen's bottom bar is expected to start the pricing screen,
        // not a home screen.
        assertEquals(NewPaymentPricing.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
