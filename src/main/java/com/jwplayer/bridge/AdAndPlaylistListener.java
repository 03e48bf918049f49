/*
 * Merges the ad-break-start, ad-break-end and playlist-item listener interfaces into one type, so
 * that PlayerController can be stored wherever all three callbacks are needed.
 */
package com.jwplayer.bridge;

import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdBreakEndListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdBreakStartListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistItemListener;

public interface AdAndPlaylistListener extends AdvertisingEvents.OnAdBreakEndListener, AdvertisingEvents.OnAdBreakStartListener, VideoPlayerEvents.OnPlaylistItemListener {
}
