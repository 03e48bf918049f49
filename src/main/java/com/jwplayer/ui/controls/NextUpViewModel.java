/*
 * Drives the next-up card: it finds the playlist item that follows the one playing, publishes that
 * item's image and title, counts the seconds left, and sets the inherited enabled flag once
 * playback reaches the configured offset. attach reads the offset settings and registers with the
 * dispatchers and the related controller; the time listener is added only when a playlist item
 * starts. Visibility is worked out in updateNextUpVisibility from the stored position and
 * duration. Pause, ad-break, seek and error events force the card off. Two item sources exist, the
 * player's playlist and a related-feed playlist, and isUsingEventPlaylist selects between them.
 */
package com.jwplayer.ui.controls;

import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import androidx.lifecycle.MutableLiveData;

import com.jwplayer.bridge.AdAndPlaylistListener;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.PlaylistEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SeekEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.ViewableEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdBreakEndListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdBreakStartListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnErrorListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistItemListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnSeekListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnTimeListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnViewableListener;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.ui.PauseStateListener;
import com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.SeekHandler;
import com.longtailvideo.jwplayer.events.dispatch.ViewableHandler;
import com.longtailvideo.jwplayer.events.types.AdEvent;
import com.longtailvideo.jwplayer.events.types.PlaybackEvent;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;
import com.longtailvideo.jwplayer.events.types.SeekEventType;
import com.longtailvideo.jwplayer.events.types.ViewableEventType;
import com.longtailvideo.jwplayer.player.PlayerManager;
import com.longtailvideo.jwplayer.related.RelatedController;
import com.longtailvideo.jwplayer.related.model.ItemSnapshot;
import com.longtailvideo.jwplayer.related.model.PlaylistSnapshot;

import java.util.ArrayList;
import java.util.List;

public final class NextUpViewModel extends ControlsListenerBase implements AdvertisingEvents.OnAdBreakEndListener, AdvertisingEvents.OnAdBreakStartListener, VideoPlayerEvents.OnErrorListener, VideoPlayerEvents.OnPlaylistItemListener, VideoPlayerEvents.OnPlaylistListener, VideoPlayerEvents.OnSeekListener, VideoPlayerEvents.OnTimeListener, VideoPlayerEvents.OnViewableListener, PauseStateListener, RelatedController.RelatedPlaylistListener {
    public final MutableLiveData<String> imageUrlData;
    public final MutableLiveData<String> titleData;
    public final MutableLiveData<Integer> remainingSecondsData;
    public PlaylistItem currentItem;
    public PlaylistEventDispatcher playlistEvents;
    public SeekHandler seekEvents;
    public ViewableHandler viewableEvents;
    /**
     * Counts seconds from the start when positive, otherwise seconds before the end. It is
     * overwritten with a value derived from offsetPercent whenever that percent is non-zero and
     * the duration is known.
     */
    public int offsetSeconds;
    /**
     * Percent of the duration at which next-up appears; 0 means offsetSeconds is used as
     * configured.
     */
    public int offsetPercent;
    /**
     * duration and position stay -1 until the first time event, and a negative duration keeps
     * next-up from ever being judged due.
     */
    public double duration;
    public double position;
    public boolean isViewable;
    public PlayerManager player;
    /**
     * Items from the player's own playlist event; onPlaylistItem reads its size, so onPlaylist
     * must have stored it first.
     */
    public List<PlaylistItem> playlistItems;
    /**
     * Index of the next-up item in the active list, one past the index of the playing item.
     */
    public int currentIndex;
    public int remainingSeconds;
    /**
     * Set to true when a related-feed playlist arrives and back to false on attach or when the
     * player reports its own playlist. It picks the list used by getCurrentPlaylistSlice and
     * decides whether a feed-shown report is sent.
     */
    public boolean isUsingEventPlaylist;
    public boolean isNextUpDisabled;
    public List<PlaylistItem> eventPlaylist;
    public RelatedController playerModel;
    public boolean isPlayerPaused;
    public boolean isInAdBreak;
    public AdAndPlaylistListener stateStore;
    public PlaybackEventDispatcher errorEvents;
    public AdEventDispatcher adBreakEvents;

    public NextUpViewModel(ControlsEventDispatcher controlsEvents, PlaylistEventDispatcher playlistEvents, SeekHandler seekEvents, ViewableHandler viewableEvents, AdEventDispatcher adBreakEvents, PlayerManager player, RelatedController playerModel, AdAndPlaylistListener stateStore, PlaybackEventDispatcher errorEvents) {
        super(controlsEvents);
        this.eventPlaylist = new ArrayList<>();
        this.duration = -1;
        this.position = -1;
        this.isViewable = false;
        this.isUsingEventPlaylist = false;
        this.playlistEvents = playlistEvents;
        this.seekEvents = seekEvents;
        this.viewableEvents = viewableEvents;
        this.adBreakEvents = adBreakEvents;
        this.player = player;
        this.playerModel = playerModel;
        this.stateStore = stateStore;
        this.imageUrlData = new MutableLiveData<>();
        this.titleData = new MutableLiveData<>();
        this.remainingSecondsData = new MutableLiveData<>();
        this.errorEvents = errorEvents;
    }

    /**
     * Returns a one-element view of the next-up item from the active list; currentIndex must be
     * below that list's size or subList throws.
     */
    public final List<PlaylistItem> getCurrentPlaylistSlice() {
        return this.isUsingEventPlaylist ? this.eventPlaylist.subList(this.currentIndex, this.currentIndex + 1) : this.playlistItems.subList(this.currentIndex, this.currentIndex + 1);
    }

    @Override
    public final void onPlaylist(PlaylistEvent playlistEvent) {
        this.isUsingEventPlaylist = false;
        this.playlistItems = playlistEvent.playlist;
    }

    @Override
    public final void onAdBreakEnd(AdBreakEndEvent adBreakEndEvent) {
        // Clears the flag, then re-checks with the last known position so next-up can return right
        // after the break instead of waiting for the next time event.
        this.isInAdBreak = false;
        updateNextUpVisibility(this.position);
    }

    /**
     * Decides whether next-up should show at timeElapsed and stores the whole seconds left; does
     * nothing while there is no next item or next-up is disabled.
     */
    public final void updateNextUpVisibility(double timeElapsed) {
        if (this.currentItem == null || this.isNextUpDisabled) {
            return;
        }
        boolean showNextUp = false;
        if (!(this.duration < 0.0d)) {
            int percent = this.offsetPercent;
            // Example: a duration of 120.5 with percent 90 gives (120 * 90) / 100 = 108, so
            // next-up shows from 108 s.
            if (percent != 0) {
                this.offsetSeconds = (((int) this.duration) * percent) / 100;
            }
            // With the default offset of -10 and a duration of 120, next-up shows once 110 s have
            // elapsed; an offset of 0 shows it only at the very end.
            int offset = this.offsetSeconds;
            // A positive offset counts from the start of the item, otherwise from its end
            showNextUp = offset > 0 ? timeElapsed >= ((double) offset) : timeElapsed >= ((double) offset) + this.duration;
        }
        double currentDuration = this.duration;
        // The cast truncates toward zero, so 0.9 s left counts as 0, and a zero count keeps
        // next-up hidden below.
        this.remainingSeconds = (int) (currentDuration - timeElapsed);
        // Acts only when the computed state differs from the enabled value, so a card already
        // showing is not re-enabled or re-reported on every time event; nothing changes while
        // paused.
        if (!this.isPlayerPaused && showNextUp != this.enabled.getValue().booleanValue()) {
            setEnabled(showNextUp && this.remainingSeconds != 0 && !this.isInAdBreak);
            // Sent whenever next-up is due on a related feed, separately from the ad-break and
            // zero-seconds checks above.
            if (showNextUp && this.isUsingEventPlaylist) {
                this.playerModel.sendFeedShown("time", "nextup", this.currentIndex, getCurrentPlaylistSlice(), this.isViewable, this.remainingSeconds);
            }
        }
    }

    /**
     * Pausing hides next-up at once, and resuming re-runs the check with the last position. The
     * flag is stored first because updateNextUpVisibility makes no change while paused.
     */
    @Override
    public final void setPlayerPaused(boolean paused) {
        this.isPlayerPaused = paused;
        if (paused) {
            setEnabled(Boolean.FALSE);
        } else {
            updateNextUpVisibility(this.position);
        }
    }

    @Override
    public final void attach(PlayerConfig playerConfig) {
        super.attach(playerConfig);
        this.isUsingEventPlaylist = false;
        RelatedController relatedController = this.playerModel;
        relatedController.listeners.add(this);
        // Without a configured offset, next-up appears ten seconds before the end.
        Integer offset = playerConfig.nextUpOffset;
        this.offsetSeconds = offset != null ? offset.intValue() : -10;
        Integer offsetPercentage = playerConfig.nextUpOffsetPercentage;
        this.offsetPercent = offsetPercentage != null ? offsetPercentage.intValue() : 0;
        // The time listener is not added here; onPlaylistItem adds it when an item starts.
        this.playlistEvents.addListener(PlaylistEvent2.PLAYLIST, this);
        this.playlistEvents.addListener(PlaylistEvent2.PLAYLIST_ITEM, this);
        this.errorEvents.addListener(PlaybackEvent.ERROR, this);
        this.seekEvents.addListener(SeekEventType.SEEK, this);
        this.viewableEvents.addListener(ViewableEventType.VIEWABLE, this);
        this.adBreakEvents.addListener(AdEvent.AD_BREAK_START, this);
        this.adBreakEvents.addListener(AdEvent.AD_BREAK_END, this);
    }

    @Override
    public final void detach() {
        super.detach();
        this.playerModel.listeners.remove(this);
        this.playlistEvents.removeListener(PlaylistEvent2.PLAYLIST, this);
        this.playlistEvents.removeListener(PlaylistEvent2.PLAYLIST_ITEM, this);
        this.seekEvents.removeListener(SeekEventType.SEEK, this);
        // Removes the time listener as well, since onPlaylistItem may have added it.
        this.seekEvents.removeListener(SeekEventType.TIME, this);
        this.viewableEvents.removeListener(ViewableEventType.VIEWABLE, this);
        this.errorEvents.removeListener(PlaybackEvent.ERROR, this);
        this.adBreakEvents.removeListener(AdEvent.AD_BREAK_START, this);
        this.adBreakEvents.removeListener(AdEvent.AD_BREAK_END, this);
    }

    @Override
    public final void release() {
        super.release();
        // Drops the dispatcher and player references; detach uses them, so it has to run before
        // release.
        this.playlistEvents = null;
        this.seekEvents = null;
        this.viewableEvents = null;
        this.player = null;
        this.playerModel = null;
        this.stateStore = null;
        this.errorEvents = null;
        this.adBreakEvents = null;
    }

    @Override
    public final void onError(ErrorEvent errorEvent) {
        // Hides next-up only when it is currently shown.
        if (this.enabled.getValue().booleanValue()) {
            setEnabled(Boolean.FALSE);
        }
    }

    @Override
    public final void onItemChanged(ItemSnapshot itemChange) {
        // Called by the related controller; mirrors the changed item's image and title, and
        // publishes nulls when the item is null.
        PlaylistItem playlistItem = itemChange.item;
        this.imageUrlData.setValue(playlistItem == null ? null : playlistItem.image);
        this.titleData.setValue(playlistItem != null ? playlistItem.title : null);
    }

    @Override
    public final void onAdBreakStart(AdBreakStartEvent adBreakStartEvent) {
        // The flag also stops updateNextUpVisibility from enabling next-up until onAdBreakEnd
        // clears it.
        this.isInAdBreak = true;
        setEnabled(Boolean.FALSE);
    }

    @Override
    public final void onPlaylistChanged(PlaylistSnapshot playlistChange) {
        // Switches to the related-feed list; an empty list leaves currentIndex and currentItem as
        // they were.
        this.isUsingEventPlaylist = true;
        List<PlaylistItem> list = playlistChange.items;
        this.eventPlaylist = list;
        if (list.size() > 0) {
            this.currentIndex = 0;
            this.currentItem = this.eventPlaylist.get(0);
        }
    }

    @Override
    public final void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
        // Remove before adding so the time listener is registered only once
        this.seekEvents.removeListener(SeekEventType.TIME, this);
        this.seekEvents.addListener(SeekEventType.TIME, this);
        // Each item starts with the card hidden; a later time event shows it again once it is due.
        setEnabled(Boolean.FALSE);
        // Example: with three player items and event index 2, nextIndex is 3, which equals the
        // size, so there is no next player item and the related-feed item at index 3 is used if
        // that list has one.
        int nextIndex = playlistItemEvent.index + 1;
        this.currentIndex = nextIndex;
        this.currentItem = nextIndex == this.playlistItems.size() ? null : this.playlistItems.get(this.currentIndex);
        // Falls back to the related-feed list at the same index only when the player list has no
        // next item.
        if (this.currentItem == null && this.eventPlaylist.size() > 0) {
            this.currentItem = this.currentIndex >= this.eventPlaylist.size() ? null : this.eventPlaylist.get(this.currentIndex);
        }
        PlaylistItem playlistItem = this.currentItem;
        this.imageUrlData.setValue(playlistItem == null ? null : playlistItem.image);
        this.titleData.setValue(playlistItem != null ? playlistItem.title : null);
    }

    @Override
    public final void onSeek(SeekEvent seekEvent) {
        // Hides next-up. Because updateNextUpVisibility acts on a change of state, the next time
        // event shows it again if the new position is still past the offset.
        setEnabled(Boolean.FALSE);
    }

    @Override
    public final void onTime(TimeEvent timeEvent) {
        double currentPosition = timeEvent.position;
        this.position = currentPosition;
        this.duration = timeEvent.duration;
        updateNextUpVisibility(currentPosition);
        // Example: a duration of 120.0 and a position of 119.6 give 0 after truncation, which
        // hides next-up for the last fraction of a second.
        int remaining = (int) (this.duration - this.position);
        this.remainingSecondsData.setValue(remaining);
        if (remaining == 0) {
            setEnabled(false);
        }
    }

    @Override
    public final void onViewable(ViewableEvent viewableEvent) {
        // Stored only to supply the viewability value in the feed-shown report.
        this.isViewable = viewableEvent.viewable;
    }
}
