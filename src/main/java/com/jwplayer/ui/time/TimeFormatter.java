/*
 * Formats second counts as clock strings and as localized spoken-style durations.
 * formatLocalizedDuration builds on formatTimestamp: it splits that output back into numbers and
 * then picks a unit word for each one.
 */
package com.jwplayer.ui.time;

import android.annotation.SuppressLint;

import com.longtailvideo.jwplayer.common.R;
import com.longtailvideo.jwplayer.localization.resources.LocalizedResources;

import app.dialog.AppUtils;

import java.util.concurrent.TimeUnit;

public final class TimeFormatter {
    @SuppressLint({"DefaultLocale"})
    public static String formatTimestamp(double value) {
        // Truncates toward zero, e.g. 3725.9 gives 3725.
        long totalSeconds = (long) value;
        long hours = TimeUnit.SECONDS.toHours(totalSeconds);
        long minutes = TimeUnit.SECONDS.toMinutes(totalSeconds);
        // Seconds left after whole minutes: for 3725, minutes is 62 and hours is 1, so 3725 − 2·60
        // − 3600 = 5. The next line turns minutes into 2, giving 01:02:05.
        long seconds = totalSeconds - (minutes - hours * 60L) * 60L - hours * 60L * 60L;
        minutes -= hours * 60L;
        // The hour field appears only when it is nonzero, e.g. 125 gives 02:05; hours are not
        // wrapped at 24.
        return hours == 0L ? String.format("%02d:%02d", minutes, seconds) : String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    @SuppressLint({"DefaultLocale"})
    public static String formatLocalizedDuration(int value, String preFix, LocalizedResources localizedRes) {
        // Three parts means an hour field was present; two means minutes and seconds only.
        String[] parts = formatTimestamp(value).split(":");
        boolean hasHours;
        if (parts.length == 3) {
            hasHours = true;
        } else {
            hasHours = false;
        }

        int hours;
        if (hasHours) {
            hours = Integer.parseInt(parts[0]);
        } else {
            hours = 0;
        }

        int minutes;
        if (hasHours) {
            minutes = Integer.parseInt(parts[1]);
        } else {
            minutes = Integer.parseInt(parts[0]);
        }

        int seconds;
        if (hasHours) {
            seconds = Integer.parseInt(parts[2]);
        } else {
            seconds = Integer.parseInt(parts[1]);
        }

        StringBuilder durationBuilder = new StringBuilder();
        // Zero components are skipped, and the singular resource is chosen only for exactly 1;
        // 3725 yields hour, minutes and seconds entries for 1, 2 and 5, each wrapped in spaces.
        if (hours > 0) {
            String hourUnit;
            if (hours == 1) {
                hourUnit = localizedRes.context.getString(R.string.jwplayer_hour);
            } else {
                hourUnit = localizedRes.context.getString(R.string.jwplayer_hours);
            }

            durationBuilder.append(String.format(" %1$d %2$s ", hours, hourUnit));
        }

        if (minutes > 0) {
            String minuteUnit;
            if (minutes == 1) {
                minuteUnit = localizedRes.context.getString(R.string.jwplayer_minute);
            } else {
                minuteUnit = localizedRes.context.getString(R.string.jwplayer_minutes);
            }

            durationBuilder.append(String.format(" %1$d %2$s ", minutes, minuteUnit));
        }

        if (seconds > 0) {
            String secondUnit;
            if (seconds == 1) {
                secondUnit = localizedRes.context.getString(R.string.jwplayer_second);
            } else {
                secondUnit = localizedRes.context.getString(R.string.jwplayer_seconds);
            }

            durationBuilder.append(String.format(" %1$d %2$s ", seconds, secondUnit));
        }

        // For value 0 the builder is empty; the builder is handed, with a space and preFix, to
        // AppUtils.appendTwo.
        return AppUtils.appendTwo(durationBuilder, " ", preFix);
    }
}
