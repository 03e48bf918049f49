/*
 * Forwards viewability events only when they agree with the state most recently recorded through
 * setViewable. The state begins unknown, and until the first setViewable call every VIEWABLE event
 * is dropped.
 */
package com.longtailvideo.jwplayer.events.dispatch;

import android.os.Handler;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.ViewableEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.events.types.ViewableEventType;
import com.longtailvideo.jwplayer.player.viewability.ViewableListener;

import java.util.Iterator;
import java.util.Set;

public final class ViewableHandler extends BaseEventDispatcher implements ViewableListener
{
    public Boolean viewable;

    public ViewableHandler(Handler handler)
    {
        super(handler);
        // A null value means no state has been reported yet, which blocks all forwarding.
        viewable = null;
    }

    @Override
    public final void setViewable(boolean viewable)
    {
        // Each call replaces the earlier state; calling setViewable(true) and then
        // setViewable(false) leaves false.
        this.viewable = Boolean.valueOf(viewable);
    }

    @Override
    public final void notifyListeners(Enum type, Set listeners, Event event)
    {
        switch((ViewableEventType)type)
        {
        case VIEWABLE:
            ViewableEvent e = (ViewableEvent)event;
            // Reading the field once means the null check and the comparison use the same value
            // even if setViewable replaces it between them.
            Boolean currentViewable = viewable;
            // Only forward events that match the last reported viewability state
            if(currentViewable != null && e.viewable == currentViewable.booleanValue())
            {

                // For example, with a stored state of true, an event whose viewable is false is
                // never given to any listener.
                Iterator iterator = listeners.iterator();
                while(iterator.hasNext()) 
                {
                    ((VideoPlayerEvents.OnViewableListener)iterator.next()).onViewable(e);
                }
            }
            break;
        }
    }
}
