/*
 * Posts a system notification when a download completes (state 3) or fails (state 4), using the
 * icons from OfflineNotificationUtil; other state changes are ignored. The constructor registers
 * the listener, so it starts reacting as soon as it is built.
 */
package com.longtailvideo.jwplayer.offline.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadNotificationHelper;

import com.jwplayer.pub.api.offline.OfflineNotificationUtil;

public final class DownloadNotifier implements DownloadManager.Listener {
    public final Context context;
    public final DownloadNotificationHelper notificationHelper;

    public DownloadNotifier(Context context, DownloadNotificationHelper downloadNotificationHelper, DownloadManager downloadManager) {
        // The application context is kept instead of the context passed in, so the listener does
        // not hold on to an Activity.
        this.context = context.getApplicationContext();
        this.notificationHelper = downloadNotificationHelper;
        downloadManager.addListener(this);
    }

    @Override // androidx.media3.exoplayer.offline.DownloadManager.Listener
    public final void onDownloadChanged(DownloadManager downloadManager, Download download, Exception exc) {
        Notification notification;
        int i = download.state;
        if (i == 3) {
            notification = this.notificationHelper.buildDownloadCompletedNotification(this.context, OfflineNotificationUtil.completeIcon, null, null);
        } else if (i != 4) {
            return;
        } else {
            notification = this.notificationHelper.buildDownloadFailedNotification(this.context, OfflineNotificationUtil.failIcon, null, null);
        }
        // The string is the value of Context.NOTIFICATION_SERVICE; the getClass call throws if no
        // manager is returned.
        NotificationManager notificationManager = (NotificationManager) this.context.getSystemService("notification");
        notificationManager.getClass();
        if (notification != null) {
            // Both outcomes share ID 1990, so a new notification replaces the previous one, and a
            // null notification clears it.
            notificationManager.notify(1990, notification);
        } else {
            notificationManager.cancel(1990);
        }
    }
}
