/*
 * Delivers plugin-facing events keyed by EventListenerType; ordinal 0 sends a SeekRangeEvent to
 * seek-range listeners on the handler's thread.
 */
package com.longtailvideo.jwplayer.events.dispatch;

import android.os.Handler;

import com.jwplayer.playbackevents.EventListenerType;
import com.jwplayer.playbackevents.PlaybackEvents;
import com.jwplayer.playbackevents.SeekRangeEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;

import java.util.Iterator;
import java.util.Set;

public final class PluginEventDispatcher extends BaseEventDispatcher<EventListenerType> {

    public PluginEventDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    public final void notifyListeners(EventListenerType eventType, Set<EventListener> listeners, Event event) {
        switch (eventType.ordinal()) {
            case 0:
                Iterator iterator = listeners.iterator();
                // If the event is not a SeekRangeEvent, this cast throws ClassCastException before
                // any listener is called.
                SeekRangeEvent seekRangeChanged = (SeekRangeEvent) event;
                while (iterator.hasNext()) {
                    ((PlaybackEvents.SeekRangeListener) iterator.next()).onSeekRange(seekRangeChanged);
                }
                break;
            case 1:
                // listeners of this type are iterated but not called
                for (Object listener : listeners) {
                }
        }

    }

}
