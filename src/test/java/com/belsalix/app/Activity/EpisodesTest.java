/*
 * Checks the free episodes screen for course 11, a three-episode video course, and also
 * EpisodesVideoDetailActivity. Each is built with Robolectric from a course_id and episode_pos
 * intent. openCourse signs a new user in and waits for all three episodes and a laid-out row, so
 * every test starts from a loaded list. Tests select an episode by clicking its row's firstimage,
 * press playlayout, and read either the started intent or the lock dialog when nothing starts.
 */
package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.belsalix.app.JWVideoPlayer.JWPlayerEpisodes;
import com.belsalix.app.R;
import com.belsalix.app.TestBackend;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A free course's episodes, as GarbhSanskarActivity opens them for an unpaid user. */
@RunWith(RobolectricTestRunner.class)
public class EpisodesTest {
    private BackendServer server;
    private FreeEpisodesVideoDetailActivity screen;

    @Before
    public void openCourse() throws Exception {
        server = TestBackend.start();
        // 9300000000 plus a remainder below 100000000 gives a ten-digit number from 9300000000 to
        // 9399999999 that varies between runs, so each test signs in its own user.
        String mobile = String.valueOf(9300000000L + System.nanoTime() % 100000000);
        TestBackend.signIn(mobile);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreeEpisodesVideoDetailActivity.class);
        // the user's month is 1: its first course, a video course of three episodes
        intent.putExtra("course_id", "11");
        intent.putExtra("episode_pos", "0");
        screen = Robolectric.buildActivity(FreeEpisodesVideoDetailActivity.class, intent).setup().get();
        // Waits for all three episodes and at least one laid-out row, since the tests click row
        // views.
        TestBackend.runUntil(() -> screen.videoList.size() == 3 && screen.recyclerView.getChildCount() > 0);
    }

    @Test
    public void episodeListLoadsAndTapOnPlayOpensThePlayer() throws Exception {
        assertEquals("Month 1: Garbh Sanskar videos 1", screen.pregnancy_subjectvalue.getText().toString());
        assertEquals("Garbh Sanskar videos, month 1", screen.pregnancy_step_value.getText().toString());

        screen.playlayout.performClick();
        // peek leaves the intent queued, so getNextStartedActivity below still finds it.
        TestBackend.runUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(JWPlayerEpisodes.class.getName(), player.getComponent().getClassName());
        assertEquals("Month 1: Garbh Sanskar videos 1", player.getStringExtra("title"));
        assertEquals("11", player.getStringExtra("course_id"));
        // Only the url's /media/111 ending is checked, since its host part carries the local
        // server's port.
        assertTrue(player.getStringExtra("url").endsWith("/media/111"));
    }

    @Test
    public void lockedEpisodeShowsTheUpgradeOfferToAnUnpaidUser() throws Exception {
        screen.recyclerView.scrollToPosition(1);
        // A holder for position 1 exists only after the scroll has been laid out, so it is waited
        // for before the click.
        TestBackend.runUntil(() -> screen.recyclerView.findViewHolderForAdapterPosition(1) != null);
        screen.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.firstimage).performClick();
        // Selecting the row switches the shown subject to the second episode before play is
        // pressed.
        assertEquals("Month 1: Garbh Sanskar videos 2", screen.pregnancy_subjectvalue.getText().toString());

        screen.playlayout.performClick();

        Dialog lock = ShadowDialog.getLatestDialog();
        assertTrue(lock.isShowing());
        assertTrue(((TextView) lock.findViewById(R.id.btnupgrade)).getText().toString().contains("Upgrade"));
        // Nothing was started: the locked episode stops at the upgrade dialog.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void playOnACourseOpenedAfterALongerOneOpensItsShownFirstEpisode() throws Exception {
        // the third episode of the month's three-episode course was picked before
        Intent first = new Intent(RuntimeEnvironment.getApplication(), EpisodesVideoDetailActivity.class);
        first.putExtra("course_id", "11").putExtra("episode_pos", "0");
        EpisodesVideoDetailActivity longer = Robolectric.buildActivity(EpisodesVideoDetailActivity.class, first).setup().get();
        TestBackend.runUntil(() -> longer.videoList.size() == 3 && longer.recyclerView.getChildCount() > 0);
        // The third episode, index 2, is selected on the three-episode course before the
        // one-episode course is opened.
        longer.recyclerView.scrollToPosition(2);
        TestBackend.runUntil(() -> longer.recyclerView.findViewHolderForAdapterPosition(2) != null);
        longer.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.firstimage).performClick();

        // the month's music course has one episode
        Intent second = new Intent(RuntimeEnvironment.getApplication(), EpisodesVideoDetailActivity.class);
        second.putExtra("course_id", "13").putExtra("episode_pos", "0");
        EpisodesVideoDetailActivity shorter = Robolectric.buildActivity(EpisodesVideoDetailActivity.class, second).setup().get();
        TestBackend.runUntil(() -> shorter.videoList.size() == 1);
        shorter.playlayout.performClick();
        TestBackend.runUntil(() -> shadowOf(shorter).peekNextStartedActivity() != null);

        Intent player = shadowOf(shorter).getNextStartedActivity();
        assertEquals(JWPlayerEpisodes.class.getName(), player.getComponent().getClassName());
        // The player gets the one-episode course's own title, so the index picked on the earlier
        // screen did not carry over.
        assertEquals("Month 1: Music of the month 1", player.getStringExtra("title"));
    }
}
