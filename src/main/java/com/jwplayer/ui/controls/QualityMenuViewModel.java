/*
 * Keeps the quality submenu in step with the player's quality levels. LEVELS events replace the
 * item list and, when something was already selected, look for the equivalent level in the new
 * list so the viewer's choice survives. LEVELS_CHANGED moves the selection, VISUAL_QUALITY
 * rewrites the label, and a new playlist item clears the list. The menu is shown only with more
 * than one level; every handler recomputes this except the playlist-item one, which hides the menu
 * outright.
 */
package com.jwplayer.ui.controls;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.bridge.QualityController;
import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.LevelsChangedEvent;
import com.jwplayer.pub.api.events.LevelsEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.VisualQualityEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;
import com.jwplayer.ui.UiVisibilityController;
import com.longtailvideo.jwplayer.common.R;
import com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.LevelsEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.events.types.LevelEventType;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;
import com.longtailvideo.jwplayer.resources.strings.DefaultStringProvider;
import com.longtailvideo.jwplayer.resources.strings.StringProvider;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class QualityMenuViewModel extends ListMenuViewModel<com.jwplayer.pub.api.media.adaptive.QualityLevel> implements VideoPlayerEvents.OnLevelsChangedListener, VideoPlayerEvents.OnLevelsListener, VideoPlayerEvents.OnPlaylistItemListener, VideoPlayerEvents.OnVisualQualityListener {
    public StringProvider stringProvider;
    public LevelsEventDispatcher levelsEventDispatcher;
    public PlaylistEventDispatcher playlistEventDispatcher;
    public QualityController qualityController;
    public String autoLabel;
    public final MutableLiveData<String> qualityLabel;
    /**
     * Finds a resolution token such as 720p in a label, ignoring case, and captures it as group 1.
     */
    public static final Pattern RESOLUTION_PATTERN = Pattern.compile("([0-9]+p)", Pattern.CASE_INSENSITIVE);
    /**
     * Finds a bitrate token such as 800 kbps or 800kbps, ignoring case. It is used when labels
     * differ and no resolution token matches.
     */
    public static final Pattern BITRATE_PATTERN = Pattern.compile("([0-9]+ ?kbps)", Pattern.CASE_INSENSITIVE);

    public QualityMenuViewModel(StringProvider instanceApi, LevelsEventDispatcher levelsEventDispatcher, PlaylistEventDispatcher playlistEventDispatcher, ControlsEventDispatcher dispatcher, UiVisibilityController controller, QualityController selector) {
        super(dispatcher, UiGroup.SETTINGS_QUALITY_SUBMENU, controller);
        // Default label until attach replaces it with the localized resource string.
        this.autoLabel = "Auto";
        this.stringProvider = instanceApi;
        this.levelsEventDispatcher = levelsEventDispatcher;
        this.playlistEventDispatcher = playlistEventDispatcher;
        this.qualityController = selector;
        this.qualityLabel = new MutableLiveData<>();
    }

    @Override
    public final void onVisualQuality(VisualQualityEvent visualQualityEvent) {
        String label = this.autoLabel;
        com.jwplayer.pub.api.media.adaptive.QualityLevel qualityLevel = visualQualityEvent.qualityLevel;
        VisualQualityEvent.Reason reason = visualQualityEvent.reason;
        // Example: mode AUTO with reason AUTO or INITIAL and a level labelled 720p gives Auto -
        // 720p. Any other mode or reason leaves the plain auto text.
        boolean automatic = (reason == VisualQualityEvent.Reason.AUTO || reason == VisualQualityEvent.Reason.INITIAL);
        if (visualQualityEvent.mode == VisualQualityEvent.Mode.AUTO && automatic) {
            String autoQualityLabel = label + " - " + qualityLevel.getLabel();
            label = autoQualityLabel;
        }

        this.qualityLabel.setValue(label);
        this.visibleLive.setValue(this.hasMultipleLevels());
    }

    @Override
    public final void onLevelsChanged(LevelsChangedEvent event) {
        if (this.itemsLive.getValue() != null) {
            List<QualityLevel> levels = this.itemsLive.getValue();
            // An index outside the current list, including -1, leaves the selection unchanged.
            if (event.currentQualityIndex >= 0 && event.currentQualityIndex < levels.size()) {
                this.selectedLive.setValue(levels.get(event.currentQualityIndex));
            }
        }

        this.visibleLive.setValue(this.hasMultipleLevels());
    }

    public final boolean hasMultipleLevels() {
        // A null, empty or single-item list hides the menu, since there is nothing to choose.
        return this.itemsLive.getValue() != null && this.itemsLive.getValue().size() > 1;
    }

    @Override
    public final void onPlaylistItem(PlaylistItemEvent event) {
        // The list is cleared so the menu stays hidden until the next LEVELS event supplies the
        // new item's levels. The selection is kept, so onLevels will try to match it.
        this.itemsLive.setValue(null);
        this.visibleLive.setValue(false);
    }

    @Override
    public final void attach(PlayerConfig config) {
        super.attach(config);
        // The constructor's default is replaced by the resource string, and the cast needs a
        // DefaultStringProvider.
        this.autoLabel = ((DefaultStringProvider) this.stringProvider).context.getString(R.string.jwplayer_auto);
        this.levelsEventDispatcher.addListener(LevelEventType.LEVELS, this);
        this.levelsEventDispatcher.addListener(LevelEventType.LEVELS_CHANGED, this);
        this.levelsEventDispatcher.addListener(LevelEventType.VISUAL_QUALITY, this);
        this.playlistEventDispatcher.addListener(PlaylistEvent2.PLAYLIST_ITEM, this);
        this.qualityLabel.setValue(this.autoLabel);
        this.visibleLive.setValue(false);
    }

    @Override
    public final MutableLiveData getVisibilityLiveData() {
        return this.visibleLive;
    }

    @Override
    public final void detach() {
        super.detach();
        this.levelsEventDispatcher.removeListener(LevelEventType.LEVELS, this);
        this.levelsEventDispatcher.removeListener(LevelEventType.LEVELS_CHANGED, this);
        this.levelsEventDispatcher.removeListener(LevelEventType.VISUAL_QUALITY, this);
        this.playlistEventDispatcher.removeListener(PlaylistEvent2.PLAYLIST_ITEM, this);
        // Clearing the selection means the first LEVELS event after the next attach takes the
        // event's own index instead of matching an old choice.
        this.itemsLive.setValue(null);
        this.selectedLive.setValue(null);
    }

    @Override
    public final void release() {
        super.release();
        this.levelsEventDispatcher = null;
        this.playlistEventDispatcher = null;
        this.stringProvider = null;
        this.qualityController = null;
    }

    @Override
    public final void onLevels(LevelsEvent event) {
        int levelsIndex = event.currentQualityIndex;
        List<QualityLevel> levelsList = event.levels;
        // Without a previous selection, the event's currentQualityIndex is used as it is.
        if (this.selectedLive.getValue() != null) {
            QualityLevel currentQualityLevel = this.selectedLive.getValue();
            QualityLevel matchingLevel = null;

            // Find the new level matching the current one by label, resolution or bitrate text
            for (QualityLevel level : levelsList) {
                String levelLabel = level.getLabel();
                String currentLabel = currentQualityLevel.getLabel();
                // For each level in list order, matching tries exact label equality, then equal
                // resolution tokens, then equal bitrate tokens. The first level that matches by
                // any of these wins. Example: a current label of 720p HD against 480p and 720p
                // matches 720p by resolution.
                boolean match = levelLabel.equals(currentLabel);
                if (!match) {
                    Matcher levelResolutionMatcher = RESOLUTION_PATTERN.matcher(levelLabel);
                    String levelResolutionString;
                    if (levelResolutionMatcher.find()) {
                        levelResolutionString = levelResolutionMatcher.group(1);
                    } else {
                        levelResolutionString = "";
                    }

                    Matcher currentLevelResolutionMatcher = RESOLUTION_PATTERN.matcher(currentLabel);
                    String resolutionLabel = "";
                    if (currentLevelResolutionMatcher.find()) {
                        resolutionLabel = currentLevelResolutionMatcher.group(1);
                    }

                    // Both tokens must be non-empty, so two labels that lack a resolution token
                    // are not treated as equal.
                    match = !levelResolutionString.isEmpty() && !resolutionLabel.isEmpty() && levelResolutionString.equalsIgnoreCase(resolutionLabel);
                    if (!match) {
                        Matcher levelBitrateMatcher = BITRATE_PATTERN.matcher(levelLabel);
                        String levelBitrateString;
                        if (levelBitrateMatcher.find()) {
                            levelBitrateString = levelBitrateMatcher.group(1);
                        } else {
                            levelBitrateString = "";
                        }

                        Matcher currentLevelBitrateMatcher = BITRATE_PATTERN.matcher(currentLabel);
                        String bitrateLabel = "";
                        if (currentLevelBitrateMatcher.find()) {
                            bitrateLabel = currentLevelBitrateMatcher.group(1);
                        }

                        match = !levelBitrateString.isEmpty() && !bitrateLabel.isEmpty() && levelBitrateString.equalsIgnoreCase(bitrateLabel);
                    }
                }

                if (match) {
                    matchingLevel = level;
                    break;
                }
            }

            // As a last resort, the first level whose numeric bitrate equals the current one is
            // taken.
            if (matchingLevel == null) {
                for (QualityLevel level : levelsList) {
                    if (level.bitrate == currentQualityLevel.bitrate) {
                        matchingLevel = level;
                        break;
                    }
                }
            }

            // A match takes over the index. The controller is asked to switch only if that index
            // differs from the selected level's index, so an unchanged index sends no quality
            // request.
            if (matchingLevel != null) {
                levelsIndex = matchingLevel.index;
                if (currentQualityLevel.index != levelsIndex) {
                    this.qualityController.setQuality(levelsIndex);
                }
            }
        }

        // The selection is set only for an index inside the new list. The list is published after
        // that, and visibility then follows its size.
        if (levelsIndex >= 0 && levelsIndex < levelsList.size()) {
            this.selectedLive.setValue(levelsList.get(levelsIndex));
        }

        this.itemsLive.setValue(levelsList);
        this.visibleLive.setValue(this.hasMultipleLevels());
    }
}
