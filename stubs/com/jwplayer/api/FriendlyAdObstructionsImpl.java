// Stand-in for the video player SDK's com.jwplayer.api.FriendlyAdObstructionsImpl, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.api;

public class FriendlyAdObstructionsImpl extends com.jwplayer.pub.api.FriendlyAdObstructions {
    public java.util.List obstructions;

    public FriendlyAdObstructionsImpl() {
    }
}
