package com.longtailvideo.jwplayer.playlist.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HlsTimeUtils {
    public static final Pattern extInfPattern = Pattern.compile("#EXTINF:([\\d\\.]+)\\b");
    public static final Pattern dateRangePattern = Pattern.compile("#EXT-X-DATERANGE:(.+)");
    public static final Pattern programDateTimePattern = Pattern.compile("#EXT-X-PROGRAM-DATE-TIME:(.+)");
    public static final TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");

    public static final String dateFractionPattern = "[.,]([\\d]{3})[\\d]*";

    public interface Marker<T> {
    }

    /**
     * Attempts to parse a date string according to formats known to be used in hls playlist syntax.
     *
     * @param dateString a date string.
     * @return The Date parsed from <code>dateString</code>, or <code>null</code> if the string
     * does not conform to known hls playlist syntax.
     */
    public static Date parseDate(String dateString) {
        // Keeps the first three fraction digits and turns a comma into a dot, e.g. ",123456"
        // becomes ".123".
        String timeString = dateString.replaceAll(dateFractionPattern, ".$1");

        // New formats on each call, as SimpleDateFormat instances aren't thread-safe to share.
        ArrayList<DateFormat> formats = new ArrayList<>();

        formats.add(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"));
        formats.add(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX"));
        formats.add(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
        formats.add(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"));
        // Tried in order and the first success wins. The last form has no zone, so the time is
        // read as UTC and any trailing text is ignored.
        formats.add(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss"));

        for (DateFormat format : formats) {
            format.setTimeZone(utcTimeZone);
        }

        for (DateFormat format : formats) {
            try {
                return format.parse(timeString);
            } catch (ParseException ignore) {
            }
        }

        return null;
    }

    /**
     * Finds the first <code>#EXTINF</code> tag at or after <code>startIndex</code> and adds its
     * duration to <code>playlistOffset</code>.
     *
     * @param manifestStrings the tags of a media playlist.
     * @param startIndex      index of the first tag to examine.
     * @param playlistOffset  offset added to the duration of the tag.
     * @return <code>playlistOffset</code> plus the duration of the tag (0 if it has none), or
     * <code>1 + playlistOffset</code> if no such tag is found.
     */
    public static double accumulateDuration(List<String> manifestStrings, int startIndex, double playlistOffset) {
        // Returned when no #EXTINF is found, e.g. offset 10 gives 11.
        double totalDuration = 1 + playlistOffset;
        for (int i = startIndex; i < manifestStrings.size(); i++) {
            String columns = manifestStrings.get(i);

            if (columns.startsWith("#EXTINF")) {

                Matcher matcher = extInfPattern.matcher(columns);
                if (matcher.find()) {
                    // e.g. "#EXTINF:6.006," with offset 10 gives 16.006; a value with two dots
                    // matches the pattern but makes parseDouble throw.
                    totalDuration = playlistOffset + Double.parseDouble(matcher.group(1));
                } else totalDuration = playlistOffset;
                break;
            }
        }
        return totalDuration;
    }

}
