/*
 * Publishes the selected track formats of the player to script as metadata events once the player
 * reports it is ready. On ready it reads track group 0 for video fields and group 1 for audio
 * fields. For each group it copies the selected format into a builder seeded from the last
 * published metadata and publishes it. Publishing replaces currentMetadata, so the audio event
 * also carries the video fields set just before it. Each publish serializes the metadata to JSON
 * and fires a metadata event, tagged with the instance id, through the event bridge.
 */
package com.longtailvideo.jwplayer.exoplayer;

import androidx.media3.common.Format;
import androidx.media3.common.VideoSize;

import com.jwplayer.api.ApiPlayerImpl;
import com.jwplayer.api.serialization.json.MetadataJson;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.media.meta.Metadata;
import com.longtailvideo.jwplayer.bridge.JsEventBridge;
import com.longtailvideo.jwplayer.bridge.JsEventTrigger;
import com.longtailvideo.jwplayer.bridge.events.captions.CaptionStyle;
import com.longtailvideo.jwplayer.listeners.BaseListener;
import com.longtailvideo.jwplayer.listeners.PlayerEventListener;
import com.longtailvideo.jwplayer.player.Player2;
import com.longtailvideo.jwplayer.player.PlayerHandle;
import com.longtailvideo.jwplayer.playlist.MetadataCueHandler;
import com.longtailvideo.jwplayer.playlist.PlayerInitTracker;

import java.util.ArrayList;

public final class MetadataUpdater implements BaseListener, PlayerEventListener {
    /**
     * Null until the first publish. After that, every new builder starts from it, so fields not
     * being updated carry over.
     */
    public Metadata currentMetadata;
    public final JsEventBridge dispatcher;
    public final String instanceId;
    public final CaptionStyle messenger;
    public final Player2 player;
    public final PlayerInitTracker playerInitTracker;
    public final JWPlayer jwPlayer;
    public final MetadataCueHandler metadataCueHandler;

    /**
     * These events are ignored; only onReady produces metadata.
     */
    @Override
    public final void onError(Exception exc) {
    }

    @Override
    public final void onPlayerStateChanged(int i, boolean z) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    public MetadataUpdater(Player2 player2, JsEventBridge eventBridge, CaptionStyle captionStyle, PlayerInitTracker playerInitTracker, String str, ApiPlayerImpl apiPlayerImpl, MetadataCueHandler metadataCueHandler) {
        this.player = player2;
        this.dispatcher = eventBridge;
        this.messenger = captionStyle;
        this.instanceId = str;
        this.playerInitTracker = playerInitTracker;
        this.jwPlayer = apiPlayerImpl;
        this.metadataCueHandler = metadataCueHandler;
    }

    @Override
    public final void onReady() {
        Metadata.Builder builder;
        // The cast requires the player to also be a PlayerHandle, or a ClassCastException is
        // thrown here.
        PlayerHandle playerHandle = (PlayerHandle) this.player;
        ArrayList<Format> videoFormats = playerHandle.getTrackFormats(0);
        int videoIndex = playerHandle.getSelectedTrackIndex(0);
        // Video fields are published only when the group has more than one format and a track is
        // selected. With three formats and selected index 1, the fields of format 1 are published;
        // with a single format or a negative index, nothing is sent.
        if (videoFormats.size() > 1) {
            if (videoIndex >= 0) {
                Format format = videoFormats.get(videoIndex);
                Metadata metadata = this.currentMetadata;
                if (metadata == null) {
                    builder = new Metadata.Builder();
                } else {
                    builder = new Metadata.Builder(metadata);
                }
                builder.videoBitrate = format.bitrate;
                builder.videoFrameRate = format.frameRate;
                builder.videoHeight = format.height;
                builder.videoWidth = format.width;
                builder.videoTrackId = format.id;
                builder.videoCodecs = format.codecs;
                publishMetadata(builder);
            }
        }
        ArrayList<Format> audioFormats = playerHandle.getTrackFormats(1);
        // Same rule for audio. The builder copies the metadata the video step may have just
        // stored, so one ready event can send two metadata events, the second holding both video
        // and audio fields.
        if (audioFormats.size() > 1) {
            int audioIndex = playerHandle.getSelectedTrackIndex(1);
            if (audioIndex >= 0) {
                Format audioFormat = audioFormats.get(audioIndex);
                Metadata audioMetadata = this.currentMetadata;
                Metadata.Builder audioBuilder = audioMetadata == null ? new Metadata.Builder() : new Metadata.Builder(audioMetadata);
                audioBuilder.audioChannelCount = audioFormat.channelCount;
                audioBuilder.audioSampleRate = audioFormat.sampleRate;
                audioBuilder.audioBitrate = audioFormat.bitrate;
                audioBuilder.audioLanguage = audioFormat.language;
                audioBuilder.audioCodecs = audioFormat.codecs;
                publishMetadata(audioBuilder);
            }
        }
    }

    /**
     * Stores the new metadata before sending it, so the next builder inherits these fields.
     */
    public final void publishMetadata(Metadata.Builder builder) {
        Metadata metadata = new Metadata(builder);
        this.currentMetadata = metadata;
        String json = MetadataJson.toJson(metadata).toString();
        JsEventBridge bridge = (JsEventBridge) this.dispatcher;
        // Both strings are wrapped in single quotes, so an id abc becomes 'abc'; the JSON is
        // passed without quotes.
        String eventName = String.format("'%s'", "metadata");
        String providerId = String.format("'%s'", this.instanceId);
        ((JsEventTrigger) bridge.jsBridge).triggerEvent3(eventName, providerId, json);
    }
}
