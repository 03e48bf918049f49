/*
 * Runs the related-content feature from player events. It records which items were shown and loads
 * one related feed per playlist. While items remain it previews the next playlist item; at the
 * playlist's end it switches to discovery mode with related items not yet seen. Feed responses
 * return through RelatedResponseListener into applyFeed. onPlaylist must run before
 * onPlaylistItem, because the latter indexes playlist. Open, close, shown, click and playlist
 * events go to the web plugin as JSON through RelatedEventReporter.
 */
package com.longtailvideo.jwplayer.related;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.jwplayer.api.json.mapping.JsonMapper;
import com.jwplayer.api.json.mapping.JsonMapperFactory;
import com.jwplayer.network.http.RequestQueueProvider;
import com.jwplayer.pub.api.configuration.RelatedConfig;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.PlaylistEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.WarningEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.events.dispatch.PlaybackEventDispatcher;
import com.longtailvideo.jwplayer.events.dispatch.PlaylistEventDispatcher;
import com.longtailvideo.jwplayer.core.events.reporting.PrimaryCaption;
import com.longtailvideo.jwplayer.events.types.PlaybackEvent;
import com.longtailvideo.jwplayer.events.types.PlaylistEvent2;
import com.longtailvideo.jwplayer.player.PluginBridge;
import com.longtailvideo.jwplayer.related.model.ItemSnapshot;
import com.longtailvideo.jwplayer.related.model.PlaylistSnapshot;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class RelatedController implements VideoPlayerEvents.OnErrorListener, VideoPlayerEvents.OnPlaylistItemListener, VideoPlayerEvents.OnPlaylistListener, RelatedHost {
    public final Context context;
    public final RelatedFeedErrorHandler errorHandler;
    public final PlaybackEventDispatcher eventSource;
    public final PlaylistEventDispatcher eventRegistry;
    public final RelatedEventReporter reporter;
    public final ArrayList<RelatedPlaylistListener> listeners;
    /**
     * URL of the last requested feed, sent as relatedFile in reports.
     */
    public String feedUrl;
    /**
     * Id of the current feed display. sendFeedShown sets it and hiding the feed clears it;
     * sendFeedClick repeats it so a click is tied to its display.
     */
    public String feedShownId;
    /**
     * The raw JSON feed, or for XML feeds the parsed items under feed_data;
     * RelatedResponseListener sets it.
     */
    public JSONObject feedData;
    /**
     * "playlist" while the next playlist item is previewed, "discovery" once related items replace
     * it.
     */
    public String mode;
    public String reason;
    public String fallbackFile;
    public PlaylistItem currentItem;
    public List<PlaylistItem> relatedItems;
    public List<PlaylistItem> playlist;
    public RelatedConfig config;
    /**
     * Media ids of items played since the last playlist load, or their files when an item has no
     * id.
     */
    public final HashSet shownIds;
    /**
     * Set when the last item plays before a feed has been applied, so that applyFeed goes to
     * discovery instead.
     */
    public boolean atEnd;
    /**
     * True from the first loadFeed until the next onPlaylist, which limits loading to one feed per
     * playlist.
     */
    public boolean feedLoading;

    public RelatedController(Context context, PlaybackEventDispatcher eventSource, PlaylistEventDispatcher eventRegistry, PrimaryCaption errorReporter, RelatedEventReporter eventReporter)
    {
        relatedItems = new ArrayList();
        feedShownId = "";
        shownIds = new HashSet();
        atEnd = false;
        feedLoading = false;
        this.context = context;
        this.eventSource = eventSource;
        this.eventRegistry = eventRegistry;
        this.reporter = eventReporter;
        listeners = new ArrayList();
        mode = "playlist";

        this.errorHandler = new RelatedFeedErrorHandler(this, errorReporter);
    }

    /**
     * Receives each parsed feed. Before the end, it keeps only unshown items in relatedItems and
     * notifies only discovery listeners.
     */
    public final void applyFeed(List<PlaylistItem> newItems)
    {
        if (atEnd)
        {
            showDiscovery(newItems);
            return;
        }

        if (relatedItems != null)
        {
            relatedItems.clear();
        }
        relatedItems.addAll(newItems);
        relatedItems = filterUnshown(newItems);
        PlaylistSnapshot snapshot = new PlaylistSnapshot(relatedItems);

        for (RelatedPlaylistListener listener : listeners)
        {
            if (listener instanceof RelatedDiscoveryListener)
            {
                ((RelatedDiscoveryListener) listener).onDiscoveryChanged(snapshot);
            }
        }
    }

    /**
     * Keeps items whose mediaId, or whose file when mediaId is null, is not in shownIds. For
     * example, with shown {a}, source [a, b] gives [b], while source [a] leaves nothing, so the
     * history is cleared and [a] is returned. An empty source with a non-empty history also clears
     * the history. A null source or an empty history returns source unchanged.
     */
    public final List<PlaylistItem> filterUnshown(List<PlaylistItem> source)
    {
        if (source != null && !shownIds.isEmpty())
        {
            List<PlaylistItem> filtered = new ArrayList<>();
            for (PlaylistItem item : source)
            {
                String mediaId = item.mediaId;
                if ((mediaId != null && !shownIds.contains(mediaId)) || (item.mediaId == null && !shownIds.contains(item.file)))
                {
                    filtered.add(item);
                }
            }
            // Once every item has been shown, start over with the full list.
            if (filtered.isEmpty())
            {
                shownIds.clear();
                return source;
            }
            return filtered;
        }
        return source;
    }

    @Override
    public final void onPlaylistItem(PlaylistItemEvent event)
    {
        String feedUrlDispatch;
        String itemId;
        PlaylistItem item = event.playlistItem;
        itemId = item.mediaId;
        if (itemId != null)
        {
            shownIds.add(itemId);
        }
        else
        {
            shownIds.add(item.file);
        }

        feedUrlDispatch = event.playlistItem.relatedFeed;
        // With neither an item feed nor a config, only the shown history is updated.
        if (feedUrlDispatch != null || config != null)
        {
            if (feedUrlDispatch == null)
            {
                feedUrlDispatch = config.file;
            }

            // MEDIAID is replaced with the playing item's id, so "feeds/MEDIAID.json" with id "x1"
            // becomes "feeds/x1.json"; without an id the URL stays as it is.
            if (feedUrlDispatch != null && feedUrlDispatch.contains("MEDIAID"))
            {
                if (itemId != null)
                {
                    feedUrlDispatch = feedUrlDispatch.replace("MEDIAID", itemId);
                }
            }

            // On the last item, related items are shown now if the feed has already arrived.
            // Otherwise atEnd is set so applyFeed goes to discovery when the feed arrives.
            if (event.index == playlist.size() - 1)
            {
                if (feedLoading && (relatedItems == null || !relatedItems.isEmpty()))
                {
                    showDiscovery(relatedItems);
                }
                else
                {
                    atEnd = true;
                }
            }
            else
            {
                try
                {
                    // The next playlist item becomes the preview. Any exception here, including
                    // one from a listener, is swallowed so the feed load below still runs.
                    currentItem = playlist.get(event.index + 1);
                    mode = "playlist";
                    ItemSnapshot snapshot = new ItemSnapshot(currentItem);
                    for (RelatedPlaylistListener listener : listeners)
                    {
                        listener.onItemChanged(snapshot);
                    }
                }
                catch (Exception e)
                {
                }
            }

            // This runs on every item, but only the first call after onPlaylist loads a feed,
            // because loadFeed sets feedLoading.
            if (!feedLoading)
            {
                // Protocol-relative feed URLs are loaded over https.
                if (feedUrlDispatch != null && !feedUrlDispatch.isEmpty())
                {
                    loadFeed(feedUrlDispatch.startsWith("//") ? "https:".concat(feedUrlDispatch) : feedUrlDispatch);
                    return;
                }
                // fallbackFile is used when neither the item nor the config gives a URL.
                String fallback = fallbackFile;
                if (fallback != null && !fallback.isEmpty())
                {
                    loadFeed(fallback.startsWith("//") ? "https:".concat(fallback) : fallback);
                    return;
                }
                // With no URL at all, a warning event is dispatched rather than an error, and
                // nothing loads.
                PrimaryCaption errorReporter = errorHandler.errorReporter;
                WarningEvent warning = new WarningEvent("Related file URI unavailable");
                errorReporter.dispatch(PlaybackEvent.WARNING, warning);
            }
        }
    }

    /**
     * Picks XML or JSON from the text after the last dot. "a/feed.xml?x=1" gives ".xml?x=1", which
     * is XML; "a/feed.json", or a URL with no dot, goes to JSON. Kinds 0 and 1 mark the XML
     * listeners, and 2 and 3 the JSON ones.
     */
    public final void loadFeed(String feedUrlDispatch)
    {
        feedUrl = feedUrlDispatch;
        feedLoading = true;

        RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(context);

        String fileExtension = feedUrlDispatch.contains(".") ? feedUrlDispatch.substring(feedUrlDispatch.lastIndexOf(".")) : null;
        final boolean isXml = feedUrlDispatch.contains(".") && fileExtension.contains(".xml");

        if (isXml)
        {
            final Response.Listener<String> feedListener = new RelatedResponseListener(errorHandler, 0);
            final Response.ErrorListener errorListener = new RelatedResponseListener(errorHandler, 1);
            Request feedRequest = new StringRequest(feedUrlDispatch, feedListener, errorListener);
            // Lets Volley's retry policy also retry 5xx responses.
            feedRequest.setShouldRetryServerErrors(true);
            requestQueue.add(feedRequest);
            return;
        }

        final Response.Listener<JSONObject> feedListener = new RelatedResponseListener(errorHandler, 2);
        final Response.ErrorListener errorListener = new RelatedResponseListener(errorHandler, 3);
        Request feedRequest = new JsonObjectRequest(Request.Method.GET, feedUrlDispatch, null, feedListener, errorListener);
        feedRequest.setShouldRetryServerErrors(true);
        requestQueue.add(feedRequest);
    }

    /**
     * Reports a click on a related item, together with the mode, reason and display id of the
     * display that was shown.
     */
    public final void sendFeedClick(String ui, int page, List<PlaylistItem> itemsShown, PlaylistItem target, boolean viewable)
    {
        String reason = this.reason;
        String relatedMode = mode;
        JSONObject feedData = this.feedData;
        String feed = feedUrl;
        String feedShownId = this.feedShownId;

        RelatedEventReporter eventReporter = reporter;

        JSONObject payload = new JSONObject();
        JsonMapper jsonMapper = JsonMapperFactory.getInstance();
        try
        {
            payload.put("mode", relatedMode);
            payload.put("feedData", feedData);
            payload.put("feedShownId", feedShownId);
            payload.put("itemsShown", jsonMapper.toJsonArray(itemsShown));
            payload.put("page", page);
            payload.put("reason", reason);
            payload.put("ui", ui);
            payload.put("viewable", viewable);
            payload.put("target", jsonMapper.toJson(target));
            // The position is 1-based: a target at index 2 in itemsShown reports 3, and a target
            // missing from the list reports 0.
            payload.put("index", itemsShown.indexOf(target) + 1);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        String finalPayload = RelatedEventReporter.buildClickPayload(feed, payload);
        String feedClick = "feedClick";

        PluginBridge bridge = eventReporter.bridge;
        ((PluginRelatedBridge) bridge).triggerRelated(feedClick, finalPayload);
    }

    /**
     * Reports a new display of the feed. The new id and the reason are stored so that later clicks
     * repeat them.
     */
    public final void sendFeedShown(String reason, String ui, int page, List<PlaylistItem> itemsShown, boolean viewable, int autoTimer)
    {
        this.reason = reason;
        // A random UUID gives 32 hex digits once its dashes are removed; the first 12 are kept.
        String substring = UUID.randomUUID().toString().replaceAll("-", "").substring(0, 12);
        feedShownId = substring;
        String shownReason = this.reason;
        String relatedMode = mode;
        JSONObject feedData = this.feedData;
        String feed = feedUrl;

        RelatedEventReporter eventReporter = reporter;

        JSONObject payload = new JSONObject();
        JsonMapper jsonMapper = JsonMapperFactory.getInstance();
        try
        {
            payload.put("mode", relatedMode);
            payload.put("feedData", feedData);
            payload.put("feedShownId", substring);
            payload.put("itemsShown", jsonMapper.toJsonArray(itemsShown));
            payload.put("page", page);
            payload.put("reason", shownReason);
            payload.put("autoTimer", autoTimer);
            payload.put("ui", ui);
            payload.put("viewable", viewable);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        String finalPayload = RelatedEventReporter.buildClickPayload(feed, payload);
        String feedShown = "feedShown";

        PluginBridge bridge = eventReporter.bridge;
        ((PluginRelatedBridge) bridge).triggerRelated(feedShown, finalPayload);
    }

    /**
     * Shows unseen related items after the playlist's end. The first item becomes currentItem, the
     * web plugin gets a "playlist" event, and every listener gets the list and then the item. A
     * null or empty result reports 302602 instead.
     */
    public final void showDiscovery(List<PlaylistItem> newData)
    {
        List<PlaylistItem> source = newData;
        source = filterUnshown(source);

        relatedItems = source;
        if (source != null && relatedItems.size() > 0)
        {
            currentItem = relatedItems.get(0);
            mode = "discovery";
            ItemSnapshot snapshot = new ItemSnapshot(currentItem);
            PlaylistSnapshot playlistSnapshot = new PlaylistSnapshot(relatedItems);
            JSONObject feedData = this.feedData;

            RelatedEventReporter eventReporter = reporter;

            JSONObject payload = new JSONObject();
            JsonMapper jsonMapper = JsonMapperFactory.getInstance();
            try
            {
                payload.put("playlist", jsonMapper.toJsonArray(relatedItems));
                payload.put("feedData", feedData);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }

            // A null relatedFile leaves that key out of this event.
            String finalPayload = RelatedEventReporter.buildClickPayload(null, payload);
            String playlistKey = "playlist";

            PluginBridge bridge = eventReporter.bridge;
            ((PluginRelatedBridge) bridge).triggerRelated(playlistKey, finalPayload);

            for (RelatedController.RelatedPlaylistListener listener : listeners)
            {
                listener.onPlaylistChanged(playlistSnapshot);
                listener.onItemChanged(snapshot);
            }
            return;
        }
        errorHandler.errorReporter.reportError(302602, "Error code: 302602 Related playlist returned is empty");
    }

    /**
     * Reports the feed opening or closing. autoplay is true only when config.behavior is exactly
     * "autoplay"; a null behavior counts as "none".
     */
    public final void setFeedVisible(String method, boolean visible)
    {
        String behavior;
        boolean isAutoplay;
        boolean autoplay;
        RelatedConfig config = this.config;
        if (config != null)
        {
            behavior = config.behavior;
            if (behavior == null)
            {
                behavior = "none";
            }

            isAutoplay = behavior.equals("autoplay");
        }
        else
        {
            isAutoplay = false;
        }
        autoplay = isAutoplay;

        if (!visible)
        {
            // Hiding ends the current display, so its id no longer goes with later clicks.
            feedShownId = "";
        }
        String feed = feedUrl;
        List<PlaylistItem> items = relatedItems;
        JSONObject feedData = this.feedData;

        RelatedEventReporter eventReporter = reporter;

        JSONObject payload = new JSONObject();
        try
        {
            payload.put("visible", visible);
            payload.put("method", method);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        // Only an open event carries feed, items, autoplay and feedData.
        if (visible)
        {
            JsonMapper jsonMapper = JsonMapperFactory.getInstance();
            try
            {
                payload.put("feed", feed);
                payload.put("items", jsonMapper.toJsonArray(items));
                payload.put("autoplay", autoplay);
                payload.put("feedData", feedData);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        String finalPayload = RelatedEventReporter.buildClickPayload(feed, payload);

        String method2 = visible ? "open" : "close";

        PluginBridge bridge = eventReporter.bridge;
        ((PluginRelatedBridge) bridge).triggerRelated(method2, finalPayload);
    }

    /**
     * Receivers of preview and discovery updates. onItemChanged fires for next-item previews and
     * in discovery; onPlaylistChanged fires only in discovery.
     */
    public interface RelatedPlaylistListener
    {
        public void onPlaylistChanged(PlaylistSnapshot playlist);

        public void onItemChanged(ItemSnapshot item);
    }

    /**
     * onDiscoveryChanged fires when a feed is applied before the end, with the filtered items.
     */
    public interface RelatedDiscoveryListener extends RelatedPlaylistListener
    {
        public void onDiscoveryChanged(PlaylistSnapshot relatedItems);
    }


    @Override
    public final void onError(ErrorEvent event)
    {
        eventSource.removeListener(PlaybackEvent.ERROR, this);
        eventRegistry.removeListener(PlaylistEvent2.PLAYLIST_ITEM, this);
        eventRegistry.removeListener(PlaylistEvent2.PLAYLIST, this);
    }

    @Override
    public final void onPlaylist(PlaylistEvent event)
    {
        playlist = event.playlist;
        shownIds.clear();
        relatedItems.clear();
        feedLoading = false;
        atEnd = false;
    }
}
