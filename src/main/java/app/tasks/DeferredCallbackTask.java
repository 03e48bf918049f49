/*
 * Bundles a kind, a target and an argument into one Runnable so varied work can be posted to
 * another thread, and run casts both to the types its kind expects. Seven branches, default among
 * them, register the target on a WebView argument as a JavaScript interface. Kinds 17 and 19 queue
 * ad breaks and 23 hooks the view model's uiStateObserver. Kind 25 turns parsed HLS metadata
 * events into player messages and cues, and 27 parses a JSON cue array for every pending listener.
 */
package app.tasks;

import android.os.Looper;
import android.webkit.WebView;



import com.jwplayer.cast.CastManager;
import com.jwplayer.cast.CastPlayerController;
import com.jwplayer.ads.JsAdBridge;
import com.jwplayer.ima.dai.ImaDaiBridge;
import com.jwplayer.pub.api.events.DateRangeEvent;
import com.jwplayer.pub.api.events.InPlaylistTimedMetadataEvent;
import com.jwplayer.pub.api.events.ProgramDateTimeEvent;
import com.jwplayer.pub.api.media.markers.CueMarker;
import com.jwplayer.pub.api.media.meta.DateRangeMetadataCue;
import com.jwplayer.pub.api.media.meta.ProgramDateTimeMetadataCue;
import com.jwplayer.ui.controls.PlayerControlsViewModel;
import com.jwplayer.ui.controls.l;
import com.longtailvideo.jwplayer.playlist.MetadataCueHandler;
import com.longtailvideo.jwplayer.playlist.TimedMetadataHandler;
import com.longtailvideo.jwplayer.webbridge.LicenseBridge;
import com.longtailvideo.jwplayer.webbridge.CueBridge;
import com.longtailvideo.jwplayer.f.d.c;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Runs one of several deferred callbacks, selected by kind.
public final class DeferredCallbackTask implements Runnable {
    /**
     * Any value without its own case lands in default, so an unknown kind is not rejected but
     * tries the default casts.
     */
    public final int kind;
    /**
     * Must have the runtime type that the chosen kind casts it to, or run throws
     * ClassCastException before doing any work.
     */
    public final Object target;
    public final Object argument;

    public DeferredCallbackTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 11: {
                CastManager castManager = (CastManager) target;
                WebView webView = (WebView) argument;

                // addJavascriptInterface makes the object's @JavascriptInterface methods callable
                // from page JavaScript under this name, and a page sees it only after its next
                // load.
                webView.addJavascriptInterface(castManager, "NativeCastPlugin");
                return;
            }
            case 12: {
                CastPlayerController castPlayerController = (CastPlayerController) target;
                WebView webView = (WebView) argument;

                webView.addJavascriptInterface(castPlayerController,
                        "NativeCastProvider");
                return;
            }
            case 16: {
                ImaDaiBridge imaDaiBridge = (ImaDaiBridge) target;
                WebView webView = (WebView) argument;

                webView.addJavascriptInterface(imaDaiBridge, "DaiNativePlugin");
                return;
            }
            // Kinds 17 and 19 differ in input and flag: 17 passes a whole string array with false,
            // while 19 wraps one string in a one-element array and passes true.
            case 17: {
                ((JsAdBridge) target).queueAdBreaks(false, (String[]) argument);
                return;
            }
            case 18: {
                JsAdBridge jsAdBridge = (JsAdBridge) this.target;
                WebView webView = (WebView) this.argument;

                webView.addJavascriptInterface(jsAdBridge, "ImaNativePlugin");
                return;
            }
            case 19: {
                ((JsAdBridge) this.target).queueAdBreaks(true, new String[] { (String) this.argument });
                return;
            }
            case 23: {
                PlayerControlsViewModel playerControlsViewModel = (PlayerControlsViewModel) target;
                l controlsViewModel2 = (l) argument;

                controlsViewModel2.o_2.observeForever(playerControlsViewModel.uiStateObserver);
                return;
            }
            case 25: {
                // The list built by HlsPlaylistParseTask is trimmed in place.
                List events = (List) this.argument;
                List messageList;

                TimedMetadataHandler timedMetadataHandler = (TimedMetadataHandler) this.target;
                // messageList is the history of every event accepted so far. removeAll matches by
                // equals, so an event parsed again from a reloaded playlist is dropped when it
                // equals a stored one.
                messageList = timedMetadataHandler.messageList;
                // Drop events that were already delivered before.
                events.removeAll(messageList);

                // Survivors are recorded in the history before scheduling, so a later batch can't
                // repeat them even when no player is attached.
                ArrayList<InPlaylistTimedMetadataEvent> messages = new ArrayList<>(events);
                messageList.addAll(messages);
                // Without a player, events are recorded but no messages are created.
                if (timedMetadataHandler.player != null) {
                    for (InPlaylistTimedMetadataEvent msg : messages) {
                        // The metadata type decides how the start position is found, and an event
                        // of neither type still gets a message but no cue.
                        boolean isProgramDateTime = msg.a() ==
                                InPlaylistTimedMetadataEvent.MetadataType.PROGRAM_DATE_TIME;
                        boolean isDateRange = msg.a() ==
                                InPlaylistTimedMetadataEvent.MetadataType.DATE_RANGE;
                        MetadataCueHandler metadataCueHandler = timedMetadataHandler.cueHandler;
                        ProgramDateTimeMetadataCue progressDateTimeMetadataCue;
                        DateRangeMetadataCue dateRangeMetadataCue;

                        long startTimeMs;

                        if (isProgramDateTime) {
                            ProgramDateTimeEvent programDateTimeEvent = (ProgramDateTimeEvent) msg;
                            // The position is the program date in milliseconds minus the first playlist start.
                            startTimeMs = programDateTimeEvent.e.getTime() -
                                    timedMetadataHandler.firstStartTimeMs;
                            progressDateTimeMetadataCue =
                                    new ProgramDateTimeMetadataCue(msg.c, programDateTimeEvent.d);
                            // Events under 1.0 are emitted straight away; later ones are
                            // appended to the pending cues.
                            if (msg.c < 1.0d) {
                                metadataCueHandler.emitCue(progressDateTimeMetadataCue);
                            } else {
                                metadataCueHandler.pendingCues.add(progressDateTimeMetadataCue);
                            }
                        } else if (isDateRange) {
                            DateRangeEvent dateRangeEvent = (DateRangeEvent) msg;
                            // When f is non-null, the offset is taken against firstStartTimeMs as
                            // in the program-date-time branch. Otherwise the position comes from c
                            // scaled to milliseconds.
                            if (dateRangeEvent.f != null) {
                                startTimeMs =
                                        dateRangeEvent.f.getTime() -
                                                timedMetadataHandler.firstStartTimeMs;
                            } else {
                                // The cast drops the fraction before scaling, so 12.7 becomes 12
                                // and then 12000 ms, not 12700.
                                startTimeMs = ((long) msg.c) * 1000;
                            }
                            dateRangeMetadataCue =
                                    new DateRangeMetadataCue(msg.c, dateRangeEvent.d,
                                            dateRangeEvent.e);
                            if (msg.c < 1.0d) {
                                metadataCueHandler.emitCue(dateRangeMetadataCue);
                            } else {
                                metadataCueHandler.pendingCues.add(dateRangeMetadataCue);
                            }
                        } else {
                            startTimeMs = ((long) msg.c) * 1000;
                        }
                        // setDeleteAfterDelivery(false) keeps each message so it fires again
                        // whenever playback reaches its position; every message is delivered on
                        // the main looper and held in pendingMessages.
                        timedMetadataHandler.pendingMessages.add(
                                timedMetadataHandler.player.exoPlayer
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
                LicenseBridge licenseBridge = (LicenseBridge) target;
                WebView webView = (WebView) argument;

                webView.addJavascriptInterface(licenseBridge, "InitializationHandler");
                return;
            }
            case 27: {
                CueBridge cueBridge = (CueBridge) target;
                String rawCueJson = (String) argument;

                // The JSON is parsed again for each pending listener, so every listener gets its
                // own list. HashSet iteration fixes no order between listeners.
                Iterator<c.b> iterator = ((HashSet<c.b>) cueBridge.pendingCues).iterator();

                while (iterator.hasNext()) {
                    JSONException e;

                    c.b cueMarkerListener = iterator.next();
                    ArrayList<CueMarker> cueList = null;
                    JSONArray jSONArray = null;

                    // A null string, or text that doesn't parse as a JSON array, leaves cueList
                    // null, and listeners are then called with null rather than an empty list. The
                    // parse error is only printed.
                    if (rawCueJson != null) {
                        try {
                            jSONArray = new JSONArray(rawCueJson);
                        } catch (JSONException e2) {
                            e = e2;
                            e.printStackTrace();
                        }

                        if (jSONArray != null) {
                            cueList = new ArrayList<>();
                            // getJSONObject throws for an element that isn't an object, and that
                            // element is skipped after its trace is printed. The list can
                            // therefore be shorter than the array: [{"begin":"1"}, 5] yields one
                            // cue.
                            for (int i = 0; i < jSONArray.length(); i++) {
                                try {
                                    JSONObject jSONObject = jSONArray.getJSONObject(i);

                                    CueMarker cueMarker;
                                    CueMarker cueMarker2;
                                    if (jSONObject == null) {
                                        cueMarker2 = null;
                                    } else {
                                        // A missing begin becomes an empty string. end stays null
                                        // unless the key exists, and text and cueType default to
                                        // null.
                                        String begin = jSONObject.optString(
                                                "begin");

                                        String end = null;
                                        if (jSONObject.has("end")) {
                                            end = jSONObject.optString("end");
                                        }

                                        cueMarker = new CueMarker(begin,
                                                end,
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

                    // Runs once per listener, even when parsing failed.
                    cueMarkerListener.a(cueList);
                }
                return;
            }
            case 28: {
                CueBridge cueBridge = (CueBridge) target;
                WebView webView = (WebView) argument;

                webView.addJavascriptInterface(cueBridge, "WebResultHandler");
                return;
            }
            default: {
                // Unlike the fixed names above, the interface name here is read from the target's
                // b_3 field.
                com.longtailvideo.jwplayer.f.a.d.a_2 captionItem = (com.longtailvideo.jwplayer.f.a.d.a_2) target;
                WebView webView = (WebView) argument;

                webView.addJavascriptInterface(captionItem,
                        captionItem.b_3);
                return;
            }
        }
    }

}
