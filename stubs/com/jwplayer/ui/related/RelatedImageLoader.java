// Stand-in for the video player SDK's com.jwplayer.ui.related.RelatedImageLoader, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.related;

public class RelatedImageLoader extends com.jwplayer.ui.time.CaptionSourceResolver {
    public RelatedImageLoader() {
    }

    public RelatedImageLoader(android.content.Context p0) {
    }
}
