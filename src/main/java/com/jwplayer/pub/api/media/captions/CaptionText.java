/*
 * Declares an empty caption cue type with no fields or behaviour.
 */
package com.jwplayer.pub.api.media.captions;

public class CaptionText {
}
