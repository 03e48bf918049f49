/*
 * Keeps one listener set per event type and delivers events by posting to an Android Handler.
 * addListener and removeListener check the listener against the type's listener class and create
 * the set on first use. dispatch looks the set up by ordinal and posts a runnable that calls the
 * subclass's notifyListeners on the handler's thread, so dispatch returns before any listener
 * runs.
 */
package com.longtailvideo.jwplayer.events.dispatch;

import android.os.Handler;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.longtailvideo.jwplayer.events.types.EventType;

import java.util.HashMap;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class BaseEventDispatcher<T extends Enum<T> & EventType> implements EventTypeBound<T> {
    // Listener sets keyed by the ordinal of their event type.
    public final HashMap listenersByType = new HashMap();
    public final Handler handler;

    public BaseEventDispatcher(Handler handler) {
        this.handler = handler;
    }

    /**
     * A null listener fails isInstance and then throws NullPointerException when the message calls
     * getClass.
     */
    public static void checkListenerType(Enum eventType, EventListener listener) {
        Class listenerClass = ((EventType) eventType).getListenerClass();
        if (!listenerClass.isInstance(listener)) {
            throw new RuntimeException(listener.getClass().getSimpleName() + " must implement the " + listenerClass.getSimpleName() + " interface!");
        }
    }

    private void ensureListenerSet(int eventTypeIndex) {
        if (listenersByType.get(eventTypeIndex) == null) {
            // CopyOnWriteArraySet lets a listener add or remove listeners during notification
            // without ConcurrentModificationException, and it iterates in insertion order.
            listenersByType.put(eventTypeIndex, new CopyOnWriteArraySet());
        }
    }

    public abstract void notifyListeners(T eventType, Set<EventListener> listeners, Event event);

    public final void dispatch(T eventType, Event event) {
        Set listeners = (Set) listenersByType.get(eventType.ordinal());
        if (listeners != null) {
            // With no set or an empty one, nothing is posted.
            if (listeners.size() != 0) {
                // The set itself is captured, not a copy, so listeners are those present when
                // notifyListeners starts iterating.
                Runnable runnable = () -> notifyListeners(eventType, listeners, event);
                handler.post(runnable);
            }
        }
    }

    public final boolean addListener(T eventType, EventListener listener) {
        checkListenerType(eventType, listener);
        int eventTypeIndex = eventType.ordinal();
        ensureListenerSet(eventTypeIndex);
        CopyOnWriteArraySet set = (CopyOnWriteArraySet) listenersByType.get(eventTypeIndex);
        Objects.requireNonNull(set);
        // Returns false when the listener is already registered for this type.
        return set.add(listener);
    }

    public final boolean removeListener(T eventType, EventListener listener) {
        checkListenerType(eventType, listener);
        int eventTypeIndex = eventType.ordinal();
        // Removing from a type never registered creates an empty set and returns false.
        ensureListenerSet(eventTypeIndex);
        CopyOnWriteArraySet set = (CopyOnWriteArraySet) listenersByType.get(eventTypeIndex);
        Objects.requireNonNull(set);
        return set.remove(listener);
    }
}
