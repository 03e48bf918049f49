/*
 * Holds a live URL, written through its setter or directly as a public field.
 */
package com.belsalix.app.Model;

public class LiveModel {
    public String liveUrl;

    public LiveModel() {
    }

    public final void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }
}
