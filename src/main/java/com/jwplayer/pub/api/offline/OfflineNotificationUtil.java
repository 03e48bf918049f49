/*
 * Groups the resource ids used for download notifications: icons for in-progress, completed and
 * failed downloads, plus the title and channel description strings, as int constants.
 */
package com.jwplayer.pub.api.offline;

import com.longtailvideo.jwplayer.common.R;

public class OfflineNotificationUtil {
    public static final int downloadIcon = R.drawable.ic_download;
    public static final int completeIcon = R.drawable.ic_download_complete;
    public static final int failIcon = R.drawable.ic_download_fail;

    public static final int downloadTitle = R.string.jwplayer_download;
    public static final int channelDescription = R.string.jwplayer_drm_channel_description;
}
