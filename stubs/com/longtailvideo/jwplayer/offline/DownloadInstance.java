// Stand-in for the video player SDK's com.longtailvideo.jwplayer.offline.DownloadInstance, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.offline;

public class DownloadInstance {
    public java.lang.Object downloadManagerHolder;

    public java.lang.Object downloadNotifier;

    public DownloadInstance() {
    }

    public DownloadInstance(com.longtailvideo.jwplayer.offline.download.DownloadManagerHolder p0, java.lang.Object p1) {
    }
}
