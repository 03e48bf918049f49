/*
 * Delivers setup-stage events on the handler's thread: playlist-item updates from the
 * playbackevents package, player ready and setup errors. Each goes to its own listener interface.
 */
package com.longtailvideo.jwplayer.events.dispatch;

import android.os.Handler;

import com.jwplayer.playbackevents.PlaybackEvents;
import com.jwplayer.playbackevents.PlaylistItemUpdateEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.ReadyEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.events.types.SetupEvent;

import java.util.Iterator;
import java.util.Set;

public class PlayerLifecycleDispatcher extends BaseEventDispatcher<SetupEvent> {

    public PlayerLifecycleDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    public final void notifyListeners(SetupEvent eventType, Set<EventListener> listeners, Event event) {
        // Cases follow SetupEvent's declaration order. The iterator declared in case 0 is reused
        // by later cases because all cases of a switch share one scope.
        switch (eventType.ordinal()) {
            case 0:
                Iterator iterator = listeners.iterator();
                // Listeners here implement the playbackevents PlaylistItemListener, not the
                // VideoPlayerEvents.OnPlaylistItemListener used by PlaylistEventDispatcher.
                PlaylistItemUpdateEvent lifecycle = (PlaylistItemUpdateEvent) event;
                while (iterator.hasNext()) {
                    ((com.jwplayer.playbackevents.PlaylistItemListener) iterator.next()).onPlaylistItem(lifecycle);
                }
                break;
            case 1:
                iterator = listeners.iterator();
                // onReady receives no argument; the cast only checks the event's class.
                ReadyEvent readyEvent = (ReadyEvent) event;
                while (iterator.hasNext()) {
                    ((VideoPlayerEvents.OnReadyListener) iterator.next()).onReady();
                }
                break;
            case 2:
                iterator = listeners.iterator();
                // A setup error is passed to each listener in registration order.
                SetupErrorEvent setupErrorEvent = (SetupErrorEvent) event;
                while (iterator.hasNext()) {
                    ((VideoPlayerEvents.OnSetupErrorListener) iterator.next()).onSetupError(setupErrorEvent);
                }
        }
    }
}
