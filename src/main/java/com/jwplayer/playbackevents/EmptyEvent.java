package com.jwplayer.playbackevents;

import com.jwplayer.pub.api.events.Event;

/**
 * Event without a source player.
 */
public final class EmptyEvent extends Event {
    /**
     * Passes a null player, so these events carry no source player.
     */
    public EmptyEvent() {
        super(null);
    }
}
