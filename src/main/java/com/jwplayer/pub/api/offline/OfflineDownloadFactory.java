/*
 * Lazily builds one process-wide DownloadInstance and caches it in a static field, so later calls
 * return the same object. The first call takes a shared database provider from DownloadResources,
 * creating it if absent, gets the download cache and data source factory, and creates a Media3
 * DownloadManager backed by a six-thread pool. It then attaches a notification helper with a
 * DownloadNotifier, and a DownloadCompletionWatcher, to that same manager. Finally it wraps the
 * manager in a DownloadManagerHolder and pairs it with the notifier in the returned
 * DownloadInstance.
 */
package com.jwplayer.pub.api.offline;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadNotificationHelper;

import com.longtailvideo.jwplayer.common.R;
import com.longtailvideo.jwplayer.offline.DownloadInstance;
import com.longtailvideo.jwplayer.offline.download.DownloadManagerHolder;
import com.longtailvideo.jwplayer.offline.download.DownloadResources;
import com.longtailvideo.jwplayer.offline.download.DownloadCompletionWatcher;
import com.longtailvideo.jwplayer.offline.notification.DownloadNotifier;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The OfflineDownloadFactory takes care of setting up an application-wide instance of the DownloadManager,
 * together with the required DownloadInstance and the DownloadCompletionWatcher.
 * This ensures that there is only ever one DownloadManager instance running.
 */
public final class OfflineDownloadFactory {

    public static DownloadInstance instance;

    /**
     * Synchronized on the class, so two threads calling together cannot both see null and build
     * two managers; once set, the early return hands back the cached object without using the
     * context.
     */
    public static synchronized DownloadInstance getInstance(Context context) {
        if (instance != null) {
            return instance;
        }

        Object defaultRequirements = DownloadManager.DEFAULT_REQUIREMENTS;

        // 构建下载管理器
        StandaloneDatabaseProvider databaseProvider;
        // Locking DownloadResources.class guards the check-and-create of the shared database
        // provider, so it is created only when absent and the local copy is read under that same
        // lock.
        synchronized (DownloadResources.class) {
            if (DownloadResources.databaseProvider == null) {
                DownloadResources.databaseProvider = new StandaloneDatabaseProvider(context);
            }
            databaseProvider = DownloadResources.databaseProvider;
        }
        Cache cache = DownloadResources.getDownloadCache(context);
        DataSource.Factory dataSourceFactory = DownloadResources.getDataSourceFactory();
        // The fixed pool of six threads is handed to the DownloadManager below as the executor it
        // runs download work on.
        ExecutorService executor = Executors.newFixedThreadPool(6);

        DownloadManager downloadManager = new DownloadManager(
                context,
                databaseProvider,
                cache,
                dataSourceFactory,
                executor);
        DownloadResources.getDataSourceFactory();
        new DefaultRenderersFactory(context.getApplicationContext())
                .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);

        // 创建通知帮助类
        Context context1 = context.getApplicationContext();
        Context context2 = context.getApplicationContext();
        int i = OfflineNotificationUtil.downloadIcon;
        // Notifications from this helper are posted under the channel id download_channel; on
        // Android 8 and later a channel with that id must exist for them to appear.
        DownloadNotificationHelper notificationHelper = new DownloadNotificationHelper(context2, "download_channel");

        // 加入通知监听
        DownloadNotifier downloadNotifier = new DownloadNotifier(context1, notificationHelper, downloadManager);

        // 创建渲染工厂
        DefaultRenderersFactory renderersFactory =
                new DefaultRenderersFactory(context.getApplicationContext())
                        .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);
        DataSource.Factory completionDataSourceFactory = DownloadResources.getDataSourceFactory();
        context.getString(R.string.jwplayer_unknown_audiotrack);
        context.getString(R.string.jwplayer_unknown_cc);

        // 创建下载完成监听
        new DownloadCompletionWatcher(renderersFactory,
                completionDataSourceFactory,
                downloadManager);

        // 创建实例
        DownloadManagerHolder downloaderHolder = new DownloadManagerHolder(downloadManager);
        // Assigned only after every part above is built, so if any constructor throws, instance
        // stays null and the next call starts over.
        instance = new DownloadInstance(downloaderHolder, downloadNotifier);

        return instance;
    }

}
