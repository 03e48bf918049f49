/*
 * Dispatches control-related events to their listeners. CONTROLS and CONTROLBAR_VISIBILITY pass
 * their cast event objects to OnControlsListener and OnControlBarVisibilityListener, while
 * DISPLAY_CLICK calls OnDisplayClickListener with no argument. The enum ControlsEvent2 is the key,
 * and ControlsEvent is the payload class for the first case.
 */
package com.longtailvideo.jwplayer.events.dispatch;

import android.os.Handler;

import com.jwplayer.pub.api.events.ControlBarVisibilityEvent;
import com.jwplayer.pub.api.events.ControlsEvent;
import com.jwplayer.pub.api.events.DisplayClickEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.events.types.ControlsEvent2;

import java.util.Set;

public final class ControlsEventDispatcher
        extends BaseEventDispatcher {

  public ControlsEventDispatcher(Handler playerHandler) {
    super(playerHandler);
  }

  @Override
  public final void notifyListeners(Enum type, Set listeners,
                                  Event event) {
    ControlsEvent2 controlsEvent = ((ControlsEvent2) type);
    switch (controlsEvent) {
      case CONTROLS: {
        ControlsEvent controlsEventObject = (ControlsEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((VideoPlayerEvents.OnControlsListener) eventListener).onControls(controlsEventObject);
        }
        return;
      }
      // The cast to DisplayClickEvent still rejects a wrong event class before any listener runs,
      // although the click listeners receive nothing from it.
      case DISPLAY_CLICK: {
        DisplayClickEvent displayClickEvent = (DisplayClickEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((VideoPlayerEvents.OnDisplayClickListener) eventListener).onDisplayClick();
        }
        return;
      }
      case CONTROLBAR_VISIBILITY: {
        ControlBarVisibilityEvent controlBarVisibilityEvent =
                (ControlBarVisibilityEvent) event;
        // Every listener receives the same visibility event object, in the set's iteration order.
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((VideoPlayerEvents.OnControlBarVisibilityListener) eventListener)
                  .onControlBarVisibility(controlBarVisibilityEvent);
        }
        break;
      }
    }
  }
}
