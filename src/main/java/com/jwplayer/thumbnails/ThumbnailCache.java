/*
 * Loads and serves preview thumbnails for the current playlist item. On each playlist-item event
 * it clears the cached bitmaps and queues a Volley string request for every caption track of type
 * THUMBNAILS, with ThumbnailResponseListener handling both the response and the error.
 * getThumbnail then scans thumbnailCues for a cue covering a position and returns its cached
 * bitmap, cropped to the cue's region when one is set.
 */
package com.jwplayer.thumbnails;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.volley.toolbox.StringRequest;
import com.jwplayer.bridge.network.RequestQueueProvider;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.captions.CaptionType;
import com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import callbacks.ThumbnailResponseListener;

public final class ThumbnailCache implements VideoPlayerEvents.OnPlaylistItemListener {

    /** A map of thumbnail url to bitmap objects. */
    public final HashMap<String, Bitmap> thumbnailBitmaps = new HashMap<>();

    /** The current thumbnail url. */
    public String thumbnailUrl;

    /** A list of {@link ThumbnailCue} for thumbnails only. */
    public ArrayList<ThumbnailCue> thumbnailCues = new ArrayList<>();

    public final Context context;

    public ThumbnailCache(Context context, PlaylistEventDispatcher playlistEvents) {
        this.context = context;
        // Registering in the constructor means the cache receives playlist-item events as soon as
        // it is built.
        playlistEvents.addListener(PlaylistEvent2.PLAYLIST_ITEM, this);
    }

    @Override
    public void onPlaylistItem(PlaylistItemEvent event) {
        List<Caption> captions = event.playlistItem.getCaptions();
        // Bitmaps from the previous item are dropped before any new request is queued.
        thumbnailBitmaps.clear();
        for (Caption caption : captions) {
            if (caption.getType() == CaptionType.THUMBNAILS) {
                // With several thumbnail tracks a request is queued for each, and thumbnailUrl
                // ends up holding the last track's URL.
                thumbnailUrl = caption.url;
                RequestQueueProvider.getQueue(context).add(
                        new StringRequest(thumbnailUrl, new ThumbnailResponseListener(this),
                                new ThumbnailResponseListener(this)));
            }
        }
    }

    public Bitmap getThumbnail(double guessedPosition) {
        Bitmap bitmap;
        for (ThumbnailCue cue : thumbnailCues) {
            // Both bounds are inclusive, so a position on a shared boundary matches the earlier
            // cue in list order; for cues 0 to 5 and 5 to 10, position 5.0 picks the first. A
            // covering cue whose image is not cached yet is skipped and the scan goes on.
            if (guessedPosition >= cue.start && guessedPosition <= cue.end) {
                if (thumbnailBitmaps.containsKey(cue.url)) {
                    bitmap = thumbnailBitmaps.get(cue.url);
                    if (cue.region != null) {
                        // Each call creates a new cropped bitmap from the region's rectangle; the
                        // cached full bitmap is left whole.
                        bitmap = Bitmap.createBitmap(bitmap, cue.region.x, cue.region.y, cue.region.width,
                                cue.region.height);
                    }
                    return bitmap;
                }
            }
        }
        // Reached when no cue covers the position or none of the covering cues has its image in
        // thumbnailBitmaps.
        return null;
    }
}
