/*
 * Keeps the display awake only while content or an ad is playing: the two play callbacks add the
 * window's keep-screen-on flag, and the seven pause, complete, skip and error callbacks clear it.
 * The constructor passes this handler to the player's c method once for each of nine event types
 * and stores the window that setScreenOn changes. Whichever callback came last decides the state;
 * for example, an ad pause followed by a play leaves the flag set.
 */
package com.belsalix.app.JWVideoPlayer;

import android.view.Window;
import android.view.WindowManager;

import com.jwplayer.api.c;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.AdCompleteEvent;
import com.jwplayer.pub.api.events.AdErrorEvent;
import com.jwplayer.pub.api.events.AdPauseEvent;
import com.jwplayer.pub.api.events.AdPlayEvent;
import com.jwplayer.pub.api.events.AdSkippedEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdCompleteListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdErrorListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdPauseListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdPlayListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdSkippedListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnCompleteListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnErrorListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPauseListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlayListener;

public class KeepScreenOnHandler
        implements OnPlayListener,
        OnPauseListener,
        OnCompleteListener,
        OnErrorListener,
        OnAdPlayListener,
        OnAdPauseListener,
        OnAdCompleteListener,
        OnAdSkippedListener,
        OnAdErrorListener {
    /**
     * The window whose flags change; the activity passes its own window.
     */
    public final Window window;

    public KeepScreenOnHandler(JWPlayer jwPlayer, Window _window) {
        // The cast throws ClassCastException for a JWPlayer that is not a c; the activity passes
        // the instance returned by createPlayer.
        c player = (c) jwPlayer;
        player.c(EventType.PLAY, this);
        player.c(EventType.PAUSE, this);
        player.c(EventType.COMPLETE, this);
        player.c(EventType.ERROR, this);
        player.c(EventType.AD_PLAY, this);
        player.c(EventType.AD_PAUSE, this);
        player.c(EventType.AD_COMPLETE, this);
        player.c(EventType.AD_SKIPPED, this);
        player.c(EventType.AD_ERROR, this);
        window = _window;
    }

    /**
     * Every stop-type callback, ad ones included, clears the flag so the screen can time out
     * again.
     */
    @Override
    public final void onPause(PauseEvent pauseEvent) {
        setScreenOn(false);
    }

    @Override
    public final void onComplete() {
        setScreenOn(false);
    }

    @Override
    public final void onError(ErrorEvent errorEvent) {
        setScreenOn(false);
    }

    /**
     * Only this callback and onAdPlay set the flag.
     */
    @Override
    public final void onPlay(PlayEvent playEvent) {
        setScreenOn(true);
    }

    @Override
    public final void onAdComplete(AdCompleteEvent adCompleteEvent) {
        setScreenOn(false);
    }

    @Override
    public final void onAdError(AdErrorEvent adErrorEvent) {
        setScreenOn(false);
    }

    @Override
    public final void onAdPause(AdPauseEvent adPauseEvent) {
        setScreenOn(false);
    }

    @Override
    public final void onAdPlay(AdPlayEvent adPlayEvent) {
        setScreenOn(true);
    }

    @Override
    public final void onAdSkipped(AdSkippedEvent adSkippedEvent) {
        setScreenOn(false);
    }

    /**
     * true adds FLAG_KEEP_SCREEN_ON and false clears it; repeating either call changes nothing, so
     * duplicate events leave the same state.
     */
    public final void setScreenOn(boolean useWindowFlag) {
        if (useWindowFlag) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
