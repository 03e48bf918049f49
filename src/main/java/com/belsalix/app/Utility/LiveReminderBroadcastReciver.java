/*
 * Shows a fixed live-session reminder notification whenever its broadcast arrives. On Android 8.0
 * and later it creates a high-importance channel with red lights and a vibration pattern, then
 * posts to that channel. Earlier versions build a NotificationCompat notification that opens
 * Splash when tapped and cancels itself. Both paths post with id 1, so each reminder replaces the
 * previous one if it is still showing.
 */
package com.belsalix.app.Utility;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.belsalix.app.Activity.Splash;
import com.belsalix.app.R;

public class LiveReminderBroadcastReciver extends BroadcastReceiver {
    public LiveReminderBroadcastReciver() {
    }

    /**
     * Applied only through the channel on Android 8.0 and later.
     */
    public final int importance = NotificationManager.IMPORTANCE_HIGH;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Exceptions from showing the reminder are printed and not rethrown, so they do not escape
        // onReceive.
        try {

            showReminder(context);
            throw null;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void showReminder(Context context) {
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
            // Importance, lights and vibration take effect only when this channel id is first
            // created. Later calls with the same id keep the first settings.
            String channelId = "my_channel_01";

            NotificationChannel notificationChannel = new
                    NotificationChannel(channelId, "iam.peace", importance);
            notificationChannel.setDescription("Description");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);

            // Durations in milliseconds that alternate off and on, starting with a 100 ms delay.
            long pattern[] = { 100, 200, 300, 400, 500, 400, 300, 200, 400, };

            notificationChannel.setVibrationPattern(pattern);

            notificationManager.createNotificationChannel(notificationChannel);

            NotificationManager notificationManager1 =
                    (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
            // No content intent is set on this path, so tapping the notification opens nothing.
            Notification view = new Notification.Builder(context, channelId)
                    .setContentTitle("Reminder")
                    .setContentText("Connect now with Krishna Coming Live Session!")
                    .setSmallIcon(R.drawable.krishna_notification)
                    .setChannelId(channelId)
                    .build();

            notificationManager1.notify(1, view);
        }else {
            Intent intent = new Intent(context, Splash.class);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across reminders.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder nBuilder = new NotificationCompat.Builder(context, (String) null);
            nBuilder.setAutoCancel(true);
            nBuilder.setDefaults(Notification.DEFAULT_ALL); // DEFAULT_LIGHTS also sets FLAG_SHOW_LIGHTS
            nBuilder.setWhen(System.currentTimeMillis());
            nBuilder.setSmallIcon(R.drawable.krishna_notification);
            nBuilder.setTicker("I am Peace");
            nBuilder.setContentTitle("Reminder");
            nBuilder.setContentText("Connect now with Krishna Coming Live Session!");
            // This call replaces the DEFAULT_ALL set above, so vibration is no longer among the
            // defaults.
            nBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
            nBuilder.setContentIntent(pendingIntent); nBuilder.setContentInfo("Info");

            NotificationManager nm =
                    (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
            nm.notify(1, nBuilder.build());
        }

    }
}
