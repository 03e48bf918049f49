package com.belsalix.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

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

    /** Runs the main looper and its clock while Volley's threads reach the server, until done holds or 10 s pass. */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
