/*
 * Delivers fullscreen events to registered listeners. The caller supplies the event type, the
 * listener set and the event, and only the FULLSCREEN type leads to any calls.
 */
package com.longtailvideo.jwplayer.events.dispatch;

import android.os.Handler;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.events.types.FullscreenEventType;

import java.util.Iterator;
import java.util.Set;

public final class FullscreenHandler extends BaseEventDispatcher
{
    public FullscreenHandler(Handler handler)
    {
        super(handler);
    }

    @Override
    public final void notifyListeners(Enum type, Set listeners, Event event)
    {
        // Casting `type` throws ClassCastException unless it is a FullscreenEventType.
        switch((FullscreenEventType)type)
        {
        case FULLSCREEN:
            FullscreenEvent fullscreenEvent = (FullscreenEvent)event;
            // The loop body is empty because each listener is called in the update clause, once
            // per element in the set's iteration order.
            for(Iterator iterator = listeners.iterator(); iterator.hasNext(); ((VideoPlayerEvents.OnFullscreenListener)iterator.next()).onFullscreen(fullscreenEvent));
            break;
        }
    }
}
