/*
 * Turns a caption into a Cast text track, accepting only files whose URL path ends in .vtt and
 * dropping all others with a warning.
 */
package com.jwplayer.cast;

import android.net.Uri;
import android.util.Log;

import com.google.android.gms.cast.MediaTrack;
import com.jwplayer.api.serialization.json.CaptionSerializer;
import com.jwplayer.pub.api.media.captions.Caption;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class CaptionTrackConverter {
    public final CaptionSerializer converter;

    public CaptionTrackConverter(CaptionSerializer converter) {
        this.converter = converter;
    }

    public static boolean isVttUrl(String str) {
        if (str == null) {
            return false;
        }
        Uri parse = Uri.parse(str);
        // Lowercasing with a fixed locale makes SUBS.VTT match, and a query string is not part of
        // the path segment, so it does not hide the extension.
        return parse.getLastPathSegment() != null && parse.getLastPathSegment().toLowerCase(Locale.US).endsWith(".vtt");
    }

    public final MediaTrack toMediaTrack(Caption caption) {
        if (!isVttUrl(caption.file)) {
            String str = caption.file;
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append(" is not a supported filetype");
            StringBuilder sb2 = new StringBuilder("Dropping unsupported captions track: ");
            sb2.append(sb.toString());
            Log.w("AcmeVideo", sb2.toString());
            // Callers get null for any other file type and must skip the track.
            return null;
        }
        // The track id comes from the caption's hashCode, so captions with the same hashCode share
        // an id.
        MediaTrack.Builder builder = new MediaTrack.Builder(caption.hashCode(), MediaTrack.TYPE_TEXT);
        builder.setName(caption.label);
        try {
            JSONObject captionData = new JSONObject();
            builder.setCustomData(captionData.put("captionJson", CaptionSerializer.toJson(caption)));
        } catch (JSONException e) {
            // If the JSON cannot be built the track is still returned, just without custom data.
            e.printStackTrace();
        }
        return builder.setContentId(caption.file).setSubtype(2).build();
    }
}
