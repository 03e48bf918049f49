/*
 * Tests the music list screen MusicPlayerKC and MediaPlayerService with Robolectric against the
 * backend. Tests reset static Splash fields the screen reads, and register the track's media info
 * with ShadowMediaPlayer so the shadow player can prepare it. They then open the screen with plan
 * extras, wait for a list of two tracks, lay it out and tap the first row. The tap asks for a
 * service start that Robolectric records but does not run, so the test builds MediaPlayerService
 * from that intent, sends it a start command and waits until its static mediaPlayer plays. Other
 * tests cover the list requested again on resume, repeat-one before playback, phone calls and the
 * loss of audio focus.
 */
package com.belsalix.app.Audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTelephonyManager;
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
        // musictype "rag" selects the raag list; Plan_month "4" is the month that later appears in
        // the listening record.
        Intent intent = new Intent(app, MusicPlayerKC.class).putExtra("PlanAllmonth", "1").putExtra("Plan_month", "4").putExtra("musictype", "rag");
        MusicPlayerKC screen = Robolectric.buildActivity(MusicPlayerKC.class, intent).setup().get();

        RecyclerView list = screen.findViewById(R.id.recycle_raag);
        // The list is filled from the server's answer, so the loop waits for an adapter holding
        // both tracks.
        TestBackend.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // A RecyclerView creates view holders only during layout; without measure and layout,
        // findViewHolderForAdapterPosition would return null.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fullviewid).performClick();
        // The row tap starts the service with an intent that Robolectric only records; it is taken
        // from the application's queue here.
        Intent started = shadowOf(app).getNextStartedService();
        // create then startCommand, with flags 0 and start id 1, runs the service's start path for
        // the tapped track.
        Robolectric.buildService(MediaPlayerService.class, started).create().startCommand(0, 1);
        TestBackend.runUntil(() -> MediaPlayerService.mediaPlayer.isPlaying());
        assertTrue(MediaPlayerService.mediaPlayer.isPlaying());
        // The record is posted when the 3000 ms track ends, so the looper runs until this user's
        // record exists.
        TestBackend.runUntil(() -> !TestBackend.records("api/tracking/audio", userId).isEmpty());

        Map<String, Object> heard = TestBackend.records("api/tracking/audio", userId).get(0);
        assertEquals(userId, heard.get("user_id"));
        assertEquals("Raag Yaman", heard.get("music_name"));
        assertEquals("raag", heard.get("type"));
        // the track's own id, and the month its list was asked for
        assertEquals("411", heard.get("episode_id"));
        assertEquals("4", heard.get("month"));
    }

    @Test
    public void openedOnIshtAfterARaagTrackWasPlayedListsTheIshtTracksOnce() throws Exception {
        TestBackend.start();
        TestBackend.signIn("9000000611");
        // a raag track was played earlier in this process
        Splash.pendingLinkB = "raag";
        Splash.redirectState = "raag";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicPlayerKC.class).putExtra("PlanAllmonth", "1").putExtra("Plan_month", "4").putExtra("musictype", "Isht");
        // create().start() stops before onResume, so the adapter from onCreate's request can be
        // captured before the resume request is made.
        ActivityController<MusicPlayerKC> opening = Robolectric.buildActivity(MusicPlayerKC.class, intent).create().start();

        // onCreate and onResume each ask for the list; the first answer is shown before the screen resumes
        RecyclerView list = opening.get().findViewById(R.id.recycle_raag);
        TestBackend.runUntil(() -> list.getAdapter() != null);
        RecyclerView.Adapter<?> first = list.getAdapter();
        opening.postCreate(null).resume().visible();
        // Resuming asks again; the loop waits for a different adapter object, then expects two
        // rows, one copy of the Isht tracks, with the Isht track first.
        TestBackend.runUntil(() -> list.getAdapter() != first);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        assertEquals("Evening mantra", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.music_name)).getText().toString());
    }

    @Test
    public void repeatOneTappedBeforeAnyTrackIsStartedLeavesRepeatOneOff() throws Exception {
        TestBackend.start();
        TestBackend.signIn("9000000612");
        Splash.pendingLinkB = "";
        Splash.redirectState = "";
        // The flag is set false first, so the assertion after the click reflects only what the
        // click did.
        Splash.isWorkshopOpen = false;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicPlayerKC.class).putExtra("PlanAllmonth", "1").putExtra("Plan_month", "4").putExtra("musictype", "rag");
        MusicPlayerKC screen = Robolectric.buildActivity(MusicPlayerKC.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycle_raag);
        TestBackend.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // The repeat-one control is tapped with no track started; the flag must remain false.
        screen.findViewById(R.id.repeatoneOffClick).performClick();
        assertFalse(Splash.isWorkshopOpen);
    }

    @Test
    public void aCallPausesThePlayingTrackAndItsEndResumesIt() throws Exception {
        // Reading call state needs READ_PHONE_STATE, so it is granted before playback starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        playFirstRaagTrack("9000000613");
        ShadowTelephonyManager phone = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class));

        // setCallState notifies the registered call listeners; idling the main looper runs their
        // callbacks before isPlaying is checked.
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MediaPlayerService.mediaPlayer.isPlaying());
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MediaPlayerService.mediaPlayer.isPlaying());
    }

    @Test
    public void nextTappedInPlayAllAfterAnotherPlayerTookTheAudioFocusKeepsTheAppRunning() throws Exception {
        MusicPlayerKC screen = playFirstRaagTrack("9000000614");
        screen.findViewById(R.id.play_music_btn).performClick();
        // The test waits until the player plays again after this click, so the focus loss below
        // reaches a playing player.
        TestBackend.runUntil(() -> MediaPlayerService.mediaPlayer.isPlaying());
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);

        // another player takes the focus for good and the player is let go; next must not stop the app
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        // There is no assertion: the test passes as long as this click and the main-looper work it
        // queues raise no exception.
        screen.findViewById(R.id.pause_button_song).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the raag list, taps its first row and starts the service the tap asks for, until the track plays. */
    private static MusicPlayerKC playFirstRaagTrack(String mobile) throws Exception {
        BackendServer server = TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.signIn(mobile);
        Splash.pendingLinkB = "";
        Splash.redirectState = "";
        // Cleared along with the other Splash statics, so state left by a previous test does not
        // carry into this one.
        Splash.serviceBound = false;
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:" + server.port() + "/media/audio-411.mp3"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        Intent intent = new Intent(app, MusicPlayerKC.class).putExtra("PlanAllmonth", "1").putExtra("Plan_month", "4").putExtra("musictype", "rag");
        MusicPlayerKC screen = Robolectric.buildActivity(MusicPlayerKC.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycle_raag);
        TestBackend.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fullviewid).performClick();
        Robolectric.buildService(MediaPlayerService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        TestBackend.runUntil(() -> MediaPlayerService.mediaPlayer.isPlaying());
        return screen;
    }
}
