/*
 * Converts a Caption into a Media3 subtitle configuration for side-loading, taking the URI, ID,
 * MIME type, default flag and label from the caption.
 */
package com.longtailvideo.jwplayer.media;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;

import com.jwplayer.api.parsers.json.CaptionHelper;
import com.jwplayer.pub.api.media.captions.Caption;

public final class CaptionMapper {
    public static MediaItem.SubtitleConfiguration toSubtitleConfiguration(Caption caption) {
        String str;
        MediaItem.SubtitleConfiguration.Builder builder = new MediaItem.SubtitleConfiguration.Builder(Uri.parse(caption.file));
        builder.setId("SIDELOADED" + CaptionHelper.getTrackId(caption));
        String str2 = caption.file;
        // The MIME type is guessed from the file extension
        if (str2 == null || str2.isEmpty()) {
            str = "";
        } else if (str2.contains(".vtt")) {
            str = "text/vtt";
        } else {
            // The checks run in order and use contains, so "a.vtt.srt" counts as VTT, "a.srt"
            // gives SubRip and an unknown extension gives an empty type.
            str = (str2.contains(".srt") || str2.contains(".txt")) ? "application/x-subrip" : (str2.contains(".xml") || str2.contains(".dfxp")) ? "application/ttml+xml" : "";
        }
        builder.setMimeType(MimeTypes.normalizeMimeType(str));
        Boolean bool = caption.isDefault;
        if (bool == null) {
            bool = Boolean.FALSE;
        }
        // Flag 1 is C.SELECTION_FLAG_DEFAULT and 4 is C.SELECTION_FLAG_AUTOSELECT; a null
        // isDefault counts as false and gets autoselect.
        builder.setSelectionFlags(bool.booleanValue() ? 1 : 4);
        builder.setLabel(caption.label);
        builder.setLanguage(null);
        return builder.build();
    }
}
