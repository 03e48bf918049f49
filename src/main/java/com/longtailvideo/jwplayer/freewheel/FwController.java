/*
 * Drives FreeWheel ads around JW Player content by listening to player events. A playlist-item
 * event locks playback, resets the request flags and loads that item's ad breaks and settings into
 * the shared FwAdsManager. play() then calls requestAds(), which builds and submits one request
 * per item. While that request is pending, play() keeps re-posting itself on the handler and only
 * starts media playback once the pending flag is clear. The first-frame event unlocks playback.
 * release() undoes the listener registrations and view set-up made by the constructor.
 */
package com.longtailvideo.jwplayer.freewheel;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.core.PlayerContext;
import com.longtailvideo.jwplayer.core.PlayerCore;
import com.longtailvideo.jwplayer.core.events.EventDispatcher;
import com.longtailvideo.jwplayer.core.tracking.ContextTracker;
import com.longtailvideo.jwplayer.core.tracking.PlaybackClock;
import com.longtailvideo.jwplayer.events.FirstFrameEvent;
import com.longtailvideo.jwplayer.events.FullscreenEvent;
import com.longtailvideo.jwplayer.events.PlaylistItemEvent;
import com.longtailvideo.jwplayer.events.TimeEvent;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.freewheel.media.ads.FwAdvertising;
import com.longtailvideo.jwplayer.freewheel.media.ads.FwSettings;
import com.longtailvideo.jwplayer.freewheel.ui.FwPlaybackListener;
import com.longtailvideo.jwplayer.freewheel.ui.FwPlaybackView;
import com.longtailvideo.jwplayer.media.ads.AdBreak;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.player.MediaPlayback;
import com.longtailvideo.jwplayer.player.PlayerHelper;
import com.longtailvideo.jwplayer.player.PlayerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tv.freewheel.ad.interfaces.IAdContext;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.interfaces.IEventListener;
import tv.freewheel.ad.request.config.AdRequestConfiguration;
import tv.freewheel.ad.request.config.KeyValueConfiguration;
import tv.freewheel.ad.request.config.SiteSectionConfiguration;
import tv.freewheel.ad.request.config.VideoAssetConfiguration;

public class FwController implements VideoPlayerEvents.OnTimeListener {
    public final FwAdvertising advertising;
    public final FwAdsManager adsManager;
    public final PlayerAdapter adapter;
    public final PlaybackClock playbackClock;
    public final FrameLayout container;
    public final EventDispatcher eventDispatcher;
    public boolean fullscreen;
    public Handler handler;
    public final PlayerHelper playerHelper;
    public final FwPlaybackView playbackView;
    public final PlayerContext core;
    /**
     * Set when a request is built for the current item; together with requestPending it stops
     * requestAds from submitting twice. Both flags are cleared on the next playlist item.
     */
    public boolean requestStarted = false;
    /**
     * While true, play() keeps retrying instead of starting content.
     */
    public boolean requestPending = false;
    /**
     * Kept so release() can remove a retry that is still queued.
     */
    private Runnable retryRunnable;
    /**
     * Locks playback until the first frame arrives, so content does not start while ads for the
     * new item are being set up.
     */
    public final VideoPlayerEvents.OnPlaylistItemListener playlistItemListener = new VideoPlayerEvents.OnPlaylistItemListener() {
        @Override
        public final void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
            ((PlayerCore) FwController.this.core).playbackLock.setLocked(true);
            FwController.this.requestStarted = false;
            FwController.this.requestPending = false;
            new ArrayList<>();
            FwAdsManager fwAdsManager = FwController.this.adsManager;
            PlaylistItem playlistItem = playlistItemEvent.playlistItem;
            fwAdsManager.settings = playlistItem.fwSettings;
            // Cleared first so breaks from the previous item never carry over. If neither schedule
            // exists, the list stays empty and no slots are requested.
            fwAdsManager.adBreaks.clear();
            // The item's own schedule takes precedence over the global one
            List<AdBreak> itemSchedule = playlistItem.adSchedule;
            if (itemSchedule != null) {
                fwAdsManager.adBreaks.addAll(itemSchedule);
            } else {
                List<AdBreak> schedule = fwAdsManager.advertising.schedule;
                if (schedule != null) {
                    fwAdsManager.adBreaks.addAll(schedule);
                }
            }
        }
    };
    public final VideoPlayerEvents.OnFirstFrameListener firstFrameListener = new VideoPlayerEvents.OnFirstFrameListener() {
        @Override
        public final void onFirstFrame(FirstFrameEvent firstFrameEvent) {
            ((PlayerCore) FwController.this.core).playbackLock.setLocked(false);
        }
    };
    public final VideoPlayerEvents.OnFullscreenListener fullscreenListener = new VideoPlayerEvents.OnFullscreenListener() {
        @Override
        public final void onFullscreen(FullscreenEvent fullscreenEvent) {
            // Without a playback view the fullscreen flag is left unchanged.
            FwPlaybackView fwPlaybackView = FwController.this.playbackView;
            if (fwPlaybackView != null) {
                boolean isFullscreen = fullscreenEvent.fullscreen;
                FwController.this.fullscreen = isFullscreen;
                fwPlaybackView.setIsFullscreen(isFullscreen);
            }
        }
    };

    /**
     * Does nothing if a request was already started or is still pending for the current item. It
     * reads the content duration, which is in milliseconds, and sends it in seconds to the video
     * asset. For example, 95000 ms is sent as 95.
     */
    public final void requestAds() {
        if (!this.requestStarted && !this.requestPending) {
            this.requestStarted = true;
            this.requestPending = true;
            FwAdsManager fwAdsManager = this.adsManager;
            FwSettings fwSettings = this.advertising.getSettings();
            long duration = this.playbackClock.getDuration();
            // Settings of the playlist item are merged into a copy of the global ones
            if (fwAdsManager.settings != null) {
                // The copy takes only the network id, server URL, profile, site section id and
                // media id from the global settings.
                fwSettings = new FwSettings(fwSettings.getNetworkId(), fwSettings.getServerUrl(), fwSettings.getProfile(), fwSettings.getSiteSectionId(), fwSettings.getMediaId());
                fwSettings.merge(fwAdsManager.settings);
            }
            fwAdsManager.adManager.setNetwork(fwSettings.getNetworkId());
            Activity activity = (Activity) fwAdsManager.videoHolder.getContext();
            // Each request gets a fresh ad context, tied to the activity and the ad manager's
            // video holder.
            IAdContext newContext = fwAdsManager.adManager.newContext();
            newContext.setActivity(activity);
            newContext.registerVideoDisplayBase(fwAdsManager.videoHolder);
            IConstants constants = newContext.getConstants();
            newContext.addEventListener(constants.EVENT_REQUEST_COMPLETE(), new IEventListener() {
            });
            AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration(fwSettings.getServerUrl(), fwSettings.getProfile());
            adRequestConfiguration.setSiteSectionConfiguration(new SiteSectionConfiguration(fwSettings.getSiteSectionId(), IConstants.IdType.CUSTOM));
            adRequestConfiguration.setVideoAssetConfiguration(new VideoAssetConfiguration(fwSettings.getMediaId(), IConstants.IdType.CUSTOM, duration / 1000, IConstants.VideoAssetDurationType.EXACT, IConstants.VideoAssetAutoPlayType.ATTENDED));
            Map customParams = fwSettings.getCustomParams();
            if (customParams != null) {
                // Each custom parameter becomes one key-value pair in the request, and its value
                // must be a String for the cast to hold.
                for (String key : (Set<String>) customParams.keySet()) {
                    adRequestConfiguration.addKeyValueConfiguration(new KeyValueConfiguration(key, (String) customParams.get(key)));
                }
            }
            // The slots must be added before the request is submitted, because the configuration
            // is sent as it stands at that point.
            fwAdsManager.addSlots(adRequestConfiguration, constants, duration);
            newContext.submitRequestWithConfiguration(adRequestConfiguration, 3.0d);
        }
    }

    /**
     * Cancels any queued play retry first so play() cannot run after teardown. It then resumes
     * content, stops the adapter's monitor and unregisters the same four listeners the constructor
     * added before removing and destroying the playback view.
     */
    public final void release() {
        this.handler.removeCallbacks(this.retryRunnable);
        ((PlayerCore) this.core).resumeContent(true);
        this.adapter.monitor.stop();
        this.eventDispatcher.removeOnPlaylistItemListener(this.playlistItemListener);
        this.eventDispatcher.removeOnFirstFrameListener(this.firstFrameListener);
        this.eventDispatcher.removeOnFullscreenListener(this.fullscreenListener);
        this.eventDispatcher.removeOnTimeListener(this);
        this.container.removeView(this.playbackView);
        this.playbackView.destroy();
    }

    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onStop() {
        throw null;
    }

    /**
     * With a 30 ms delay this polls about 33 times per second until requestPending is cleared.
     */
    public final void play() {
        requestAds();
        // Retry until the pending ad request is done
        if (this.requestPending) {
            this.handler.postDelayed(this.retryRunnable = new Runnable() {
                @Override
                public final void run() {
                    FwController.this.play();
                }
            }, 30L);
        } else {
            // If there is no media playback yet, nothing starts.
            MediaPlayback mediaPlayback = ((PlayerImpl) this.playerHelper).mediaPlayback;
            if (mediaPlayback != null) {
                mediaPlayback.play(true);
            }
        }
    }

    @Override
    public final void onTime(TimeEvent timeEvent) {
        long position = this.playbackClock.getPosition() / 1000;
    }

    public FwController(FwAdvertising fwAdvertising, JWPlayerView jWPlayerView, PlayerContext playerContext, EventDispatcher eventDispatcher, ContextTracker contextTracker, PlayerHelper playerHelper, Handler handler) {
        new FwControllerHelper();
        FwPlaybackListener fwPlaybackListener = new FwPlaybackListener() {
        };
        this.advertising = fwAdvertising;
        this.container = jWPlayerView;
        // Flag 1024 is the window's fullscreen flag, so the starting state follows the activity
        // window.
        this.fullscreen = (((Activity) jWPlayerView.getContext()).getWindow().getAttributes().flags & 1024) != 0;
        this.core = playerContext;
        this.eventDispatcher = eventDispatcher;
        this.playbackClock = contextTracker;
        this.playerHelper = playerHelper;
        this.handler = handler;
        FwPlaybackView fwPlaybackView = new FwPlaybackView(jWPlayerView.getContext());
        this.playbackView = fwPlaybackView;
        // The ad view starts hidden and is added at match_parent size (-1, -1) on top of the
        // player view.
        fwPlaybackView.setVisibility(View.GONE);
        jWPlayerView.addView(fwPlaybackView, new FrameLayout.LayoutParams(-1, -1));
        fwPlaybackView.setOnPlaybackListener(fwPlaybackListener);
        fwPlaybackView.setAdvertising(fwAdvertising);
        fwPlaybackView.setIsFullscreen(this.fullscreen);
        new FwProgressTracker(contextTracker);
        // The ads manager renders into the playback view's player holder, so that view must exist
        // before this line.
        this.adsManager = new FwAdsManager(fwPlaybackView.getPlayerHolder(), fwAdvertising);
        this.adapter = new PlayerAdapter(playerContext);
        eventDispatcher.addOnPlaylistItemListener(this.playlistItemListener);
        eventDispatcher.addOnFirstFrameListener(this.firstFrameListener);
        eventDispatcher.addOnFullscreenListener(this.fullscreenListener);
        eventDispatcher.addOnTimeListener(this);
    }
}
