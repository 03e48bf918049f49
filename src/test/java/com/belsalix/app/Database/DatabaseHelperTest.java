/*
 * Checks DatabaseHelper's local tables of video and audio tracking. A row is inserted, updated by
 * its media or image id, listed and, for video, cleared. The helper takes the user id from the
 * session, so setup writes one through Session's editor before the helper is made.
 */
package com.belsalix.app.Database;

import static org.junit.Assert.assertEquals;

import android.content.Context;


import com.belsalix.app.Model.AudioTracking;
import com.belsalix.app.Model.VideoTracking;
import com.belsalix.app.Utility.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private DatabaseHelper db;

    @Before
    public void signIn() {
        Context context = RuntimeEnvironment.getApplication();
        // Drops the static session, so getInstance builds one over this context holding the id
        // written next.
        Session.session = null;
        // As Login does: the user id goes straight into the session's editor.
        Session.getInstance(context).editor.putString("user_id", "42").commit();
        db = new DatabaseHelper(context);
    }

    @Test
    public void keepsUpdatesAndListsVideoTracking() {
        db.insertVideoTrack("7", "301", "jw-abc", "img-9", "Week 1", "3", 10, 5, "10:00", "10:01", 600);
        // The update is keyed by "jw-abc"; it sets player time 120, user time 130 and end time
        // "10:05", which the listed row returns as strings.
        db.updateVideoTrack(120, 130, "jw-abc", "10:05");

        // hasVideoTracks returns a row count, 1 here and 0 after clearing.
        assertEquals(1, db.hasVideoTracks());
        List<VideoTracking> rows = db.listVideoTracks();
        assertEquals(1, rows.size());
        VideoTracking row = rows.get(0);
        assertEquals("42", row.getUserId());
        // the episode is the course the play request names; the player's position and the time watched, as the players pass them
        assertEquals("7", row.getEpisodeId());
        assertEquals("jw-abc", row.getJwMediaId());
        assertEquals("120", row.getJwPlayTime());
        assertEquals("130", row.getUserPlayTime());
        assertEquals("10:05", row.getEndTime());
        assertEquals("Week 1", row.getMediaName());

        db.clearVideoTracks();
        assertEquals(0, db.hasVideoTracks());
    }

    @Test
    public void keepsUpdatesAndListsAudioTracking() {
        db.insertAudioTrack("55", "img-3", "Raag", "RAAG", "4", 20, 300, 10, "09:00", "09:01");
        // Keyed by the image id "img-3"; getAudioImageId then finds that image from the episode id
        // "55".
        db.updateAudioTrack(90, 95, "img-3", "09:03");

        List<AudioTracking> rows = db.listAudioTracks();
        assertEquals(1, rows.size());
        AudioTracking row = rows.get(0);
        assertEquals("42", row.userId);
        assertEquals("55", row.episodeId);
        assertEquals("Raag", row.musicName);
        assertEquals("90", row.playerTime);
        assertEquals("95", row.totalTime);
        assertEquals("09:03", row.endTime);
        assertEquals("img-3", db.getAudioImageId("55"));
    }
}
