/*
 * Forwards buffer change events: for the BUFFER_CHANGE type, each listener in the set is cast to
 * OnBufferChangeListener and handed the same BufferChangeEvent.
 */
package com.longtailvideo.jwplayer.events.dispatch;

import android.os.Handler;

import com.jwplayer.pub.api.events.BufferChangeEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.events.types.BufferChangeEvent2;

import java.util.Set;

public final class BufferEventDispatcher extends BaseEventDispatcher {

  public BufferEventDispatcher(Handler playerHandler) {
    super(playerHandler);
  }

  @Override
  public final void notifyListeners(Enum type, Set listeners,
                                  Event event) {
    BufferChangeEvent2 bufferChangeEvent = (BufferChangeEvent2) type;
    switch (bufferChangeEvent) {
      // BUFFER_CHANGE is the only handled value. Any other value reaches no listener.
      case BUFFER_CHANGE: {
        // The event must be a BufferChangeEvent from the public API package, which is a different
        // class from the BufferChangeEvent2 enum used as the type key; mixing them up fails this
        // cast.
        BufferChangeEvent bufferChangedEvent = (BufferChangeEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((VideoPlayerEvents.OnBufferChangeListener) eventListener).onBufferChange(bufferChangedEvent);
        }
        break;
      }
    }
  }
}
