/*
 * Marker interface with no methods of its own for implementers.
 */
package com.longtailvideo.jwplayer.listeners;

public interface BaseListener {
}
