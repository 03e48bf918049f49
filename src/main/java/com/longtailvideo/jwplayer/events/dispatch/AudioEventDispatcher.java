/*
 * Delivers audio track events to listeners. AUDIO_TRACKS goes to
 * OnAudioTracksListener.onAudioTracks and AUDIO_TRACK_CHANGED goes to
 * OnAudioTrackChangedListener.onAudioTrackChanged, each with the event cast to its own class. The
 * class is final, so subclasses cannot change this mapping.
 */
package com.longtailvideo.jwplayer.events.dispatch;

import android.os.Handler;

import com.jwplayer.pub.api.events.AudioTrackChangedEvent;
import com.jwplayer.pub.api.events.AudioTracksEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.events.types.AudioEvent;

import java.util.Set;

public final class AudioEventDispatcher extends BaseEventDispatcher {

  public AudioEventDispatcher(Handler playerHandler) {
    super(playerHandler);
  }

  @Override
  public final void notifyListeners(Enum type, Set listeners,
                                  Event event) {
    AudioEvent audioEvent = (AudioEvent) type;
    switch (audioEvent) {
      case AUDIO_TRACKS: {
        AudioTracksEvent audioTracksEvent = (AudioTracksEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((VideoPlayerEvents.OnAudioTracksListener) eventListener).onAudioTracks(audioTracksEvent);
        }
        return;
      }
      case AUDIO_TRACK_CHANGED: {
        // Every listener in the set must implement OnAudioTrackChangedListener; one that does not
        // throws ClassCastException after the listeners before it in iteration order have already
        // been called.
        AudioTrackChangedEvent audioTrackChangedEvent = (AudioTrackChangedEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((VideoPlayerEvents.OnAudioTrackChangedListener) eventListener).onAudioTrackChanged(audioTrackChangedEvent);
        }
        break;
      }
    }
  }
}
