package com.longtailvideo.jwplayer.events.dispatch;

import com.longtailvideo.jwplayer.events.types.EventType2;

/**
 * Marker with no members. It binds an implementation to an enum type that also implements
 * EventType2.
 */
public interface EventTypeBound<T extends Enum<T> & EventType2> {

}
