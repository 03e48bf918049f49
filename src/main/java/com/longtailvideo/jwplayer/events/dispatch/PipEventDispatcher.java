/*
 * Delivers picture-in-picture open and close events to their listeners on the handler's thread,
 * and neither callback receives the event object.
 */
package com.longtailvideo.jwplayer.events.dispatch;

import android.os.Handler;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.PipCloseEvent;
import com.jwplayer.pub.api.events.PipOpenEvent;
import com.jwplayer.pub.api.events.listeners.PipPluginEvents;
import com.longtailvideo.jwplayer.events.types.PipEvent;

import java.util.Iterator;
import java.util.Set;

public final class PipEventDispatcher extends BaseEventDispatcher<PipEvent> {

    public PipEventDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    public final void notifyListeners(PipEvent eventType, Set<EventListener> listeners, Event event) {
        // Ordinal 0 goes to open listeners and 1 to close listeners, following PipEvent's
        // declaration order.
        switch (eventType.ordinal()) {
            case 0:
                PipOpenEvent pipOpenEvent = (PipOpenEvent) event;
                // The loop body is empty: each listener is called in the update clause after
                // hasNext succeeds. The cast still throws ClassCastException for an event of the
                // wrong class.
                for (final Iterator iterator = listeners.iterator(); iterator.hasNext(); ((PipPluginEvents.OnPipOpenListener) iterator.next()).onPipOpen()) {
                }
                break;
            case 1:
                PipCloseEvent pipCloseEvent = (PipCloseEvent) event;
                for (final Iterator iterator = listeners.iterator(); iterator.hasNext(); ((PipPluginEvents.OnPipCloseListener) iterator.next()).onPipClose()) {
                }
        }
    }
}
