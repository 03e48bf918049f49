// Stand-in for the video player SDK's com.jwplayer.ui.related.feed.RelatedFeedParser, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.related.feed;

public class RelatedFeedParser extends com.jwplayer.ui.captions.ReviewCompleteListener {
    public RelatedFeedParser() {
    }
}
