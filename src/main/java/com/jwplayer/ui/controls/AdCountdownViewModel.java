/*
 * Drives the ad countdown overlay. attach loads localized format strings and any VAST
 * customizations, then registers for ad, controls and fullscreen events, and each handler rewrites
 * the LiveData the view observes. Override texts are turned once into a positional %1$d specifier
 * so that onAdTime can fill in the remaining seconds and the skip countdown with String.format.
 * Play, pause and break-end events also schedule or cancel the shared UiVisibilityController's
 * pending hide task. Calls must go attach, then detach, then release, because release nulls the
 * dispatchers and the controller that detach uses.
 */
package com.jwplayer.ui.controls;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.bridge.AdEventListener;
import com.jwplayer.bridge.PlayerApiHolder;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.configuration.ads.AdvertisingWithVastCustomizations;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.AdImpressionEvent;
import com.jwplayer.pub.api.events.AdMetaEvent;
import com.jwplayer.pub.api.events.AdPauseEvent;
import com.jwplayer.pub.api.events.AdPlayEvent;
import com.jwplayer.pub.api.events.AdTimeEvent;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.ads.AdClient;
import com.jwplayer.ui.UiVisibilityController;
import com.longtailvideo.jwplayer.common.R;
import com.longtailvideo.jwplayer.bridge.WebPlayerBridge;
import com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.BaseEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.FullscreenHandler;
import com.longtailvideo.jwplayer.events.types.AdEvent;
import com.longtailvideo.jwplayer.events.types.ControlsEvent2;
import com.longtailvideo.jwplayer.events.types.FullscreenEventType;
import com.longtailvideo.jwplayer.utils.resources.ContextStringProvider;
import com.longtailvideo.jwplayer.resources.strings.StringProvider;

import tasks.HideControlsTask;

/**
 * View model for the ad countdown overlay. It exposes the ad title, pod label, remaining time and
 * skip state as LiveData, fed by the ad, controls and fullscreen events registered in attach.
 */
public final class AdCountdownViewModel extends ControlsListenerBase implements AdvertisingEvents.OnAdBreakEndListener,
        AdvertisingEvents.OnAdBreakStartListener, AdvertisingEvents.OnAdImpressionListener,
        AdvertisingEvents.OnAdMetaListener, AdvertisingEvents.OnAdPauseListener, AdvertisingEvents.OnAdPlayListener,
        AdvertisingEvents.OnAdTimeListener, VideoPlayerEvents.OnFullscreenListener,
        UiVisibilityController.VisibilityComponent {

   /**
    * Resource format strings loaded in attach before any listener is registered, so every event
    * handler finds them already set.
    */
   public String adXOfYFormat;
   public String remainingTimeFormat;
   public String loadingAdText;
   public String skipMessageFormat;
   public String skipTextFormat;
   public boolean adBreakActive;
   public boolean adPlaying;
   /**
    * Raw VAST customization texts, kept unconverted; onAdMeta builds the formatted LiveData from
    * them again, and onAdTime shows skipTextOverride unchanged once skipping is allowed.
    */
   public String skipMessageOverride;
   public String skipTextOverride;
   public String remainingTimeOverride;
   public String adPodMessage;
   /**
    * True only when attach found an AdvertisingWithVastCustomizations config; setVisible will not
    * show the overlay without it.
    */
   public boolean vastCustomized;
   public Runnable adViewListener;
   public final WebPlayerBridge playerInstance;
   public UiVisibilityController adController;
   public final MutableLiveData<Boolean> fullscreen;
   public final MutableLiveData<String> adTitle;
   public final MutableLiveData<String> podLabel;
   public final MutableLiveData<String> remainingTimeLabel;
   public final MutableLiveData<String> adTimeText;
   /**
    * Ad position and duration in seconds, written by formatRemainingTime on every ad time tick.
    */
   public final MutableLiveData<Double> durationSeconds;
   public final MutableLiveData<Double> positionSeconds;
   public final MutableLiveData<Boolean> skipVisible;
   public final MutableLiveData<Boolean> adBreakVisible;
   public final MutableLiveData<Boolean> playing;
   /**
    * Seconds into the ad after which skipping is allowed; onAdTime keeps the skip control hidden
    * for -1 or any other negative value.
    */
   public final MutableLiveData<Integer> skipOffset;
   public final MutableLiveData<String> skipMessageText;
   public final MutableLiveData<String> skipLabel;
   public final MutableLiveData<String> loadingText;
   public final MutableLiveData<Boolean> controlsVisible;
   public final MutableLiveData<Boolean> skipReady;
   public final MutableLiveData<String> remainingTimeText;
   /**
    * Millisecond copies of position and duration, truncated to int and made non-negative, so 2.7 s
    * becomes 2700.0.
    */
   public final MutableLiveData<Double> positionMs;
   public final MutableLiveData<Double> durationMs;
   public final ContextStringProvider stringProvider;
   public AdEventDispatcher playerEvents;
   public FullscreenHandler fullscreenEvents;
   public ControlsEventDispatcher controlsEvents;
   public final PlayerApiHolder playerApiHolder;
   public final AdEventListener adEventListener;

   public AdCountdownViewModel(StringProvider stringProvider, ControlsEventDispatcher events,
         AdEventDispatcher playerEvents, FullscreenHandler fullscreenEvents,
         ControlsEventDispatcher controlsEvents, PlayerApiHolder playerApiHolder, AdEventListener adEventListener,
         WebPlayerBridge playerInstance, UiVisibilityController adController) {
      // The superclass gets events, while attach and detach register on controlsEvents instead.
      super(events);
      this.playerInstance = playerInstance;
      this.adController = adController;
      this.fullscreen = new MutableLiveData<>();
      this.adTitle = new MutableLiveData<>("");
      // The provider must be a ContextStringProvider; any other StringProvider fails this cast
      // with ClassCastException.
      ContextStringProvider provider = (ContextStringProvider) stringProvider;
      // Starts with the default ad label; onAdImpression replaces it with a pod label or an empty
      // string.
      this.podLabel = new MutableLiveData<>(provider.context.getString(R.string.jwplayer_advertising_ad_default));
      this.remainingTimeLabel = new MutableLiveData<>("");
      this.adTimeText = new MutableLiveData<>("");
      Double zero = Double.valueOf(0.0);
      this.durationSeconds = new MutableLiveData<>(zero);
      this.positionSeconds = new MutableLiveData<>(zero);
      Boolean no = Boolean.FALSE;
      this.skipVisible = new MutableLiveData<>(no);
      this.adBreakVisible = new MutableLiveData<>(no);
      this.playing = new MutableLiveData<>(no);
      this.skipOffset = new MutableLiveData<>(Integer.valueOf(0));
      this.skipMessageText = new MutableLiveData<>("");
      this.skipLabel = new MutableLiveData<>("");
      this.loadingText = new MutableLiveData<>("");
      this.controlsVisible = new MutableLiveData<>(Boolean.TRUE);
      this.skipReady = new MutableLiveData<>(no);
      this.remainingTimeText = new MutableLiveData<>("");
      this.positionMs = new MutableLiveData<>(zero);
      this.durationMs = new MutableLiveData<>(zero);
      this.stringProvider = provider;
      this.playerEvents = playerEvents;
      this.fullscreenEvents = fullscreenEvents;
      this.controlsEvents = controlsEvents;
      this.playerApiHolder = playerApiHolder;
      this.adEventListener = adEventListener;
   }

   @Override
   public final void onFullscreen(FullscreenEvent event) {
      this.fullscreen.setValue(event.fullscreen);
   }

   @Override
   public final void onAdMeta(AdMetaEvent event) {
      // Reapplies the override texts, or the resource defaults, and takes the skip offset from the
      // ad's metadata, so per-ad values replace the ones set in attach.
      int offset = event.skipOffset;
      // Example: the override "Ad ends in xx seconds" becomes "Ad ends in %1$d seconds"; a
      // whole-word xx in any case or a literal %d matches, but a word like "xxx" does not.
      String remainingOverride = this.remainingTimeOverride;
      boolean empty = TextUtils.isEmpty(remainingOverride);
      // Turns "xx" or "%d" placeholders into a positional integer format specifier
      this.remainingTimeLabel.setValue(empty ? this.remainingTimeFormat
            : remainingOverride.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d"));
      String messageOverride = this.skipMessageOverride;
      boolean emptyMessage = TextUtils.isEmpty(messageOverride);
      this.skipMessageText.setValue(emptyMessage ? this.skipMessageFormat
            : messageOverride.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d"));
      String textOverride = this.skipTextOverride;
      boolean emptyText = TextUtils.isEmpty(textOverride);
      this.skipLabel.setValue(emptyText ? this.skipTextFormat
            : textOverride.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d"));
      this.skipOffset.setValue(offset);
   }

   @Override
   public final void hide() {
      this.controlsVisible.setValue(Boolean.FALSE);
   }

   @Override
   public final void attach(PlayerConfig config) {
      super.attach(config);
      ContextStringProvider provider = this.stringProvider;
      // The format strings load here, before the label defaults below and before the listeners
      // that format with them are registered.
      this.adXOfYFormat = provider.context.getString(R.string.jwplayer_advertising_ad_x_of_y);
      this.remainingTimeFormat = provider.context.getString(R.string.jwplayer_advertising_remaining_time);
      this.loadingAdText = provider.context.getString(R.string.jwplayer_advertising_loading_ad);
      provider.context.getString(R.string.jwplayer_advertising_ad_default);
      this.skipMessageFormat = provider.context.getString(R.string.jwplayer_advertising_skip_message);
      this.skipTextFormat = provider.context.getString(R.string.jwplayer_advertising_skip_text);
      boolean empty = TextUtils.isEmpty("");
      // Resets the remaining-time label to the resource format; the customization branch below may
      // replace it.
      MutableLiveData<String> label = this.remainingTimeLabel;
      label.setValue(empty ? this.remainingTimeFormat : "".replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d"));
      AdvertisingConfig advertisingConfig = config.advertisingConfig;
      // The assignment inside the condition records vastCustomized, which later gates
      // setVisible.
      if (this.vastCustomized = advertisingConfig instanceof AdvertisingWithVastCustomizations) {
         AdvertisingWithVastCustomizations customizations = (AdvertisingWithVastCustomizations) advertisingConfig;
         String adMessage = customizations.adMessage;
         this.remainingTimeOverride = adMessage;
         label.setValue(TextUtils.isEmpty(adMessage) ? this.remainingTimeFormat
               : adMessage.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d"));
         String skipMessage = customizations.skipMessage;
         this.skipMessageOverride = skipMessage;
         boolean emptyMessage = TextUtils.isEmpty(skipMessage);
         this.skipMessageText.setValue(emptyMessage ? this.skipMessageFormat
               : skipMessage.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d"));
         String skipText = customizations.skipText;
         this.skipTextOverride = skipText;
         boolean emptyText = TextUtils.isEmpty(skipText);
         this.skipLabel.setValue(emptyText ? this.skipTextFormat
               : skipText.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d"));
         this.adPodMessage = customizations.podMessage;
         Integer customSkipOffset = customizations.skipOffset;
         // A missing customization skipOffset becomes -1, which onAdTime treats as not skippable;
         // the position in seconds goes back to 0.
         int offset = customSkipOffset != null ? customSkipOffset.intValue() : -1;
         this.skipOffset.setValue(offset);
         this.positionSeconds.setValue(0.0);
      }
      // Each registration here has a matching removal in detach; adding a listener here needs the
      // same removal there.
      this.playerEvents.addListener(AdEvent.AD_IMPRESSION, this);
      this.playerEvents.addListener(AdEvent.AD_BREAK_START, this);
      this.playerEvents.addListener(AdEvent.AD_BREAK_END, this);
      this.playerEvents.addListener(AdEvent.AD_PLAY, this);
      this.playerEvents.addListener(AdEvent.AD_PAUSE, this);
      this.playerEvents.addListener(AdEvent.AD_TIME, this);
      this.playerEvents.addListener(AdEvent.AD_META, this);
      this.controlsEvents.addListener(ControlsEvent2.CONTROLS, this);
      FullscreenHandler fullscreenEvents = this.fullscreenEvents;
      FullscreenEventType type = FullscreenEventType.FULLSCREEN;
      ((BaseEventDispatcher) fullscreenEvents).addListener(type, this);
      this.adController.components.add(this);
   }

   @Override
   public final void show() {
      this.controlsVisible.setValue(Boolean.TRUE);
   }

   @Override
   public final void onAdPause(AdPauseEvent event) {
      // Takes the pending hide task off the controller's handler, if one is queued, so the
      // controls stay up while the ad is paused.
      this.adPlaying = false;
      this.playing.setValue(Boolean.FALSE);
      UiVisibilityController controller = this.adController;
      HideControlsTask hideTask = controller.pendingHide;
      if (hideTask != null) {
         controller.handler.removeCallbacks(hideTask);
      }
   }

   @Override
   public final void onAdPlay(AdPlayEvent event) {
      // Each play schedules the controller's hide task again, which undoes the cancel made in
      // onAdPause.
      this.adPlaying = true;
      this.playing.setValue(Boolean.TRUE);
      this.adController.scheduleHide();
   }

   /**
    * Undoes every registration made in attach, including the controller component entry. It must
    * run before release(), which nulls the dispatchers and the controller this method uses.
    */
   @Override
   public final void detach() {
      super.detach();
      this.playerEvents.removeListener(AdEvent.AD_IMPRESSION, this);
      this.playerEvents.removeListener(AdEvent.AD_BREAK_START, this);
      this.playerEvents.removeListener(AdEvent.AD_BREAK_END, this);
      this.playerEvents.removeListener(AdEvent.AD_PLAY, this);
      this.playerEvents.removeListener(AdEvent.AD_PAUSE, this);
      this.playerEvents.removeListener(AdEvent.AD_TIME, this);
      this.playerEvents.removeListener(AdEvent.AD_META, this);
      this.controlsEvents.removeListener(ControlsEvent2.CONTROLS, this);
      FullscreenHandler fullscreenEvents = this.fullscreenEvents;
      FullscreenEventType type = FullscreenEventType.FULLSCREEN;
      ((BaseEventDispatcher) fullscreenEvents).removeListener(type, this);
      this.adController.components.remove(this);
   }

   @Override
   public final void release() {
      super.release();
      this.playerEvents = null;
      this.controlsEvents = null;
      this.fullscreenEvents = null;
      this.adController = null;
   }

   @Override
   public final void setVisible(Boolean visible) {
      // Shows the overlay only when the caller asks, uiConfig.adsControl is on and vastCustomized
      // is set; with adsControl off, even onAdBreakStart's TRUE becomes false.
      super.setVisible(visible
            && this.playerInstance.playerModel.config.uiConfig.adsControl && this.vastCustomized);
   }

   /**
    * Rounds the seconds left and puts them into remainingTimeLabel, optionally prefixed by
    * podLabel, and records position and duration as a side effect. Example: duration 30.0 and
    * position 17.6 round 12.4 to 12, so "Ad 2 of 3: " plus "%1$d s left" formats to "Ad 2 of 3: 12
    * s left".
    */
   public final String formatRemainingTime(double position, double duration, boolean withPodLabel) {
      int remaining = (int) Math.round(duration - position);
      this.positionSeconds.setValue(position);
      this.durationSeconds.setValue(duration);
      if (withPodLabel) {
         return String.format(this.podLabel.getValue() + this.remainingTimeLabel.getValue(), Integer.valueOf(remaining));
      }
      return String.format(this.remainingTimeLabel.getValue(), Integer.valueOf(remaining));
   }

   @Override
   public final void onAdBreakEnd(AdBreakEndEvent event) {
      // Hides the overlay and resets the millisecond position before scheduling the controls'
      // hide.
      setVisible(Boolean.FALSE);
      this.adBreakVisible.setValue(this.adBreakActive);
      this.positionMs.setValue(0.0);
      this.adController.scheduleHide();
      // For VAST breaks the hide just scheduled is cancelled again, so the controls stay visible;
      // other clients keep a scheduled hide.
      if (event.client == AdClient.VAST) {
         UiVisibilityController controller = this.adController;
         HideControlsTask hideTask = controller.pendingHide;
         if (hideTask != null) {
            controller.handler.removeCallbacks(hideTask);
         }
         return;
      }
      this.adController.scheduleHide();
   }

   @Override
   public final void onAdBreakStart(AdBreakStartEvent event) {
      // Shows the overlay, subject to setVisible's conditions, keeps the skip control hidden until
      // onAdTime decides, and shows the loading text.
      setVisible(Boolean.TRUE);
      this.adBreakVisible.setValue(this.adBreakActive);
      this.skipVisible.setValue(Boolean.FALSE);
      this.loadingText.setValue(this.loadingAdText);
   }

   @Override
   public final void onAdImpression(AdImpressionEvent event) {
      this.adTitle.setValue(event.title);
      MutableLiveData<String> label = this.podLabel;
      String podMessage = this.adPodMessage;
      String text = "";
      // Only pods with more than one ad get a label; podCount 1 or less clears the label to an
      // empty string. Example: podMessage "Ad __AD_POD_CURRENT__ of __AD_POD_LENGTH__" with
      // sequence 2 and podCount 3 gives "Ad 2 of 3"; without a podMessage, adXOfYFormat is
      // formatted with the same two numbers.
      int podCount = event.podCount;
      if (podCount > 1) {
         int sequence = event.sequence;
         text = podMessage != null && !podMessage.equals("")
               ? podMessage.replace("__AD_POD_CURRENT__", Integer.toString(sequence))
               .replace("__AD_POD_LENGTH__", Integer.toString(podCount))
               : String.format(this.adXOfYFormat, Integer.valueOf(sequence), Integer.valueOf(podCount));
      }
      label.setValue(text);
   }

   @Override
   public final void onAdTime(AdTimeEvent event) {
      // Both texts come from the same tick, and only the first carries the pod label prefix.
      this.adTimeText.setValue(formatRemainingTime(event.position, event.duration, true));
      this.remainingTimeText.setValue(formatRemainingTime(event.position, event.duration, false));
      double position = event.position;
      double duration = event.duration;
      int positionMillis = Math.abs((int) (position * 1000.0));
      this.durationMs.setValue((double) Math.abs((int) (duration * 1000.0)));
      this.positionMs.setValue((double) positionMillis);
      // Example with offset 5 and duration 30: position 2.7 floors to 2, so 3 seconds remain and
      // the label formats skipMessageText with 3; from position 5.0 on, canSkip is true.
      int offset = this.skipOffset.getValue().intValue();
      int elapsed = (int) Math.floor(position);
      // Skipping is offered only when 0 <= offset < duration, so -1 or an offset at or past the
      // end hides it.
      this.skipVisible.setValue(offset < duration && offset >= 0);
      int secondsToSkip = offset - elapsed;
      boolean canSkip = secondsToSkip <= 0;
      this.skipReady.setValue(canSkip);
      // Once the ad is skippable, the raw skipTextOverride or the resource skip text is shown as
      // is; before that, the skip message is formatted with the seconds left.
      this.skipLabel.setValue(canSkip
            ? (TextUtils.isEmpty(this.skipTextOverride) ? this.skipTextFormat : this.skipTextOverride)
            : String.format(this.skipMessageText.getValue(), Integer.valueOf(secondsToSkip)));
   }
}
