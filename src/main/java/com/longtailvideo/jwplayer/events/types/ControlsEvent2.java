/*
 * Lists the control-related events: controls state, display clicks and control-bar visibility.
 * Each one is paired with a name string and its VideoPlayerEvents listener class, and these are
 * returned by getName and getListenerClass.
 */
package com.longtailvideo.jwplayer.events.types;

import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

public enum ControlsEvent2
    implements EventType
{
    CONTROLS("controls", VideoPlayerEvents.OnControlsListener.class),
    DISPLAY_CLICK("displayClick", VideoPlayerEvents.OnDisplayClickListener.class),
    /**
     * Its name is "controlbarVisibility", but its listener is spelled
     * OnControlBarVisibilityListener.
     */
    CONTROLBAR_VISIBILITY("controlbarVisibility", VideoPlayerEvents.OnControlBarVisibilityListener.class);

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
     * Saves the name and the listener class given by each constant.
     */
    private ControlsEvent2(String s, Class<? extends EventListener> listenerClass)
    {
        name = s;
        this.listenerClass = listenerClass;
    }
}
