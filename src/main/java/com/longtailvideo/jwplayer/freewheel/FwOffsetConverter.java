/*
 * Converts an ad break's offset string into milliseconds from the start of content. Checks run in
 * a fixed order: "pre", "post", percentage, timecode, decimal seconds, then whole seconds. Any
 * number that fails to parse is logged and gives -1.
 */
package com.longtailvideo.jwplayer.freewheel;

import android.text.TextUtils;
import android.util.Log;

import com.longtailvideo.jwplayer.media.ads.AdBreak;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FwOffsetConverter {
    /**
     * The groups are hours, minutes, seconds and up to three fraction digits. ".?" lets any single
     * character stand before the fraction, and find() also matches inside a longer string.
     */
    public static final Pattern timecodePattern = Pattern.compile("([0-9]+):([0-9]+):([0-9]+).?([0-9]{0,3})");

    /**
     * Converts the offset of an ad break into milliseconds; -1 for post-rolls and invalid offsets.
     */
    public static long parseOffset(AdBreak adBreak, long duration) {
        String offset = adBreak.offset;
        if (!TextUtils.isEmpty(offset)) {
            try {
                if ("pre".equalsIgnoreCase(offset)) {
                    return 0L;
                }
                if ("post".equalsIgnoreCase(offset)) {
                    return -1L;
                }
                if (offset.contains("%")) {
                    long percent = Long.parseLong(offset.substring(0, offset.indexOf("%")));
                    // The duration is divided before multiplying, so with 60000 ms "25%" gives 600
                    // × 25 = 15000.
                    return duration / 100 * percent;
                }
                if (offset.contains(":")) {
                    Matcher matcher = timecodePattern.matcher(offset);
                    if (!matcher.find()) {
                        Log.e("JWPlayerSDK", "Invalid AdBreak offset timecode: ".concat(offset));
                        return -1L;
                    }
                    String hours = matcher.group(1);
                    String minutes = matcher.group(2);
                    String seconds = matcher.group(3);
                    String millisPart = matcher.group(4);
                    // The fraction is right-padded to three digits, so "5" becomes 500 ms and "05"
                    // becomes 50 ms. For example, "00:01:30.5" gives 30000 + 500 + 60000 = 90500.
                    long millis = TextUtils.isEmpty(millisPart) ? 0L : Long.parseLong((millisPart + "00").substring(0, 3));
                    return (Long.parseLong(seconds) * 1000) + millis + (Long.parseLong(minutes) * 60 * 1000) + (Long.parseLong(hours) * 60 * 60 * 1000);
                }
                if (offset.contains(".")) {
                    int indexOf = offset.indexOf(".");
                    String wholeSeconds = offset.substring(0, indexOf);
                    String tenths = offset.substring(indexOf + 1, offset.length());
                    // "12.25" pads to "250", giving 12250 ms. "12." leaves an empty fraction,
                    // which fails to parse and falls to the catch block, giving -1.
                    long fraction = Long.parseLong(tenths.isEmpty() ? tenths : (tenths + "00").substring(0, 3));
                    return (Long.parseLong(wholeSeconds) * 1000) + fraction;
                }
                // Plain whole seconds: "30" gives 30000 ms.
                return Long.parseLong(offset) * 1000;
            } catch (NumberFormatException e) {
                Log.e("JWPlayerSDK", "Invalid AdBreak offset: ".concat(String.valueOf(offset)));
            }
        }
        return -1L;
    }
}
