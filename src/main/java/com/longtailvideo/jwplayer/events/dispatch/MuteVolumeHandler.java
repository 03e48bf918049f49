/*
 * Routes mute and volume events to the matching listener interface. The enum constant chooses both
 * how the event is cast and which callback runs, so a MUTE type paired with a VolumeEvent fails on
 * the cast.
 */
package com.longtailvideo.jwplayer.events.dispatch;

import android.os.Handler;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.MuteEvent;
import com.jwplayer.pub.api.events.VolumeEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.events.types.VolumeEventType;

import java.util.Iterator;
import java.util.Set;

public final class MuteVolumeHandler extends BaseEventDispatcher
{
    public MuteVolumeHandler(Handler handler)
    {
        super(handler);
    }

    @Override
    public final void notifyListeners(Enum type, Set listeners, Event event)
    {
        // Any VolumeEventType constant other than MUTE or VOLUME matches no case, so no listener
        // is called.
        switch((VolumeEventType)type)
        {
        case MUTE:
            MuteEvent muteEvent = (MuteEvent)event;
            // Every listener in the set must implement OnMuteListener, or the cast throws and the
            // remaining listeners are skipped.
            for(Iterator iterator = listeners.iterator(); iterator.hasNext(); ((VideoPlayerEvents.OnMuteListener)iterator.next()).onMute(muteEvent));
            break;

        case VOLUME:
            VolumeEvent volumeEvent = (VolumeEvent)event;
            for(Iterator iterator = listeners.iterator(); iterator.hasNext(); ((VideoPlayerEvents.OnVolumeListener)iterator.next()).onVolume(volumeEvent));
            break;
        }
    }
}
