/*
 * Opens each JW Player screen with a video extra under Robolectric, with ShadowCastContext
 * answering null for the shared Cast context. Each test waits for the player's playlist or setup
 * script and checks the media URL built from the backend's port. Leaving with back is checked
 * through the report the server received and the activity started next. The playerController,
 * scriptRunner and pendingScripts chains read the player's internal fields to see its configured
 * playlist and the scripts it has queued.
 */
package com.belsalix.app.JWVideoPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.belsalix.app.Activity.DownloadActivity;
import com.belsalix.app.Activity.ExplainerRecordedActivity;
import com.belsalix.app.Activity.NotificationActivity;
import com.belsalix.app.TestBackend;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowCastContext.class)
public class PlayerScreensTest {
    /**
     * Field initializers run for every test instance, so each test calls TestBackend.start.
     */
    private final BackendServer server = TestBackend.start();
    private final Application app = RuntimeEnvironment.getApplication();

    private String signIn(String mobile) {
        return TestBackend.signIn(mobile);
    }

    @Test
    public void downloadedVideoIsLoadedIntoThePlayerAndItsWatchTimeReportedOnLeaving() throws Exception {
        signIn("9000000601");
        // "videourl" is the media name loaded from this server's /media/ path; "id" is the
        // download id reported on leaving.
        Intent intent = new Intent(app, JWPlayerDownloadPlayer.class).putExtra("videourl", "media-7").putExtra("id", "7");

        JWPlayerDownloadPlayer screen = Robolectric.buildActivity(JWPlayerDownloadPlayer.class, intent).setup().get();
        TestBackend.runUntil(() -> screen.playerController.playerController.scriptRunner.pendingScripts.controller != null);

        assertEquals("http://127.0.0.1:" + server.port() + "/media/media-7", screen.playerController.playerModel.config.playlist.get(0).file);
        // the player is set up to play it at once; unlicensed, that setup waits for a licence
        String setup = screen.playerController.playerController.scriptRunner.pendingScripts.controller.script;
        assertTrue(setup, setup.startsWith("playerInstance.setup({\"autostart\":true,") && setup.contains("media-7"));
        // Back reports the watch time and starts the next screen. peekNextStartedActivity waits
        // without consuming it, so getNextStartedActivity below still returns it.
        screen.onBackPressed();
        TestBackend.runUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // The server keeps records from earlier tests, so the last one is this screen's.
        List<Map<String, Object>> records = server.records("api/downloads/activity");
        Map<String, Object> activity = records.get(records.size() - 1);
        assertEquals("7", activity.get("download_id"));
        // Nothing played during the test, so the reported total time is 0.
        assertEquals(0L, ((Number) activity.get("total_time")).longValue());
        assertEquals(DownloadActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void videoOfATappedPushReportsItsWatchTimeOnLeaving() throws Exception {
        signIn("9000000605");
        // as Splash opens it for a push of type jw
        Intent intent = new Intent(app, JWPlayerNotificationPlayer.class).putExtra("id", "3").putExtra("videourl", "media-31");

        JWPlayerNotificationPlayer screen = Robolectric.buildActivity(JWPlayerNotificationPlayer.class, intent).setup().get();
        TestBackend.runUntil(() -> screen.playerController.playerModel.config.playlist != null);
        screen.onBackPressed();
        TestBackend.runUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);

        assertEquals("http://127.0.0.1:" + server.port() + "/media/media-31", screen.playerController.playerModel.config.playlist.get(0).file);
        List<Map<String, Object>> records = server.records("api/notifications/activity");
        Map<String, Object> activity = records.get(records.size() - 1);
        // The reported type_id is the "id" extra the screen was opened with.
        assertEquals("3", activity.get("type_id"));
        assertEquals(0L, ((Number) activity.get("watched_time")).longValue());
        assertEquals(NotificationActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void turningThePlayerToLandscapeMakesItFullscreenWithoutRestartingIt() throws Exception {
        signIn("9000000606");
        Intent intent = new Intent(app, JWPlayerKundliPlayer.class).putExtra("videourl", "1");
        ActivityController<JWPlayerKundliPlayer> controller = Robolectric.buildActivity(JWPlayerKundliPlayer.class, intent).setup();
        JWPlayerKundliPlayer screen = controller.get();

        // "+land" adds the landscape qualifier and configurationChange delivers it; assertSame
        // shows the activity handled the change itself instead of being recreated.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();

        assertSame(screen, controller.get());
        // Collects the text of every queued listener script; the fullscreen setting must be among
        // them.
        List<String> scripts = screen.apiPlayer.playerController.scriptRunner.pendingScripts.listeners.stream().map(p -> p.script).collect(Collectors.toList());
        assertTrue(scripts.toString(), scripts.contains("playerInstance.set('fullscreen', true);"));
    }

    @Test
    public void explainerVideoReportsItsStartAndBackReturnsToTheExplainerWithTheWatchedTime() throws Exception {
        String userId = signIn("9000000603");
        // The extras shape the way back: the return intent carries "value" as value2 and "from2"
        // unchanged.
        Intent intent = new Intent(app, JWPlayerVadikMantra.class).putExtra("videourl", "qna-1").putExtra("from", "explainer")
                .putExtra("from2", "home").putExtra("value", "qna");

        JWPlayerVadikMantra screen = Robolectric.buildActivity(JWPlayerVadikMantra.class, intent).setup().get();
        // this user's opening report, not any the shared server already holds
        TestBackend.runUntil(() -> !TestBackend.records("api/explainer/watch-time", userId).isEmpty() && screen.player.playerModel.config.playlist != null);
        screen.onBackPressed();

        assertEquals("qna", TestBackend.records("api/explainer/watch-time", userId).get(0).get("type"));
        // Strips everything up to the last slash, so only the media name is compared.
        assertEquals("qna-1", screen.player.playerModel.config.playlist.get(0).file.replaceFirst(".*/", ""));
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExplainerRecordedActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("videoback", back.getStringExtra("videoback"));
        assertEquals("qna", back.getStringExtra("value2"));
        assertEquals("home", back.getStringExtra("from2"));
    }
}
