/*
 * Signs a user in, opens the preconception music screen and checks that its first two tracks,
 * loaded from the test backend, show the titles Title 1 and Title 2.
 */
package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalix.app.R;
import com.belsalix.app.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreconceiveMusicListTest {
    @Test
    public void eachTrackOfThePreconceptionMusicShowsItsTitle() throws Exception {
        TestBackend.start();
        TestBackend.signIn("9000000704");
        // as the preconception screen's audio feature opens it
        PreconceiveMusicActivity music = SignInScreens.open(PreconceiveMusicActivity.class, new Intent());
        RecyclerView tracks = music.findViewById(R.id.recycle_raag);
        TestBackend.runUntil(() -> tracks.getAdapter() != null);
        // A view that never went through measure and layout binds no rows, so the list is sized to
        // 1080 by 1920 by hand before its view holders are read.
        tracks.measure(0, 0);
        tracks.layout(0, 0, 1080, 1920);

        assertEquals("Title 1", ((TextView) tracks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.music_name)).getText().toString());
        assertEquals("Title 2", ((TextView) tracks.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.music_name)).getText().toString());
    }
}
