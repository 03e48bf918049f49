/*
 * Exercises VolleyService against the backend. Each test stores a token in the session, sends a
 * JSON post or a multipart upload, and waits until the shared IResult has stored either the
 * response or the error. answer and error are the only state the callback writes, and the tests
 * check them along with what the server recorded. One test counts live NetworkDispatcher threads
 * before and after a second request, to show the second request starts no new ones.
 */
package com.belsalix.app.Connectivity.Api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.android.volley.NetworkDispatcher;
import com.android.volley.VolleyError;
import com.belsalix.app.TestBackend;
import com.belsalix.app.Utility.Session;

import backend.BackendServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VolleyServiceTest {
    private BackendServer server;
    private Activity activity;
    private JSONObject answer;
    private VolleyError error;

    /**
     * Keeps the latest answer or error in fields that awaitCallback polls; both start null in each
     * test, because JUnit makes a new instance for every test.
     */
    private final IResult result = new IResult() {
        @Override
        public void onSuccess(JSONObject response) {
            answer = response;
        }

        @Override
        public void onError(VolleyError volleyError) {
            error = volleyError;
        }
    };

    @Before
    public void start() {
        server = TestBackend.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Cleared so that the next getInstance builds a session over this test's activity.
        Session.session = null;
    }

    private void signIn(String token) {
        // commit writes synchronously, so the token is stored before the request reads it.
        Session.getInstance(activity).editor.putString("token", token).commit();
    }

    /** Lets Volley's threads reach the server, running the main looper until a callback has run. */
    private void awaitCallback() throws InterruptedException {
        TestBackend.runUntil(() -> answer != null || error != null);
    }

    @Test
    public void postsJsonWithTheSessionTokenAndHandsTheAnswerToTheResult() throws Exception {
        // The value addUser returns is stored as the session token for the request.
        signIn(server.addUser("9000000101", "secret", "device-1"));

        new VolleyService(activity, result).postRequest(WebLink.VIDEO_TRACKING, new JSONObject().put("episode_id", "301"));
        awaitCallback();

        assertNull(error);
        List<Map<String, Object>> stored = server.records("api/tracking/video");
        // The server keeps records from earlier tests, so the last one is taken as this request's.
        Map<String, Object> record = stored.get(stored.size() - 1);
        assertEquals("301", record.get("episode_id"));
        // The answer carries the same id as the stored record.
        assertEquals(record.get("id"), answer.getString("id"));
    }

    @Test
    public void laterRequestsStartNoNewVolleyThreads() throws Exception {
        signIn(server.addUser("9000000103", "secret", "device-3"));
        new VolleyService(activity, result).postRequest(WebLink.VIDEO_TRACKING, new JSONObject().put("episode_id", "303"));
        awaitCallback();
        long dispatchers = networkDispatchers();

        // Reset so awaitCallback waits for the second response instead of returning at once on the
        // first.
        answer = null;
        new VolleyService(activity, result).postRequest(WebLink.VIDEO_TRACKING, new JSONObject().put("episode_id", "304"));
        awaitCallback();

        assertEquals("304", answer.getString("episode_id"));
        // Equal counts mean the second request went through the threads already running.
        assertEquals(dispatchers, networkDispatchers());
    }

    private static long networkDispatchers() {
        // Counts live threads of Volley's NetworkDispatcher type among all threads the JVM knows.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher && t.isAlive()).count();
    }

    @Test
    public void aServerErrorGoesToOnError() throws Exception {
        // The server answers 401 to a token it does not know, and Volley hands that to onError
        // with the network response attached.
        signIn("not-a-token");

        new VolleyService(activity, result).postRequest(WebLink.VIDEO_TRACKING, new JSONObject().put("episode_id", "302"));
        awaitCallback();

        assertNull(answer);
        assertEquals(401, error.networkResponse.statusCode);
    }

    @Test
    public void anImageUploadReachesTheServerWithItsFileAndFields() throws Exception {
        signIn(server.addUser("9000000102", "secret", "device-2"));
        File photo = new File(activity.getCacheDir(), "child.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Seven bytes are written, so the server's recorded size of 7 shows the whole file was
            // sent.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, 5});
        }

        // This overload takes the result first; the JSON values arrive as form fields and the file
        // under its own name, as the upload record shows.
        new VolleyService(result, activity).uploadImage(WebLink.UPLOAD_MEDIA,
                new JSONObject().put("file_type", "image").put("remark", "first smile"), photo);
        awaitCallback();

        assertNull(error);
        assertNotNull(answer.getString("file"));
        Map<String, Object> upload = server.uploads().get(server.uploads().size() - 1);
        assertEquals("child.jpg", upload.get("file_name"));
        assertEquals(7, upload.get("size"));
        Map<?, ?> fields = (Map<?, ?>) upload.get("fields");
        assertEquals("first smile", fields.get("remark"));
        assertEquals("image", fields.get("file_type"));
    }
}
