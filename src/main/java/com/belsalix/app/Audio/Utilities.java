package com.belsalix.app.Audio;

import app.components.ComponentHelpers;

public class Utilities {

    /**
     * Function to convert milliseconds time to Timer Format
     * Hours:Minutes:Seconds
     */
    public static String formatTime(long ms) {

        // Example: 3,725,000 ms is 1 h with 125,000 left, giving 2 min and 5 s, so "1:02:05".
        int hours = (int) (ms / (1000 * 60 * 60));
        long remainder = ms % (1000 * 60 * 60);
        // Under one hour the hours part is omitted: 65,000 ms gives "01:05".
        int minutes = (int) remainder / (1000 * 60);
        int seconds = (int) (remainder % (1000 * 60) / 1000);
        // Add hours if there
        String hoursTimerString = hours > 0 ? hours + ":" : "";
        // Prepending 0 to seconds and minutes if they are one digit
        String secondsString = seconds < 10 ? ComponentHelpers.concatInt("0", seconds) : ComponentHelpers.concatInt("", seconds);
        String minuteTimerString = minutes < 10 ? ComponentHelpers.concatInt("0", minutes) : ComponentHelpers.concatInt("", minutes);

        // return timer string
        return hoursTimerString + minuteTimerString + ":" + secondsString;
    }
}
