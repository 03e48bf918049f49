/*
 * Event types for the setup stage: setup, ready and setup error. Each constant is paired with a
 * name and a listener interface.
 */
package com.longtailvideo.jwplayer.events.types;

import com.jwplayer.playbackevents.PlaylistItemListener;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

public enum SetupEvent
    implements EventType
{
    /**
     * SETUP is the only constant whose listener class comes from com.jwplayer.playbackevents
     * rather than from VideoPlayerEvents.
     */
    SETUP("setup", PlaylistItemListener.class),
    READY("ready", VideoPlayerEvents.OnReadyListener.class),
    SETUP_ERROR("setupError", VideoPlayerEvents.OnSetupErrorListener.class);

    @Override
    public final String getName()
    {
        return name;
    }

    @Override
    public final Class<? extends EventListener> getListenerClass()
    {
        return listenerClass;
    }

    public final String name;
    public final Class<? extends EventListener> listenerClass;

    /**
     * The constructor fixes the name and listener class for each constant.
     */
    private SetupEvent(String s, Class<? extends EventListener> listenerClass)
    {
        name = s;
        this.listenerClass = listenerClass;
    }
}
