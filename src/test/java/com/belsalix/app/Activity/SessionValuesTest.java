package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalix.app.JWVideoPlayer.JWPlayerPrePregencyVideo;
import com.belsalix.app.R;
import com.belsalix.app.TestBackend;
import com.belsalix.app.Utility.Session;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs that rest on what the session stores from the server's answers: the user's plan, the preconception subscription and the photo check. */
@RunWith(RobolectricTestRunner.class)
public class SessionValuesTest {
    private BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        Session.session = null;
        SignInScreens.startProcess();
    }

    private Intent next() throws Exception {
        Intent[] next = {null};
        TestBackend.runUntil(() -> (next[0] = SignInScreens.next()) != null);
        return next[0];
    }

    @Test
    public void aUserWhoLogsInGetsThePriceOfHerPlan() throws Exception {
        server.addUser("9000001501", "secret", SignInScreens.deviceId());
        Login login = SignInScreens.open(Login.class, new Intent().putExtra("from", "splash"));
        SignInScreens.pickIndia(login);
        SignInScreens.type(login, R.id.txtmobileno, "9000001501");
        SignInScreens.type(login, R.id.txtpassword, "secret");
        login.findViewById(R.id.btnlogin).performClick();
        assertEquals(FreeHomeActivity.class.getName(), next().getComponent().getClassName());

        // The price screen as the plan features screen starts it for the Advance plan.
        PricingCalculationActivity price = SignInScreens.open(PricingCalculationActivity.class, new Intent()
                .putExtra("current_preg_month", "4").putExtra("plan_id", "2").putExtra("Plan_name", "Advance")
                .putExtra("Plan_month", "9").putExtra("position", "0").putExtra("start_month", "1").putExtra("end_month", "9")
                .putExtra("total_month_count", "9").putExtra("preg_start_date", "").putExtra("validity_in", "")
                .putExtra("validity", "").putExtra("Totalamount", "7999").putExtra("type", "advance").putExtra("amountM", ""));
        TestBackend.runUntil(() -> !price.totalPriceFinal.isEmpty());
        assertEquals("9439", price.totalPriceFinal);
    }

    @Test
    public void preconceptionMusicPlaysForASubscriberAndShowsTheLockMessageToOthers() throws Exception {
        TestBackend.signIn("9000001502");
        // The server's record of a preconception subscriber, which no payment here can make.
        server.user("9000001502").put("preconceive_status", "Y");
        Intent player = tapFirstTrack("Y");
        assertEquals(JWPlayerPrePregencyVideo.class.getName(), player.getComponent().getClassName());
        assertTrue(player.getStringExtra("videoUrl").endsWith("media/1"));

        Session.session = null;
        TestBackend.signIn("9000001503");
        assertNull(tapFirstTrack("N"));
        Dialog lock = ShadowDialog.getLatestDialog();
        assertEquals("Upgrade your plan to unlock this", ((TextView) lock.findViewById(R.id.title)).getText().toString());
    }

    /**
     * Opens the home, which stores the server's preconception status, then the music list as the
     * preconception screen does, and taps its first track; returns the screen started, if any.
     */
    private Intent tapFirstTrack(String preconceiveStatus) throws Exception {
        FreeHomeActivity home = SignInScreens.open(FreeHomeActivity.class, new Intent().putExtra("from", "splash"));
        TestBackend.runUntil(() -> home.userTypeExtra.equals(preconceiveStatus));
        while (SignInScreens.next() != null) {
            // screens the home itself started
        }
        PreconceiveMusicActivity music = SignInScreens.open(PreconceiveMusicActivity.class, new Intent());
        RecyclerView tracks = music.findViewById(R.id.recycle_raag);
        TestBackend.runUntil(() -> tracks.getAdapter() != null);
        tracks.measure(0, 0);
        tracks.layout(0, 0, 1080, 1920);
        tracks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fullviewid).performClick();
        TestBackend.runUntil(() -> music.isFinishing()
                || ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txttitlealert) != null);
        return SignInScreens.next();
    }

    @Test
    public void aPaidUsersLiveTabFollowsHerPhotoCheck() throws Exception {
        reportPageOfPaidUser("9000001504", "uploads/photo.jpg").findViewById(R.id.laylive).performClick();
        assertEquals(LiveSessionsTabActivity.class.getName(), SignInScreens.next().getComponent().getClassName());

        Session.session = null;
        DailyActivitesHTML report = reportPageOfPaidUser("9000001505", "");
        int dialogs = ShadowDialog.getShownDialogs().size();
        report.findViewById(R.id.laylive).performClick();
        assertNull(SignInScreens.next());
        // The block dialog, which leads to the profile to send a new photo.
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.submobileno) != null);
    }

    /** A paid user with this profile photo (verified once there is one, else blocked: paid two days ago, her grace has run out) goes from the paid home to its report page. */
    private DailyActivitesHTML reportPageOfPaidUser(String mobile, String photo) throws Exception {
        TestBackend.signIn(mobile);
        TestBackend.makePaid(mobile);
        server.user(mobile).put("paid_on", java.time.LocalDate.now().minusDays(2).toString());
        server.user(mobile).put("profile_pic", photo);
        // As Login stores the server's membership_type.
        Session.getInstance(app).setUserType("paid");
        GarbhSanskarPaidActivity home = SignInScreens.open(GarbhSanskarPaidActivity.class, new Intent().putExtra("from", "splash"));
        RecyclerView courses = home.findViewById(R.id.course_recycleview);
        TestBackend.runUntil(() -> courses.getAdapter() != null);
        home.findViewById(R.id.layreport).performClick();
        return SignInScreens.open(DailyActivitesHTML.class, next());
    }
}
