package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A stand-in for the app's backend, which can't be had. It runs on the JDK's own HTTP server and
 * listens on loopback only. It serves the endpoints that com.belsalix.app.Connectivity.Api.WebLink
 * names: POST with a JSON body (multipart for uploads) and "Authorization: Bearer token", answering
 * in the JSON shapes the app reads. It keeps users, passwords, sessions and devices, issues OTPs
 * (sending nothing, only recording them), keeps progress, tracking, activity logs, notifications and
 * their read state, and serves the content catalogue from catalogue.json beside this file. Payment
 * gateways are not rebuilt: no payment verifies here, so every user stays unpaid; only a test may
 * make a user paid, by setting the user's record.
 */
public final class BackendServer {

    /** Answers one call; the returned map is sent as JSON. */
    interface Route {
        Map<String, Object> answer(Call call) throws Exception;
    }

    /** One request: its path, JSON or multipart fields, uploaded files and the signed-in user. */
    static final class Call {
        String path;
        Map<String, Object> body = new LinkedHashMap<>();
        final List<Map<String, Object>> files = new ArrayList<>();
        Map<String, Object> user;
        String token;

        String str(String key) {
            Object v = body.get(key);
            return v == null ? "" : String.valueOf(v);
        }
    }

    /** Ends a call with an HTTP error status. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> openRoutes = new HashMap<>();
    private final Map<String, Object> catalogue;
    private final SecureRandom random = new SecureRandom();

    final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** The device each token was issued to: the phone that signed in with it. */
    final Map<String, String> tokenDevices = new ConcurrentHashMap<>();
    /** Pending OTPs by mobile number: code and the activity it was asked for. */
    final Map<String, String[]> otps = new ConcurrentHashMap<>();
    final List<String[]> otpLog = new ArrayList<>();
    final List<Map<String, Object>> uploads = new ArrayList<>();
    final Map<String, byte[]> uploadedBytes = new ConcurrentHashMap<>();
    /** The media/ addresses the answers have named: each is served as a placeholder of its kind (see Media). */
    final java.util.Set<String> namedMedia = ConcurrentHashMap.newKeySet();
    /** Records stored per endpoint (tracking, logs, bookings ...), each with its id and user. */
    final Map<String, List<Map<String, Object>>> records = new ConcurrentHashMap<>();
    final Map<String, Object> appConfig = new LinkedHashMap<>();
    private long nextId = 1;

    private BackendServer(int port) throws IOException {
        catalogue = loadCatalogue();
        appConfig.putAll(map(catalogue.get("app")));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        Routes.register(this);
        http.start();
    }

    /** Starts the server on loopback; port 0 takes any free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Where this server serves a path of its own (media, pages, uploads). */
    String url(String path) {
        return "http://127.0.0.1:" + port() + "/" + path;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        // The port comes from the first argument, else from the app's setting app.base.url.
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : java.net.URI.create(System.getProperty("app.base.url", "http://127.0.0.1:8080/")).getPort();
        BackendServer server = start(port);
        System.out.println("Backend stand-in on http://127.0.0.1:" + server.port() + "/");
    }

    // ---- Plain Java access for tests (no HTTP route reaches these) ----

    /** The last OTP issued to this mobile number, or null. */
    public synchronized String lastOtp(String mobile) {
        for (int i = otpLog.size() - 1; i >= 0; i--) {
            if (otpLog.get(i)[0].equals(mobile)) return otpLog.get(i)[1];
        }
        return null;
    }

    /** The last OTP issued to anyone, or null. */
    public synchronized String lastOtp() {
        return otpLog.isEmpty() ? null : otpLog.get(otpLog.size() - 1)[1];
    }

    /** Each upload received: path, field names and values, file field, file name, size, type. */
    public synchronized List<Map<String, Object>> uploads() {
        return new ArrayList<>(uploads);
    }

    /** The records stored under an endpoint path such as "api/tracking/video". */
    public synchronized List<Map<String, Object>> records(String path) {
        return new ArrayList<>(records.getOrDefault(path, new ArrayList<>()));
    }

    /**
     * Adds a verified user with a password and a bound device and returns its token, as a finished
     * sign-up and login leave it.
     */
    public synchronized String addUser(String mobile, String password, String deviceId) {
        Map<String, Object> u = Routes.newUser(this, mobile, "91", "India");
        u.put("password", password);
        u.put("verified", true);
        u.put("device_id", deviceId);
        return issueToken(u);
    }

    /** The user with this mobile number, or null. */
    public synchronized Map<String, Object> user(String mobile) {
        for (Map<String, Object> u : users.values()) {
            if (mobile.equals(u.get("mobile_no"))) return u;
        }
        return null;
    }

    /** Sets the version the server reports as current and its update flag ("O" optional, "F" forced). */
    public synchronized void setAppVersion(String version, String flag) {
        appConfig.put("version", version);
        appConfig.put("flag", flag);
    }

    /** Adds a notification for every user, of a type the app routes on (id is returned). */
    public synchronized String addNotification(String title, String type) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("title", title);
        n.put("message", title);
        n.put("type", type);
        n.put("type_for", type);
        n.put("post_date", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        n.put("created_at", n.get("post_date"));
        for (String k : new String[]{"image", "video_link", "url"}) n.put(k, "");
        n.put("open", "indirect");
        return store("notifications", null, n);
    }

    /** Schedules a Zoom live session for every user, as the catalogue's are, starting at start (id is returned). */
    public synchronized String addLiveSession(String title, java.time.LocalDateTime start, String meetingId, String password) {
        Map<String, Object> s = map(((List<?>) map(catalogue("api/live-sessions")).get("sessions")).get(0));
        for (String lang : new String[]{"EN", "HI", "MR", "GU"}) s.put(lang + "_title", title);
        s.put("start_date", start.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        s.put("live_date", s.get("start_date"));
        s.put("meeting_id", meetingId);
        s.put("password", password);
        s.put("url", "https://zoom.us/j/" + meetingId);
        return store("live-sessions", null, s);
    }

    // ---- Store ----

    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /** Stores a record under a path for a user and returns its id. */
    synchronized String store(String path, Map<String, Object> user, Map<String, Object> rec) {
        String id = newId();
        rec.put("id", id);
        rec.put("user_id", user == null ? "" : user.get("id"));
        rec.put("created_at", java.time.LocalDateTime.now().toString());
        records.computeIfAbsent(path, k -> new ArrayList<>()).add(rec);
        return id;
    }

    synchronized Map<String, Object> find(String path, String id) {
        for (Map<String, Object> r : records.getOrDefault(path, new ArrayList<>())) {
            if (String.valueOf(r.get("id")).equals(id)) return r;
        }
        return null;
    }

    synchronized String issueToken(Map<String, Object> user) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        tokens.put(t.toString(), (String) user.get("id"));
        tokenDevices.put(t.toString(), String.valueOf(user.get("device_id")));
        return t.toString();
    }

    synchronized void revokeTokens(String userId) {
        tokens.values().removeIf(userId::equals);
    }

    synchronized String issueOtp(String mobile, String activity) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        otps.put(mobile, new String[]{code, activity});
        otpLog.add(new String[]{mobile, code});
        return code;
    }

    Object catalogue(String key) {
        return Json.copy(catalogue.get(key));
    }

    Iterable<String> catalogueKeys() {
        return new ArrayList<>(catalogue.keySet());
    }

    boolean hasRoute(String path) {
        return routes.containsKey(path) || openRoutes.containsKey(path);
    }

    void route(String path, Route r) {
        routes.put(path, r);
    }

    void openRoute(String path, Route r) {
        openRoutes.put(path, r);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object answer;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("uploads/") && uploadedBytes.containsKey(path)) {
                send(ex, 200, "image/jpeg", uploadedBytes.get(path));
                return;
            }
            if (path.startsWith("media/") && namedMedia.contains(path)) {
                send(ex, 200, Media.type(path), Media.placeholder(path));
                return;
            }
            if (path.startsWith("pages/")) {
                Object page = path.startsWith("pages/progress/") ? Routes.progressPage(this, path.substring(15))
                        : path.startsWith("pages/invoice/") ? Routes.invoicePage(this, path.substring(14))
                        : map(catalogue.get("pages")).get(path);
                if (page == null) throw new Fail(404, "Not found");
                send(ex, 200, "text/html; charset=utf-8", String.valueOf(page).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call();
            call.path = path;
            readBody(ex, call);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            call.token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
            synchronized (this) {
                String uid = tokens.get(call.token);
                call.user = uid == null ? null : users.get(uid);
            }
            Route r = openRoutes.get(path);
            if (r == null) {
                r = routes.get(path);
                if (r == null) throw new Fail(404, "Not found");
                if (call.user == null) throw new Fail(401, "Unauthenticated.");
            }
            synchronized (this) {
                answer = r.answer(call);
            }
        } catch (Fail f) {
            code = f.code;
            answer = Routes.error(f.getMessage());
        } catch (Exception e) {
            code = 500;
            answer = Routes.error("Server error: " + e);
        }
        String json = Json.write(answer);
        java.util.regex.Matcher media = java.util.regex.Pattern.compile(java.util.regex.Pattern.quote(url("")) + "(media/[^\"\\\\]+)").matcher(json);
        while (media.find()) namedMedia.add(media.group(1));
        send(ex, code, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    @SuppressWarnings("unchecked")
    private void readBody(HttpExchange ex, Call call) throws IOException {
        byte[] raw;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            in.transferTo(b);
            raw = b.toByteArray();
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            String boundary = type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
            readMultipart(raw, boundary, call);
            return;
        }
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty() || text.equals("null")) return;
        Object v;
        try {
            v = Json.parse(text);
        } catch (RuntimeException e) {
            throw new Fail(400, "Body is not JSON");
        }
        if (!(v instanceof Map)) throw new Fail(400, "Body is not a JSON object");
        call.body = (Map<String, Object>) v;
    }

    /** Splits a multipart body into text fields (call.body) and files (call.files). */
    private static void readMultipart(byte[] raw, String boundary, Call call) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String data = part.substring(split + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = head.replaceFirst("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("field", name);
                f.put("file_name", head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"));
                f.put("content_type", head.matches("(?s).*Content-Type: *([^\r\n]+).*")
                        ? head.replaceFirst("(?s).*Content-Type: *([^\r\n]+).*", "$1") : "");
                f.put("bytes", data.getBytes(StandardCharsets.ISO_8859_1));
                call.files.add(f);
            } else {
                call.body.put(name, new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> loadCatalogue() throws IOException {
        String text;
        try (InputStream in = BackendServer.class.getResourceAsStream("catalogue.json")) {
            if (in != null) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } else {
                Path p = Paths.get(System.getProperty("backend.catalogue", "stubs/backend/catalogue.json"));
                text = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
            }
        }
        return (Map<String, Object>) Json.parse(text);
    }
}
