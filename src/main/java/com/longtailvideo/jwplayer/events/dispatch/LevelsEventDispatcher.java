/*
 * Delivers levels, levels-changed and visual-quality events to their listener interfaces, called
 * by BaseEventDispatcher on the handler's thread.
 */
package com.longtailvideo.jwplayer.events.dispatch;

import android.os.Handler;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.LevelsChangedEvent;
import com.jwplayer.pub.api.events.LevelsEvent;
import com.jwplayer.pub.api.events.VisualQualityEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.events.types.LevelEventType;

import java.util.Iterator;
import java.util.Set;

public final class LevelsEventDispatcher extends BaseEventDispatcher<LevelEventType> {

    public LevelsEventDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    public final void notifyListeners(LevelEventType eventType, Set<EventListener> listeners, Event event) {
        Iterator i;
        // Cases follow LevelEventType's declaration order, so reordering its constants would send
        // events to the wrong listener type; an ordinal above 2 delivers nothing.
        switch (eventType.ordinal()) {
            case 0:
                i = listeners.iterator();
                // The cast requires the event to match its type; a mismatch throws
                // ClassCastException before any listener is called.
                LevelsEvent levelsEvent = (LevelsEvent) event;
                // Listeners run in registration order; an exception from one stops the rest and
                // propagates out of the posted runnable.
                while (i.hasNext()) {
                    ((VideoPlayerEvents.OnLevelsListener) i.next()).onLevels(levelsEvent);
                }
                break;
            case 1:
                i = listeners.iterator();
                LevelsChangedEvent levelsChangedEvent = (LevelsChangedEvent) event;
                while (i.hasNext()) {
                    ((VideoPlayerEvents.OnLevelsChangedListener) i.next()).onLevelsChanged(levelsChangedEvent);
                }
                break;
            case 2:
                i = listeners.iterator();
                VisualQualityEvent visualQualityEvent = (VisualQualityEvent) event;
                while (i.hasNext()) {
                    ((VideoPlayerEvents.OnVisualQualityListener) i.next()).onVisualQuality(visualQualityEvent);
                }

        }

    }
}
