/*
 * Sends caption events to listeners by type. Caption list and caption change listeners receive the
 * cast event object, while caption text listeners are called with no argument. For whichever case
 * runs, the event class and the listener interface must both match the type, or a
 * ClassCastException is thrown.
 */
package com.longtailvideo.jwplayer.events.dispatch;

import android.os.Handler;

import com.jwplayer.pub.api.events.CaptionTextEvent;
import com.jwplayer.pub.api.events.CaptionsChangedEvent;
import com.jwplayer.pub.api.events.CaptionsListEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.events.types.CaptionEvent;

import java.util.Set;

public final class CaptionEventDispatcher extends BaseEventDispatcher {

  public CaptionEventDispatcher(Handler playerHandler) {
    super(playerHandler);
  }

  @Override
  public final void notifyListeners(Enum type, Set listeners,
                                  Event event) {
    CaptionEvent captionEvent = (CaptionEvent) type;
    switch (captionEvent) {
      case CAPTIONS_LIST: {
        CaptionsListEvent captionsListEvent = (CaptionsListEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((VideoPlayerEvents.OnCaptionsListListener) eventListener).onCaptionsList(captionsListEvent);
        }
        return;
      }
      case CAPTIONS_CHANGED: {
        CaptionsChangedEvent captionsChangedEvent = (CaptionsChangedEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((VideoPlayerEvents.OnCaptionsChangedListener) eventListener).onCaptionsChanged(captionsChangedEvent);
        }
        return;
      }
      // CAPTION_TEXT still requires a CaptionTextEvent because of the cast, but its listeners are
      // called with no argument and receive none of its data.
      case CAPTION_TEXT: {
        CaptionTextEvent captionTextEvent = (CaptionTextEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((VideoPlayerEvents.OnCaptionTextListener) eventListener).onCaptionText();
        }
        break;
      }
    }
  }
}
