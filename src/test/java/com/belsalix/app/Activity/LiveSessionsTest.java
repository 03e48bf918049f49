/*
 * Each test signs in a new user with English as the language and opens one of the live session
 * screens against the local test backend. The lists are RecyclerViews that have no size under
 * Robolectric until they are measured and laid out by hand, so the tests do that before reading
 * any row. Navigation is checked through the shadow's next started intent, and that intent is
 * handed to Robolectric to build the next screen, which is how the recording and back chain is
 * followed. Join and watch-time calls are verified from the requests the backend recorded.
 */
package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belsalix.app.JWVideoPlayer.JWPlayerPastLive;
import com.belsalix.app.JWVideoPlayer.ShadowCastContext;
import com.belsalix.app.R;
import com.belsalix.app.TestBackend;
import com.belsalix.app.Utility.Session;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

/** The live sessions screen: the server's sessions by tab, and joining the live one through Zoom. */
@RunWith(RobolectricTestRunner.class)
public class LiveSessionsTest {
    private BackendServer server;

    @Before
    public void loggedIn() {
        server = TestBackend.start();
        Session.session = null;
        String mobile = "97" + String.format("%08d", System.nanoTime() % 100000000L);
        TestBackend.signIn(mobile);
        Session session = Session.getInstance(RuntimeEnvironment.getApplication());
        // The asserted titles and texts are the English ones, so the language is fixed here.
        session.setLanguage("EN");
    }

    private static LiveSessionsTabActivity open(String tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveSessionsTabActivity.class).putExtra("name", tab);
        return Robolectric.buildActivity(LiveSessionsTabActivity.class, intent).setup().get();
    }

    @Test
    public void upcomingAndPastTabsListTheServersSessions() throws Exception {
        LiveSessionsTabActivity screen = open("UpComingLive");
        // The adapter is checked for null before its count is read, since it can be missing while
        // the request is still pending.
        TestBackend.runUntil(() -> screen.recycle_live.getAdapter() != null && screen.recycle_live.getAdapter().getItemCount() > 0);
        assertEquals(2, screen.recycle_live.getAdapter().getItemCount());
        // Measuring and laying the list out in a 1000 by 2000 area makes it create its row views,
        // so getChildAt(0) has a view to return.
        screen.recycle_live.measure(0, 0);
        screen.recycle_live.layout(0, 0, 1000, 2000);
        assertEquals("Live session 2", ((TextView) screen.recycle_live.getChildAt(0).findViewById(R.id.name)).getText().toString());

        screen.findViewById(R.id.pastLiveHeader).performClick();
        // The past header loads pastList from the server, and the list is laid out again because
        // its adapter now holds different rows.
        TestBackend.runUntil(() -> !screen.pastList.isEmpty());
        screen.recycle_live.measure(0, 0);
        screen.recycle_live.layout(0, 0, 1000, 2000);
        assertEquals(1, screen.recycle_live.getAdapter().getItemCount());
        assertEquals("Live session 1", ((TextView) screen.recycle_live.getChildAt(0).findViewById(R.id.name)).getText().toString());

        // a session that has ended plays its recording
        screen.recycle_live.getChildAt(0).findViewById(R.id.pbtn).performClick();
        Intent recording = shadowOf(screen).getNextStartedActivity();
        assertEquals(JWPlayerPastLive.class.getName(), recording.getComponent().getClassName());
        assertEquals("live-1", recording.getStringExtra("videourl"));
    }

    @Test
    @Config(shadows = ShadowCastContext.class)
    public void backFromARecordingPostsItsWatchTimeAndReturnsToTheGarbhadhaanLiveTab() throws Exception {
        // as the Garbhadhaan screen's live tab opens it
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), PreConceiveLiveSessionsTabActivity.class).putExtra("name", "LiveNow").putExtra("bottom_from", "Garbhadhaan");
        PreConceiveLiveSessionsTabActivity screen = Robolectric.buildActivity(PreConceiveLiveSessionsTabActivity.class, tab).setup().get();
        screen.findViewById(R.id.pastLiveHeader).performClick();
        TestBackend.runUntil(() -> !screen.pastSessions.isEmpty());
        screen.recycle_live.measure(0, 0);
        screen.recycle_live.layout(0, 0, 1000, 2000);
        screen.recycle_live.getChildAt(0).findViewById(R.id.pbtn).performClick();
        JWPlayerPastLive player = Robolectric.buildActivity(JWPlayerPastLive.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // Waiting for the playlist makes sure the recording is loaded, so the player has a video
        // id when back is pressed.
        TestBackend.runUntil(() -> player.playerController.playerModel.config.playlist != null);

        player.onBackPressed();
        // Back is expected to post the watch time and then start the tab screen, so the test waits
        // for that start before reading the records.
        TestBackend.runUntil(() -> shadowOf(player).peekNextStartedActivity() != null);
        List<Map<String, Object>> watched = server.records("api/downloads/activity");
        // Only the last watch-activity record is compared with the player's video id, so other
        // records in the list don't matter.
        assertEquals(player.videoId, watched.get(watched.size() - 1).get("content_id"));
        Intent back = shadowOf(player).getNextStartedActivity();
        assertEquals(PreConceiveLiveSessionsTabActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("Garbhadhaan", back.getStringExtra("bottom_from"));
        // Building the tab screen from the returned intent shows that back lands on a screen that
        // loads its past sessions again.
        PreConceiveLiveSessionsTabActivity again = Robolectric.buildActivity(PreConceiveLiveSessionsTabActivity.class, back).setup().get();
        TestBackend.runUntil(() -> !again.pastSessions.isEmpty());
        assertEquals(1, again.pastSessions.size());
    }

    @Test
    public void theLivesScreensLiveNowTileOpensTheLiveNowTab() {
        LiveActivity lives = Robolectric.buildActivity(LiveActivity.class, new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)).setup().get();
        // The tile only starts an activity, so no server wait is needed.
        lives.findViewById(R.id.laylivenow).performClick();

        Intent tab = shadowOf(lives).getNextStartedActivity();
        assertEquals(LiveSessionsTabActivity.class.getName(), tab.getComponent().getClassName());
        assertEquals("LiveNow", tab.getStringExtra("name"));
    }

    @Test
    public void letSmileTogetherListsTheMonthsSessions() throws Exception {
        LetSmileTogether screen = Robolectric.buildActivity(LetSmileTogether.class, new Intent(RuntimeEnvironment.getApplication(), LetSmileTogether.class)).setup().get();
        TestBackend.runUntil(() -> screen.recycle_list.getAdapter() != null);
        screen.recycle_list.measure(0, 0);
        // A taller area than the live list is used, so that more rows are created before child
        // views are read.
        screen.recycle_list.layout(0, 0, 1000, 4000);

        assertEquals(2, screen.recycle_list.getAdapter().getItemCount());
        assertEquals("Let's smile together, month 1: session 1", ((TextView) screen.recycle_list.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void aLetSmileSessionThatHasStartedShowsItsJoinButton() throws Exception {
        LetSmileTogether screen = Robolectric.buildActivity(LetSmileTogether.class, new Intent(RuntimeEnvironment.getApplication(), LetSmileTogether.class)).setup().get();
        TestBackend.runUntil(() -> screen.recycle_list.getAdapter() != null);
        screen.recycle_list.measure(0, 0);
        screen.recycle_list.layout(0, 0, 1000, 4000);
        // the countdown's first tick: session 1 (button status N) started on 2026-01-01
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, screen.recycle_list.getChildAt(0).findViewById(R.id.pbtn).getVisibility());
    }

    @Test
    public void joiningTheLiveSessionIsRecordedThenZoomOpens() throws Exception {
        // A session that started five minutes ago is the one the LiveNow tab shows, and its
        // meeting id and password are expected in the link opened later.
        server.addLiveSession("Live now", LocalDateTime.now().minusMinutes(5), "8123456789", "pw1");
        // A zoomus: VIEW filter is registered for a placeholder activity in the package manager,
        // so the screen's join intent resolves to an installed app.
        IntentFilter zoom = new IntentFilter(Intent.ACTION_VIEW);
        zoom.addDataScheme("zoomus");
        zoom.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName zoomApp = new ComponentName("us.zoom.videomeetings", "us.zoom.videomeetings.Join");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(zoomApp);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(zoomApp, zoom);
        LiveSessionsTabActivity screen = open("LiveNow");
        // liveAvailable becomes true once the server's live session has been loaded into the tab.
        TestBackend.runUntil(() -> screen.liveAvailable);
        assertEquals("Live now", screen.title_livenow.getText().toString());

        screen.pbtnlivenow.performClick();
        // zoomActivityId is set when the join request is answered, so the recorded join and the
        // opened link can be checked after this wait.
        TestBackend.runUntil(() -> !screen.zoomActivityId.isEmpty());

        List<Map<String, Object>> joins = server.records("api/zoom/join");
        assertEquals("8123456789", joins.get(joins.size() - 1).get("meeting_id"));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        // The link carries the session's meeting id as confno and its password as pwd.
        assertEquals("zoomus://zoom.us/join?confno=8123456789&pwd=pw1", opened.getDataString());
    }
}
