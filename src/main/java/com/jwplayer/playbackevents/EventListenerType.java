/*
 * Enumerates two event types, each pairing an event name string with the listener interface class
 * that receives it. getName and getListenerClass, required by EventType, return these two fields
 * unchanged, so a dispatcher can look up both the name and the expected listener type from one
 * constant.
 */
package com.jwplayer.playbackevents;

import com.jwplayer.pub.api.events.EventListener;
import com.longtailvideo.jwplayer.events.types.EventType;

public enum EventListenerType implements EventType {
    SEEK_RANGE("seekRange", SeekRangeListener.class),

    PLAYLIST_ITEM_TRANSITION("playlistItemTransition", PlaybackEvents.PlaylistItemListener.class);

    public final String eventName;
    public final Class<? extends EventListener> listenerClass;

    EventListenerType(String eventName, Class<? extends EventListener> listenerClass) {
        this.eventName = eventName;
        this.listenerClass = listenerClass;
    }

    @Override
    public final String getName() {
        return eventName;
    }

    @Override
    public final Class<? extends EventListener> getListenerClass() {
        return listenerClass;
    }
}
