// Stand-in for the video player SDK's com.jwplayer.bridge.players.FeedRequestFactory, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.bridge.players;

public class FeedRequestFactory extends com.jwplayer.network.captions.CaptionUrlResolver {
    public FeedRequestFactory() {
    }
}
