package com.jwplayer.playbackevents;

import com.jwplayer.pub.api.events.EventListener;

/**
 * Listener for seek range changes.
 */
public interface SeekRangeListener extends EventListener {
    /**
     * Called when the seek range changes.
     *
     * @param evt the seek range event
     */
    void onSeekRange(SeekRangeEvent evt);
}
