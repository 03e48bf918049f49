package com.longtailvideo.jwplayer.playlist;

import com.jwplayer.lifecycle.setup.events.SetupCompleteEvent;
import com.jwplayer.lifecycle.setup.events.SetupEvents;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.BufferChangeEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.MetadataCueParsedEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.meta.MetadataCue;
import com.longtailvideo.jwplayer.events.dispatch.BufferEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.MetaEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher;
import com.longtailvideo.jwplayer.events.types.BufferChangeEvent2;
import com.longtailvideo.jwplayer.events.types.MetaEventType;
import com.longtailvideo.jwplayer.events.types.PlaybackEvent;
import com.longtailvideo.jwplayer.events.types.SetupEvent;

import java.util.ArrayList;

/**
 * <p>Manages delivery of metadata cues to the Java/JS APIs. Publishes a
 * {@link MetadataCueParsedEvent} for each cue that falls within newly buffered media.</p>
 */
public final class MetadataCueHandler implements SetupEvents.OnSetupListener, VideoPlayerEvents.OnBufferChangeListener, VideoPlayerEvents.OnErrorListener {

    // Dispatchers that receive the parsed cue events.
    public final MetaEventDispatcher primaryDispatcher, secondaryDispatcher;

    // The timestamped cues of the loaded item, which are emitted as media is buffered.
    public ArrayList<MetadataCue> cues;

    // cues are added to a queue prior to the player being ready for publication - this ensures that
    // once cueParsingReady, cues can be delivered to subscribing clients in order that they
    // were received.
    public ArrayList<MetadataCue> pendingCues;

    // The last buffered position seen, or -1 after a reset, used to find the range of new cues.
    public double lastBufferedPosition = -1D;

    // Tracks whether we're ready to publish cue events to the Java/JS APIs.
    public boolean cueParsingReady = false;
    public JWPlayer player;

    public MetadataCueHandler(MetaEventDispatcher metaEventDispatcher,
                              MetaEventDispatcher secondaryDispatcher,
                              BufferEventDispatcher bufferEventDispatcher,
                              PlayerLifecycleDispatcher playerLifecycleEventDispatcher,
                              PlaybackEventDispatcher playbackEventDispatcher) {

        this.primaryDispatcher = metaEventDispatcher;
        this.secondaryDispatcher = secondaryDispatcher;

        // Initialize default state
        reset();

        // reset() runs before these registrations, so the lists exist by the time any event
        // arrives.
        bufferEventDispatcher.addListener(BufferChangeEvent2.BUFFER_CHANGE, this);
        playerLifecycleEventDispatcher.addListener(SetupEvent.SETUP, this);
        playbackEventDispatcher.addListener(PlaybackEvent.ERROR, this);
    }

    @Override
    public void onSetup(SetupCompleteEvent item) {
        // Clears cues left from a previous setup before the new player is stored.
        reset();
        this.player = item.player;
    }

    public void reset() {
        // New lists replace the old ones instead of clearing them, so a list reference taken
        // earlier keeps its contents.
        cues = new ArrayList<>();
        pendingCues = new ArrayList<>();
        cueParsingReady = false;
        // -1 lies below any buffered position, so after a reset the next buffer change counts as
        // moving forward and includes cues at time 0.
        lastBufferedPosition = -1D;
    }

    /**
     * Publishes all cues whose start time lies within the given range.
     *
     * @param lastBufferedPosition inclusive
     * @param chunkEnd inclusive
     */
    public void emitCuesInRange(double lastBufferedPosition, double chunkEnd) {
        // Cues go out in list order, not sorted by start time.
        for (int i = 0; i < cues.size(); i++) {
            MetadataCue cue = cues.get(i);
            if (lastBufferedPosition <= cue.getStartTime() && cue.getStartTime() <= chunkEnd) {
                emitCue(cue);
            }

        }
    }

    /**
     * Attempts to deliver publishing of cue to clients. If parsing isn't currently ready, the cue is queued.
     *
     * @param cue the cue to be published.
     */
    public void emitCue(MetadataCue cue) {
        if (!cueParsingReady) {
            // Queued in arrival order; nothing is dispatched while not ready.
            pendingCues.add(cue);

        } else {
            // One event object goes to both dispatchers, primary first.
            MetadataCueParsedEvent event = new MetadataCueParsedEvent(player, cue);
            primaryDispatcher.dispatch(MetaEventType.METADATA_CUE_PARSED, event);
            secondaryDispatcher.dispatch(MetaEventType.METADATA_CUE_PARSED, event);
        }
    }

    /**
     * Emits the cues between the last and the current buffered position. When the buffered
     * position moves back, emits the cues from the current position instead.
     *
     * @param event the buffer change.
     */
    @Override
    public void onBufferChange(BufferChangeEvent event) {
        // Buffered position in the units of duration, e.g. 25 percent of 120 gives 30.
        double bufferedPosition = event.bufferPercent / 100.0 * event.duration;

        // On moving forward, ensure only new cues are delivered.
        boolean seekedForward = bufferedPosition > lastBufferedPosition;

        // On moving backward, deliver the cues from the current position.
        boolean seekedBackward = bufferedPosition < lastBufferedPosition;

        if (seekedForward) {
            emitCuesInRange(lastBufferedPosition, bufferedPosition);
        } else if (seekedBackward) {
            // Moving back emits from the playback position, so cues between it and the buffer end
            // may be delivered again.
            emitCuesInRange(event.position, bufferedPosition);
        }

        // Stored in all cases, so the next call measures from this position.
        lastBufferedPosition = bufferedPosition;
    }

    /**
     * Resets the cached metadata when player errors occur
     */
    @Override
    public void onError(ErrorEvent event) {
        // Drops all cues and queued cues and marks publishing as not ready.
        reset();
    }

}
