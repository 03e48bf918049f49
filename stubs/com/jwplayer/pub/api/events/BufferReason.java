// Stand-in for the video player SDK's com.jwplayer.pub.api.events.BufferReason, which is not served.
// The reasons the web player gives for buffering, matched by upper-cased name.
package com.jwplayer.pub.api.events;

public enum BufferReason {
    LOADING, STALLED, COMPLETE
}
