/*
 * Runs the next-up and related-content overlay. attach registers this object with the related
 * controller and with the playlist, viewable, fullscreen and play dispatchers, and detach
 * unregisters the same set. When a playlist completes, the related config decides whether to show
 * the overlay, start a once-per-second countdown on the main handler, or advance at once. The
 * countdown ends by reporting an auto-advance and playing the first item. setEnabled is the shared
 * switch: enabling pauses the player and disabling resumes it if it was playing, while
 * startAutoAdvance and endAutoAdvance pair that switch with the feed's visibility.
 */
package com.jwplayer.ui.controls;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.api.json.playlist.PlaylistItemJsonSerializer;
import com.jwplayer.api.json.playlist.PlaylistItemJsonSerializerFactory;
import com.jwplayer.bridge.AdAndPlaylistListener;
import com.jwplayer.bridge.PlayerController;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.configuration.RelatedConfig;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.PlaylistEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.ViewableEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.ui.UiElement;
import com.jwplayer.ui.UiElements;
import com.longtailvideo.jwplayer.common.R;
import com.longtailvideo.jwplayer.bridge.PlayerEventSource;
import com.longtailvideo.jwplayer.core.PlayerStateHolder;
import com.longtailvideo.jwplayer.bridge.WebPlayerBridge;
import com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.FullscreenHandler;
import com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.ViewableHandler;
import com.longtailvideo.jwplayer.events.types.FullscreenEventType;
import com.longtailvideo.jwplayer.events.types.PlaybackEvent;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;
import com.longtailvideo.jwplayer.events.types.ViewableEventType;
import com.longtailvideo.jwplayer.player.PlayerManager;
import com.longtailvideo.jwplayer.player.playlistitem.PlaylistItemController;
import com.longtailvideo.jwplayer.related.PluginRelatedBridge;
import com.longtailvideo.jwplayer.related.RelatedController;
import com.longtailvideo.jwplayer.related.RelatedEventReporter;
import com.longtailvideo.jwplayer.related.events.RelatedDiscoveryEvent;
import com.longtailvideo.jwplayer.related.events.RelatedDiscoveryItemEvent;
import com.longtailvideo.jwplayer.resources.strings.DefaultStringProvider;
import com.longtailvideo.jwplayer.resources.strings.StringProvider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class NextUpViewModel2 extends ControlsListenerBase implements VideoPlayerEvents.OnFullscreenListener, VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPlaylistCompleteListener, VideoPlayerEvents.OnPlaylistItemListener, VideoPlayerEvents.OnPlaylistListener, VideoPlayerEvents.OnViewableListener, RelatedController.RelatedDiscoveryListener {

    // Related, playlist and config
    public StringProvider stringProvider = null;
    public PlaylistEventDispatcher playlistEventDispatcher;
    public ViewableHandler viewableHandler;
    public PlaybackEventDispatcher playbackEventDispatcher;
    public FullscreenHandler fullscreenHandler;
    public final List<UiElement> uiElements;
    public WebPlayerBridge webPlayerBridge;
    public PlayerManager playerManager;
    public PlayerStateHolder playerStateHolder;
    /**
     * nextUpText and nextUpCountdownText are read from string resources in attach. The countdown
     * text is a format string that receives the remaining seconds.
     */
    public String nextUpText;
    public String nextUpCountdownText;
    /**
     * Holds the player state captured when the overlay is enabled. On disable it decides whether
     * playback is resumed.
     */
    public PlayerState previousPlayerState;
    public final AdAndPlaylistListener playerBridge;

    // Post Play config
    public RelatedController relatedConfigHolder;
    /**
     * Seconds left in the countdown. countdownRunnable lowers it to 0, and it is also passed along
     * when a related item is loaded and when the feed is reported shown.
     */
    public int countdownSeconds = 0;
    public final Handler mainHandler;
    /**
     * Passed to the related controller's feed-click and feed-shown reports. attach replaces it
     * with an empty list.
     */
    public ArrayList shownItems;

    // Related Holders
    public final MutableLiveData<List<PlaylistItem>> relatedItems;
    public final MutableLiveData<List<PlaylistItem>> playlistItems;
    public final MutableLiveData<Integer> selectedIndex;

    // Autoadvance Data
    public boolean viewable = false;
    public int autoAdvanceDelay;
    /**
     * Null until the first playlist completion with related items. It is then true when
     * completeBehavior is autoplay or show, and while it is true setEnabled keeps the other UI
     * elements disabled.
     */
    public Boolean autoAdvanceOverride;

    // Visibility Data
    public final MutableLiveData<Boolean> relatedVisible;
    public final MutableLiveData<Boolean> overlayDismissed;
    public final MutableLiveData<Boolean> countdownVisible;

    // Label Data
    public final MutableLiveData<String> nextUpLabel;
    public final MutableLiveData<String> overlayMessage;
    public final MutableLiveData<Boolean> overlayShown;

    public NextUpViewModel2(StringProvider stringsApi, ControlsEventDispatcher eventDispatcher,
                           PlaylistEventDispatcher playlistEventDispatcher, ViewableHandler viewableHandler,
                           PlaybackEventDispatcher playbackEventDispatcher, FullscreenHandler fullscreenHandler,
                           WebPlayerBridge webPlayerBridge, PlayerManager playerManager,
                           PlayerEventSource eventSource, ArrayList menuViews,
                           RelatedController relatedController,
                           final AdAndPlaylistListener playerBridge) {
        super(eventDispatcher);

        this.relatedItems = new MutableLiveData<>();
        this.playlistItems = new MutableLiveData<>();
        this.selectedIndex = new MutableLiveData<>();
        this.relatedVisible = new MutableLiveData<>();
        this.overlayDismissed = new MutableLiveData<>();
        this.countdownVisible = new MutableLiveData<>();
        this.nextUpLabel = new MutableLiveData<>();
        this.overlayMessage = new MutableLiveData<>();
        this.overlayShown = new MutableLiveData<>(false);
        this.autoAdvanceDelay = 0;
        this.shownItems = new ArrayList();
        this.stringProvider = stringsApi;
        this.playlistEventDispatcher = playlistEventDispatcher;
        this.viewableHandler = viewableHandler;
        this.playbackEventDispatcher = playbackEventDispatcher;
        this.fullscreenHandler = fullscreenHandler;
        this.webPlayerBridge = webPlayerBridge;
        this.playerManager = playerManager;
        this.playerStateHolder = eventSource;
        this.uiElements = menuViews;
        this.relatedConfigHolder = relatedController;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.playerBridge = playerBridge;

    }

    @Override
    public final void onFullscreen(FullscreenEvent event) {
        this.overlayDismissed.setValue(event.fullscreen);
    }

    @Override
    public final void onViewable(ViewableEvent event) {
        // Stored so that the feed-click and feed-shown reports can say whether the player was
        // viewable.
        this.viewable = event.viewable;
    }

    @Override
    public final void onPlay(PlayEvent playEvent) {
        // Any play event closes an open overlay. If the overlay is already disabled,
        // endAutoAdvance does nothing.
        this.endAutoAdvance("interaction");
    }

    public final void sendAutoAdvance(int autoAdvanceDelay) {
        // A delay of 0 is reported as the nextup UI and any other value as the overlay. For
        // example, sendAutoAdvance(5) sends ui overlay.
        String ui = autoAdvanceDelay == 0 ? "nextup" : "overlay";
        RelatedController related = this.relatedConfigHolder;
        RelatedEventReporter reporter = related.reporter;
        String mode = related.mode;
        List<PlaylistItem> itemsShown = related.relatedItems;
        PlaylistItem target = related.currentItem;
        JSONObject feedData = related.feedData;
        String feedUrl = related.feedUrl;
        String feedShownId = related.feedShownId;
        JSONObject payload = new JSONObject();
        PlaylistItemJsonSerializer serializer = PlaylistItemJsonSerializerFactory.get();

        // A JSONException is only printed, so the event below is still sent with whichever fields
        // were added before the failure.
        try {
            payload.put("mode", mode);
            payload.put("feedData", feedData);
            payload.put("feedShownId", feedShownId);
            payload.put("itemsShown", serializer.listToJson(itemsShown));
            payload.put("ui", ui);
            if (target != null) {
                payload.put("target", serializer.toJson(target));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ((PluginRelatedBridge) reporter.bridge).triggerRelated("feedAutoAdvance", RelatedEventReporter.buildClickPayload(feedUrl, payload));
    }

    public final void hideNextUp() {
        this.countdownVisible.setValue(false);
        // Cancelling the pending tick stops the countdown from advancing after it has been hidden.
        this.mainHandler.removeCallbacks(this.countdownRunnable);
        RelatedConfig relatedConfig = this.relatedConfigHolder.config;
        // The label is reset to the plain next-up text only when a related config exists.
        if (relatedConfig != null) {
            this.nextUpLabel.setValue(this.nextUpText);
        }

    }

    public final void selectItem(int index) {
        // An index at or past the end of the related list is ignored, and so is a call made before
        // any related items have arrived.
        if (this.relatedItems.getValue() != null && index < this.relatedItems.getValue().size()) {
            // relatedVisible must hold a value here, which attach provides. If the overlay is not
            // showing, the discovery view is opened with the current related items before the item
            // plays.
            if (!this.relatedVisible.getValue()) {
                RelatedController related = this.relatedConfigHolder;
                related.showDiscovery(related.relatedItems);
            }

            this.playItem(index);
        }
    }

    @Override
    public final void onDiscoveryChanged(final RelatedDiscoveryEvent relatedDiscoveryEvent) {
        this.relatedItems.setValue(relatedDiscoveryEvent.items);
    }

    public final void playNext(int index) {
        // With the related overlay hidden, the index refers to the main playlist, so that item is
        // played and the overlay closed. With the overlay visible, the index refers to the related
        // list and goes through playItem, which also reports the click.
        if (!relatedVisible.getValue()) {
            ((PlaylistItemController) this.playerManager).playlistItem2(index);
            this.endAutoAdvance("play");
        } else {
            this.playItem(index);
        }
    }

    @Override
    public final void onPlaylistChanged(final RelatedDiscoveryEvent relatedDiscoveryEvent) {
        // A new related playlist shows the overlay and, when it carries items, selects the first
        // one.
        this.relatedVisible.setValue(true);
        this.overlayShown.setValue(true);
        if (relatedDiscoveryEvent.items != null) {
            this.relatedItems.setValue(relatedDiscoveryEvent.items);
            this.selectedIndex.setValue(0);
        }

        RelatedConfig relatedConfig = this.relatedConfigHolder.config;
        if (relatedConfig != null) {
            // Only the stored delay changes here. The countdown itself starts in
            // onPlaylistComplete.
            this.autoAdvanceDelay = relatedConfig.getAutoAdvanceDelay();
        }

    }

    @Override
    public final void onItemChanged(final RelatedDiscoveryItemEvent relatedDiscoveryItemEvent) {
        this.overlayMessage.setValue(relatedDiscoveryItemEvent.item.title);
    }

    @Override
    public final void onPlaylistItem(PlaylistItemEvent event) {
        this.selectedIndex.setValue(event.index);
        // Disabling on every new item closes the overlay and resumes playback if the player was
        // playing when the overlay opened.
        this.setEnabled(false);
        this.nextUpLabel.setValue(this.nextUpText);
        this.hideNextUp();
    }

    @Override
    public final void attach(PlayerConfig config) {
        super.attach(config);
        // Both strings are read from resources on every attach, and the casts require the provider
        // to be a DefaultStringProvider.
        this.nextUpText = ((DefaultStringProvider) this.stringProvider).context.getString(R.string.jwplayer_next_up);
        DefaultStringProvider api = (DefaultStringProvider) this.stringProvider;

        this.nextUpCountdownText = api.context.getString(R.string.jwplayer_next_up_countdown);
        this.previousPlayerState = PlayerState.IDLE;
        this.relatedVisible.setValue(false);
        this.countdownVisible.setValue(false);
        this.relatedConfigHolder.listeners.add(this);
        this.playlistEventDispatcher.addListener(PlaylistEvent2.PLAYLIST_ITEM, this);
        this.playlistEventDispatcher.addListener(PlaylistEvent2.PLAYLIST_COMPLETE, this);
        this.playlistEventDispatcher.addListener(PlaylistEvent2.PLAYLIST, this);
        this.viewableHandler.addListener(ViewableEventType.VIEWABLE, this);
        this.fullscreenHandler.addListener(FullscreenEventType.FULLSCREEN, this);
        this.playbackEventDispatcher.addListener(PlaybackEvent.PLAY, this);
        List<PlaylistItem> playlistItems = config.playlist;
        // The start index is -1 when there is no playlist. Otherwise it is the configured
        // playlistIndex or 0, so a three-item playlist with no index starts at 0.
        Integer startingIndex = -1;
        if (playlistItems != null && playlistItems.size() > 0) {
            this.playlistItems.setValue(playlistItems);
            startingIndex = config.playlistIndex != null ? config.playlistIndex : 0;
        } else {
            this.playlistItems.setValue(null);
        }

        this.selectedIndex.setValue(startingIndex);
        this.shownItems = new ArrayList();
        this.overlayMessage.setValue("");
        this.overlayShown.setValue(false);
    }

    @Override
    public final void detach() {
        super.detach();
        this.relatedConfigHolder.listeners.remove(this);
        this.playlistEventDispatcher.removeListener(PlaylistEvent2.PLAYLIST_ITEM, this);
        this.playlistEventDispatcher.removeListener(PlaylistEvent2.PLAYLIST, this);
        this.playlistEventDispatcher.removeListener(PlaylistEvent2.PLAYLIST_COMPLETE, this);
        this.viewableHandler.removeListener(ViewableEventType.VIEWABLE, this);
        this.fullscreenHandler.removeListener(FullscreenEventType.FULLSCREEN, this);
        this.playbackEventDispatcher.removeListener(PlaybackEvent.PLAY, this);

        // The held related list is emptied in place, so any observer holding that same list object
        // sees it empty.
        if (this.relatedItems.getValue() != null) {
            this.relatedItems.getValue().clear();
        }
    }

    @Override
    public final void release() {
        super.release();
        this.playlistEventDispatcher = null;
        this.viewableHandler = null;
        this.playbackEventDispatcher = null;
        this.fullscreenHandler = null;
        this.webPlayerBridge = null;
        this.relatedConfigHolder = null;
        this.playerManager = null;
        this.playerStateHolder = null;
        this.stringProvider = null;
        // Cancelling the countdown keeps a queued tick from running after the collaborators it
        // uses have been set to null.
        this.mainHandler.removeCallbacks(this.countdownRunnable);
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        // With no playlist, the component and every UI element are disabled whatever value is
        // passed.
        if (this.playlistItems.getValue() == null) {
            super.setEnabled(false);
            UiElements.setAllEnabled(this.uiElements, false);
        } else {
            // A null argument counts as false.
            boolean enabledValue = enabled != null ? enabled : false;
            super.setEnabled(enabledValue);
            // While the related overlay was opened for autoplay/show, the other elements stay disabled
            boolean elementsEnabled = this.autoAdvanceOverride != null ? !this.autoAdvanceOverride && enabledValue : enabledValue;
            UiElements.setAllEnabled(this.uiElements, elementsEnabled);
            // Enabling records the current player state and pauses. Disabling resumes only if that
            // recorded state was PLAYING and the player is not playing now, so an overlay opened
            // while paused leaves the player paused.
            if (enabledValue) {
                this.previousPlayerState = ((PlayerEventSource) this.playerStateHolder).playerState;
                ((PlayerController) this.playerBridge).pause();
            } else if (this.previousPlayerState == PlayerState.PLAYING && ((PlayerEventSource) this.playerStateHolder).playerState != PlayerState.PLAYING) {
                ((PlayerController) this.playerBridge).play();
            }
        }
    }

    public final void playItem(int index) {
        // Callers must pass an index inside relatedItems; selectItem checks the bounds before
        // calling.
        PlaylistItem playlistItem = this.relatedItems.getValue().get(index);
        this.relatedConfigHolder.sendFeedClick("overlay", 0, this.shownItems, playlistItem, this.viewable);
        // The overlay is closed and the feed hidden before the new item is loaded. The
        // countdownSeconds passed along is whatever remains of the countdown.
        this.endAutoAdvance("play");
        ((PlayerController) this.playerBridge).loadPlaylistItem(playlistItem, index, this.countdownSeconds);
    }

    public final void endAutoAdvance(String reason) {
        // This acts only while the overlay is enabled, so repeated calls, such as one per play
        // event, report the feed hidden at most once per opening.
        if (this.enabledLive.getValue()) {
            this.setEnabled(false);
            this.relatedConfigHolder.setFeedVisible(reason, false);
        }

    }

    public final void startAutoAdvance(String reason, String clientId) {
        // Unlike endAutoAdvance, this sends the feed-visible and feed-shown reports even when the
        // overlay was already enabled.
        if (!this.enabledLive.getValue()) {
            this.setEnabled(true);
        }

        this.relatedConfigHolder.setFeedVisible(reason, true);
        this.relatedConfigHolder.sendFeedShown(clientId, "overlay", 0, this.shownItems, this.viewable, this.countdownSeconds);
    }

    @Override
    public final void onPlaylistComplete() {
        RelatedConfig relatedConfig = this.relatedConfigHolder.config;
        // Nothing happens without a related config and at least one related item.
        if (relatedConfig != null && this.relatedItems.getValue() != null && this.relatedItems.getValue().size() > 0) {
            this.relatedVisible.setValue(true);
            this.selectedIndex.setValue(0);
            // A missing completeBehavior counts as none. autoplay shows the overlay and sets the
            // override, none shows the overlay without the override, show sets the override
            // without showing the overlay, and any other value does neither.
            String behavior = relatedConfig.completeBehavior != null ? relatedConfig.completeBehavior : "none";
            boolean related = behavior.equals("autoplay") || behavior.equals("none");
            this.overlayShown.setValue(related);
            this.autoAdvanceOverride = behavior.equals("autoplay") || behavior.equals("show");
            if (related) {
                // Example, autoplay with delay 5: countdownSeconds becomes 5, the label shows the
                // formatted text with 5, and the runnable runs at once and then every second until
                // it reaches 0 and advances. With none and delay 5, the delay becomes 0, so the
                // countdown stays hidden and the runnable's first run advances immediately.
                if (relatedConfig.getAutoAdvanceDelay() > 0) {
                    this.autoAdvanceDelay = this.autoAdvanceOverride ? relatedConfig.getAutoAdvanceDelay() : 0;
                    this.countdownVisible.setValue(this.autoAdvanceDelay > 0);
                    this.countdownSeconds = this.autoAdvanceDelay;
                    String nextUpText = this.nextUpCountdownText;
                    if (this.countdownSeconds > 0) {
                        nextUpText = String.format(this.nextUpCountdownText, this.countdownSeconds);
                    }
                    this.nextUpLabel.setValue(nextUpText);
                    // Any earlier countdown is cancelled before this one starts, so two
                    // completions never run two countdowns at once.
                    this.mainHandler.removeCallbacks(this.countdownRunnable);
                    this.countdownRunnable.run();
                } else {
                    // With no positive delay, the first item is played at once. The override is
                    // cleared so that no overlay session is started below.
                    this.autoAdvanceOverride = false;
                    this.sendAutoAdvance(relatedConfig.getAutoAdvanceDelay());
                    this.playNext(0);
                }
            }

            // Reached with the override still true only for autoplay with a positive delay, or for
            // show.
            if (this.autoAdvanceOverride) {
                this.startAutoAdvance("complete", "complete");
            }
        }

    }

    // Updates the countdown label once per second, then advances to the first related item
    public final Runnable countdownRunnable = new Runnable() {
        @Override
        public final void run() {
            // Each tick with seconds left shows them, lowers the count and reposts itself.
            // Starting from 3, the label shows 3, 2 and 1 over three ticks, and the fourth tick,
            // one second later, advances.
            if (NextUpViewModel2.this.countdownSeconds > 0) {
                String nextUpText1 = NextUpViewModel2.this.nextUpCountdownText;
                if (NextUpViewModel2.this.countdownSeconds > 0) {
                    nextUpText1 = String.format(NextUpViewModel2.this.nextUpCountdownText, NextUpViewModel2.this.countdownSeconds);
                }
                NextUpViewModel2.this.nextUpLabel.setValue(nextUpText1);
                --NextUpViewModel2.this.countdownSeconds;
                NextUpViewModel2.this.mainHandler.postDelayed(this, 1000L);
            } else {
                // The related config must still be set here. A null delay is reported as 0, which
                // sendAutoAdvance maps to the nextup UI.
                Integer nextUpDelay = NextUpViewModel2.this.relatedConfigHolder.config.getAutoAdvanceDelay();
                NextUpViewModel2.this.sendAutoAdvance(nextUpDelay != null ? nextUpDelay : 0);
                // playNext(0) plays the first related item when the overlay is visible, and
                // otherwise the first playlist item. hideNextUp then resets the label and the
                // countdown.
                NextUpViewModel2.this.playNext(0);
                NextUpViewModel2.this.hideNextUp();
            }
        }
    };

    @Override
    public final void onPlaylist(PlaylistEvent event) {
        // A new playlist hides the related overlay and clears its message. The stored playlist
        // also decides in setEnabled whether anything can be enabled.
        this.relatedVisible.setValue(false);
        this.overlayMessage.setValue("");
        this.playlistItems.setValue(event.playlist);
    }
}
