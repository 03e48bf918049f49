/*
 * Countdown has no fields or methods; FwPlaybackView only creates one.
 */
package com.longtailvideo.jwplayer.freewheel.utils;

public class Countdown {
}
