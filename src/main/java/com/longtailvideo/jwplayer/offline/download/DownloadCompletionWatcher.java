/*
 * Watches a DownloadManager and keeps a DownloadTimer for the download that entered the
 * downloading state. Entering that state starts a fresh timer, while the other handled states
 * cancel the timer held in the field. The constructor registers the listener, so building the
 * object is enough to start watching.
 */
package com.longtailvideo.jwplayer.offline.download;

import android.os.CountDownTimer;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;

import com.google.common.collect.ImmutableList;

public final class DownloadCompletionWatcher implements DownloadManager.Listener {
    public final DataSource.Factory dataSourceFactory;
    public DownloadTimer downloadTimer;
    public final RenderersFactory renderersFactory;

    static {
        ImmutableList.of(2, 1);
    }

    /**
     * The renderers and data source factories are only stored; this class does not use them.
     */
    public DownloadCompletionWatcher(DefaultRenderersFactory defaultRenderersFactory, DataSource.Factory factory, DownloadManager downloadManager) {
        this.renderersFactory = defaultRenderersFactory;
        this.dataSourceFactory = factory;
        downloadManager.addListener(this);
    }

    @Override // androidx.media3.exoplayer.offline.DownloadManager.Listener
    public final void onDownloadChanged(DownloadManager downloadManager, Download download, Exception exc) {
        // States follow Media3 Download: 0 queued, 1 stopped, 2 downloading, 3 completed, 4
        // failed, 5 removing, 7 restarting; any other value returns without touching the timer.
        int i = download.state;
        if (i != 0 && i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4 && i != 5 && i != 7) {
                        return;
                    }
                } else {
                    String str = download.request.id;
                }
            } else {
                // The new timer replaces the reference held in the field.
                this.downloadTimer = new DownloadTimer(download);
                this.downloadTimer.start();
                return;
            }
        }
        // Queued, stopped, completed, failed, removing and restarting all stop the current timer;
        // a null timer means none has started yet.
        CountDownTimer downloadTimer = this.downloadTimer;
        if (downloadTimer != null) {
            downloadTimer.cancel();
        }
    }
}
