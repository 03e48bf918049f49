package app.tasks;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Lifecycle;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerView;

import app.observers.ViewObserver;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;
import com.jwplayer.cast.h;
import com.jwplayer.cast.i_2;
import com.jwplayer.b.b.b;
import com.jwplayer.ads.j_2;
import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.DateRangeEvent;
import com.jwplayer.pub.api.events.InPlaylistTimedMetadataEvent;
import com.jwplayer.pub.api.events.ProgramDateTimeEvent;
import com.jwplayer.pub.api.fullscreen.delegates.DeviceOrientationDelegate;
import com.jwplayer.pub.api.fullscreen.delegates.SystemUiDelegate;
import com.jwplayer.pub.api.media.markers.CueMarker;
import com.jwplayer.pub.api.media.meta.DateRangeMetadataCue;
import com.jwplayer.pub.api.media.meta.ProgramDateTimeMetadataCue;
import com.jwplayer.ui.controls.l;
import com.jwplayer.ui.c_2;
import com.longtailvideo.jwplayer.playlist.d;
import com.longtailvideo.jwplayer.webbridge.b_2;
import com.longtailvideo.jwplayer.f.a.c.b;
import com.longtailvideo.jwplayer.webbridge.d_2;
import com.longtailvideo.jwplayer.f.d.c;
import com.longtailvideo.jwplayer.player.e;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Runs one of several deferred callbacks, selected by kind.
public final class DeferredCallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredCallbackTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each kind fixes the types of target and argument, and a mismatched pair fails its casts
        // with ClassCastException. Every kind above 28 reaches the default branch.
        switch (kind) {
            case 0: {
                ViewTransition viewTransition = (ViewTransition) target;
                View[] viewArr = (View[]) argument;

                // -1 means no tag key is set; otherwise each view is stamped with the current
                // nanoTime under that key.
                if (viewTransition.p != -1) {
                    int length = viewArr.length;
                    int i = 0;
                    while (i < length) {
                        viewArr[i].setTag(viewTransition.p, Long.valueOf(System.nanoTime()));
                        i++;
                    }
                }

                // The second key, when set, is cleared on every view rather than stamped.
                if (viewTransition.q != -1) {
                    int length2 = viewArr.length;
                    int i2 = 0;
                    while (i2 < length2) {
                        viewArr[i2].setTag(viewTransition.q, null);
                        i2++;
                    }
                    return;
                }

                return;
            }
            case 1: {
                ((ResourcesCompat.FontCallback) this.target).d((Typeface) this.argument);
                return;
            }
            case 2: {
                NetworkTypeObserver networkTypeObserver = (NetworkTypeObserver) this.target;
                NetworkTypeObserver.Listener listener = (NetworkTypeObserver.Listener) this.argument;
                int networkType;
                // The type is read under the observer's lock, but the listener is called after the
                // lock is released.
                synchronized (networkTypeObserver.c) {
                    networkType = networkTypeObserver.d;
                }
                listener.a(networkType);
                return;
            }
            case 3: {
                AudioRendererEventListener.EventDispatcher.f(
                        (AudioRendererEventListener.EventDispatcher) target,
                        (String) argument);
                return;
            }
            case 4:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) this.target, (SurfaceTexture) this.argument);
                return;
            case 5:
                PlayerView.a((PlayerView) this.target, (Bitmap) this.argument);
                return;
            case 6: {
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                // false reports the job as done without asking for a reschedule.
                jobService.jobFinished(jobParameters, false);
                return;
            }
            case 7: {
                com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView glSurfaceView = (com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView) this.target;
                SurfaceTexture newTexture = (SurfaceTexture) this.argument;
                SurfaceTexture oldTexture;
                Surface oldSurface;
                Surface newSurface;

                // The old texture and surface are kept until the fields are swapped and listeners
                // are told, so they are released only after nothing points at them any more.
                oldTexture = glSurfaceView.g;
                oldSurface = glSurfaceView.h;
                newSurface = new Surface(newTexture);
                glSurfaceView.g = newTexture;
                glSurfaceView.h = newSurface;
                Iterator<com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView.VideoSurfaceListener> iterator =
                        glSurfaceView.a.iterator();

                while (iterator.hasNext()) {
                    iterator.next().b();
                }

                // Both are null-checked because the fields may not yet hold a texture.
                if (oldTexture != null) {
                    oldTexture.release();
                }

                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }

                return;
            }
            case 8: {
                RemovalListeners.a((RemovalListener) target, (RemovalNotification) argument);
                return;
            }
            case 9: {
                DeviceCacheManager deviceCacheManager = (DeviceCacheManager) target;
                Context context = (Context) argument;

                // Preferences are opened only once; a later call or a null context leaves the
                // field unchanged. Mode 0 is MODE_PRIVATE.
                if (deviceCacheManager.a == null && context != null) {
                    deviceCacheManager.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }

                return;
            }
            case 10: {
                AppStartTrace appStartTrace = (AppStartTrace) target;
                TraceMetric.Builder forBackground = (TraceMetric.Builder) argument;
                Timer timer;

                timer = AppStartTrace.N;

                TraceMetric metric = (TraceMetric) forBackground.m();

                ApplicationProcessState state;

                state = ApplicationProcessState.FOREGROUND_BACKGROUND;

                appStartTrace.b_3.c(metric, state);
                return;
            }
            case 11: {
                h castManager = (h) target;
                WebView webView = (WebView) argument;

                // Page scripts reach the object under this exact name, and an injected object
                // shows up in JavaScript only after the next page load.
                webView.addJavascriptInterface(castManager, "NativeCastPlugin");
                return;
            }
            case 12: {
                i_2 castPlayerController = (i_2) target;
                WebView webView = (WebView) argument;

                webView.addJavascriptInterface(castPlayerController,
                        "NativeCastProvider");
                return;
            }
            case 13: {
                WebView webView = (WebView) target;
                c webViewClientImpl = (c) argument;

                webView.setWebViewClient(webViewClientImpl);
                return;
            }
            case 14: {
                WebView webView = (WebView) target;
                Context context2 = (Context) argument;

                webView.getSettings().setUserAgentString(e.a(context2));
                return;
            }
            case 15: {
                b activeProviderTracker = (b) target;
                WebView webView = (WebView) argument;

                webView.addJavascriptInterface(activeProviderTracker,
                        "activeProviderTracker");
                return;
            }
            case 16: {
                com.jwplayer.c.a.c imaDaiBridge = (com.jwplayer.c.a.c) target;
                WebView webView = (WebView) argument;

                webView.addJavascriptInterface(imaDaiBridge, "DaiNativePlugin");
                return;
            }
            // Kind 17 passes false with the given array, while kind 19 passes true with a single
            // string wrapped in an array.
            case 17: {
                ((j_2) target).a(false, (String[]) argument);
                return;
            }
            case 18: {
                j_2 jsAdBridge = (j_2) this.target;
                WebView webView = (WebView) this.argument;

                webView.addJavascriptInterface(jsAdBridge, "ImaNativePlugin");
                return;
            }
            case 19: {
                ((j_2) this.target).a(true, new String[] { (String) this.argument });
                return;
            }
            case 20: {
                DeviceOrientationDelegate deviceOrientationDelegate =
                        (DeviceOrientationDelegate) target;
                Lifecycle lifecycle = (Lifecycle) argument;

                // The delegate is added as a lifecycle observer here and isn't removed by this
                // task.
                lifecycle.a(deviceOrientationDelegate);
                return;
            }
            case 21: {
                SystemUiDelegate systemUiDelegate = (SystemUiDelegate) target;
                Lifecycle lifecycle2 = (Lifecycle) argument;

                lifecycle2.a(systemUiDelegate);
                return;
            }
            case 22: {
                c_2 uiController = (c_2) target;

                // Runs once per UiGroup value, so values added to the enum are covered without
                // changing this loop.
                for (UiGroup uiGroup : UiGroup.values()) {
                    com.jwplayer.ui.i_2.a(uiController.c, uiGroup);
                }
                return;
            }
            case 23: {
                com.jwplayer.ui.c.h playerControlsViewModel = (com.jwplayer.ui.c.h) target;
                l controlsViewModel2 = (l) argument;

                controlsViewModel2.o_2.f(new ViewObserver(playerControlsViewModel, 1));
                return;
            }
            case 24: {
                ((com.jwplayer.ui.j_2) target).b((PlayerConfig) argument);
                return;
            }
            case 25: {
                com.longtailvideo.jwplayer.d.a.a.b.a_2 marker = (com.longtailvideo.jwplayer.d.a.a.b.a_2) this.target;
                List events = (List) this.argument;
                List messageList;

                // Kind 25 comes from the playlist parse task, with events in playlist order.
                d timedMetadataHandler = (d) ((androidx.core.view.inputmethod.a_2) marker).b;
                messageList = timedMetadataHandler.d;
                // Drop events that were already delivered before.
                events.removeAll(messageList);

                // Removal uses equals, so parsing the same playlist again only adds new events;
                // the survivors are recorded before any scheduling.
                ArrayList<InPlaylistTimedMetadataEvent> messages = new ArrayList<>(events);
                messageList.addAll(messages);
                // When f is null, events are recorded but no messages are created.
                if (timedMetadataHandler.f != null) {
                    for (InPlaylistTimedMetadataEvent msg : messages) {
                        boolean isProgramDateTime = msg.a() ==
                                InPlaylistTimedMetadataEvent.MetadataType.PROGRAM_DATE_TIME;
                        boolean isDateRange = msg.a() ==
                                InPlaylistTimedMetadataEvent.MetadataType.DATE_RANGE;
                        com.longtailvideo.jwplayer.d.a.e metadataCueHandler = timedMetadataHandler.a;
                        ProgramDateTimeMetadataCue progressDateTimeMetadataCue;
                        DateRangeMetadataCue dateRangeMetadataCue;

                        long startTimeMs;

                        if (isProgramDateTime) {
                            ProgramDateTimeEvent programDateTimeEvent = (ProgramDateTimeEvent) msg;
                            // The position is the program date in milliseconds minus g.
                            startTimeMs = programDateTimeEvent.e.getTime() -
                                    timedMetadataHandler.g;
                            progressDateTimeMetadataCue =
                                    new ProgramDateTimeMetadataCue(msg.c, programDateTimeEvent.d);
                            // Events under 1.0 are passed to c straight away; later ones are
                            // appended to d.
                            if (msg.c < 1.0d) {
                                metadataCueHandler.c(progressDateTimeMetadataCue);
                            } else {
                                metadataCueHandler.d.add(progressDateTimeMetadataCue);
                            }
                        } else if (isDateRange) {
                            DateRangeEvent dateRangeEvent = (DateRangeEvent) msg;
                            if (dateRangeEvent.f != null) {
                                startTimeMs =
                                        dateRangeEvent.f.getTime() -
                                                timedMetadataHandler.g;
                            } else {
                                // Without a start date the media time is truncated to whole
                                // seconds and scaled to milliseconds: 12.7 gives 12000.
                                startTimeMs = ((long) msg.c) * 1000;
                            }
                            dateRangeMetadataCue =
                                    new DateRangeMetadataCue(msg.c, dateRangeEvent.d,
                                            dateRangeEvent.e);
                            if (msg.c < 1.0d) {
                                metadataCueHandler.c(dateRangeMetadataCue);
                            } else {
                                metadataCueHandler.d.add(dateRangeMetadataCue);
                            }
                        } else {
                            startTimeMs = ((long) msg.c) * 1000;
                        }
                        // setDeleteAfterDelivery(false) keeps each message so it fires again
                        // whenever playback reaches its position; every message is delivered on
                        // the main looper and held in e.
                        timedMetadataHandler.e.add(
                                timedMetadataHandler.f.b
                                        .createMessage(timedMetadataHandler)
                                        .setPosition(startTimeMs)
                                        .setDeleteAfterDelivery(false)
                                        .setLooper(Looper.getMainLooper())
                                        .setPayload(msg)
                                        .send());
                    }
                    return;
                }
                return;
            }
            case 26: {
                b_2 licenseBridge = (b_2) target;
                WebView webView = (WebView) argument;

                webView.addJavascriptInterface(licenseBridge, "InitializationHandler");
                return;
            }
            case 27: {
                d_2 cueBridge = (d_2) target;
                String rawCueJson = (String) argument;

                // Each listener parses the JSON afresh and gets its own list.
                Iterator<c.b> iterator = ((HashSet<c.b>) cueBridge.b).iterator();

                while (iterator.hasNext()) {
                    JSONException e;

                    c.b cueMarkerListener = iterator.next();
                    ArrayList<CueMarker> cueList = null;
                    JSONArray jSONArray = null;

                    // A null or unparsable string hands the listener null rather than an empty
                    // list.
                    if (rawCueJson != null) {
                        try {
                            jSONArray = new JSONArray(rawCueJson);
                        } catch (JSONException e2) {
                            e = e2;
                            e.printStackTrace();
                        }

                        if (jSONArray != null) {
                            cueList = new ArrayList<>();
                            for (int i = 0; i < jSONArray.length(); i++) {
                                try {
                                    JSONObject jSONObject = jSONArray.getJSONObject(i);

                                    CueMarker cueMarker;
                                    CueMarker cueMarker2;
                                    // A null entry is added as null, while an entry that throws is
                                    // skipped, so the list may be shorter than the array.
                                    if (jSONObject == null) {
                                        cueMarker2 = null;
                                    } else {
                                        String begin = jSONObject.optString(
                                                "begin");

                                        if (jSONObject.has("end")) {
                                            jSONObject.optString("end");
                                        }

                                        // A missing begin becomes the empty string; missing text
                                        // or cueType become null.
                                        cueMarker = new CueMarker(begin,
                                                null,
                                                jSONObject.optString("text", null),
                                                jSONObject.optString("cueType", null));

                                        cueMarker2 = cueMarker;
                                    }

                                    cueList.add(cueMarker2);
                                } catch (JSONException e4) {
                                    e4.printStackTrace();
                                }
                            }
                        }
                    }

                    cueMarkerListener.a(cueList);
                }
                return;
            }
            case 28: {
                d_2 cueBridge = (d_2) target;
                WebView webView = (WebView) argument;

                webView.addJavascriptInterface(cueBridge, "WebResultHandler");
                return;
            }
            default: {
                com.longtailvideo.jwplayer.f.a.d.a_2 captionItem = (com.longtailvideo.jwplayer.f.a.d.a_2) target;
                WebView webView = (WebView) argument;

                webView.addJavascriptInterface(captionItem,
                        captionItem.b_3);
                return;
            }
        }
    }

}
