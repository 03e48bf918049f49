package com.belsalix.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import com.belsalix.app.Utility.Session;

import backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.Map;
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

    /** What the server recorded at path for this user alone (the shared server records every test's users). */
    public static List<Map<String, Object>> records(String path, String userId) {
        List<Map<String, Object>> mine = server.records(path);
        mine.removeIf(r -> !userId.equals(r.get("user_id")));
        return mine;
    }

    /** Runs the main looper and its clock while Volley's threads reach the server, until done holds or 10 s pass. */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Creates the manifest's providers (Firebase's start), as Android does when the process starts. */
    public static void startProcess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** Makes a user paid today (the day her photo grace counts from), as a verified payment would: only tests do this, since no payment verifies on the server stand-in. */
    public static void makePaid(String mobile) {
        start().user(mobile).put("paid", true);
        server.user(mobile).put("paid_on", java.time.LocalDate.now().toString());
    }

    /** Posts a payment as the app records one (JSON fields), for the user of token, then verifies it as a gateway would. */
    public static void verifiedPayment(String token, String json) throws Exception {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("app.base.url") + "api/payment/installment").openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Authorization", "Bearer " + token);
        http.setRequestProperty("Content-Type", "application/json");
        http.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        http.getInputStream().close();
        java.util.List<java.util.Map<String, Object>> payments = server.records("payments");
        payments.get(payments.size() - 1).put("verified", "Y");
    }

    /** Adds a user to the server and leaves the session as Login does (user id, bearer token, logged in, free); returns the user id. */
    public static String signIn(String mobile) {
        String token = start().addUser(mobile, "secret", "device-1");
        String userId = (String) server.user(mobile).get("id");
        Session.getInstance(RuntimeEnvironment.getApplication()).editor.putString("user_id", userId).putString("token", token).putBoolean("islogin", true).putString("user_type", "free").commit();
        return userId;
    }
}
