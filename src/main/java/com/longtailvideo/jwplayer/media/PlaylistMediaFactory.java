/*
 * Turns playlist items into Media3 MediaItems and builds the data source factory used to load
 * them. toMediaItem takes the URI from the item's file, or from its first source, and derives the
 * MIME type from that URI. It also carries the title, the media ID, the item itself as tag, and a
 * Widevine DRM setup when a DrmConfig is present. createDataSourceFactory sets up HTTP loading
 * with a fixed user agent format, timeouts, optional headers and bandwidth reporting.
 */
package com.longtailvideo.jwplayer.media;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import com.jwplayer.pub.api.configuration.DrmConfig;
import com.jwplayer.pub.api.media.playlists.MediaSource;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.media.mime.MimeUtil;

import java.util.Map;
import java.util.Objects;

public final class PlaylistMediaFactory {
    public static MediaItem toMediaItem(PlaylistItem playlistItem) {
        if (playlistItem == null) {
            return null;
        }
        String str = playlistItem.file;
        if (str == null) {
            // When the item has no file of its own, the first source's file is used, so such an
            // item needs at least one source.
            str = ((MediaSource) playlistItem.getSources().get(0)).file;
        }
        MediaItem.Builder builder = new MediaItem.Builder();
        MediaMetadata.Builder builder2 = new MediaMetadata.Builder();
        builder2.setTitle(playlistItem.title);
        builder.setMediaMetadata(builder2.build());
        String str2 = playlistItem.mediaId;
        // Throws NullPointerException when mediaId is null, so every item passed in needs a media
        // ID.
        str2.getClass();
        builder.setMediaId(str2);
        builder.setUri(str == null ? null : Uri.parse(str));
        // The PlaylistItem itself is stored as the tag, so it can be read back from the MediaItem
        // later.
        builder.setTag(playlistItem);
        builder.setMimeType(str == null ? null : MimeUtil.mimeTypeFromUri(Uri.parse(str)));
        DrmConfig drmConfig = playlistItem.drmConfig;
        if (drmConfig != null) {
            // DRM is always set up as Widevine; a null license URI leaves no license URI on the
            // configuration.
            MediaItem.DrmConfiguration.Builder builder3 = new MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID);
            String str3 = drmConfig.licenseUri;
            builder3.setLicenseUri(str3 != null ? Uri.parse(str3) : null);
            MediaItem.DrmConfiguration drmConfiguration = builder3.build();
            builder.setDrmConfiguration(drmConfiguration);
        }
        return builder.build();
    }

    /**
     * Builds a data source factory whose HTTP part uses a fixed user agent format, 8-second
     * connect and read timeouts, optional default headers and bandwidth reporting;
     * DefaultDataSourceFactory uses this HTTP factory for network URIs and its own sources for
     * local ones.
     */
    public static DefaultDataSourceFactory createDataSourceFactory(Context context, Map<String, String> map, final DefaultBandwidthMeter defaultBandwidthMeter, boolean allowCrossProtocolRedirects) {
        String str;
        try {
            String packageName = context.getPackageName();
            str = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException unused) {
            // If the package cannot be found, the version part of the user agent becomes "?".
            str = "?";
        }
        // For example, version name "2.0" on Android release "13" gives "ExoPlayerDemo/2.0
        // (Linux;Android 13) AndroidXMedia3/1.4.1".
        String userAgent = String.format("%s/%s (Linux;Android %s) %s", "ExoPlayerDemo", str, Build.VERSION.RELEASE,
                "AndroidXMedia3/1.4.1");
        DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory();
        factory.setUserAgent(userAgent);
        // Forwards transfer events to the bandwidth meter, if there is one
        factory.setTransferListener(new TransferListener() {
            @Override // androidx.media3.datasource.TransferListener
            public final void onBytesTransferred(DataSource dataSource, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
                DefaultBandwidthMeter defaultBandwidthMeter2 = defaultBandwidthMeter;
                // Every callback checks the meter for null, so passing no meter only turns off
                // bandwidth reporting and transfers still work.
                if (defaultBandwidthMeter2 != null) {
                    defaultBandwidthMeter2.onBytesTransferred(dataSource, dataSpec, isNetwork, bytesTransferred);
                }
            }

            @Override // androidx.media3.datasource.TransferListener
            public final void onTransferEnd(DataSource dataSource, DataSpec dataSpec, boolean isNetwork) {
                DefaultBandwidthMeter defaultBandwidthMeter2 = defaultBandwidthMeter;
                if (defaultBandwidthMeter2 != null) {
                    defaultBandwidthMeter2.onTransferEnd(dataSource, dataSpec, isNetwork);
                }
            }

            @Override // androidx.media3.datasource.TransferListener
            public final void onTransferInitializing(DataSource dataSource, DataSpec dataSpec, boolean isNetwork) {
                DefaultBandwidthMeter defaultBandwidthMeter2 = defaultBandwidthMeter;
                if (defaultBandwidthMeter2 != null) {
                    defaultBandwidthMeter2.onTransferInitializing(dataSource, dataSpec, isNetwork);
                }
            }

            @Override // androidx.media3.datasource.TransferListener
            public final void onTransferStart(DataSource dataSource, DataSpec dataSpec, boolean isNetwork) {
                DefaultBandwidthMeter defaultBandwidthMeter2 = defaultBandwidthMeter;
                if (defaultBandwidthMeter2 != null) {
                    defaultBandwidthMeter2.onTransferStart(dataSource, dataSpec, isNetwork);
                }
                Objects.toString(dataSpec.uri);
                String.valueOf(dataSpec.uri);
            }
        });
        factory.setConnectTimeoutMs(8000);
        factory.setReadTimeoutMs(8000);
        // Redirects that change protocol, such as HTTP to HTTPS, are followed only when the caller
        // allows it.
        factory.setAllowCrossProtocolRedirects(allowCrossProtocolRedirects);
        // A null map leaves the default request properties unset; otherwise every request from
        // this factory carries these headers.
        if (map != null) {
            DefaultHttpDataSource.Factory requestProperties = factory;
            synchronized (requestProperties) {
                requestProperties.setDefaultRequestProperties(map);
            }
        }
        // The bandwidth meter is also passed to the wrapping factory as its transfer listener.
        return new DefaultDataSourceFactory(context, defaultBandwidthMeter, factory);
    }
}
