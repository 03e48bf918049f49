// Stand-in for the video player SDK's com.longtailvideo.jwplayer.offline.download.DownloadResources, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.offline.download;

public class DownloadResources {
    public static androidx.media3.database.StandaloneDatabaseProvider databaseProvider;

    public DownloadResources() {
    }

    public static androidx.media3.datasource.DataSource.Factory getDataSourceFactory() {
        return null;
    }

    public static androidx.media3.datasource.cache.Cache getDownloadCache(android.content.Context p0) {
        return null;
    }
}
