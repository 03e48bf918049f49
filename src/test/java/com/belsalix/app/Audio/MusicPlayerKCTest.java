package com.belsalix.app.Audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalix.app.R;
import com.belsalix.app.Activity.Splash;
import com.belsalix.app.TestBackend;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerKCTest {
    @Test
    public void firstRowTappedAfterThePlayerOpensPlaysAndItsListeningIsReportedWhenItEnds() throws Exception {
        BackendServer server = TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        String userId = TestBackend.signIn("9000000602");
        // a new process: no tab chosen and nothing played yet
        Splash.pendingLinkB = "";
        Splash.redirectState = "";
        // the device can decode the track: three seconds long
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:" + server.port() + "/media/audio-411.mp3"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        Intent intent = new Intent(app, MusicPlayerKC.class).putExtra("PlanAllmonth", "1").putExtra("Plan_month", "4").putExtra("musictype", "rag");
        MusicPlayerKC screen = Robolectric.buildActivity(MusicPlayerKC.class, intent).setup().get();

        RecyclerView list = screen.findViewById(R.id.recycle_raag);
        TestBackend.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fullviewid).performClick();
        Intent started = shadowOf(app).getNextStartedService();
        Robolectric.buildService(MediaPlayerService.class, started).create().startCommand(0, 1);
        TestBackend.runUntil(() -> MediaPlayerService.mediaPlayer.isPlaying());
        assertTrue(MediaPlayerService.mediaPlayer.isPlaying());
        TestBackend.runUntil(() -> !TestBackend.records("api/tracking/audio", userId).isEmpty());

        Map<String, Object> heard = TestBackend.records("api/tracking/audio", userId).get(0);
        assertEquals(userId, heard.get("user_id"));
        assertEquals("Raag Yaman", heard.get("music_name"));
        assertEquals("raag", heard.get("type"));
        // the track's own id, and the month its list was asked for
        assertEquals("411", heard.get("episode_id"));
        assertEquals("4", heard.get("month"));
    }
}
