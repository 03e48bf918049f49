/*
 * Polls the playback controller on the main handler and sends TIME events to every SeekHandler in
 * its array. tick() converts the controller's position and duration, dispatches the event and
 * reposts itself. A VAST ad break start removes the pending post and sets a flag that makes tick()
 * do nothing. The matching break end clears the flag but restarts the loop only for audio files.
 * An error stops the loop by removing the pending tick, and onPlaylistItem clears the flag without
 * restarting anything. The player field must be set before tick() first runs.
 */
package com.longtailvideo.jwplayer.bridge;

import com.jwplayer.core.setup.events.SetupEvents;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import android.os.Handler;

import com.jwplayer.core.setup.events.PlayerSetupEvent;
import com.jwplayer.core.setup.events.SetupEvents.OnSetupListener;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdBreakEndListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdBreakStartListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnErrorListener;
import com.jwplayer.pub.api.media.ads.AdClient;
import com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.SeekHandler;
import com.longtailvideo.jwplayer.events.types.AdEvent;
import com.longtailvideo.jwplayer.events.types.PlaybackEvent;
import com.longtailvideo.jwplayer.events.types.SeekEventType;
import com.longtailvideo.jwplayer.events.types.SetupEvent;
import com.longtailvideo.jwplayer.exoplayer.ExoPlaybackController;

public final class ProgressTimer
        implements com.jwplayer.playbackevents.PlaylistItemListener, AdvertisingEvents.OnAdBreakEndListener,
        AdvertisingEvents.OnAdBreakStartListener, VideoPlayerEvents.OnErrorListener {

    public final SeekHandler[] eventSinks;
    public final Handler handler;

    /**
     * One shared Runnable instance, so removeCallbacks can find and cancel exactly the post made
     * by postDelayed.
     */
    public final Runnable tickRunnable = this::tick;

    /**
     * tick() reads player.player without checking player itself, so this must be non-null before
     * any tick runs.
     */
    public ExoPlaybackController player;

    /**
     * While true, tick() returns at once, so no TIME events are sent and no repost is queued.
     */
    public boolean adBreakActive = false;

    public ProgressTimer(
            Handler mainHandler,
            SeekHandler[] seekEvents,
            AdEventDispatcher adEvents,
            PlaybackEventDispatcher playbackEvents,
            PlayerLifecycleDispatcher lifecycleEvents) {
        this.eventSinks = seekEvents;
        this.handler = mainHandler;

        adEvents.addListener(AdEvent.AD_BREAK_START, this);
        adEvents.addListener(AdEvent.AD_BREAK_END, this);
        playbackEvents.addListener(PlaybackEvent.ERROR, this);
        lifecycleEvents.addListener(SetupEvent.SETUP, this);
    }

    @Override
    public final void onPlaylistItem(com.jwplayer.playbackevents.PlaylistItemUpdateEvent setupEvent) {
        this.adBreakActive = false;
    }

    // Dispatches the current time event and reschedules itself every 50 ms while no VAST ad break runs.
    public void tick() {
        if (!adBreakActive) {
            // Removing any pending post first keeps at most one tick queued when tick() is called
            // directly, as onAdBreakEnd does.
            handler.removeCallbacks(tickRunnable);
            final TimeEvent timeEvent;
            // With no underlying player yet, no event is built, but the loop still reposts below
            // and keeps polling.
            if (player.player == null) {
                timeEvent = null;
            } else {
                // Both values are divided by 1000.0, so 12500 and 60000 become 12.5 and 60.0.
                timeEvent = new TimeEvent(player.playerApi, player.getPosition() / 1000.0,
                        player.getDuration() / 1000.0);
            }
            if (timeEvent != null) {
                for (SeekHandler handler : eventSinks) {
                    handler.dispatch(SeekEventType.TIME, timeEvent);
                }
            }

            handler.postDelayed(tickRunnable, 50L);
        }
    }

    @Override
    public void onAdBreakEnd(AdBreakEndEvent adBreakEndEvent) {
        // Only VAST breaks pause polling; breaks from other ad clients leave the loop running.
        if (adBreakEndEvent.client == AdClient.VAST) {
            this.adBreakActive = false;
            // The loop restarts here only for audio files. Otherwise the flag is cleared, but this
            // method posts no tick.
            if (player != null && player.isAudioFile()) {
                tick();
            }
        }
    }

    @Override
    public void onAdBreakStart(AdBreakStartEvent adBreakStartEvent) {
        if (adBreakStartEvent.client == AdClient.VAST) {
            handler.removeCallbacks(tickRunnable);
            adBreakActive = true;
        }
    }

    @Override
    public void onError(ErrorEvent errorEvent) {
        // Cancels the pending tick without changing adBreakActive, so a later direct tick() call
        // resumes polling.
        handler.removeCallbacks(tickRunnable);
    }
}
