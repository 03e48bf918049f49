/*
 * Shows the configured logo, enabling it only when the player config carries a logo config and
 * disabling it for the length of each ad break. attach reads the config and registers for ad break
 * start and end, detach removes both listeners and release clears the ad dispatcher. hide is
 * passed on to the base menu only when the logo config asks for hiding.
 */
package com.jwplayer.ui.controls;

import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import androidx.lifecycle.MutableLiveData;

import com.jwplayer.pub.api.configuration.LogoConfig;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdBreakEndListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdBreakStartListener;
import com.jwplayer.ui.UiVisibilityController;
import com.jwplayer.ui.state.UiStateTracker;
import com.longtailvideo.jwplayer.bridge.PlaybackStateListener;
import com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher;
import com.longtailvideo.jwplayer.events.types.AdEvent;

public final class LogoViewModel extends BaseMenu implements AdvertisingEvents.OnAdBreakEndListener, AdvertisingEvents.OnAdBreakStartListener {
    public LogoConfig logoConfig;
    public final MutableLiveData<Boolean> hasLogo;
    public AdEventDispatcher adDispatcher;

    public LogoViewModel(UiStateTracker uiStateTracker, UiVisibilityController uiVisibilityController, UiVisibilityController uiVisibilityController2, ControlsEventDispatcher controlsEventDispatcher, AdEventDispatcher adEventDispatcher, PlaybackStateListener playbackStateListener) {
        // The two visibility controllers reach the superclass in a different order from this
        // parameter list: the third parameter goes second and the second goes fourth.
        super(controlsEventDispatcher, uiVisibilityController2, uiStateTracker, uiVisibilityController, playbackStateListener);
        this.adDispatcher = adEventDispatcher;
        this.hasLogo = new MutableLiveData<>(Boolean.FALSE);
    }

    @Override
    public final void onAdBreakEnd(AdBreakEndEvent adBreakEndEvent) {
        // After an ad break the logo comes back only if attach found a logo config; without one it
        // stays disabled.
        setEnabled(this.logoConfig != null);
    }

    @Override
    public final void onAdBreakStart(AdBreakStartEvent adBreakStartEvent) {
        setEnabled(Boolean.FALSE);
    }

    @Override // com.jwplayer.ui.controls.ControlsListenerBase
    public final void attach(PlayerConfig playerConfig) {
        super.attach(playerConfig);
        LogoConfig config = playerConfig.logoConfig;
        this.logoConfig = config;
        // hasLogo and the enabled state both follow whether logoConfig is null, and both are set
        // before the ad listeners are added.
        this.hasLogo.setValue(config != null);
        setEnabled(this.logoConfig != null);
        this.adDispatcher.addListener(AdEvent.AD_BREAK_START, this);
        this.adDispatcher.addListener(AdEvent.AD_BREAK_END, this);
    }

    @Override // com.jwplayer.ui.controls.ControlsListenerBase
    public final void detach() {
        super.detach();
        this.adDispatcher.removeListener(AdEvent.AD_BREAK_START, this);
        this.adDispatcher.removeListener(AdEvent.AD_BREAK_END, this);
    }

    @Override // com.jwplayer.ui.controls.BaseMenu
    public final void hide() {
        // With no logo config, or with its hide flag false, hide does nothing and the logo keeps
        // its current visibility.
        if (this.logoConfig == null || !this.logoConfig.hide) {
            return;
        }
        super.hide();
    }

    @Override // com.jwplayer.ui.controls.ControlsListenerBase
    public final void release() {
        super.release();
        this.adDispatcher = null;
    }
}
