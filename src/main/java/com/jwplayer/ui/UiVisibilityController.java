/*
 * Tracks playback, ad, cast, focus and hover state and decides when the registered
 * VisibilityComponents are shown or hidden. Player events arrive through listeners added in the
 * constructor and removed in onDestroy. Events that stop playback show components when the player
 * is focused or casting, while play, losing focus, ending a hover and ending a cast post a delayed
 * HideControlsTask. hideComponents performs the hide itself and acts only while playing, not
 * hovered and not casting. Every delay reads the static hideDelay, which the accessibility state
 * switches between 2000 ms and accessibleHideDelay.
 */
package com.jwplayer.ui;

import android.os.Build;
import android.os.Handler;
import android.view.accessibility.AccessibilityManager;

import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.lifecycle.ResumePauseObserver;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.CastEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.IdleEvent;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.CastingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.ads.AdClient;
import com.jwplayer.ui.controls.AdCountdownViewModel;
import com.jwplayer.ui.controls.PlayerControlsViewModel;
import com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.CastEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.events.types.AdEvent;
import com.longtailvideo.jwplayer.events.types.CastEvent2;
import com.longtailvideo.jwplayer.events.types.PlaybackEvent;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;

import java.util.ArrayList;

import compat.AccessibilityTimeouts;
import tasks.HideControlsTask;

/** Manages showing and hiding of UI Components for the life of the player instance. */
public final class UiVisibilityController implements AccessibilityManager.AccessibilityStateChangeListener,
        ResumePauseObserver,
        AdvertisingEvents.OnAdBreakEndListener,
        AdvertisingEvents.OnAdBreakStartListener,
        CastingEvents.OnCastListener,
        VideoPlayerEvents.OnErrorListener,
        VideoPlayerEvents.OnIdleListener,
        VideoPlayerEvents.OnPauseListener,
        VideoPlayerEvents.OnPlayListener,
        VideoPlayerEvents.OnPlaylistCompleteListener,
        ControlsVisibilityListener {

    /**
     * Every scheduled hide is posted to this handler with postDelayed and cancelled through
     * removeCallbacks.
     */
    public final Handler handler;
    public final PlaybackEventDispatcher playbackEvents;
    public final PlaylistEventDispatcher playlistEvents;
    public final AdEventDispatcher adEvents;
    public final CastEventDispatcher castEvents;
    public final AccessibilityManager accessibilityManager;

    /**
     * Flags set by the event callbacks and setters below; together they decide which components
     * appear and whether a hide has any effect.
     */
    public boolean playing = false;
    public boolean hovering = false;
    public boolean focused = false;
    public boolean casting = false;
    /**
     * True only from a VAST break start until the next break end, play or playlist complete; while
     * set, hovering shows only the ad countdown.
     */
    public boolean vastAd = false;
    /**
     * Set for IMA and IMA DAI breaks; while true, hovering takes the else branch of setHovering
     * and schedules a hide instead of showing anything.
     */
    public boolean imaAd = false;

    /**
     * Each new schedule first removes this task from the handler, so at most one hide from this
     * controller is queued at a time.
     */
    public HideControlsTask pendingHide;

    /**
     * List of components to be hidden or showed when the player is inactive for certain
     * duration of time.
     */
    public final ArrayList<VisibilityComponent> components = new ArrayList<>();

    /**
     * Anything that can be shown and hidden; the loops below check for PlayerControlsViewModel and
     * AdCountdownViewModel instances to treat them differently.
     */
    public interface VisibilityComponent {
        void show();

        void hide();
    }

    /** Hide delay to use when accessibility is turned off. */
    public static int hideDelay = 2000;
    /** Hide delay to use when accessibility is turned on. */
    public static int accessibleHideDelay = 5000;

    public UiVisibilityController(
            LifecycleEventDispatcher lifecycleEvents,
            Handler handler,
            PlaybackEventDispatcher playbackEvents,
            PlaylistEventDispatcher playlistEvents,
            AdEventDispatcher adEvents,
            CastEventDispatcher castEvents,
            AccessibilityManager accessibilityManager) {
        this.handler = handler;

        this.playbackEvents = playbackEvents;
        this.playlistEvents = playlistEvents;
        this.adEvents = adEvents;
        this.castEvents = castEvents;
        this.accessibilityManager = accessibilityManager;

        // On Android 10 and later the system's recommended timeout replaces the default; since the
        // field is static, each new controller passes in the value left by the previous one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            accessibleHideDelay = AccessibilityTimeouts.getRecommendedTimeout(accessibilityManager,
                    accessibleHideDelay);
        }

        // Registered for ON_DESTROY so the teardown in onDestroy runs when the lifecycle ends.
        lifecycleEvents.addObserver(com.jwplayer.lifecycle.LifecycleEvent.ON_DESTROY, this);

        // Applied once before listening starts, so hideDelay matches the current accessibility
        // state from the outset.
        onAccessibilityStateChanged(accessibilityManager.isEnabled());
        accessibilityManager.addAccessibilityStateChangeListener(this);

        playbackEvents.addListener(PlaybackEvent.PLAY, this);
        playbackEvents.addListener(PlaybackEvent.ERROR, this);
        playbackEvents.addListener(PlaybackEvent.PAUSE, this);
        playbackEvents.addListener(PlaybackEvent.IDLE, this);
        playlistEvents.addListener(PlaylistEvent2.PLAYLIST_COMPLETE, this);
        adEvents.addListener(AdEvent.AD_BREAK_START, this);
        adEvents.addListener(AdEvent.AD_BREAK_END, this);
        castEvents.addListener(CastEvent2.CAST, this);
    }

    /** Hides the components while playing, unless the player is hovered or casting. */
    public static void hideComponents(UiVisibilityController controller) {
        // Example: when playing, not hovered, not casting and focused, every component except
        // PlayerControlsViewModel instances is hidden; if hovered, casting or not playing, nothing
        // is hidden.
        if (controller.playing && !controller.hovering && !controller.casting) {
            for (VisibilityComponent component : controller.components) {
                if (controller.focused && component instanceof PlayerControlsViewModel) {
                    continue;
                }
                component.hide();
            }
        }
    }

    public void setFocused(boolean focused) {
        this.focused = focused;

        // When not casting, focus shows only player controls; when casting it shows every
        // component except the ad countdown. Losing focus schedules a hide after hideDelay.
        if (focused) {
            for (VisibilityComponent component : components)
                if (component instanceof PlayerControlsViewModel || casting) {
                    if (component instanceof AdCountdownViewModel) {
                        continue;
                    }
                    component.show();
                }
        } else {
            if (pendingHide != null) {
                handler.removeCallbacks(pendingHide);
            }
            pendingHide = new HideControlsTask(this, 2);
            handler.postDelayed(pendingHide, hideDelay);

        }
    }

    public void setHovering(boolean hovering) {
        this.hovering = hovering;

        if (hovering && !imaAd) {
            if (pendingHide != null) {
                handler.removeCallbacks(pendingHide);
            }
            // During a VAST break only the ad countdown is shown; otherwise every component except
            // the countdown is shown.
            if (vastAd) {
                for (VisibilityComponent component : components) {
                    if (component instanceof AdCountdownViewModel) {
                        component.show();
                    }
                }
            } else {
                for (VisibilityComponent component : components) {
                    if (component instanceof AdCountdownViewModel) {
                        continue;
                    }
                    component.show();
                }
            }
        } else {
            if (pendingHide != null) {
                handler.removeCallbacks(pendingHide);
            }
            pendingHide = new HideControlsTask(this, 3);
            handler.postDelayed(pendingHide, hideDelay);

        }
    }

    @Override
    public void onDestroy() {
        playbackEvents.removeListener(PlaybackEvent.PLAY, this);
        playbackEvents.removeListener(PlaybackEvent.ERROR, this);
        playbackEvents.removeListener(PlaybackEvent.PAUSE, this);
        playbackEvents.removeListener(PlaybackEvent.IDLE, this);
        playlistEvents.removeListener(PlaylistEvent2.PLAYLIST_COMPLETE, this);
        adEvents.removeListener(AdEvent.AD_BREAK_START, this);
        adEvents.removeListener(AdEvent.AD_BREAK_END, this);
        castEvents.removeListener(CastEvent2.CAST, this);

        accessibilityManager.removeAccessibilityStateChangeListener(this);
        if (pendingHide != null) {
            handler.removeCallbacks(pendingHide);
            pendingHide = null;
        }
    }

    @Override
    public void onAdBreakEnd(AdBreakEndEvent evt) {
        // Content resumes after the break, so playing is set and every component except the
        // countdown reappears; no hide is scheduled here.
        this.playing = true;
        this.vastAd = false;
        for (VisibilityComponent component : components) {
            if (component instanceof AdCountdownViewModel) {
                continue;
            }
            component.show();
        }
        imaAd = false;
    }

    @Override
    public void onAdBreakStart(AdBreakStartEvent event) {
        // Every component, including controls and the countdown, is hidden at break start; an
        // IMA_DAI break, for example, sets imaAd to true and vastAd to false.
        this.playing = true;
        this.vastAd = event.adClient == AdClient.VAST;
        this.imaAd = event.adClient == AdClient.IMA || event.adClient == AdClient.IMA_DAI;
        for (VisibilityComponent component : components) {
            component.hide();
        }
    }


    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
        // Turning accessibility off restores the fixed 2000 ms, and turning it on uses
        // accessibleHideDelay; the new value applies only to hides scheduled afterwards.
        if (enabled) {
            hideDelay = accessibleHideDelay;
        } else {
            hideDelay = 2000;
        }
    }

    @Override
    public void onError(ErrorEvent evt) {
        // Components are shown only when focused or casting, and then all except the ad countdown;
        // the same rule applies to pause.
        this.playing = false;
        if (!(focused || casting)) {
            return;
        }
        for (VisibilityComponent component : components) {
            if (component instanceof AdCountdownViewModel) {
                continue;
            }
            component.show();
        }
    }

    @Override
    public void onIdle(IdleEvent evt) {
        // When casting, every component is shown, the countdown included; otherwise only
        // components that are neither player controls nor the countdown are shown.
        this.playing = false;
        if (!(focused || casting)) {
            return;
        }
        for (VisibilityComponent component : components)
            if (casting || !(component instanceof PlayerControlsViewModel || component instanceof AdCountdownViewModel)) {
                component.show();
            }
    }

    @Override
    public void onPause(PauseEvent evt) {
        this.playing = false;
        if (!(focused || casting)) {
            return;
        }

        for (VisibilityComponent component : components) {
            if (component instanceof AdCountdownViewModel) {
                continue;
            }
            component.show();
        }
    }

    @Override
    public void onPlay(PlayEvent evt) {
        // Clears vastAd and restarts the hide timer, so components are hidden hideDelay ms after
        // playback starts unless a later event pushes the hide back.
        this.playing = true;
        this.vastAd = false;
        if (pendingHide != null) {
            handler.removeCallbacks(pendingHide);
        }
        pendingHide = new HideControlsTask(this, 1);
        handler.postDelayed(pendingHide, hideDelay);
    }

    @Override
    public void onCast(CastEvent evt) {
        // Cast start shows every component except the countdown; cast end schedules a hide, which
        // hideComponents applies only while playing and not hovered.
        this.casting = evt.active;

        if (casting) {
            for (VisibilityComponent component : this.components) {
                if (component instanceof AdCountdownViewModel) {
                    continue;
                }
                component.show();
            }
        } else {
            if (pendingHide != null) {
                handler.removeCallbacks(pendingHide);
            }
            pendingHide = new HideControlsTask(this, 1);
            handler.postDelayed(pendingHide, hideDelay);

        }
    }

    /**
     * Restarts the hide timer from now, so repeated calls keep pushing the hide back by hideDelay
     * each time.
     */
    public void scheduleHide() {
        if (pendingHide != null) {
            handler.removeCallbacks(pendingHide);
        }
        pendingHide = new HideControlsTask(this, 0);
        handler.postDelayed(pendingHide, hideDelay);
    }

    @Override
    public void onPlaylistComplete() {
        // Handled like pause, but vastAd is also cleared.
        this.playing = false;
        this.vastAd = false;
        if (!(focused || casting)) {
            return;
        }
        for (VisibilityComponent component : components) {
            if (component instanceof AdCountdownViewModel) {
                continue;
            }
            component.show();
        }
    }
}
