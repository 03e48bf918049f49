/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package com.jwplayer.ui;

public interface ControlsVisibilityListener {
}
