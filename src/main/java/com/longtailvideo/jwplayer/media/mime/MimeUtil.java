package com.longtailvideo.jwplayer.media.mime;

import android.net.Uri;

import java.util.Locale;

/**
 * Utility used to parse media type strings and file names into
 * stream types and mime types.
 */
public final class MimeUtil {

    /**
     * Guesses the mime type from the last path segment of the uri.
     */
    public static String mimeTypeFromUri(Uri uri) {
        // Only the last segment is inspected, so the query string and earlier directories never
        // affect the result.
        final String path = uri.getLastPathSegment();
        if (path == null) {
            return "UNKNOWN";
        }
        // Tests are substring matches in a fixed order and the first hit wins, so "clip.m3u8.mp4"
        // gives "application/dash+xml" only if it also contains "mpd"; otherwise
        // "application/x-mpegURL", because m3u8 is tested before mp4.
        if (path.toLowerCase(Locale.US).contains("mpd")) {
            return "application/dash+xml";
        }
        else if (path.toLowerCase(Locale.US).contains("m3u8")) {
            return "application/x-mpegURL";
        }
        else if (path.toLowerCase(Locale.US).contains("ism")) {
            return "application/vnd.ms-sstr+xml";
        }
        else if (path.toLowerCase(Locale.US).contains("webm")) {
            return "video/webm";
        }
        else if (path.toLowerCase(Locale.US).contains("mp4")) {
            return "video/mp4";
        }
        else if (path.toLowerCase(Locale.US).contains("m4a")) {
            return "audio/m4a";
        }
        else if (path.toLowerCase(Locale.US).contains("mpa")) {
            return "audio/mpeg";
        }
        else if (path.toLowerCase(Locale.US).contains("mp3")) {
            return "audio/mp3";
        }
        return "UNKNOWN";
    }

    /**
     * Maps a type string to a stream type: 0 smooth streaming, 1 DASH, 2 HLS, 3 other.
     */
    public static int toStreamType(String type) {
        // The type must be non-null. Lowercasing with Locale.US keeps matches independent of the
        // device locale, so "application/x-mpegURL" from mimeTypeFromUri becomes
        // "application/x-mpegurl" and maps to 2.
        final String lowercaseType = type.toLowerCase(Locale.US);
        switch (lowercaseType) {
            case "ism":
            case "application/vnd.ms-sstr+xml":
                return 0;
            case "mpd":
            case "dash":
            case "application/dash+xml":
                return 1;
            case "application/x-mpegurl":
            case "hls":
                return 2;
            default:
                return 3;
        }
    }
}
