/*
 * Connects player ad events to an Open Measurement ad session so that the verification vendors
 * attached to an ad impression can measure that ad. The constructor registers this object with the
 * ad, volume, fullscreen, setup and lifecycle dispatchers. onConfig resets all state for each new
 * configuration, and onAdImpression builds the session, registers views and publishes the loaded
 * event. The time, play, pause, click, fullscreen, volume and mute handlers forward to the session
 * only while isTrackingActive holds; until the session is ready they queue themselves on
 * pendingEvents for replay. onAdComplete, onAdSkipped, reset and onDestroy tear the session down.
 */
package com.longtailvideo.jwplayer.vast.omid;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.iab.omid.library.jwplayer.b.f;
import com.iab.omid.library.jwplayer.b.h;
import com.iab.omid.library.jwplayer.b.i_2;
import com.iab.omid.library.jwplayer.b.m_2;
import com.iab.omid.library.jwplayer.c.e;
import com.jwplayer.api.FriendlyAdObstructionsImpl;
import com.jwplayer.core.playback.events.PlaybackEvents;
import com.jwplayer.core.playback.events.PlayerConfigEvent;
import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.lifecycle.ResumePauseObserver;
import com.jwplayer.pub.api.FriendlyAdObstruction;
import com.jwplayer.pub.api.FriendlyAdObstructions;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.configuration.ads.AdvertisingWithVastCustomizations;
import com.jwplayer.pub.api.configuration.ads.OmidConfig;
import com.jwplayer.pub.api.configuration.ads.VerificationVendor;
import com.jwplayer.pub.api.events.AdClickEvent;
import com.jwplayer.pub.api.events.AdCompleteEvent;
import com.jwplayer.pub.api.events.AdImpressionEvent;
import com.jwplayer.pub.api.events.AdPauseEvent;
import com.jwplayer.pub.api.events.AdPlayEvent;
import com.jwplayer.pub.api.events.AdSkippedEvent;
import com.jwplayer.pub.api.events.AdTimeEvent;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.MuteEvent;
import com.jwplayer.pub.api.events.VolumeEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.ads.AdClient;
import com.jwplayer.pub.api.media.ads.AdPosition;
import com.longtailvideo.jwplayer.R;
import com.longtailvideo.jwplayer.events.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.FullscreenHandler;
import com.longtailvideo.jwplayer.events.dispatch.MuteVolumeHandler;
import com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher;
import com.longtailvideo.jwplayer.events.types.AdEvent;
import com.longtailvideo.jwplayer.events.types.FullscreenEventType;
import com.longtailvideo.jwplayer.events.types.SetupEvent;
import com.longtailvideo.jwplayer.events.types.VolumeEventType;
import com.longtailvideo.jwplayer.utils.ResourceReader;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * The class implements one listener interface for each ad and player event it tracks, plus
 * ResumePauseObserver for onDestroy. The constructor registers this same instance under every one
 * of those event types.
 */
public final class AdSessionTracker implements PlaybackEvents.PlaylistItemListener, ResumePauseObserver, AdvertisingEvents.OnAdClickListener, AdvertisingEvents.OnAdCompleteListener, AdvertisingEvents.OnAdImpressionListener, AdvertisingEvents.OnAdPauseListener, AdvertisingEvents.OnAdPlayListener, AdvertisingEvents.OnAdSkippedListener, AdvertisingEvents.OnAdTimeListener, VideoPlayerEvents.OnFullscreenListener, VideoPlayerEvents.OnMuteListener, VideoPlayerEvents.OnVolumeListener {
    /**
     * Partner identity passed into each session context. It is built once in the constructor from
     * a fixed name and the partnerVersion argument prefixed with "android-".
     */
    public final com.iab.omid.library.jwplayer.b.j_2 partner;

    public Context context;
    public AdEventDispatcher adEventDispatcher;
    public MuteVolumeHandler muteVolumeHandler;
    public FullscreenHandler fullscreenHandler;
    public PlayerLifecycleDispatcher setupDispatcher;
    /**
     * Media-event handle of the current session, created together with adSession in
     * onAdImpression. The start, quartile, pause, resume, click, fullscreen, volume and complete
     * calls all go through it.
     */
    public com.iab.omid.library.jwplayer.b.a.b mediaEvents;

    /**
     * Ad-event handle of the current session, used for the impression inside the START quartile
     * and for the loaded event.
     */
    public com.iab.omid.library.jwplayer.b.a_2 adEvents;
    public VastErrorReporter errorReporter;
    /**
     * Current session. It is set in onAdImpression and set back to null by completion, skip or
     * reset; reset tears down only when it is non-null.
     */
    public m_2 adSession;
    public final FriendlyAdObstructions friendlyObstructions;
    /**
     * Assigned only in onConfig, and only for a VAST advertising config. A null or disabled value
     * makes isTrackingActive false.
     */
    public OmidConfig omidConfig;
    // Events that arrive before the session is ready are queued here and replayed once it is.
    public final SettingsClickListener pendingEvents;

    /**
     * OM SDK script text read from a raw resource. A null or empty value turns tracking off and
     * makes errorCategory 3.
     */
    public String omsdkScript;
    /**
     * Player volume scaled to the range 0..1. It is reported as 0 while muted.
     */
    public float volume;
    public boolean muted;
    public boolean hasVerifications;
    /**
     * Code passed to reportError for every vendor when no session is built: 1 normally, and 3 when
     * the script could not be loaded.
     */
    public int errorCategory;
    public View adView;
    /**
     * Taken from the config's autostart value and sent in the VAST properties of the loaded event.
     */
    public boolean autoPlay;
    /**
     * Highest quartile stage already reported for this ad; onAdTime only ever moves it forward.
     */
    public AdProgress adProgress;
    /**
     * Set by time and impression events and cleared by complete and skip. Fullscreen, volume and
     * mute tracking require it.
     */
    public boolean adStarted;
    /**
     * Becomes true once onAdImpression has published the loaded event. Until then the tracked
     * handlers queue closures instead of calling the session.
     */
    public boolean sessionReady;

    public AdSessionTracker(View view, String partnerVersion, Context context, AdEventDispatcher eventDispatcher, MuteVolumeHandler muteVolumeHandler, FullscreenHandler fullscreenHandler, PlayerLifecycleDispatcher setupDispatcher, VastErrorReporter errorReporter, LifecycleEventDispatcher lifecycleEventDispatcher, SettingsClickListener settingsClickListener, FriendlyAdObstructionsImpl friendlyAdObstructions) {
        // These defaults match the values reset restores; listener registration happens only here.
        this.adProgress = AdProgress.UNKNOWN;
        this.volume = 1.0f;
        this.muted = false;
        this.hasVerifications = false;
        this.errorCategory = 1;
        this.autoPlay = false;
        this.adStarted = false;
        this.sessionReady = false;
        this.adView = view;
        this.context = context;
        this.adEventDispatcher = eventDispatcher;
        this.friendlyObstructions = friendlyAdObstructions;
        // Registers this object for seven ad events; onDestroy removes the same seven.
        eventDispatcher.addListener(AdEvent.AD_PLAY, this);
        this.adEventDispatcher.addListener(AdEvent.AD_PAUSE, this);
        this.adEventDispatcher.addListener(AdEvent.AD_CLICK, this);
        this.adEventDispatcher.addListener(AdEvent.AD_IMPRESSION, this);
        this.adEventDispatcher.addListener(AdEvent.AD_TIME, this);
        this.adEventDispatcher.addListener(AdEvent.AD_COMPLETE, this);
        this.adEventDispatcher.addListener(AdEvent.AD_SKIPPED, this);
        this.muteVolumeHandler = muteVolumeHandler;
        muteVolumeHandler.addListener(VolumeEventType.VOLUME, this);
        this.muteVolumeHandler.addListener(VolumeEventType.MUTE, this);
        this.fullscreenHandler = fullscreenHandler;
        fullscreenHandler.addListener(FullscreenEventType.FULLSCREEN, this);
        this.setupDispatcher = setupDispatcher;
        this.setupDispatcher.addListener(SetupEvent.SETUP, this);
        this.errorReporter = errorReporter;
        // Only ON_DESTROY is observed, and onDestroy resets the tracker and unregisters the other
        // listeners.
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_DESTROY, this);
        this.pendingEvents = settingsClickListener;
        try {
            // A read failure leaves omsdkScript null and sets errorCategory to 3. onConfig retries
            // the read on the next setup.
            this.omsdkScript = ResourceReader.readRawText(this.context.getResources(), R.raw.omsdk_v1);
        } catch (Exception e) {
            e.printStackTrace();
            this.errorCategory = 3;
        }
        // Passes the context to a_2.a before any session exists. onAdImpression later requires
        // a_2.a() to be true and otherwise throws "Method called before OM SDK activation".
        com.iab.omid.library.jwplayer.a_2.a(this.context);
        // For example, a partnerVersion of "x" gives the version string "android-x".
        String str = "android-" + partnerVersion;
        if (TextUtils.isEmpty("Jwplayer")) {
            throw new IllegalArgumentException("Name is null or empty");
        } else if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Version is null or empty");
        } else {
            this.partner = new com.iab.omid.library.jwplayer.b.j_2("Jwplayer", str);
        }
    }

    /**
     * Runs on each setup event. It retries the script load if the script is still empty, clears
     * all per-item state, then applies the new config.
     */
    @Override
    public final void onConfig(PlayerConfigEvent event) {
        PlayerConfig playerConfig = event.playerConfig;
        if (this.omsdkScript == null || this.omsdkScript.isEmpty()) {
            try {
                this.omsdkScript = ResourceReader.readRawText(this.context.getResources(), R.raw.omsdk_v1);
            } catch (Exception e) {
                e.printStackTrace();
                this.errorCategory = 3;
            }
        }
        // reset must run before the assignments below, because it sets muted, autoPlay and
        // omidConfig back to their defaults.
        reset();
        // A null mute or autostart value counts as false.
        this.muted = playerConfig.mute != null ? playerConfig.mute.booleanValue() : false;
        this.autoPlay = playerConfig.autostart != null ? playerConfig.autostart.booleanValue() : false;
        AdvertisingConfig advertisingConfig = playerConfig.advertisingConfig;
        // The cast applies only to the VAST client. For any other client, omidConfig stays null
        // from reset, which turns tracking off.
        if (advertisingConfig != null && advertisingConfig.client == AdClient.VAST) {
            this.omidConfig = ((AdvertisingWithVastCustomizations) advertisingConfig).omidConfig;
        }
    }

    /**
     * Returns the tracker to its pre-configuration state. The session teardown is the same one
     * onAdSkipped uses, and it runs only when adSession is set.
     */
    public final void reset() {
        if (this.adSession != null) {
            this.mediaEvents.a();
            this.adSession.b();
            this.adSession = null;
            this.mediaEvents = null;
            this.adEvents = null;
        }
        this.adProgress = AdProgress.UNKNOWN;
        this.adStarted = false;
        this.sessionReady = false;
        this.volume = 1.0f;
        this.muted = false;
        this.omidConfig = null;
        // The value is recomputed rather than set to 1, so a missing script keeps being reported
        // as code 3.
        this.errorCategory = (this.omsdkScript == null || this.omsdkScript.isEmpty()) ? 3 : 1;
        this.autoPlay = false;
        // Drops queued closures so that events from a previous item are never replayed into a
        // later session.
        this.pendingEvents.queue.clear();
    }

    @Override
    public final void onAdTime(AdTimeEvent adTimeEvent) {
        // Set even when tracking is off, so that later fullscreen, volume and mute events pass
        // their adStarted check.
        this.adStarted = true;
        if (isTrackingActive()) {
            double adDuration = adTimeEvent.duration;
            // Dividing by a zero duration would give infinity or NaN, so such ticks are ignored.
            if (adDuration != 0.0d) {
                AdProgress currentProgress;
                double progress = adTimeEvent.position / adDuration;
                // Each test needs the gap to exceed 1e-6, so a fraction just below a boundary
                // already counts as reaching it. For example, 12 of 30 gives 0.4: the 0.25 test
                // fails and the 0.5 test passes, so the stage is FIRST. A value of 0.2499995
                // leaves a gap of 5e-7 and also lands on FIRST. A fraction below zero gives
                // UNKNOWN.
                if (0.0d - progress > 1.0E-6) {
                    currentProgress = AdProgress.UNKNOWN;
                } else if (0.25d - progress > 1.0E-6) {
                    currentProgress = AdProgress.START;
                } else if (0.5d - progress > 1.0E-6) {
                    currentProgress = AdProgress.FIRST;
                } else if (0.75d - progress > 1.0E-6) {
                    currentProgress = AdProgress.SECOND;
                } else {
                    currentProgress = AdProgress.THIRD;
                }
                // An event is sent only for a stage whose ordinal is higher than the stored one,
                // and only for that stage. Repeated ticks within a stage emit nothing, and a seek
                // across several stages sends only the stage it reaches.
                if (currentProgress != this.adProgress && currentProgress.ordinal() > this.adProgress.ordinal()) {
                    if (!this.sessionReady) {
                        // adProgress is not updated here, so each tick in the new stage queues
                        // another closure before the session exists. On replay, the first closure
                        // advances adProgress and the rest fail the ordinal check.
                        this.pendingEvents.queue.add(() -> onAdTime(adTimeEvent));
                        return;
                    }
                    switch (currentProgress) {
                        case START: {
                            // The START stage makes sure the session is running, then publishes
                            // the impression, then sends the media start event.
                            com.iab.omid.library.jwplayer.b.a_2 events = this.adEvents;
                            m_2 session = events.a;
                            if (session.f_2) {
                                throw new IllegalStateException("AdSession is finished");
                            }
                            com.iab.omid.library.jwplayer.e.c.b(session);
                            m_2 startingSession = events.a;
                            // The session is started here only if its e_2 and f_2 flags show it is
                            // not already running. Exceptions from that start are swallowed so the
                            // impression and start event still go out.
                            if (!(startingSession.e_2 && !startingSession.f_2)) {
                                try {
                                    startingSession.a();
                                } catch (Exception ignored) {
                                }
                            }
                            m_2 activeSession = events.a;
                            if (activeSession.e_2 && !activeSession.f_2) {
                                // Flag h makes the impression one-shot; a second attempt on the
                                // same session throws.
                                if (!activeSession.h) {
                                    e.a().a(activeSession.d.a.get(), "publishImpressionEvent", new Object[0]);
                                    activeSession.h = true;
                                } else {
                                    throw new IllegalStateException("Impression event can only be sent once");
                                }
                            }
                            com.iab.omid.library.jwplayer.b.a.b media = this.mediaEvents;
                            float mediaDuration = (float) adDuration;
                            // Muted playback reports 0. If no volume event was ever stored, the
                            // default 1.0 is reported.
                            float playerVolume = this.muted ? 0.0f : this.volume;
                            // A negative duration passes the zero check above but throws here. A
                            // stored volume outside 0..1 also throws.
                            if (mediaDuration <= 0.0f) {
                                throw new IllegalArgumentException("Invalid Media duration");
                            }
                            if (playerVolume < 0.0f || playerVolume > 1.0f) {
                                throw new IllegalArgumentException("Invalid Media volume");
                            }
                            com.iab.omid.library.jwplayer.e.c.a(media.a);
                            JSONObject startData = new JSONObject();
                            com.iab.omid.library.jwplayer.e.b.a(startData, "duration", Float.valueOf(mediaDuration));
                            com.iab.omid.library.jwplayer.e.b.a(startData, "mediaPlayerVolume", Float.valueOf(playerVolume));
                            com.iab.omid.library.jwplayer.e.b.a(startData, "deviceVolume", Float.valueOf(com.iab.omid.library.jwplayer.c.f.a().a));
                            e.a().a(media.a.d.a.get(), "start", startData);
                            break;
                        }
                        case FIRST: {
                            com.iab.omid.library.jwplayer.b.a.b media = this.mediaEvents;
                            com.iab.omid.library.jwplayer.e.c.a(media.a);
                            // The firstQuartile, midpoint and thirdQuartile events carry no
                            // payload.
                            e.a().a(media.a.d.a.get(), "firstQuartile", (JSONObject) null);
                            break;
                        }
                        case SECOND: {
                            com.iab.omid.library.jwplayer.b.a.b media = this.mediaEvents;
                            com.iab.omid.library.jwplayer.e.c.a(media.a);
                            e.a().a(media.a.d.a.get(), "midpoint", (JSONObject) null);
                            break;
                        }
                        case THIRD: {
                            com.iab.omid.library.jwplayer.b.a.b media = this.mediaEvents;
                            com.iab.omid.library.jwplayer.e.c.a(media.a);
                            e.a().a(media.a.d.a.get(), "thirdQuartile", (JSONObject) null);
                            break;
                        }
                        default:
                            break;
                    }
                    // The stage is stored only after its call returns, so if that call throws, the
                    // stage stays unreported and can be sent again.
                    this.adProgress = currentProgress;
                }
            }
        }
    }

    /**
     * Reports every ad click as an adUserInteraction with interaction type CLICK.
     */
    @Override
    public final void onAdClick(AdClickEvent adClickEvent) {
        if (isTrackingActive()) {
            if (!this.sessionReady) {
                this.pendingEvents.queue.add(() -> onAdClick(adClickEvent));
                return;
            }
            com.iab.omid.library.jwplayer.b.a.b media = this.mediaEvents;
            com.iab.omid.library.jwplayer.b.a.a_2 interactionType = com.iab.omid.library.jwplayer.b.a.a_2.CLICK;
            if (interactionType == null) {
                throw new IllegalArgumentException("InteractionType is null");
            }
            com.iab.omid.library.jwplayer.e.c.a(media.a);
            JSONObject jSONObject = new JSONObject();
            com.iab.omid.library.jwplayer.e.b.a(jSONObject, "interactionType", interactionType);
            e.a().a(media.a.d.a.get(), "adUserInteraction", jSONObject);
        }
    }

    /**
     * Sends resume only when the previous state was PAUSED. The first play of an ad sends nothing
     * here, because the start event comes from onAdTime.
     */
    @Override
    public final void onAdPlay(AdPlayEvent adPlayEvent) {
        if (isTrackingActive()) {
            if (!this.sessionReady) {
                this.pendingEvents.queue.add(() -> onAdPlay(adPlayEvent));
                return;
            }
            if (adPlayEvent.oldState == PlayerState.PAUSED) {
                com.iab.omid.library.jwplayer.b.a.b media = this.mediaEvents;
                com.iab.omid.library.jwplayer.e.c.a(media.a);
                e.a().a(media.a.d.a.get(), "resume", (JSONObject) null);
            }
        }
    }

    /**
     * Forwards each ad pause as a pause media event, or queues it if the session is not yet ready.
     */
    @Override
    public final void onAdPause(AdPauseEvent adPauseEvent) {
        if (isTrackingActive()) {
            if (!this.sessionReady) {
                this.pendingEvents.queue.add(() -> onAdPause(adPauseEvent));
                return;
            }
            com.iab.omid.library.jwplayer.b.a.b media = this.mediaEvents;
            com.iab.omid.library.jwplayer.e.c.a(media.a);
            e.a().a(media.a.d.a.get(), "pause", (JSONObject) null);
        }
    }

    /**
     * Builds and loads the session when the impression carries verification vendors and OMID is
     * enabled with a loaded script; otherwise it reports every vendor's tracking URLs. This method
     * sets hasVerifications, which isTrackingActive needs. Tracked events that arrive before it
     * are therefore dropped, not queued.
     */
    @Override
    public final void onAdImpression(AdImpressionEvent adImpressionEvent) {
        boolean hasVendors;
        // adStarted is set before the vendor check, so it holds even when the ad has no vendors.
        this.adStarted = true;
        List<VerificationVendor> vendors = adImpressionEvent.verificationVendors;
        if (vendors != null && !vendors.isEmpty()) {
            hasVendors = true;
        } else {
            hasVendors = false;
        }
        this.hasVerifications = hasVendors;
        // With no vendors, nothing is created or reported, and hasVerifications stays false, which
        // turns off every other handler.
        if (!hasVendors) {
            return;
        }
        if (this.omidConfig != null && this.omidConfig.enabled) {
            if (this.omsdkScript != null && !this.omsdkScript.isEmpty()) {
                ArrayList<com.iab.omid.library.jwplayer.b.l> scriptResources = new ArrayList<>();
                List<String> allowedVendors = this.omidConfig.allowedVendors;
                // Vendors are walked from last to first, so scriptResources holds them in reverse
                // order.
                for (int index = vendors.size() - 1; index >= 0; index--) {
                    VerificationVendor verificationVendor = vendors.get(index);
                    // An absent or empty allow-list admits every vendor; otherwise the vendor's
                    // vendorKey must appear in the list.
                    if (allowedVendors == null || allowedVendors.isEmpty() || allowedVendors.contains(verificationVendor.vendorKey)) {
                        URL url;
                        try {
                            url = new URL(verificationVendor.javascriptResourceUrl);
                        } catch (MalformedURLException ignored) {
                            for (String trackingUrl : verificationVendor.trackingUrls) {
                                this.errorReporter.reportError(3, trackingUrl);
                            }
                            continue;
                        }
                        String parameters = verificationVendor.verificationParameters;
                        // Without parameters, the resource carries only the URL. With parameters,
                        // the vendor key is required, and an empty key throws.
                        if (parameters == null || parameters.isEmpty()) {
                            scriptResources.add(new com.iab.omid.library.jwplayer.b.l(null, url, null));
                        } else {
                            String vendorKey = verificationVendor.vendorKey;
                            if (TextUtils.isEmpty(vendorKey)) {
                                throw new IllegalArgumentException("VendorKey is null or empty");
                            }
                            if (TextUtils.isEmpty(parameters)) {
                                throw new IllegalArgumentException("VerificationParameters is null or empty");
                            }
                            scriptResources.add(new com.iab.omid.library.jwplayer.b.l(vendorKey, url, parameters));
                        }
                    } else {
                        // Vendors outside the allow-list are reported with code 1 and left out of
                        // the session.
                        for (String trackingUrl : verificationVendor.trackingUrls) {
                            this.errorReporter.reportError(1, trackingUrl);
                        }
                    }
                }
                // Fixed session settings: a VIDEO creative, a VIEWABLE impression, and NATIVE
                // ownership for both slots. The checks below accept this combination.
                f creativeType = f.VIDEO;
                h impressionType = h.VIEWABLE;
                i_2 owner = i_2.NATIVE;
                if (creativeType == null) {
                    throw new IllegalArgumentException("CreativeType is null");
                }
                if (impressionType == null) {
                    throw new IllegalArgumentException("ImpressionType is null");
                }
                if (owner == null) {
                    throw new IllegalArgumentException("Impression owner is null");
                }
                if (owner == i_2.NONE) {
                    throw new IllegalArgumentException("Impression owner is none");
                }
                if (creativeType == f.DEFINED_BY_JAVASCRIPT) {
                    throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
                }
                if (impressionType == h.DEFINED_BY_JAVASCRIPT) {
                    throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
                }
                // The same owner fills both owner slots; createdSession.a.b is compared with it
                // before the media-event handle is created.
                com.iab.omid.library.jwplayer.b.c sessionConfiguration = new com.iab.omid.library.jwplayer.b.c(creativeType, impressionType, owner, owner);
                String script = this.omsdkScript;
                this.omidConfig.getClass();
                com.iab.omid.library.jwplayer.b.j_2 sessionPartner = this.partner;
                if (sessionPartner == null) {
                    throw new IllegalArgumentException("Partner is null");
                } else if (script != null) {
                    // The context bundles the partner, the script and the vendor resources. It is
                    // built even when every vendor was filtered out and scriptResources is empty.
                    com.iab.omid.library.jwplayer.b.d sessionContext = new com.iab.omid.library.jwplayer.b.d(sessionPartner, null, script, scriptResources, null, null, com.iab.omid.library.jwplayer.b.e.NATIVE);
                    // When a_2.a() is false, no session is built and the method throws instead of
                    // reporting the vendors.
                    if (com.iab.omid.library.jwplayer.a_2.a()) {
                        m_2 createdSession = new m_2(sessionConfiguration, sessionContext);
                        this.adSession = createdSession;
                        // These guards allow media and ad-event handles to be attached only once
                        // per session, and only to a session that has not finished.
                        if (owner != createdSession.a.b) {
                            throw new IllegalStateException("Cannot create MediaEvents for JavaScript AdSession");
                        }
                        if (createdSession.e_2) {
                            throw new IllegalStateException("AdSession is started");
                        }
                        if (createdSession.f_2) {
                            throw new IllegalStateException("AdSession is finished");
                        }
                        if (createdSession.d.c != null) {
                            throw new IllegalStateException("MediaEvents already exists for AdSession");
                        }
                        com.iab.omid.library.jwplayer.b.a.b createdMediaEvents = new com.iab.omid.library.jwplayer.b.a.b(createdSession);
                        createdSession.d.c = createdMediaEvents;
                        this.mediaEvents = createdMediaEvents;
                        m_2 currentSession = this.adSession;
                        if (currentSession == null) {
                            throw new IllegalArgumentException("AdSession is null");
                        }
                        if (currentSession.d.b_3 != null) {
                            throw new IllegalStateException("AdEvents already exists for AdSession");
                        }
                        if (currentSession.f_2) {
                            throw new IllegalStateException("AdSession is finished");
                        }
                        com.iab.omid.library.jwplayer.b.a_2 createdAdEvents = new com.iab.omid.library.jwplayer.b.a_2(currentSession);
                        currentSession.d.b_3 = createdAdEvents;
                        this.adEvents = createdAdEvents;
                        // The ad view is attached before the obstructions and controls are added
                        // and before the session is started below.
                        this.adSession.a(this.adView);
                        // The cast holds because the constructor accepts only a
                        // FriendlyAdObstructionsImpl.
                        Iterator<FriendlyAdObstruction> obstructionIterator = ((FriendlyAdObstructionsImpl) this.friendlyObstructions).obstructions.iterator();
                        // Each configured friendly obstruction is registered with the session.
                        while (obstructionIterator.hasNext()) {
                            FriendlyAdObstruction obstruction = obstructionIterator.next();
                            this.adSession.a(obstruction.view, obstruction.purpose, obstruction.reason);
                        }
                        // Every view under the ad view is registered as player controls.
                        View view = this.adView;
                        // The walk is breadth-first: pendingViews acts as a queue through
                        // remove(0). collectedViews therefore lists the ad view itself first, then
                        // its descendants level by level.
                        ArrayList<View> collectedViews = new ArrayList<>();
                        ArrayList<View> pendingViews = new ArrayList<>();
                        pendingViews.add(view);
                        while (true) {
                            if (pendingViews.isEmpty()) {
                                break;
                            }
                            View currentView = pendingViews.remove(0);
                            collectedViews.add(currentView);
                            if (currentView instanceof ViewGroup) {
                                ViewGroup viewGroup = (ViewGroup) currentView;
                                int childCount = viewGroup.getChildCount();
                                for (int i = 0; i < childCount; i++) {
                                    pendingViews.add(viewGroup.getChildAt(i));
                                }
                            }
                        }
                        Iterator<View> viewIterator = collectedViews.iterator();
                        while (viewIterator.hasNext()) {
                            this.adSession.a(viewIterator.next(), com.iab.omid.library.jwplayer.b.g.VIDEO_CONTROLS, "Player Controls");
                        }
                        // The START branch of onAdTime calls this same method only when the
                        // session flags show it is not running.
                        this.adSession.a();
                        AdPosition adPosition = adImpressionEvent.adPosition;
                        Integer skipOffset = adImpressionEvent.skipOffset;
                        com.iab.omid.library.jwplayer.b.a.e vastProperties;
                        // A skip offset makes the ad skippable with that offset; for example, 5
                        // gives (true, 5.0f, autoPlay, position). Without an offset, the ad is
                        // non-skippable and the offset is null.
                        if (skipOffset != null) {
                            com.iab.omid.library.jwplayer.b.a.d position = AdPositionMapper.toOmidPosition(adPosition);
                            if (position == null) {
                                throw new IllegalArgumentException("Position is null");
                            }
                            vastProperties = new com.iab.omid.library.jwplayer.b.a.e(true, (float) skipOffset.intValue(), this.autoPlay, position);
                        } else {
                            com.iab.omid.library.jwplayer.b.a.d position = AdPositionMapper.toOmidPosition(adPosition);
                            if (position == null) {
                                throw new IllegalArgumentException("Position is null");
                            }
                            vastProperties = new com.iab.omid.library.jwplayer.b.a.e(false, (Float) null, this.autoPlay, position);
                        }
                        com.iab.omid.library.jwplayer.b.a_2 events = this.adEvents;
                        com.iab.omid.library.jwplayer.e.c.a(events.a);
                        com.iab.omid.library.jwplayer.e.c.b(events.a);
                        m_2 loadedSession = events.a;
                        JSONObject properties = vastProperties.a();
                        // Flag i makes the loaded event one-shot per session; a second attempt
                        // throws.
                        if (!loadedSession.i) {
                            e.a().a(loadedSession.d.a.get(), "publishLoadedEvent", new Object[]{properties});
                            loadedSession.i = true;
                        } else {
                            throw new IllegalStateException("Loaded event can only be sent once");
                        }
                        // Readiness is set before the replay, so replayed closures take the live
                        // path instead of queuing again.
                        this.sessionReady = true;
                        List<Runnable> queued = this.pendingEvents.queue;
                        // The loop iterates over a copy so the list is not modified while it is
                        // being walked; the list is cleared afterwards.
                        for (Runnable runnable : new ArrayList<>(queued)) {
                            runnable.run();
                        }
                        queued.clear();
                        return;
                    }
                    throw new IllegalStateException("Method called before OM SDK activation");
                } else {
                    throw new IllegalArgumentException("OM SDK JS script content is null");
                }
            }
        }
        // This point is reached when the OMID config is null or disabled, or when the script is
        // missing. Every tracking URL of every vendor is reported with errorCategory, for example
        // code 3 when the script failed to load.
        Iterator<VerificationVendor> vendorIterator = vendors.iterator();
        while (vendorIterator.hasNext()) {
            for (String trackingUrl : vendorIterator.next().trackingUrls) {
                this.errorReporter.reportError(this.errorCategory, trackingUrl);
            }
        }
    }

    /**
     * Reports FULLSCREEN or NORMAL as a playerStateChange, but only after an ad has started.
     */
    @Override
    public final void onFullscreen(FullscreenEvent fullscreenEvent) {
        if (isTrackingActive() && this.adStarted) {
            if (!this.sessionReady) {
                this.pendingEvents.queue.add(() -> onFullscreen(fullscreenEvent));
                return;
            }
            com.iab.omid.library.jwplayer.b.a.b media = this.mediaEvents;
            com.iab.omid.library.jwplayer.b.a.c playerState = fullscreenEvent.fullscreen ? com.iab.omid.library.jwplayer.b.a.c.FULLSCREEN : com.iab.omid.library.jwplayer.b.a.c.NORMAL;
            if (playerState == null) {
                throw new IllegalArgumentException("PlayerState is null");
            }
            com.iab.omid.library.jwplayer.e.c.a(media.a);
            JSONObject jSONObject = new JSONObject();
            com.iab.omid.library.jwplayer.e.b.a(jSONObject, "state", playerState);
            e.a().a(media.a.d.a.get(), "playerStateChange", jSONObject);
        }
    }

    @Override
    public final void onAdComplete(AdCompleteEvent adCompleteEvent) {
        // adStarted is cleared before the tracking check, so it resets even when tracking is off.
        this.adStarted = false;
        if (isTrackingActive()) {
            if (!this.sessionReady) {
                this.pendingEvents.queue.add(() -> onAdComplete(adCompleteEvent));
                return;
            }
            com.iab.omid.library.jwplayer.b.a.b media = this.mediaEvents;
            com.iab.omid.library.jwplayer.e.c.a(media.a);
            // Sends complete, then ends the session and clears progress and readiness.
            // hasVerifications stays set, so later tracked events queue until the next impression
            // builds a session or reset clears the queue.
            e.a().a(media.a.d.a.get(), "complete", (JSONObject) null);
            this.adSession.b();
            this.adSession = null;
            this.adProgress = AdProgress.UNKNOWN;
            this.adStarted = false;
            this.sessionReady = false;
        }
    }

    /**
     * Ends the session without a complete event, using the same teardown as reset.
     */
    @Override
    public final void onAdSkipped(AdSkippedEvent adSkippedEvent) {
        this.adStarted = false;
        if (isTrackingActive()) {
            if (!this.sessionReady) {
                this.pendingEvents.queue.add(() -> onAdSkipped(adSkippedEvent));
                return;
            }
            this.mediaEvents.a();
            this.adSession.b();
            this.adSession = null;
            this.adProgress = AdProgress.UNKNOWN;
            this.adStarted = false;
            this.sessionReady = false;
        }
    }

    @Override
    public final void onVolume(VolumeEvent volumeEvent) {
        if (isTrackingActive() && this.adStarted) {
            if (!this.sessionReady) {
                this.pendingEvents.queue.add(() -> onVolume(volumeEvent));
                return;
            }
            // The event volume uses a 0..100 scale, so 40 becomes 0.4. Volume is stored only here,
            // so changes made while tracking is off or before an ad starts are not kept.
            this.volume = volumeEvent.volume / 100.0f;
            this.mediaEvents.a(this.muted ? 0.0f : this.volume);
        }
    }

    /**
     * Stores the mute flag and reports 0 when muted, otherwise the stored volume.
     */
    @Override
    public final void onMute(MuteEvent muteEvent) {
        if (isTrackingActive() && this.adStarted) {
            if (!this.sessionReady) {
                this.pendingEvents.queue.add(() -> onMute(muteEvent));
                return;
            }
            this.muted = muteEvent.mute;
            this.mediaEvents.a(this.muted ? 0.0f : this.volume);
        }
    }

    /**
     * reset runs first, while the session handles and pendingEvents are still usable. The method
     * then unregisters the ad, volume, mute, fullscreen and setup listeners added in the
     * constructor and drops the references.
     */
    @Override
    public final void onDestroy() {
        reset();
        this.adView = null;
        this.context = null;
        this.adEventDispatcher.removeListener(AdEvent.AD_PLAY, this);
        this.adEventDispatcher.removeListener(AdEvent.AD_PAUSE, this);
        this.adEventDispatcher.removeListener(AdEvent.AD_CLICK, this);
        this.adEventDispatcher.removeListener(AdEvent.AD_IMPRESSION, this);
        this.adEventDispatcher.removeListener(AdEvent.AD_TIME, this);
        this.adEventDispatcher.removeListener(AdEvent.AD_COMPLETE, this);
        this.adEventDispatcher.removeListener(AdEvent.AD_SKIPPED, this);
        this.adEventDispatcher = null;
        this.muteVolumeHandler.removeListener(VolumeEventType.VOLUME, this);
        this.muteVolumeHandler.removeListener(VolumeEventType.MUTE, this);
        this.muteVolumeHandler = null;
        this.fullscreenHandler.removeListener(FullscreenEventType.FULLSCREEN, this);
        this.fullscreenHandler = null;
        this.setupDispatcher.removeListener(SetupEvent.SETUP, this);
        this.setupDispatcher = null;
        this.errorReporter = null;
    }

    /**
     * Returns true only when the impression had vendors, the script is loaded, and an enabled OMID
     * config was set. All three conditions must hold.
     */
    public final boolean isTrackingActive() {
        boolean hasScript = false;
        if (!this.hasVerifications) {
            return false;
        }
        if (this.omsdkScript != null && !this.omsdkScript.isEmpty()) {
            hasScript = true;
        }
        return hasScript && this.omidConfig != null && this.omidConfig.enabled;
    }
}
