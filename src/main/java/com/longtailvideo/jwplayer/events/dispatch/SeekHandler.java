/*
 * Dispatches time, seek and seeked events to their listener interfaces. It builds on
 * AdFilteredListener, which receives the playlist and ad dispatchers, and it overrides handleEvent
 * rather than notifyListeners. Each case casts the event to its concrete class and then calls
 * every listener in the set.
 */
package com.longtailvideo.jwplayer.events.dispatch;

import android.os.Handler;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.SeekEvent;
import com.jwplayer.pub.api.events.SeekedEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.events.types.SeekEventType;

import java.util.Iterator;
import java.util.Set;

public class SeekHandler extends AdFilteredListener
{
    public SeekHandler(Handler handler, PlaylistEventDispatcher playlistEventDispatcher, AdEventDispatcher adEventDispatcher)
    {
        // Passes an empty SeekEventType array as the last argument, so no seek event type is
        // listed in it.
        super(handler, playlistEventDispatcher, adEventDispatcher, new SeekEventType[0]);
    }

    @Override
    public final void handleEvent(Enum type, Set listeners, Event event)
    {
        // A type that is not a SeekEventType throws ClassCastException, and constants other than
        // these three notify nobody.
        switch((SeekEventType)type)
        {
        case TIME:
            TimeEvent timeEvent = (TimeEvent)event;
            // The callback runs in the for-loop update clause, which gives one onTime call per
            // listener.
            for(Iterator iterator = listeners.iterator(); iterator.hasNext(); ((VideoPlayerEvents.OnTimeListener)iterator.next()).onTime(timeEvent));
            break;

        case SEEK:
            SeekEvent seekEvent = (SeekEvent)event;
            for(Iterator iterator = listeners.iterator(); iterator.hasNext(); ((VideoPlayerEvents.OnSeekListener)iterator.next()).onSeek(seekEvent));
            break;

        case SEEKED:
            SeekedEvent seekedEvent = (SeekedEvent)event;
            for(Iterator iterator = listeners.iterator(); iterator.hasNext(); ((VideoPlayerEvents.OnSeekedListener)iterator.next()).onSeeked(seekedEvent));
            break;
        }
    }
}
