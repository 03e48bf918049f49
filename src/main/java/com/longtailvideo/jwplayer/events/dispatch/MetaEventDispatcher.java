/*
 * Delivers meta and metadata-cue events through the ad-break filter; since no type is exempt,
 * every meta event is dropped while an IMA DAI break is active.
 */
package com.longtailvideo.jwplayer.events.dispatch;

import android.os.Handler;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.MetaEvent;
import com.jwplayer.pub.api.events.MetadataCueParsedEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.events.types.MetaEventType;

import java.util.Iterator;
import java.util.Set;

public final class MetaEventDispatcher extends AdFilteredListener<MetaEventType> {
    public MetaEventDispatcher(Handler handler, PlaylistEventDispatcher playlistEventDispatcher, AdEventDispatcher adEventDispatcher) {
        // The empty array leaves no type exempt from the ad-break filter.
        super(handler, playlistEventDispatcher, adEventDispatcher, new MetaEventType[0]);
    }

    @Override
    public final void handleEvent(MetaEventType eventType, Set<EventListener> listeners, Event event) {
        Iterator iterator;
        // Cases follow MetaEventType's declaration order.
        switch (eventType.ordinal()) {
            // Ordinal 0 goes to OnMetaListener with the MetaEvent.
            case 0:
                iterator = listeners.iterator();
                MetaEvent metaEvent = (MetaEvent) event;
                while (iterator.hasNext()) {
                    ((VideoPlayerEvents.OnMetaListener) iterator.next()).onMeta(metaEvent);
                }
                break;
            case 1:
                iterator = listeners.iterator();
                // The cast still checks the event's class and throws ClassCastException on a
                // mismatch, although the callback below receives no argument.
                MetadataCueParsedEvent metadataCueParsedEvent = (MetadataCueParsedEvent) event;
                while (iterator.hasNext()) {
                    ((VideoPlayerEvents.OnMetaDataCueParsedListener) iterator.next()).onMetadataCueParsed();
                }
        }
    }
}
