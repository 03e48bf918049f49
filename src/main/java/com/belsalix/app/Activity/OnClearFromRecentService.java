/*
 * Runs as a started service that cannot be bound, and its job is to clear the media player
 * notification when the app's task is removed. Removing the task calls onTaskRemoved, which stops
 * the service, and onDestroy then cancels the notification.
 */
package com.belsalix.app.Activity;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.belsalix.app.Audio.MediaPlayerService;

public class OnClearFromRecentService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            MediaPlayerService.cancelNotification();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY tells the system not to recreate the service after killing its process.
        return START_NOT_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        stopSelf();
    }
}
