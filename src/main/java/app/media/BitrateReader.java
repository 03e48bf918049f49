/*
 * Reads a MediaFormat's bitrate and returns -1 when the key is absent.
 */
package app.media;

import android.media.MediaFormat;

public final class BitrateReader {
    public static int getBitrate(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("bitrate", -1);
    }
}
