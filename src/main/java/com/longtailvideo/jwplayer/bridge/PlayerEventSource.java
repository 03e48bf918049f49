/*
 * An empty marker interface with no methods to implement.
 */
package com.longtailvideo.jwplayer.bridge;

public interface PlayerEventSource {
}
