package com.belsalix.app;

import backend.BackendServer;

/**
 * Starts the backend stand-in once per JVM on a free loopback port and points the app's
 * WebLink.BASE_URL (system property app.base.url) at it. Tests call start() before anything
 * touches WebLink; the returned server gives access to what it recorded (OTPs, uploads, records).
 */
public final class TestBackend {

    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer start() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("app.base.url", "http://127.0.0.1:" + server.port() + "/");
        }
        return server;
    }
}
