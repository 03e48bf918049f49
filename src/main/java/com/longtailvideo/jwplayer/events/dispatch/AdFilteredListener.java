/*
 * Decides per event whether to deliver or drop it, depending on whether an IMA DAI ad break is in
 * progress. The constructor subscribes the instance to playlist-item and ad-break events on the
 * two given dispatchers, and those callbacks set adPlaybackActive. When each posted delivery runs,
 * notifyListeners reads the flag and either passes the event to the subclass's handleEvent or
 * drops it, and dropped events are never replayed.
 */
package com.longtailvideo.jwplayer.events.dispatch;

import android.os.Handler;

import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.ads.AdClient;
import com.longtailvideo.jwplayer.events.types.AdEvent;
import com.longtailvideo.jwplayer.events.types.EventType;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public abstract class AdFilteredListener<T extends Enum<T> & EventType> extends BaseEventDispatcher<T>
        implements AdvertisingEvents.OnAdBreakEndListener, AdvertisingEvents.OnAdBreakStartListener,
        VideoPlayerEvents.OnPlaylistItemListener {
    /**
     * Types still delivered during a DAI break; an empty list, as MetaEventDispatcher passes, lets
     * nothing through while the break lasts.
     */
    public final List<T> eventTypes;
    /**
     * Starts false, so every type passes until a DAI break starts.
     */
    public boolean adPlaybackActive;

    public AdFilteredListener(Handler handler, PlaylistEventDispatcher playlistEventDispatcher, AdEventDispatcher adEventDispatcher, T[] requiredEventTypes) {
        super(handler);
        this.eventTypes = Arrays.asList(requiredEventTypes);
        // These registrations pass checkListenerType because this class implements the three
        // matching listener interfaces.
        playlistEventDispatcher.addListener(PlaylistEvent2.PLAYLIST_ITEM, this);
        adEventDispatcher.addListener(AdEvent.AD_BREAK_START, this);
        adEventDispatcher.addListener(AdEvent.AD_BREAK_END, this);
    }

    // While an IMA DAI ad break runs, only the event types given to the constructor are delivered.
    @Override
    public final void notifyListeners(T eventType, Set<EventListener> listeners, Event event) {
        final boolean containsType = eventTypes.contains(eventType);
        // Example with ERROR and WARNING listed: during a DAI break a play event fails both tests
        // and is dropped, while an error event passes on containsType. The flag is read when the
        // handler runs this, not when dispatch was called.
        if (!adPlaybackActive || containsType) {
            handleEvent(eventType, listeners, event);
        }
    }

    @Override
    public final void onAdBreakEnd(AdBreakEndEvent adBreakEndEvent) {
        adPlaybackActive = false;
    }

    @Override
    public final void onAdBreakStart(AdBreakStartEvent adBreakStartEvent) {
        // A break from any other ad client sets the flag false.
        adPlaybackActive = AdClient.IMA_DAI.equals(adBreakStartEvent.adClient);
    }

    @Override
    public final void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
        // A new playlist item clears the flag even if no break-end event arrived.
        adPlaybackActive = false;
    }

    public abstract void handleEvent(T eventType, Set<EventListener> listeners, Event event);
}
