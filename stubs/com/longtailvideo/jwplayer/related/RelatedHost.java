// Stand-in for the video player SDK's com.longtailvideo.jwplayer.related.RelatedHost, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.related;

public interface RelatedHost extends com.jwplayer.pub.api.events.EventListener {
}
