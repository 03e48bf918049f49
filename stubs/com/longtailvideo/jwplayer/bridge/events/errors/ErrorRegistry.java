// Stand-in for the video player SDK's com.longtailvideo.jwplayer.bridge.events.errors.ErrorRegistry, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.bridge.events.errors;

public class ErrorRegistry {
    public java.util.Map errors;

    public int nextId;

    public ErrorRegistry() {
    }
}
