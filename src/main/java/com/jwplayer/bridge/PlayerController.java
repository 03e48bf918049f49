/*
 * Drives the web player by building JavaScript calls on a global playerInstance and sending them
 * through PlayerHost.evaluate, each time with two true flags and an empty license category array.
 * It also listens for ad-break and playlist-item events to keep isAdPlaying current. Seek checks
 * that flag and drops the request during ads. Rewind and fastForward read position and duration
 * from the playback state listener and pass their target through seek. loadPlaylistItem reports a
 * related-content click, stores a one-item config in the playback state, then loads and plays the
 * item.
 */
package com.jwplayer.bridge;

import com.jwplayer.api.data.json.JsonSerializers;
import com.jwplayer.api.data.json.PlaylistItemJson;
import com.jwplayer.cast.CastSessionChecker;
import com.jwplayer.pub.api.PauseReason;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.bridge.PlaybackStateListener;
import com.longtailvideo.jwplayer.bridge.PlayerEventSource;
import com.longtailvideo.jwplayer.bridge.PlayerHost;
import com.longtailvideo.jwplayer.bridge.WebScriptRunner;
import com.longtailvideo.jwplayer.license.LicenseCategory;
import com.longtailvideo.jwplayer.related.PluginRelatedBridge;
import com.longtailvideo.jwplayer.related.RelatedController;
import com.longtailvideo.jwplayer.related.RelatedEventReporter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayerController implements AdAndPlaylistListener {
  public final RelatedController playerModel;
  public final PlayerHost playerApi;
  public final PlayerEventSource playerState;
  public final CastSessionChecker qualityController;
  /**
   * Set on break start and cleared on break end or a new playlist item. While it is true, seek
   * does nothing, which also blocks rewind and fastForward.
   */
  public boolean isAdPlaying = false;

  public PlayerController(WebScriptRunner playerApi, PlaybackStateListener playerState, CastSessionChecker qualityController, RelatedController playerModel) {
    this.playerApi = playerApi;
    this.playerState = playerState;
    this.qualityController = qualityController;
    this.playerModel = playerModel;
  }

  public final void play() {
    LicenseCategory[] categories = new LicenseCategory[0];
    this.playerApi.evaluate("playerInstance.play(true);", true, true, categories);
  }

  public final void pause() {
    LicenseCategory[] categories = new LicenseCategory[0];
    this.playerApi.evaluate("playerInstance.pause(true);", true, true, categories);
  }

  /**
   * The target is clamped only against duration. With a non-negative duration it takes the smaller
   * value: duration 120 and position 150 give seek(120). With a negative duration it takes the
   * larger value: duration -30 and position -50 give -30. No lower bound is applied here.
   */
  public final void seek(double position) {
    if (!this.isAdPlaying) {
      PlaybackStateListener playbackListener = (PlaybackStateListener) this.playerState;
      double duration = playbackListener.duration;
      // This ternary-and-compare form simply tests whether duration < 0.
      if ((duration < 0.0d ? 1 : 0) != 0) {
        duration = Math.max(position, duration);
      } else {
        duration = Math.min(position, duration);
      }
      Object[] objArr = {duration};
      String script = String.format("playerInstance.seek(%s);", objArr);
        LicenseCategory[] categories = new LicenseCategory[0];
        this.playerApi.evaluate(script, true, true, categories);
    }
  }

  /**
   * Steps back 15 seconds from the current position. With a negative duration, a result at or
   * below 0 is passed on as is, and a positive result is replaced by duration itself. Otherwise
   * the result is raised to 0 at least: position 10 gives -5, which becomes 0.
   */
  public final void rewind() {
    PlaybackStateListener playbackListener = (PlaybackStateListener) this.playerState;
    double duration = playbackListener.duration;
    double newPosition = playbackListener.position - 15.0d;
    if ((duration < 0.0d ? 1 : 0) != 0) {
      if (newPosition <= 0.0d) {
        duration = newPosition;
      }
      this.seek(duration);
      return;
    }
    // The negated comparison also sends NaN to 0, because NaN >= 0 is false.
    if (!(newPosition >= 0.0d)) {
      newPosition = 0.0d;
    }
    this.seek(newPosition);
  }

  /**
   * Steps forward 15 seconds. With a non-negative duration, seek caps the target: duration 100 and
   * position 90 give 105, which becomes seek(100). With a negative duration, a target at or below
   * 0 is used, and a positive one is replaced by duration.
   */
  public final void fastForward() {
    PlaybackStateListener playbackListener = (PlaybackStateListener) this.playerState;
    double duration = playbackListener.duration;
    double seekTarget = playbackListener.position + 15.0d;
    if ((duration < 0.0d ? 1 : 0) != 0) {
      if (seekTarget <= 0.0d) {
        duration = seekTarget;
      }
      this.seek(duration);
      return;
    }
    if (!(seekTarget >= 0.0d)) {
      seekTarget = 0.0d;
    }
    this.seek(seekTarget);
  }

  public final void pauseWithReason(PauseReason reason) {
    // Locale.US keeps the lowercased reason independent of the device language.
    String script = "playerInstance.pause({'reason':'" + reason.value.toLowerCase(Locale.US) + "'});";
    LicenseCategory[] categories = new LicenseCategory[0];
    this.playerApi.evaluate(script, true, true, categories);
  }

  public final void playFromInteraction() {
    String script = "playerInstance.play({'reason':'" + "interaction".toLowerCase(Locale.US) + "'});";
    LicenseCategory[] categories = new LicenseCategory[0];
    this.playerApi.evaluate(script, true, true, categories);
  }

  @Override
  public final void onAdBreakEnd(AdBreakEndEvent event) {
    isAdPlaying = false;
  }

  @Override
  public final void onAdBreakStart(AdBreakStartEvent event) {
    isAdPlaying = true;
  }

  @Override
  public final void onPlaylistItem(PlaylistItemEvent event) {
    isAdPlaying = false;
  }

  /**
   * Serializes the item twice: once inside the related "play" click payload and once for the load
   * script. The index is sent in the payload as "position", auto is always true and method is
   * always "manual".
   */
  public final void loadPlaylistItem(PlaylistItem item, int index, int autoPlayTimer) {
    JSONObject metadata;
    RelatedController controller = this.playerModel;
    RelatedEventReporter eventReporter = controller.reporter;
    JSONObject allFeedData = controller.feedData;
    String feedUrl = controller.feedUrl;
    PlaylistItemJson json = JsonSerializers.getPlaylistItemJson();
    JSONObject data = new JSONObject();
    try {
      data.put("item", json.toJson(item));
      data.put("feedData", allFeedData);
      data.put("auto", true);
      data.put("autoplaytimer", autoPlayTimer);
      data.put("position", index);
      data.put("method", "manual");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    metadata = data;
    ((PluginRelatedBridge) eventReporter.bridge).triggerRelated("play", RelatedEventReporter.buildClickPayload(feedUrl, metadata));

    List<PlaylistItem> playlist = new ArrayList<>();
    playlist.add(item);
    // The new config has a one-item playlist plus the related controller's config. It replaces the
    // playback listener's config before any script runs.
    PlayerConfig.Builder b = new PlayerConfig.Builder();
    b.playlist = playlist;
    b.relatedConfig = controller.config;
    PlayerConfig config = b.build();
    PlaybackStateListener playerListener = (PlaybackStateListener) playerState;
    playerListener.config = config;
    String script = String.format("playerInstance.load(%s);", JsonSerializers.getPlaylistItemJson().toJson(item).toString());
    LicenseCategory[] categories = new LicenseCategory[0];
    PlayerHost playerHost = playerApi;
    // Load is evaluated before play, so play applies to the newly loaded item.
    playerHost.evaluate(script, true, true, categories);
    playerHost.evaluate("playerInstance.play(true);", true, true, new LicenseCategory[0]);
  }
}
