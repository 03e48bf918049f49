/*
 * Runs once a second on the activity's main handler and compares the current time with
 * before_time. When that time has passed it unlocks joining; until then it shows the days, hours,
 * minutes and seconds left. It reposts itself before any other step, so it keeps ticking after
 * canJoin turns true and even when parsing fails.
 */
package com.belsalix.app.Activity;

import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

class ExplainerJoinClassDeepLinkActivityCountdownRunnable implements Runnable {

    public final ExplainerJoinClassDeepLinkActivity activity;
    public final String before_time;
    public final TextView txtdays;
    public final TextView txthours;
    public final TextView txtmintus;
    public final TextView txtsecond_new;

    public ExplainerJoinClassDeepLinkActivityCountdownRunnable(ExplainerJoinClassDeepLinkActivity explainerClassDeepLinkActivity, String str,TextView txtdays, TextView txthours, TextView txtmintus, TextView txtsecond_new) {
        this.activity = explainerClassDeepLinkActivity;
        this.before_time = str;
        this.txtdays = txtdays;
        this.txthours = txthours;
        this.txtmintus = txtmintus;
        this.txtsecond_new = txtsecond_new;
    }

    @Override
    public void run() {
        try {
            // Reposting first means an exception further down still leaves the next tick
            // scheduled.
            activity.handler.postDelayed(this, 1000);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // before_time must match yyyy-MM-dd HH:mm:ss; otherwise a ParseException is caught
            // below and the views keep their previous values.
            Date oldDate = formatter.parse(before_time);
            Date currentDate = new Date();
            Date currentDateAndTime = Calendar.getInstance().getTime();
            //Getting current time in DateTime Format
            SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Formatting now in GMT+5:30 and reparsing with the default-zone formatter gives a
            // Date with the GMT+5:30 wall-clock fields, so before_time is in effect read as
            // GMT+5:30 wall-clock time.
            dateFormater.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
            String date = dateFormater.format(currentDateAndTime);
            Date Iamgoingtocheck = formatter.parse(date);
            // The test is strictly after, so equal times go to the else branch, where a zero
            // difference also unlocks joining.
            if (Iamgoingtocheck.after(oldDate)) {
                activity.canJoin = true;
                activity.text.setVisibility(View.GONE);
                activity.laytimer.setVisibility(View.GONE);
            } else {
                // Example: a difference of 90,061,000 ms gives days 1, hours 25 % 24 = 1, minutes
                // 1501 % 60 = 1 and seconds 90061 % 60 = 1, shown as 01 01 01 01.
                long difference =  oldDate.getTime() - Iamgoingtocheck.getTime(); //difference in msec
                long days = difference / (24 * 60 * 60 * 1000);
                long hours = difference / (60 * 60 * 1000) % 24;
                long minutes = difference / (60 * 1000) % 60;
                long seconds = difference / 1000 % 60;
                txtdays.setText(String.format("%02d",days));
                txthours.setText(String.format("%02d",hours));
                txtmintus.setText(String.format("%02d",minutes));
                txtsecond_new.setText(String.format("%02d",seconds));
                // Both dates come from second-precision strings, so all four values are zero only
                // when the difference is exactly zero.
                if(days == 0 && hours == 0 && minutes == 0 && seconds == 0){
                    activity.text.setVisibility(View.GONE);
                    activity.laytimer.setVisibility(View.GONE);
                    activity.canJoin = true;
                }else {
                    // Keeps joining locked while time remains.
                    activity.canJoin = false;
                    activity.text.setVisibility(View.VISIBLE);
                    activity.laytimer.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
