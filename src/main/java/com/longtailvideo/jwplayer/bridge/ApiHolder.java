/*
 * Holds one PlayerHost reference, which the constructor takes as a WebScriptRunner.
 */
package com.longtailvideo.jwplayer.bridge;

public final class ApiHolder {
    public final PlayerHost api;

    public ApiHolder(WebScriptRunner api) {
        this.api = api;
    }
}
