/*
 * Media3 DataSource.Factory that creates a new AssetDataSource over the stored Context on every
 * createDataSource call, so media can be read from the app's assets.
 */
package com.longtailvideo.jwplayer.media;

import android.content.Context;

import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.DataSource;

public final class AssetDataSourceFactory implements DataSource.Factory {
    public final Context context;

    public AssetDataSourceFactory(Context context) {
        this.context = context;
    }

    @Override // androidx.media3.datasource.DataSource.Factory
    public final DataSource createDataSource() {
        return new AssetDataSource(this.context);
    }
}
