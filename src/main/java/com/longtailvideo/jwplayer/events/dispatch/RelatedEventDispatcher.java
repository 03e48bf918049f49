/*
 * Delivers related-content open, close and play events to the matching plugin listener interfaces,
 * called by BaseEventDispatcher on the handler's thread.
 */
package com.longtailvideo.jwplayer.events.dispatch;

import android.os.Handler;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.RelatedCloseEvent;
import com.jwplayer.pub.api.events.RelatedOpenEvent;
import com.jwplayer.pub.api.events.RelatedPlayEvent;
import com.jwplayer.pub.api.events.listeners.RelatedPluginEvents;
import com.longtailvideo.jwplayer.events.types.RelatedEventType;

import java.util.Iterator;
import java.util.Set;

public final class RelatedEventDispatcher extends BaseEventDispatcher<RelatedEventType> {

    public RelatedEventDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    public final void notifyListeners(RelatedEventType eventType, Set<EventListener> listeners, Event event) {
        Iterator iterator;
        // Cases follow RelatedEventType's declaration order: 0 goes to open listeners, 1 to close
        // and 2 to play; other ordinals deliver nothing.
        switch (eventType.ordinal()) {
            case 0:
                iterator = listeners.iterator();
                // A mismatched event class throws ClassCastException here, so no listener of this
                // type is called.
                RelatedOpenEvent relatedOpenEvent = (RelatedOpenEvent) event;
                // Listeners are called in registration order; if one throws, the rest miss this
                // event and the exception leaves the posted runnable.
                while (iterator.hasNext()) {
                    ((RelatedPluginEvents.OnRelatedOpenListener) iterator.next()).onRelatedOpen(relatedOpenEvent);
                }
                break;
            case 1:
                iterator = listeners.iterator();
                RelatedCloseEvent relatedCloseEvent = (RelatedCloseEvent) event;
                while (iterator.hasNext()) {
                    ((RelatedPluginEvents.OnRelatedCloseListener) iterator.next()).onRelatedClose(relatedCloseEvent);
                }
                break;
            case 2:
                iterator = listeners.iterator();
                // The play event is handed unchanged to every play listener.
                RelatedPlayEvent relatedPlayEvent = (RelatedPlayEvent) event;
                while (iterator.hasNext()) {
                    ((RelatedPluginEvents.OnRelatedPlayListener) iterator.next()).onRelatedPlay(relatedPlayEvent);
                }
        }

    }
}
