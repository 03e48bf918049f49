/*
 * Immutable seek window: start and end are stored as given, while origin is always 0.
 */
package com.jwplayer.pub.api.ui.models;

public class SeekRange {
    public final long origin;
    public final long start;
    public final long end;

    public SeekRange(long start, long end) {
        this.origin = 0L;
        this.start = start;
        this.end = end;
    }
}
