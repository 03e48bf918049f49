/*
 * Holds a PlayerHost together with a list of PendingLicense listeners and one replaceable
 * PendingLicense controller.
 */
package com.longtailvideo.jwplayer.bridge;

import java.util.ArrayList;

public final class EventHub {
    public final ArrayList<PendingLicense> listeners = new ArrayList<>();
    public final PlayerHost host;
    public PendingLicense controller;

    public EventHub(PlayerHost host) {
        this.host = host;
    }
}
