/*
 * Reads one value from a CastPlayerController's current cast session, chosen by action. The values
 * are the live DVR offset, the remote queue size, stream volume on a 0 to 100 scale, the mute
 * flag, or a playback position. That position is either absolute or measured against the end of a
 * wide seek range. Except case 0, every case looks up the session through castContext. When the
 * client or media status is missing, each falls back to 0, 100.0, false or 0. Case 1 must run on
 * the main thread.
 */
package app.cast;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.MediaQueue;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.internal.Preconditions;
import com.jwplayer.cast.CastPlayerController;
import com.longtailvideo.jwplayer.o.p_2;

import java.util.HashMap;

public final class CastValueSupplier implements p_2.a_2 {
    public final CastPlayerController player;
    public final int action;


    public CastValueSupplier(final CastPlayerController player, final int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public Object execute() {
        RemoteMediaClient remoteMediaClient1;
        int mediaSize;
        switch (this.action) {
            case 0:
                // Delegates to the controller, with no session lookup.
                return this.player.getLiveDvrOffset();
            case 1:
                CastSession mediaSession = player.castContext.getSessionManager().getCurrentCastSession();
                RemoteMediaClient remoteMediaClient = (mediaSession == null) ? null : mediaSession.getRemoteMediaClient();
                // The size reported when there is no media client.
                mediaSize = 0;
                if (remoteMediaClient != null) {
                    MediaQueue mediaQueue;
                    // The queue is read under the client's lock. Its size is read after the lock
                    // is released.
                    synchronized (remoteMediaClient) {
                        // The main-thread check runs both inside and after the lock, so it throws
                        // off the main thread either way.
                        Preconditions.checkMainThread("Must be called from the main thread.");
                        mediaQueue = remoteMediaClient.getMediaQueue();
                    }
                    Preconditions.checkMainThread("Must be called from the main thread.");
                    mediaSize = mediaQueue.getItemCount();
                }
                return mediaSize;
            case 2:
                CastSession volumeMediaSession = player.castContext.getSessionManager().getCurrentCastSession();
                remoteMediaClient1 = (volumeMediaSession == null) ? null : volumeMediaSession.getRemoteMediaClient();
                if (remoteMediaClient1 != null) {
                    MediaStatus mediaStatus = remoteMediaClient1.getMediaStatus();
                    if (mediaStatus != null) {
                        // The stream volume is on a 0 to 1 scale, so 0.35 becomes 35.0.
                        return mediaStatus.getStreamVolume() * 100.0;
                    }
                }
                // With no client or no status, this reports full volume (100.0), not 0.
                return 100.0;
            case 3:
                CastSession muteSession = player.castContext.getSessionManager().getCurrentCastSession();
                remoteMediaClient1 = (muteSession == null) ? null : muteSession.getRemoteMediaClient();
                if (remoteMediaClient1 != null) {
                    MediaStatus mediaStatus = remoteMediaClient1.getMediaStatus();
                    if (mediaStatus != null) {
                        return mediaStatus.isMute();
                    }
                }
                // Defaults to unmuted.
                return false;
            default:
                CastSession offsetSession = player.castContext.getSessionManager().getCurrentCastSession();
                remoteMediaClient1 = (offsetSession == null) ? null : offsetSession.getRemoteMediaClient();
                long offset;
                if (remoteMediaClient1 != null) {
                    // Despite its name, this holds the client's approximate stream position, not a
                    // duration.
                    long mediaDuration = remoteMediaClient1.getApproximateStreamPosition();
                    long streamDuration = remoteMediaClient1.getStreamDuration();
                    // The range is consulted only when the live range start is nonzero or the stream duration is
                    // negative. Otherwise the stream position is returned.
                    if (remoteMediaClient1.getApproximateLiveSeekableRangeStart() != 0L || streamDuration < 0L) {
                        final HashMap<String, Long> ranges = CastPlayerController.getSeekRange(remoteMediaClient1);
                        // Unboxing the "end" entry into a long throws NullPointerException if the
                        // map has no such key.
                        final long end = ranges.get("end");
                        // A seek range wider than 120 gives a value relative to the range end.
                        if (Math.abs(end - ranges.get("start")) > 120L) {
                            // Start 0, end 300 spans 300 > 120, so with a position of 500 this returns
                            // 200. A span of exactly 120 returns the position.
                            return mediaDuration - end;
                        }
                    }
                    offset = mediaDuration;
                } else {
                    // Without a client the position is 0.
                    offset = 0L;
                }
                return offset;
        }
    }
}
