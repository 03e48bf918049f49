/*
 * Implements ImageHelper with an empty body, adding no fields or behavior.
 */
package com.jwplayer.ui.time;

public final class NoOpTimeDisplay implements ImageHelper {
    public NoOpTimeDisplay() {
    }
}
