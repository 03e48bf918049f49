/*
 * Routes an ad-related event to each listener in a given set by switching on an AdEvent constant
 * and calling the matching method of the AdvertisingEvents listener interface. The caller passes
 * the constant, the listener set and the event together, and they must agree: the event must be
 * the class paired with the constant, and every listener must implement the paired interface. The
 * class keeps no state of its own and hands its Handler to the base dispatcher. Listeners hear the
 * event in the set's iteration order.
 */
package com.longtailvideo.jwplayer.events.dispatch;

import android.os.Handler;

import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakIgnoredEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.AdClickEvent;
import com.jwplayer.pub.api.events.AdCompanionsEvent;
import com.jwplayer.pub.api.events.AdCompleteEvent;
import com.jwplayer.pub.api.events.AdErrorEvent;
import com.jwplayer.pub.api.events.AdImpressionEvent;
import com.jwplayer.pub.api.events.AdLoadedEvent;
import com.jwplayer.pub.api.events.AdLoadedXmlEvent;
import com.jwplayer.pub.api.events.AdMetaEvent;
import com.jwplayer.pub.api.events.AdPauseEvent;
import com.jwplayer.pub.api.events.AdPlayEvent;
import com.jwplayer.pub.api.events.AdRequestEvent;
import com.jwplayer.pub.api.events.AdScheduleEvent;
import com.jwplayer.pub.api.events.AdSkippedEvent;
import com.jwplayer.pub.api.events.AdStartedEvent;
import com.jwplayer.pub.api.events.AdTimeEvent;
import com.jwplayer.pub.api.events.AdViewableImpressionEvent;
import com.jwplayer.pub.api.events.AdWarningEvent;
import com.jwplayer.pub.api.events.BeforeCompleteEvent;
import com.jwplayer.pub.api.events.BeforePlayEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.events.types.AdEvent;

import java.util.Set;

/**
 * Each case pairs one AdEvent constant with one event class and one listener interface, so a new
 * constant needs its own case here.
 */
public class AdEventDispatcher extends BaseEventDispatcher {

  public AdEventDispatcher(Handler playerHandler) {
    super(playerHandler);
  }

  /**
   * The raw Enum and Set parameters are narrowed by unchecked casts, so a mismatch shows up only
   * at run time as a ClassCastException.
   */
  @Override
  public final void notifyListeners(Enum type, Set listeners,
                                  Event event) {
    // A constant from another enum fails this cast before any listener runs, and a null type makes
    // the switch throw NullPointerException.
    AdEvent adEvent = ((AdEvent) type);
    // Each case handles exactly one constant and then leaves the method. A constant with no case
    // matches nothing and reaches no listener.
    switch (adEvent) {
      case AD_BREAK_START: {
        // The event is cast once, before the loop, so a wrong event class throws before any
        // listener is called.
        AdBreakStartEvent adBreakStartEvent = (AdBreakStartEvent) event;
        // A listener that does not implement OnAdBreakStartListener throws ClassCastException
        // partway through the loop, after the listeners before it have already been called; an
        // exception thrown by a listener also stops the rest.
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((AdvertisingEvents.OnAdBreakStartListener) eventListener)
                  .onAdBreakStart(adBreakStartEvent);
        }
        break;
      }
      case AD_BREAK_END: {
        AdBreakEndEvent adBreakEndEvent = (AdBreakEndEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((AdvertisingEvents.OnAdBreakEndListener) eventListener).onAdBreakEnd(adBreakEndEvent);
        }
        return;
      }
      // Ignored-break listeners are called with no argument, so they learn only that the event
      // happened, while the cast above still requires an AdBreakIgnoredEvent.
      case AD_BREAK_IGNORED: {
        AdBreakIgnoredEvent adBreakIgnoredEvent = (AdBreakIgnoredEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((AdvertisingEvents.OnAdBreakIgnoredListener) eventListener).onAdBreakIgnored();
        }
        return;
      }
      // For example, AD_CLICK with listeners a and b calls a.onAdClick(e) and then b.onAdClick(e),
      // in the set's iteration order and with the same AdClickEvent e.
      case AD_CLICK: {
        AdClickEvent adClickEvent = (AdClickEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((AdvertisingEvents.OnAdClickListener) eventListener).onAdClick(adClickEvent);
        }
        return;
      }
      case AD_COMPANIONS: {
        AdCompanionsEvent adCompanionsEvent = (AdCompanionsEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((AdvertisingEvents.OnAdCompanionsListener) eventListener).onAdCompanions(adCompanionsEvent);
        }
        return;
      }
      case AD_COMPLETE: {
        AdCompleteEvent adCompleteEvent = (AdCompleteEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((AdvertisingEvents.OnAdCompleteListener) eventListener).onAdComplete(adCompleteEvent);
        }
        return;
      }
      case AD_ERROR: {
        AdErrorEvent adErrorEvent = (AdErrorEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((AdvertisingEvents.OnAdErrorListener) eventListener).onAdError(adErrorEvent);
        }
        return;
      }
      // Warning listeners, like ignored-break listeners, receive no event object, so nothing in
      // AdWarningEvent reaches them.
      case AD_WARNING: {
        AdWarningEvent adWarningEvent = (AdWarningEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((AdvertisingEvents.OnAdWarningListener) eventListener).onAdWarning();
        }
        return;
      }
      case AD_IMPRESSION: {
        AdImpressionEvent adImpressionEvent = (AdImpressionEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((AdvertisingEvents.OnAdImpressionListener) eventListener).onAdImpression(adImpressionEvent);
        }
        return;
      }
      case AD_META: {
        AdMetaEvent adMetaEvent = (AdMetaEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((AdvertisingEvents.OnAdMetaListener) eventListener).onAdMeta(adMetaEvent);
        }
        return;
      }
      case AD_PAUSE: {
        AdPauseEvent adPauseEvent = (AdPauseEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((AdvertisingEvents.OnAdPauseListener) eventListener).onAdPause(adPauseEvent);
        }
        return;
      }
      // AD_LOADED and AD_LOADED_XML use separate listener interfaces, so a listener registered for
      // one is not called for the other, and neither receives its event object.
      case AD_LOADED: {
        AdLoadedEvent adloadedEvent = (AdLoadedEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((AdvertisingEvents.OnAdLoadedListener) eventListener).onAdLoaded();
        }
        return;
      }
      case AD_LOADED_XML: {
        AdLoadedXmlEvent adLoadedXmlEvent = (AdLoadedXmlEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((AdvertisingEvents.OnAdLoadedXmlListener) eventListener).onAdLoadedXml();
        }
        return;
      }
      case AD_PLAY: {
        AdPlayEvent adPlayEvent = (AdPlayEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((AdvertisingEvents.OnAdPlayListener) eventListener).onAdPlay(adPlayEvent);
        }
        return;
      }
      case AD_REQUEST: {
        AdRequestEvent adRequestEvent = (AdRequestEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((AdvertisingEvents.OnAdRequestListener) eventListener).onAdRequest(adRequestEvent);
        }
        return;
      }
      case AD_SCHEDULE: {
        AdScheduleEvent adScheduleEvent = (AdScheduleEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((AdvertisingEvents.OnAdScheduleListener) eventListener).onAdSchedule(adScheduleEvent);
        }
        return;
      }
      case AD_SKIPPED: {
        AdSkippedEvent adSkippedEvent = (AdSkippedEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((AdvertisingEvents.OnAdSkippedListener) eventListener).onAdSkipped(adSkippedEvent);
        }
        return;
      }
      case AD_STARTED: {
        AdStartedEvent adStartedEvent = (AdStartedEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((AdvertisingEvents.OnAdStartedListener) eventListener).onAdStarted(adStartedEvent);
        }
        return;
      }
      case AD_TIME: {
        AdTimeEvent adTimeEvent = (AdTimeEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((AdvertisingEvents.OnAdTimeListener) eventListener).onAdTime(adTimeEvent);
        }
        return;
      }
      // BEFORE_PLAY and BEFORE_COMPLETE are delivered through the advertising listener interfaces,
      // and their listeners are called with no arguments.
      case BEFORE_PLAY: {
        BeforePlayEvent beforePlayEvent = (BeforePlayEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((AdvertisingEvents.OnBeforePlayListener) eventListener).onBeforePlay();
        }
        return;
      }
      case BEFORE_COMPLETE: {
        BeforeCompleteEvent beforeCompleteEvent = (BeforeCompleteEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((AdvertisingEvents.OnBeforeCompleteListener) eventListener).onBeforeComplete();
        }
        return;
      }
      // Viewable-impression listeners are also called without the event, so here the
      // AdViewableImpressionEvent cast works only as a type check.
      case AD_VIEWABLE_IMPRESSION: {
        AdViewableImpressionEvent adViewableImpressionEvent = (AdViewableImpressionEvent) event;
        for (EventListener eventListener : (Set<EventListener>) listeners) {
          ((AdvertisingEvents.OnAdViewableImpressionListener) eventListener).onAdViewableImpression();
        }
      }
    }
  }
}
