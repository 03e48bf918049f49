/*
 * Builds the FreeWheel ad request's slot list from the ad breaks of the current item. The breaks
 * live in adBreaks, which FwController refills on each playlist item. Before an ad request is
 * built, the controller sets settings for the current item, and addSlots then adds one temporal
 * slot per break. The IAdManager is fetched once from the application context and shared by every
 * request.
 */
package com.longtailvideo.jwplayer.freewheel;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.a_2;
import android.widget.FrameLayout;

import com.longtailvideo.jwplayer.freewheel.media.ads.FwSettings;
import com.longtailvideo.jwplayer.media.ads.AdBreak;
import com.longtailvideo.jwplayer.media.ads.Advertising;

import java.util.ArrayList;
import java.util.Iterator;

import tv.freewheel.ad.AdManager;
import tv.freewheel.ad.interfaces.IAdManager;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.request.config.AdRequestConfiguration;
import tv.freewheel.ad.request.config.TemporalSlotConfiguration;

final class FwAdsManager {
    /**
     * Ordered ad breaks for the current playlist item; addSlots reads it in list order, so that
     * order decides the pre- and post-roll indexes.
     */
    public final ArrayList adBreaks;
    public final IAdManager adManager;
    public final Advertising advertising;
    /**
     * Settings of the current playlist item, or null if it has none.
     */
    public FwSettings settings;
    public final FrameLayout videoHolder;

    public FwAdsManager(FrameLayout frameLayout, Advertising advertising) {
        this.videoHolder = frameLayout;
        this.advertising = advertising;
        IAdManager instance = AdManager.getInstance(frameLayout.getContext().getApplicationContext());
        this.adManager = instance;
        new Handler(Looper.getMainLooper());
        this.adBreaks = new ArrayList();
    }

    /**
     * Returns true if any break is a pre-roll. For example, two "pre" breaks get positions 0 and
     * 1, and a "90" break gets position 90.
     */
    public final boolean addSlots(AdRequestConfiguration adRequestConfiguration, IConstants constants, long duration) {
        Iterator it = this.adBreaks.iterator();
        boolean hasPreroll = false;
        int prerollCount = 0;
        int postrollCount = 0;
        while (it.hasNext()) {
            AdBreak adBreak = (AdBreak) it.next();
            int slotKind = 1;
            long timePosition;
            // Pre- and post-rolls use their running index as position, mid-rolls their offset in seconds
            if (adBreak.getOffset().equalsIgnoreCase("pre")) {
                slotKind = 0;
                hasPreroll = true;
                timePosition = prerollCount++;
            } else if (adBreak.getOffset().equalsIgnoreCase("post")) {
                slotKind = 2;
                timePosition = postrollCount++;
            } else {
                // parseOffset returns milliseconds, so "25%" of 60000 ms gives 15000 ms and
                // position 15; an invalid offset gives -1 ms, which integer division turns into 0.
                timePosition = (int) FwOffsetConverter.parseOffset(adBreak, duration) / 1000;
            }
            // Picks the pre-roll unit for kind 0, post-roll for kind 2 and mid-roll otherwise; the
            // same unit is passed both into the slot id and as the slot's ad unit.
            String adUnit = slotKind != 0 ? slotKind != 2 ? constants.ADUNIT_MIDROLL() : constants.ADUNIT_POSTROLL() : constants.ADUNIT_PREROLL();
            adRequestConfiguration.addSlotConfiguration(new TemporalSlotConfiguration(a_2.l(adUnit, timePosition), adUnit, timePosition));
        }
        return hasPreroll;
    }
}
