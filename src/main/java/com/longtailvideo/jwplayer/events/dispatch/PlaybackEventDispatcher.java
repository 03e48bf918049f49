/*
 * Delivers playback events to their listener interfaces: play, pause, buffer, idle, complete,
 * first frame, error, warning and playback-rate change. Delivery goes through the ad-break filter
 * inherited from AdFilteredListener. During an IMA DAI break only the ERROR and WARNING types
 * reach listeners, and every other type is dropped until the break ends or a new playlist item
 * starts.
 */
package com.longtailvideo.jwplayer.events.dispatch;

import android.os.Handler;

import com.jwplayer.pub.api.events.BufferEvent;
import com.jwplayer.pub.api.events.CompleteEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.FirstFrameEvent;
import com.jwplayer.pub.api.events.IdleEvent;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.PlaybackRateChangedEvent;
import com.jwplayer.pub.api.events.WarningEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.events.types.PlaybackEvent;

import java.util.Iterator;
import java.util.Set;

public class PlaybackEventDispatcher extends AdFilteredListener<PlaybackEvent> {
    public PlaybackEventDispatcher(Handler handler, PlaylistEventDispatcher playlistEventDispatcher, AdEventDispatcher adEventDispatcher) {
        // Only these two types pass during a DAI break; adding a type here lets it through during
        // ads too.
        super(handler, playlistEventDispatcher, adEventDispatcher, new PlaybackEvent[] {PlaybackEvent.ERROR, PlaybackEvent.WARNING});
    }

    @Override
    public final void handleEvent(PlaybackEvent eventType, Set<EventListener> listeners, Event event) {
        Iterator iterator;
        // Cases follow PlaybackEvent's declaration order. Reordering the enum would cast events to
        // the wrong class and throw ClassCastException, and ordinals above 8 deliver nothing.
        switch (eventType.ordinal()) {
            case 0:
                PlayEvent playEvent = (PlayEvent) event;
                // Each loop has an empty body and calls the listener in its update clause, so
                // listeners run in registration order after each hasNext check. An exception from
                // one ends the loop, and later listeners miss that event.
                for (iterator = listeners.iterator(); iterator.hasNext();
                     ((VideoPlayerEvents.OnPlayListener) iterator.next()).onPlay(playEvent)) {
                }
                break;
            case 1:
                PauseEvent pauseEvent = (PauseEvent) event;
                for (iterator = listeners.iterator(); iterator.hasNext();
                     ((VideoPlayerEvents.OnPauseListener) iterator.next()).onPause(pauseEvent)) {
                }
                break;
            case 2:
                BufferEvent bufferEvent = (BufferEvent) event;
                for (iterator = listeners.iterator(); iterator.hasNext();
                     ((VideoPlayerEvents.OnBufferListener) iterator.next()).onBuffer(bufferEvent)) {
                }
                break;
            case 3:
                IdleEvent idleEvent = (IdleEvent) event;
                for (iterator = listeners.iterator(); iterator.hasNext();
                     ((VideoPlayerEvents.OnIdleListener) iterator.next()).onIdle(idleEvent)) {
                }
                break;
            case 4:
                // onComplete takes no argument; the cast still rejects an event of the wrong class
                // before any listener runs.
                CompleteEvent completeEvent = (CompleteEvent) event;
                for (iterator = listeners.iterator(); iterator.hasNext();
                     ((VideoPlayerEvents.OnCompleteListener) iterator.next()).onComplete()) {
                }
                break;
            case 5:
                FirstFrameEvent firstFrameEvent = (FirstFrameEvent) event;
                for (iterator = listeners.iterator(); iterator.hasNext();
                     ((VideoPlayerEvents.OnFirstFrameListener) iterator.next()).onFirstFrame(firstFrameEvent)) {
                }
                break;
            case 6:
                // Error events reach this case during DAI breaks too, because ERROR is on the
                // exempt list.
                ErrorEvent errorEvent = (ErrorEvent) event;
                for (iterator = listeners.iterator(); iterator.hasNext();
                     ((VideoPlayerEvents.OnErrorListener) iterator.next()).onError(errorEvent)) {
                }
                break;
            case 7:
                // onWarning takes no argument either; the cast only checks the event's class.
                WarningEvent warningEvent = (WarningEvent) event;
                for (iterator = listeners.iterator(); iterator.hasNext();
                     ((VideoPlayerEvents.OnWarningListener) iterator.next()).onWarning()) {
                }
                break;
            case 8:
                // The rate-change event is passed on unchanged to each listener.
                PlaybackRateChangedEvent playbackRateChangedEvent = (PlaybackRateChangedEvent) event;
                for (iterator = listeners.iterator(); iterator.hasNext();
                     ((VideoPlayerEvents.OnPlaybackRateChangedListener) iterator.next()).onPlaybackRateChanged(playbackRateChangedEvent)) {

                }
        }
    }
}
