/*
 * Maps each advertising event to a string name and to the listener interface that receives it, as
 * required by EventType. Every constant passes both values to the private constructor, and the two
 * getters return them unchanged.
 */
package com.longtailvideo.jwplayer.events.types;

import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;

public enum AdEvent
    implements EventType
{
    /**
     * Names are camel-case strings that differ from the constant identifiers, such as
     * AD_BREAK_START giving "adBreakStart".
     */
    AD_BREAK_START("adBreakStart", AdvertisingEvents.OnAdBreakStartListener.class),
    AD_BREAK_END("adBreakEnd", AdvertisingEvents.OnAdBreakEndListener.class),
    AD_BREAK_IGNORED("adBreakIgnored", AdvertisingEvents.OnAdBreakIgnoredListener.class),
    AD_CLICK("adClick", AdvertisingEvents.OnAdClickListener.class),
    AD_COMPANIONS("adCompanions", AdvertisingEvents.OnAdCompanionsListener.class),
    AD_COMPLETE("adComplete", AdvertisingEvents.OnAdCompleteListener.class),
    AD_ERROR("adError", AdvertisingEvents.OnAdErrorListener.class),
    AD_WARNING("adWarning", AdvertisingEvents.OnAdWarningListener.class),
    AD_IMPRESSION("adImpression", AdvertisingEvents.OnAdImpressionListener.class),
    AD_LOADED("adLoaded", AdvertisingEvents.OnAdLoadedListener.class),
    /**
     * AD_LOADED_XML shows the difference between the two names: name() returns "AD_LOADED_XML"
     * while getName() returns "adLoadedXML".
     */
    AD_LOADED_XML("adLoadedXML", AdvertisingEvents.OnAdLoadedXmlListener.class),
    AD_META("adMeta", AdvertisingEvents.OnAdMetaListener.class),
    AD_PAUSE("adPause", AdvertisingEvents.OnAdPauseListener.class),
    AD_PLAY("adPlay", AdvertisingEvents.OnAdPlayListener.class),
    AD_REQUEST("adRequest", AdvertisingEvents.OnAdRequestListener.class),
    AD_SCHEDULE("adSchedule", AdvertisingEvents.OnAdScheduleListener.class),
    AD_SKIPPED("adSkipped", AdvertisingEvents.OnAdSkippedListener.class),
    AD_STARTED("adStarted", AdvertisingEvents.OnAdStartedListener.class),
    AD_TIME("adTime", AdvertisingEvents.OnAdTimeListener.class),
    /**
     * BEFORE_PLAY and BEFORE_COMPLETE have no "ad" prefix, yet they still map to listener
     * interfaces in AdvertisingEvents.
     */
    BEFORE_PLAY("beforePlay", AdvertisingEvents.OnBeforePlayListener.class),
    BEFORE_COMPLETE("beforeComplete", AdvertisingEvents.OnBeforeCompleteListener.class),
    AD_VIEWABLE_IMPRESSION("adViewableImpression", AdvertisingEvents.OnAdViewableImpressionListener.class);

    @Override
    public final String getName()
    {
        // Reads the `name` field, not Enum.name(), which would return the identifier instead.
        return name;
    }

    @Override
    public final Class<? extends EventListener> getListenerClass()
    {
        return listenerClass;
    }

    /**
     * This field has the same name as the final Enum.name() method but is a separate member
     * holding the event string.
     */
    public final String name;
    public final Class<? extends EventListener> listenerClass;

    /**
     * Enum constructors are private, so these two values are fixed per constant when the enum
     * class is initialised.
     */
    private AdEvent(String s, Class<? extends EventListener> listenerClass)
    {
        name = s;
        this.listenerClass = listenerClass;
    }
}
