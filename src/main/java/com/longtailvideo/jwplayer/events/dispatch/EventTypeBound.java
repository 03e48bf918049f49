package com.longtailvideo.jwplayer.events.dispatch;

import com.longtailvideo.jwplayer.events.types.EventType;

/**
 * Marker with no members. It binds an implementation to an enum type that also implements
 * EventType.
 */
public interface EventTypeBound<T extends Enum<T> & EventType> {

}
