/*
 * Walks the playlist lines once and keeps a running position that starts at startTime and grows
 * with each #EXTINF duration. Each #EXT-X-DATERANGE line becomes a DateRangeEvent carrying its
 * attribute map, ID, START-DATE and PLANNED-DURATION. Each #EXT-X-PROGRAM-DATE-TIME line becomes a
 * ProgramDateTimeEvent. Both kinds of event are stamped with the running position and with
 * HlsTimeUtils.accumulateDuration's result. The batch is then handed to DeferredCallbackTask kind
 * 25, which de-duplicates it and schedules it.
 */
package app.playlist;

import android.os.Handler;
import android.os.Looper;

import app.tasks.DeferredCallbackTask;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.DateRangeEvent;
import com.jwplayer.pub.api.events.ProgramDateTimeEvent;
import com.longtailvideo.jwplayer.playlist.TimedMetadataHandler;
import com.longtailvideo.jwplayer.playlist.util.HlsTimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Parses HLS playlist tags into timed metadata events, then posts the
 * parsed events back to the main looper.
 */
public final class HlsPlaylistParseTask implements Runnable {
    public final List lines;
    public final JWPlayer player;
    public final double startTime;
    /**
     * Receives the whole event list in one call, on the main thread.
     */
    public final TimedMetadataHandler callback;

    public HlsPlaylistParseTask(List lines, JWPlayer player, double startTime, TimedMetadataHandler callback) {
        this.lines = lines;
        this.player = player;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public void run() {
        JWPlayer jwPlayer = this.player;
        double d = this.startTime;
        ArrayList arrayList = new ArrayList();
        double d2 = d;
        // Lines are handled in order, so each tag sees only the durations of the #EXTINF lines
        // before it.
        for (int i = 0; i < this.lines.size(); i++) {
            String str = (String) this.lines.get(i);
            if (str.startsWith("#EXTINF")) {
                Matcher matcher = HlsTimeUtils.extInfPattern.matcher(str);
                // When the pattern matches, group 1 is parsed and added. For example, startTime
                // 10.0 and two matches of 6.0 give 22.0. A line that doesn't match adds nothing,
                // and a non-numeric group throws NumberFormatException out of run, so nothing is
                // posted.
                d2 += matcher.find() ? Double.parseDouble(matcher.group(1)) : 0.0d;
            }
            if (str.startsWith("#EXT-X-DATERANGE")) {
                Date startDate = new Date();
                // These defaults apply when an attribute is absent: the current time as start
                // date, -1.0 as planned duration and an empty ID.
                double d3 = -1.0d;
                String str2 = "";
                HashMap hashMap = new HashMap();
                Matcher matcher2 = HlsTimeUtils.dateRangePattern.matcher(str);
                if (matcher2.find()) {
                    // The lookahead splits only on commas followed by an even number of quotes, so
                    // commas inside quoted values stay put: ID="a,b",X=1 yields two pairs.
                    for (String split : matcher2.group(1).split(",(?=([^\"]*\"[^\"]*\")*[^\"]*$)")) {
                        String[] split2 = split.split("=(?=([^\"]*\"[^\"]*\")*[^\"]*$)");
                        String str4 = split2[0];
                        String value = "";
                        if (split2.length > 1) {
                            // Only one leading and one trailing quote are stripped, and an
                            // attribute with no '=' maps to an empty string.
                            value = split2[1].replaceAll("^\"", "").replaceAll("\"$", "");
                        }
                        hashMap.put(str4, value);
                        if (str4.equals("ID")) {
                            str2 = value;
                        }
                        if (str4.equals("START-DATE")) {
                            startDate = HlsTimeUtils.parseDate(value);
                        }
                        if (str4.equals("PLANNED-DURATION")) {
                            // A non-numeric PLANNED-DURATION throws NumberFormatException and
                            // aborts the whole batch.
                            d3 = Double.parseDouble(value);
                        }
                    }
                }
                double a = HlsTimeUtils.accumulateDuration(this.lines, i, d2);
                arrayList.add(new DateRangeEvent(jwPlayer, hashMap, str, d2, a, str2, startDate, d3));
            }
            if (str.startsWith("#EXT-X-PROGRAM-DATE-TIME")) {
                Date fallbackDate = new Date();
                Matcher matcher3 = HlsTimeUtils.programDateTimePattern.matcher(str);
                Date programDate;
                // Uses the current time when the pattern doesn't match or parseDate returns null.
                if (!matcher3.find() || (programDate = HlsTimeUtils.parseDate(matcher3.group(1))) == null) {
                    programDate = fallbackDate;
                }
                arrayList.add(new ProgramDateTimeEvent(jwPlayer, str, d2, HlsTimeUtils.accumulateDuration(this.lines, i, d2), programDate));
            }
        }
        TimedMetadataHandler marker2 = this.callback;
        // Posting hands the list to the main looper, where the handler's state is read and
        // changed.
        new Handler(Looper.getMainLooper()).post(new DeferredCallbackTask(25, marker2, arrayList));
    }
}
