/*
 * Tests KeepScreenOnHandler and EventCheckChangedListener against Player, which implements c by
 * keeping each listener in a map under its event type. The handler registers its listeners when it
 * is constructed. The test then calls those listeners directly and reads FLAG_KEEP_SCREEN_ON from
 * a real activity window.
 */
package com.belsalix.app.JWVideoPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.jwplayer.api.c;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.EnumMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class KeepScreenOnHandlerTest {
    /** The player as the handler sees it: it keeps each listener it is given, by event type. */
    static class Player implements c {
        /**
         * An EnumMap holds one listener per type, so a second listener for the same type replaces
         * the first.
         */
        final Map<EventType, EventListener> listeners = new EnumMap<>(EventType.class);

        @Override
        public boolean c(EventType eventType, EventListener eventListener) {
            // Returns true only when no listener was kept for that type before.
            return listeners.put(eventType, eventListener) == null;
        }

        @Override
        public boolean g(EventType eventType, EventListener eventListener) {
            // The two-argument remove drops the entry only if it maps to this very listener.
            return listeners.remove(eventType, eventListener);
        }
    }

    private static boolean keptOn(Window window) {
        // Checks the keep-screen-on bit in the window's current layout flags.
        return (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void screenStaysOnWhilePlayingAndIsReleasedOnPauseCompleteAndError() {
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        Player player = new Player();
        new KeepScreenOnHandler(player, window);
        // Because the map holds one listener per type, 9 is the number of distinct event types the
        // handler registers.
        assertEquals(9, player.listeners.size());
        VideoPlayerEvents.OnPlayListener play = (VideoPlayerEvents.OnPlayListener) player.listeners.get(EventType.PLAY);

        play.onPlay(null);
        assertTrue(keptOn(window));
        ((VideoPlayerEvents.OnPauseListener) player.listeners.get(EventType.PAUSE)).onPause(null);
        assertEquals(false, keptOn(window));

        // Play is called again before complete and before error, so each of them is seen clearing
        // a flag that was set.
        play.onPlay(null);
        ((VideoPlayerEvents.OnCompleteListener) player.listeners.get(EventType.COMPLETE)).onComplete();
        assertEquals(false, keptOn(window));

        play.onPlay(null);
        ((VideoPlayerEvents.OnErrorListener) player.listeners.get(EventType.ERROR)).onError(null);
        assertEquals(false, keptOn(window));
    }

    @Test
    public void checkBoxAddsAndRemovesTheListener() {
        Player player = new Player();
        VideoPlayerEvents.OnCompleteListener listener = new VideoPlayerEvents.OnCompleteListener() {
            @Override
            public void onComplete() {
            }
        };
        EventCheckChangedListener box = new EventCheckChangedListener(player, EventType.COMPLETE, listener);

        // The button is passed as null; true adds the listener under COMPLETE, and false removes
        // it and leaves the map empty.
        box.onCheckedChanged(null, true);
        assertEquals(listener, player.listeners.get(EventType.COMPLETE));
        box.onCheckedChanged(null, false);
        assertTrue(player.listeners.isEmpty());
    }
}
