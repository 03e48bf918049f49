// Stand-in for the video player SDK's com.longtailvideo.jwplayer.offline.DownloadInstance, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.offline;

public class DownloadInstance {
    public com.longtailvideo.jwplayer.offline.download.DownloadManagerHolder downloadManagerHolder;

    public com.longtailvideo.jwplayer.offline.notification.DownloadNotifier downloadNotifier;

    public DownloadInstance() {
    }

    public DownloadInstance(com.longtailvideo.jwplayer.offline.download.DownloadManagerHolder p0, com.longtailvideo.jwplayer.offline.notification.DownloadNotifier p1) {
        this.downloadManagerHolder = p0;
        this.downloadNotifier = p1;
    }
}
