package com.longtailvideo.jwplayer.playlist;

import androidx.annotation.NonNull;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.hls.HlsManifest;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;

import app.playlist.HlsPlaylistParseTask;

import com.jwplayer.api.PlayerImpl;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.InPlaylistTimedMetadataEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SeekedEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.SeekHandler;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;
import com.longtailvideo.jwplayer.events.types.SeekEventType;
import com.longtailvideo.jwplayer.listeners.LifecycleListener;
import com.longtailvideo.jwplayer.media.playlist.util.HlsMetadataSource;
import com.longtailvideo.jwplayer.player.PlayerHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Delivers timed metadata found in HLS media playlists to the listeners of a {@link CueSink}.
 * </p><p>
 * Each time the timeline changes with an {@link HlsManifest}, the tags of its media playlist are
 * parsed on a background thread, with an offset relative to the start time of the first playlist
 * loaded for the current item. Parsed {@link InPlaylistTimedMetadataEvent}s arrive in
 * {@link #handleMessage(int, Object)}, which skips an event equal to the last one delivered.
 * </p><p>
 * The pending {@link PlayerMessage}s are cancelled when the timeline is reset.
 * </p>
 */
public final class TimedMetadataHandler implements PlayerMessage.Target, JWPlayer.PlayerInitializationListener,
        VideoPlayerEvents.OnPlaylistItemListener, VideoPlayerEvents.OnSeekedListener,
        LifecycleListener {
    // Player instance
    public PlayerHandle player;
    // Holds the listeners that receive in-playlist timed metadata events.
    public final CueSink metadataPublisher;

    // Start time of the most recently loaded media playlist, in milliseconds.
    public long lastStartTimeMs;

    // Start time of the first media playlist loaded for the current item, or -1 if none yet.
    public long firstStartTimeMs = -1;


    // The most recently delivered metadata event - set to null after a seek so that
    // the same event can be delivered again.
    public InPlaylistTimedMetadataEvent lastMetadataEvent;


    // Messages that are cancelled when the timeline is reset.
    public final ArrayList<PlayerMessage> pendingMessages;
    public final ArrayList<PlayerMessage> messageList;


    public final HlsMetadataSource metadataSource;
    public JWPlayer jwPlayer;

    public final MetadataCueHandler cueHandler;

    /**
     * Registers for playlist item and seeked events.
     *
     * @param playlistEventDispatcher An API instance to receive PlaylistItemEvents
     * @param seekHandler             An API instance to receive SeekedEvents
     */
    public TimedMetadataHandler(PlaylistEventDispatcher playlistEventDispatcher,
                                SeekHandler seekHandler,
                                MetadataCueHandler cueHandler, CueSink cueSink, HlsMetadataSource metadataSource) {

        super();
        this.cueHandler = cueHandler;
        this.messageList = new ArrayList<>();
        this.pendingMessages = new ArrayList<>();
        seekHandler.addListener(SeekEventType.SEEKED, this);
        playlistEventDispatcher.addListener(PlaylistEvent2.PLAYLIST_ITEM, this);


        metadataPublisher = cueSink;
        this.metadataSource = metadataSource;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        // Reason 0 is treated as a timeline reset: pending messages are cancelled before any new
        // manifest is read.
        if (reason == 0) cancelPendingMessages();
        if (manifest instanceof HlsManifest) {
            HlsMediaPlaylist manifest1 = ((HlsManifest) manifest).mediaPlaylist;

            // Microseconds to milliseconds with truncation, e.g. 12,345,678 us becomes 12345 ms.
            this.lastStartTimeMs = manifest1.startTimeUs / 1000;

            // The first playlist loaded for an item becomes the baseline and gets offset 0; one
            // starting 7,900 ms later gets 7, since the division to seconds truncates.
            if (firstStartTimeMs == -1) firstStartTimeMs = lastStartTimeMs;

            // Offset of this playlist from the first one loaded for the item, in seconds.
            long playlistOffset = (lastStartTimeMs - firstStartTimeMs) / 1000;

            List<String> manifestStrings = manifest1.tags;

            // Read once here, so the task gets the player set by onPlayerInitialized; it is null
            // until then.
            JWPlayer jwPlayer = this.jwPlayer;
            HlsPlaylistParseTask parseTask = new HlsPlaylistParseTask(manifestStrings, jwPlayer, playlistOffset, this);
            // Each HLS timeline change starts a new thread that is never joined or reused, so
            // parses of consecutive playlists can overlap.
            Thread thread = new Thread(parseTask);
            thread.start();
        }


    }

    /**
     * Cancels every pending message and empties the list, so a message is cancelled at most once.
     */
    public void cancelPendingMessages() {
        for (PlayerMessage message : pendingMessages) {
            message.cancel();
        }
        pendingMessages.clear();

    }

    /**
     * Resets the start time of the first playlist, so that offsets are taken from the new item.
     *
     * @param event Indicates that the playlist item was changed.
     */
    @Override
    public void onPlaylistItem(PlaylistItemEvent event) {
        // -1 marks no baseline, so the next HLS manifest sets firstStartTimeMs and offsets restart
        // at 0.
        firstStartTimeMs = -1;
    }

    /**
     * Resets the cached metadata sample.
     *
     * @param event Indicates that the player has seeked and the last published metadata
     *              is no longer applicable.
     */
    @Override
    public void onSeeked(SeekedEvent event) {
        // With no last event, the next event always passes the duplicate check in handleMessage.
        lastMetadataEvent = null;
    }

    /**
     * Delivers a metadata event to the listeners unless it equals the last one delivered.
     *
     * @param messageType Indicates the type of the message. This isn't used here.
     * @param message     An {@link InPlaylistTimedMetadataEvent}
     */
    @Override
    public void handleMessage(int messageType, Object message) {
        // Skip an event equal to the one delivered last.
        if (message instanceof InPlaylistTimedMetadataEvent && !message.equals(lastMetadataEvent)) {
            // Only events of this type are remembered; any other message object is ignored and
            // leaves the last event unchanged.
            this.lastMetadataEvent = (InPlaylistTimedMetadataEvent) message;
            // Notify each registered listener.
            for (VideoPlayerEvents.OnInPlaylistTimedMetadataListener listener : this.metadataPublisher.listeners) {
                // Listeners receive no payload; the event itself is only kept in
                // lastMetadataEvent.
                listener.onInPlaylistTimedMetadata();
            }
        }
    }

    @Override
    public void onPlayerInitialized(@NonNull final PlayerImpl player) {
        // Kept for later parse tasks; timeline changes before this pass a null player to them.
        this.jwPlayer = player;
    }

}
