// Stand-in for the video player SDK's com.longtailvideo.jwplayer.offline.download.DownloadManagerHolder, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.offline.download;

public class DownloadManagerHolder {
    public androidx.media3.exoplayer.offline.DownloadManager downloadManager;

    public DownloadManagerHolder() {
    }

    public DownloadManagerHolder(androidx.media3.exoplayer.offline.DownloadManager p0) {
        this.downloadManager = p0;
    }
}
