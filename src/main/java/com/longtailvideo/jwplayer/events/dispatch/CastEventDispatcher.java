/*
 * Passes cast events on: when the type is CAST, each listener is treated as a
 * CastingEvents.OnCastListener and given the same CastEvent.
 */
package com.longtailvideo.jwplayer.events.dispatch;

import android.os.Handler;

import com.jwplayer.pub.api.events.CastEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.CastingEvents;
import com.longtailvideo.jwplayer.events.types.CastEvent2;

import java.util.Set;

public final class CastEventDispatcher
        extends BaseEventDispatcher {

  public CastEventDispatcher(Handler playerHandler) {
    super(playerHandler);
  }

  @Override
  public final void notifyListeners(Enum type, Set listeners,
                                  Event event) {
    // CastEvent2 is the enum key and CastEvent is the payload class; passing one where the other
    // belongs fails these casts at run time.
    CastEvent2 castEvent2 = (CastEvent2) type;

    switch (castEvent2) {
      case CAST: {
        CastEvent castEvent = (CastEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((CastingEvents.OnCastListener) eventListener).onCast(castEvent);
        }
        break;
      }
    }
  }
}
