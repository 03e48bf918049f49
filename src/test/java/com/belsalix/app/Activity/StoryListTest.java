/*
 * Checks the story list screen against stories served by the test backend, for a freshly signed-in
 * user. Before each test the list must show its two rows and the screen must hold the id of the
 * visit it logged as started. The tests then tap an open story, tap a locked one, and press back
 * to see the visit's end logged on the server.
 */
package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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

import java.util.Map;

/** The stories (library) list, as GarbhSanskarActivity opens it for a signed-in, unpaid user. */
@RunWith(RobolectricTestRunner.class)
public class StoryListTest {
    private BackendServer server;
    private StoryListActivity screen;

    @Before
    public void openStories() throws Exception {
        server = TestBackend.start();
        // Ten-digit number that differs from run to run, so each run signs in a new user.
        String mobile = String.valueOf(9310000000L + System.nanoTime() % 100000000);
        TestBackend.signIn(mobile);
        screen = Robolectric.buildActivity(StoryListActivity.class, new Intent(RuntimeEnvironment.getApplication(), StoryListActivity.class)).setup().get();
        // Both rows shown and a non-empty activityId mean the stories and the visit start have
        // both come back from the server.
        TestBackend.runUntil(() -> screen.reccycle_feature.getChildCount() == 2 && !screen.activityId.isEmpty());
    }

    private View row(int position) {
        // Reads the row's view holder by adapter position; this works because setup() already laid
        // the list out.
        return screen.reccycle_feature.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void storiesListShowsTheServersStoriesAndAnOpenOneOpensItsPdf() {
        assertEquals("Title 1", ((TextView) row(0).findViewById(R.id.feature_name)).getText().toString());
        assertEquals("Title 2", ((TextView) row(1).findViewById(R.id.feature_name)).getText().toString());

        row(0).findViewById(R.id.tap_read).performClick();

        // Tapping an open story starts the external PDF viewer activity, checked by class name.
        Intent pdf = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.rajat.pdfviewer.PdfViewerActivity", pdf.getComponent().getClassName());
    }

    @Test
    public void lockedStoryShowsTheServersLockMessage() {
        row(1).findViewById(R.id.tap_read).performClick();

        Dialog lock = ShadowDialog.getLatestDialog();
        assertTrue(lock.isShowing());
        assertEquals("Upgrade your plan to unlock this", ((TextView) lock.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void backLogsTheEndOfTheVisitAndReturnsToTheFreeCourses() throws Exception {
        screen.onBackPressed();
        // Finds the server's start record for this very visit by the id the screen kept.
        Map<String, Object> visit = server.records("api/activity-log/start").stream().filter(r -> r.get("id").equals(screen.activityId)).findFirst().get();
        TestBackend.runUntil(() -> visit.containsKey("ended_at"));

        assertNotNull(visit.get("ended_at"));
        // After logging the end, back returns to GarbhSanskarActivity.
        assertEquals(GarbhSanskarActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
