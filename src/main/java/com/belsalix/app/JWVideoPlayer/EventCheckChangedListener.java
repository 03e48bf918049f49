package com.belsalix.app.JWVideoPlayer;

import android.widget.CompoundButton;

import com.jwplayer.api.c;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.EventType;

/**
 * A CheckChangedListener which registers or unregisters an event listener on the player when the checkbox is toggled.
 */
public class EventCheckChangedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction. One instance serves a single event type and listener pair, so
     * repeated toggles always act on that same listener.
     */
    public final JWPlayer player;
    public final EventType eventType;
    public final EventListener listener;

    public EventCheckChangedListener(JWPlayer player, EventType eventType, EventListener listener) {
        this.player = player;
        this.eventType = eventType;
        this.listener = listener;
    }

    /**
     * Registers the listener when checked, unregisters it otherwise.
     *
     * @param compoundButton The toggled button
     * @param checked        Whether the checkbox is currently checked
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            ((c) player).c(eventType, listener);
        } else {
            ((c) player).g(eventType, listener);
        }
    }
}
