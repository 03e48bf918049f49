/*
 * Switches which audio stream the hosting Activity's volume keys control. The constructor
 * registers the instance for before-play ad events and for pause and complete playback events.
 * Before play, the keys are pointed at the music stream. On pause or complete they are set back to
 * Integer.MIN_VALUE, the value of AudioManager.USE_DEFAULT_STREAM_TYPE.
 */
package com.longtailvideo.jwplayer.bridge;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher;
import com.longtailvideo.jwplayer.events.types.AdEvent;
import com.longtailvideo.jwplayer.events.types.PlaybackEvent;

public final class VolumeController implements AdvertisingEvents.OnBeforePlayListener, VideoPlayerEvents.OnCompleteListener, VideoPlayerEvents.OnPauseListener {

    final public Context context;

    public VolumeController(Context context,PlaybackEventDispatcher playbackEventDispatcher, AdEventDispatcher adEventDispatcher){
        // Assigned before registering, so a callback fired right after registration already sees
        // the context.
        this.context = context;
        adEventDispatcher.addListener(AdEvent.BEFORE_PLAY, this);
        playbackEventDispatcher.addListener(PlaybackEvent.COMPLETE, this);
        playbackEventDispatcher.addListener(PlaybackEvent.PAUSE, this);
    }

    @Override
    public void onComplete() {
        // restore the default volume control stream
        if (context instanceof Activity) {
            ((Activity) context).setVolumeControlStream(Integer.MIN_VALUE);
        }
    }

    @Override
    public void onBeforePlay() {
        // Only an Activity has a volume control stream, so any other Context, such as an
        // application context, leaves the setting unchanged.
        if (context instanceof Activity) {
            ((Activity) context).setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }
    }

    @Override
    public void onPause(PauseEvent pauseEvent) {
        if (context instanceof Activity) {
            ((Activity) context).setVolumeControlStream(Integer.MIN_VALUE);
        }
    }


}
