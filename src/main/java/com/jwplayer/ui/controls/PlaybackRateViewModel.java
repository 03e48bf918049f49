/*
 * Backs the playback-rate settings submenu: it publishes the sorted rate labels, the selected rate
 * and whether the menu may be shown. attach and each new playlist item rebuild the list from the
 * config. Rate-change events move the selection, and time events re-enable the menu once a
 * duration is known. isRateSelectable caches the config decision, so those events can re-publish
 * visibility without working it out again.
 */
package com.jwplayer.ui.controls;

import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import androidx.lifecycle.MutableLiveData;

import com.jwplayer.bridge.AdAndPlaylistListener;
import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.PlaybackRateChangedEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaybackRateChangedListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistItemListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnTimeListener;
import com.jwplayer.ui.UiVisibilityController;
import com.longtailvideo.jwplayer.bridge.WebPlayerBridge;
import com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.SeekHandler;
import com.longtailvideo.jwplayer.events.types.PlaybackEvent;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;
import com.longtailvideo.jwplayer.events.types.SeekEventType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PlaybackRateViewModel extends ListMenuViewModel<String> implements VideoPlayerEvents.OnPlaybackRateChangedListener, VideoPlayerEvents.OnPlaylistItemListener, VideoPlayerEvents.OnTimeListener {
    public SeekHandler timeEvents;
    public WebPlayerBridge player;
    public final AdAndPlaylistListener adAndPlaylistListener;
    public PlaybackEventDispatcher rateEvents;
    public PlaylistEventDispatcher playlistItemEvents;
    /**
     * Holds the last duration seen in a time event, not a position; it is reset to 0 on each item
     * change so that the next differing duration is published.
     */
    public double lastPosition;
    /**
     * True when there are at least two rates and the UI config allows rate controls.
     */
    public boolean isRateSelectable;
    public final MutableLiveData<Boolean> isEnabledData;

    public PlaybackRateViewModel(WebPlayerBridge player, AdAndPlaylistListener adAndPlaylistListener, PlaybackEventDispatcher rateEvents, PlaylistEventDispatcher playlistItemEvents, SeekHandler timeEvents, ControlsEventDispatcher controlsEventDispatcher, UiVisibilityController uiVisibilityController) {
        super(controlsEventDispatcher, UiGroup.SETTINGS_PLAYBACK_SUBMENU, uiVisibilityController);
        this.lastPosition = 0.0d;
        this.isRateSelectable = false;
        this.isEnabledData = new MutableLiveData<>();

        this.player = player;
        this.adAndPlaylistListener = adAndPlaylistListener;
        this.rateEvents = rateEvents;
        this.timeEvents = timeEvents;
        this.playlistItemEvents = playlistItemEvents;
    }

    @Override
    public final MutableLiveData<Boolean> getVisibilityLiveData() {
        // Visibility observers read isEnabledData, so every change to that value shows or hides
        // the menu.
        return this.isEnabledData;
    }

    @Override
    public final void attach(PlayerConfig playerConfig) {
        super.attach(playerConfig);
        // Starts hidden; loadPlaybackRates below sets the real value.
        isEnabledData.setValue(false);
        this.rateEvents.addListener(PlaybackEvent.PLAYBACK_RATE_CHANGED, this);
        this.playlistItemEvents.addListener(PlaylistEvent2.PLAYLIST_ITEM, this);
        this.timeEvents.addListener(SeekEventType.TIME, this);
        loadPlaybackRates(playerConfig);
    }

    public final void loadPlaybackRates(PlayerConfig playerConfig) {
        List<String> rateLabels = new ArrayList<>();
        // Falls back to the default rates when the config sets none
        double[] rates = playerConfig.playbackRates != null ? playerConfig.playbackRates : PlayerConfig.DEFAULT_PLAYBACK_RATES;
        // Sorts the array in place, so the config's array or the default array itself ends up in
        // ascending order.
        Arrays.sort(rates);
        for (double rate : rates) {
            // String.valueOf gives labels such as 1.0 and 1.5 for the rates 1 and 1.5.
            rateLabels.add(String.valueOf(rate));
        }
        itemsLive.setValue(rateLabels);
        // The current rate uses the same formatting, so it matches an entry such as 1.0 when that
        // rate is in the list.
        selectedLive.setValue(String.valueOf(this.player.playerModel.playbackRate));
        boolean selectable = rateLabels.size() > 1 && playerConfig.uiConfig.playbackRateControls;
        this.isRateSelectable = selectable;
        isEnabledData.setValue(selectable);
    }

    @Override
    public final void detach() {
        super.detach();
        this.rateEvents.removeListener(PlaybackEvent.PLAYBACK_RATE_CHANGED, this);
        this.timeEvents.removeListener(SeekEventType.TIME, this);
        this.playlistItemEvents.removeListener(PlaylistEvent2.PLAYLIST_ITEM, this);
    }

    @Override
    public final void release() {
        super.release();
        this.playlistItemEvents = null;
        this.timeEvents = null;
        this.rateEvents = null;
        this.player = null;
    }

    @Override
    public final void onPlaybackRateChanged(PlaybackRateChangedEvent playbackRateChangedEvent) {
        selectedLive.setValue(String.valueOf(playbackRateChangedEvent.playbackRate));
        // After a rate change, the menu is shown again according to the cached config decision.
        this.isEnabledData.setValue(this.isRateSelectable);
    }

    @Override
    public final void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
        // Hidden while the new item loads. Resetting lastPosition to 0 makes the next time event
        // with any other duration publish visibility again.
        this.isEnabledData.setValue(false);
        this.lastPosition = 0.0d;
        // Rebuilds from the config held by the player model rather than the one passed to attach.
        loadPlaybackRates(this.player.playerModel.config);
    }

    @Override
    public final void onTime(TimeEvent timeEvent) {
        double newDuration = timeEvent.duration;
        // Publishes only when the duration changes. Example: after an item change, a duration of
        // -1 hides the menu, and a later duration of 300 shows it if rates are selectable; a first
        // duration of 0 is skipped, so the menu stays hidden.
        if (newDuration == this.lastPosition) {
            return;
        }
        this.lastPosition = newDuration;
        this.isEnabledData.setValue(newDuration != -1.0 && this.isRateSelectable);
    }
}
