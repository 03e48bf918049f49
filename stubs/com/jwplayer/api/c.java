// Stand-in for the video player SDK's player type under the name the app's listener helpers cast to
// (com.jwplayer.api.c), which is not served. The tree's ApiPlayerImpl is that player and implements this type.
package com.jwplayer.api;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.EventType;

public interface c extends JWPlayer {
    /** Adds the listener for the event type. */
    boolean c(EventType eventType, EventListener eventListener);

    /** Removes the listener for the event type. */
    boolean g(EventType eventType, EventListener eventListener);
}
