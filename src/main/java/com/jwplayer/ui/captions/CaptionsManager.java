/*
 * Loads WebVTT chapter tracks for each playlist item and publishes, through LiveData, the cue that
 * matches the playback position. On a playlist item event the cue list is cleared. Each CHAPTERS
 * caption is then either fetched through a queued Volley request or read from a local file or an
 * app asset and passed to parseVtt. parseVtt turns the text into a sorted VttCue list stored in
 * cues. Seek and time events call updateCue, which publishes the matching cue's text in cueText
 * and sets cueActive. Setup and playlist item events empty the list and call reset.
 */
package com.jwplayer.ui.captions;

import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.ParserException;
import androidx.media3.extractor.text.webvtt.WebvttCueInfo;
import androidx.media3.extractor.text.webvtt.WebvttCueParser;
import androidx.media3.extractor.text.webvtt.WebvttParserUtil;

import app.chapters.ChapterDataListener;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.jwplayer.network.captions.CaptionUrlResolver;
import com.jwplayer.playback.events.core.InternalEvents.PlaylistItemListener;
import com.jwplayer.playback.events.core.PlaybackSetupEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SeekEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistItemListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnSeekListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnTimeListener;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.captions.CaptionType;
import com.jwplayer.pub.ui.models.VttCue;
import com.jwplayer.ui.time.CaptionSourceResolver;
import com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.SeekHandler;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;
import com.longtailvideo.jwplayer.events.types.SeekEventType;
import com.longtailvideo.jwplayer.events.types.SetupEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class CaptionsManager implements PlaylistItemListener, OnPlaylistItemListener, OnSeekListener, OnTimeListener {
    /**
     * Cue last published by updateCue; reset sets it to null, which forces the next update to scan
     * the list.
     */
    public VttCue currentCue;
    /**
     * Starts false; reset sets it to whether any cues are loaded, and updateCue sets it true when
     * a cue matches.
     */
    public final MutableLiveData<Boolean> cueActive = new MutableLiveData(false);
    public final MutableLiveData<String> cueText = new MutableLiveData("");
    /**
     * Each parseVtt call replaces the whole list rather than appending to it.
     */
    public final MutableLiveData<List<VttCue>> cues;
    public final RequestQueue requestQueue;
    /**
     * Only its buffer is used here; parseVtt resets and consumes it on each call, so two parses
     * must not overlap.
     */
    public final ReviewCompleteListener parser;
    public final CaptionUrlResolver cueHolder;
    public final CaptionSourceResolver sourceResolver;

    /**
     * Registers for playlist item, time, seek and setup events, then installs an empty mutable
     * list and calls reset so cueActive starts false.
     */
    public CaptionsManager(RequestQueue requestQueue, PlaylistEventDispatcher playlistDispatcher, SeekHandler seekHandler, PlayerLifecycleDispatcher playerLifecycleDispatcher, ReviewCompleteListener parser, CaptionUrlResolver cueHolder, CaptionSourceResolver sourceResolver) {
        this.cues = new MutableLiveData(Collections.emptyList());
        this.requestQueue = requestQueue;
        this.parser = parser;
        this.cueHolder = cueHolder;
        this.sourceResolver = sourceResolver;
        playlistDispatcher.addListener(PlaylistEvent2.PLAYLIST_ITEM, this);
        seekHandler.addListener(SeekEventType.TIME, this);
        seekHandler.addListener(SeekEventType.SEEK, this);
        playerLifecycleDispatcher.addListener(SetupEvent.SETUP, this);
        this.cues.setValue(new ArrayList());
        this.reset();
    }

    @Override
    public final void onSeek(SeekEvent seekEvent) {
        // Passes the seek event's c field to updateCue as the time to match.
        this.updateCue(seekEvent.c);
    }

    @Override
    public final void onTime(TimeEvent timeEvent) {
        // Passes the time event's b field to updateCue as the time to match.
        this.updateCue(timeEvent.b);
    }

    @Override
    public final void onSetup(PlaybackSetupEvent playbackSetupEvent) {
        // Setup drops all chapter cues; reset then sees an empty list and sets cueActive false.
        this.cues.setValue(new ArrayList());
        this.reset();
    }

    @Override
    public final void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
        // Cleared before loading so that cues from the previous item never match positions in the
        // new one.
        this.cues.setValue(new ArrayList());
        this.reset();
        // Only CHAPTERS captions that have a file are handled; other kinds and null sources are
        // skipped.
        for (Caption caption : playlistItemEvent.c.b()) {
            if (caption.getKind() != CaptionType.CHAPTERS) {
                continue;
            }

            String source = caption.file;
            if (source == null) {
                continue;
            }

            if (CaptionSourceResolver.getSource(source) == CaptionSourceResolver.CaptionSource.EXTERNAL) {
                final String buildUrl = this.cueHolder.buildUrl(source);
                // The same ChapterDataListener type is passed as both the success and the error
                // callback; the response arrives asynchronously, so the loop moves on without
                // parsing here.
                final StringRequest captionRequest = new StringRequest(buildUrl, new ChapterDataListener(this), new ChapterDataListener(this));
                this.requestQueue.add(captionRequest);
                continue;
            }

            // Stays empty if the file is missing or a read fails; parseVtt then finds no WebVTT
            // header and publishes an empty list.
            String viaUrl = "";
            if (CaptionSourceResolver.getSource(source) == CaptionSourceResolver.CaptionSource.CACHE) {
                String filePath = source.replace("file://", "");

                try {
                    File captionFile = new File(filePath);
                    if (captionFile.exists()) {
                        try (FileInputStream fileStream = new FileInputStream(captionFile)) {
                            // Sizes the buffer from available() and does a single read; the bytes
                            // are decoded with the platform default charset.
                            byte[] filesBytes = new byte[fileStream.available()];
                            fileStream.read(filesBytes);
                            viaUrl = new String(filesBytes);
                        }
                    }
                } catch (FileNotFoundException fileNotFoundException) {
                    fileNotFoundException.printStackTrace();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            } else {
                String captionFileName = source.replace("asset:///", "");

                try (InputStream assetStream = this.sourceResolver.context.getAssets().open(captionFileName)) {
                    int size = assetStream.available();
                    byte[] captionFileBytes = new byte[size];
                    assetStream.read(captionFileBytes);
                    viaUrl = new String(captionFileBytes);
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }

            // Runs once per local chapter caption, so a later caption's cues replace those of an
            // earlier one.
            this.parseVtt(viaUrl);
        }
    }

    /**
     * Clears the shown cue and text; cueActive then reports whether any cues are loaded, not
     * whether one is displayed.
     */
    public final void reset() {
        this.currentCue = null;
        this.cueText.setValue("");
        List<VttCue> currentCues = this.cues.getValue();
        Boolean hasCues = currentCues != null && !currentCues.isEmpty();
        this.cueActive.setValue(hasCues);
    }

    /**
     * Rescans only when the position leaves the current cue's b to c range; e.g. with a current
     * cue spanning 5 to 12, positions 8 and 12 return at once, while 13 triggers a scan.
     */
    public final void updateCue(double seconds) {
        List<VttCue> currentCues = this.cues.getValue();
        boolean isVisible = currentCues != null && !currentCues.isEmpty();
        boolean outsideCurrentCue = this.currentCue == null || seconds > this.currentCue.c || seconds < this.currentCue.b;
        // With no cues loaded nothing changes, not even a reset.
        if (isVisible && outsideCurrentCue) {
            // Linear scan in list order with inclusive bounds, so at a shared boundary such as 10
            // between cues 0–10 and 10–20 the first listed cue wins.
            for (VttCue cue : currentCues) {
                if (seconds >= cue.b && seconds <= cue.c) {
                    this.currentCue = cue;
                    this.cueText.setValue(cue.a);
                    this.cueActive.setValue(true);
                    return;
                }
            }

            // No cue covers the position, so the display is cleared.
            this.reset();
        }
    }

    /**
     * Parses in place from the shared buffer and ends by publishing a new list, which is empty
     * when the header is invalid.
     */
    public final void parseVtt(String vttData) {
        byte[] data = vttData.getBytes(StandardCharsets.UTF_8);
        ArrayList cues = new ArrayList();
        // Points the shared buffer at this data and discards any earlier read position.
        this.parser.buffer.reset(data, data.length);
        ArrayList styles = new ArrayList();

        try {
            WebvttParserUtil.validateWebvttHeaderLine(this.parser.buffer);
        } catch (ParserException parserException) {
            this.cues.setValue(cues);
            return;
        }

        // Skip the rest of the header.
        while (!TextUtils.isEmpty(this.parser.buffer.readLine())) {
        }

        while (true) {
            // Block kind: 0 end of input, 1 note, 2 style, 3 cue.
            int seekPos = -1;
            // Start of the block's first line, saved so the buffer can be rewound after peeking at
            // that line.
            int searchPos = 0;
            // Runs exactly once per block, since every branch assigns a kind other than -1.
            while (seekPos == -1) {
                searchPos = this.parser.buffer.getPosition();
                String line = this.parser.buffer.readLine();
                if (line == null) {
                    seekPos = 0;
                } else if ("STYLE".equals(line)) {
                    seekPos = 2;
                } else if (line.startsWith("NOTE")) {
                    seekPos = 1;
                } else {
                    seekPos = 3;
                }
            }

            // Rewinds so that parseCue or the skip loop starts at the block's first line, which
            // for a cue may be an identifier or the timing line.
            this.parser.buffer.setPosition(searchPos);
            if (seekPos == 0) {
                // Cues are sorted by VttCue's natural ordering before being published.
                Collections.sort(cues);
                break;
            }

            if (seekPos == 3) {
                // styles stays empty here; parseCue consumes the block and returns null when it
                // finds no timing line, in which case nothing is added.
                WebvttCueInfo webvttCueInfo = WebvttCueParser.parseCue(this.parser.buffer, styles);
                if (webvttCueInfo != null) {
                    String text = "";
                    if (webvttCueInfo.cue.text != null) {
                        text = webvttCueInfo.cue.text.toString();
                    }

                    // Microsecond times are truncated to whole seconds, e.g. 90,500,000 µs becomes
                    // 90, so sub-second cue edges are dropped.
                    final VttCue newCue = new VttCue(text, TimeUnit.MICROSECONDS.toSeconds(webvttCueInfo.startTimeUs), TimeUnit.MICROSECONDS.toSeconds(webvttCueInfo.endTimeUs));
                    cues.add(newCue);
                }
                continue;
            }

            // Skip style and note blocks.
            while (!TextUtils.isEmpty(this.parser.buffer.readLine())) {
            }
        }

        this.cues.setValue(cues);
    }
}
