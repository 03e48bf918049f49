// Stand-in for the video player SDK's com.jwplayer.ui.related.feed.RelatedFeedLoader, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.related.feed;

public class RelatedFeedLoader {
    public RelatedFeedLoader() {
    }

    public RelatedFeedLoader(com.android.volley.RequestQueue p0, java.lang.Object p1, com.longtailvideo.jwplayer.events.dispatch.SeekHandler p2, com.longtailvideo.jwplayer.events.dispatch.PlayerLifecycleDispatcher p3, com.jwplayer.ui.related.feed.RelatedFeedParser p4, com.jwplayer.bridge.players.FeedRequestFactory p5, com.jwplayer.ui.related.RelatedImageLoader p6) {
    }
}
