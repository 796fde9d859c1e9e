// Stand-in for the app's API server, used under Robolectric: a small in-memory HTTP server
// (JDK com.sun.net.httpserver + Gson) that serves, from the host root, the endpoints the app's
// jobs call, in the app's BaseResponse envelope ({code, message, success, data}; code 200 = ok).
// This file holds start/stop, routing, the envelope, auth (Authorization: "<type> <token>"),
// paging, the object store that uploads go to (/oss/<bucket>/<key>) and the e-mail link
// (/verify-email).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Usage: {@code ApiServer api = ApiServer.start();} then point the app at {@code api.baseUrl()};
 * {@code api.stop()} when done. State is reachable through the area objects ({@code accounts},
 * {@code period}, {@code community}, {@code chat}, {@code misc}); requests are handled while
 * holding this object's monitor, so hold {@code synchronized (api)} when reading or changing the
 * public collections directly (the public methods already do).
 */
public final class ApiServer {

    /** A route handler; returns the envelope's data (JsonElement, or any object Gson can write). */
    interface Handler { Object handle(Req r); }

    /**
     * A business failure: answered as {code, message, success:false} with the given HTTP status,
     * and with data when given (the app reads data of some non-200 codes, e.g. login's 2000).
     */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code, http;
        final transient Object data;
        Fail(int code, String message) { this(code, message, 200); }
        Fail(int code, String message, int http) { this(code, message, http, null); }
        Fail(int code, String message, int http, Object data) { super(message); this.code = code; this.http = http; this.data = data; }
    }

    /** Null members are left out, so the app's beans keep their own defaults for them. */
    final Gson gson = new GsonBuilder().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(100000);
    private final Map<String, byte[]> objects = Collections.synchronizedMap(new LinkedHashMap<>());
    private final HttpServer http;
    private ExecutorService pool;
    private final String baseUrl;

    public final Accounts accounts;
    public final Period period;
    public final Community community;
    public final Chat chat;
    public final Misc misc;

    private ApiServer(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind API stand-in", e);
        }
        baseUrl = "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
        accounts = new Accounts(this);
        period = new Period(this);
        community = new Community(this);
        chat = new Chat(this);
        misc = new Misc(this);
    }

    /** Starts a new server on a free loopback port. */
    public static ApiServer start() { return start(0); }

    /** Starts a new server on the given loopback port (0 = any free port). */
    public static ApiServer start(int port) {
        ApiServer s = new ApiServer(port);
        s.pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "api-stand-in"); t.setDaemon(true); return t; });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    /** "http://127.0.0.1:PORT/" (with the trailing slash Retrofit needs). */
    public String baseUrl() { return baseUrl; }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Objects stored by uploads, keyed by "bucket/objectKey". */
    public Map<String, byte[]> objects() { synchronized (objects) { return new LinkedHashMap<>(objects); } }

    public byte[] object(String key) { return objects.get(key); }

    // ---------------------------------------------------------------- routing

    void get(String path, Handler h) { routes.put("GET " + path, h); }

    void post(String path, Handler h) { routes.put("POST " + path, h); }

    String newId() { return Long.toString(ids.incrementAndGet()); }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/oss/")) { oss(ex, method, path.substring(5), body); return; }
            if (path.startsWith("/static/")) { send(ex, 200, "image/png", PNG); return; }
            if (path.startsWith("/h5/")) {
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><h1>" + path + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            if (path.equals("/verify-email")) {
                boolean ok = accounts.openEmailLink(query.get("email"), query.get("code"));
                send(ex, ok ? 200 : 400, "text/html; charset=utf-8",
                        ("<html><body>" + (ok ? "E-mail verified" : "Link invalid") + "</body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Handler h = routes.get(method + " " + path);
            if (h == null) { envelope(ex, 404, 404, "Not found: " + method + " " + path, null); return; }
            JsonElement json = JsonNull.INSTANCE;
            if (body.length > 0) {
                try { json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)); } catch (RuntimeException ignored) { }
            }
            Req r = new Req(this, method, path, query, json, ex);
            Object data;
            synchronized (this) {
                r.user = accounts.userForAuthorization(ex.getRequestHeaders().getFirst("Authorization"));
                data = h.handle(r);
            }
            envelope(ex, 200, 200, "success", data);
        } catch (Fail f) {
            envelope(ex, f.http, f.code, f.getMessage(), f.data);
        } catch (RuntimeException e) {
            envelope(ex, 500, 500, String.valueOf(e), null);
        } finally {
            ex.close();
        }
    }

    private void envelope(HttpExchange ex, int status, int code, String message, Object data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("success", code == 200);
        o.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        send(ex, status, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private void oss(HttpExchange ex, String method, String key, byte[] body) throws IOException {
        key = URLDecoder.decode(key, StandardCharsets.UTF_8);
        if (method.equals("PUT") || method.equals("POST")) {
            objects.put(key, body);
            ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)).toUpperCase() + "\"");
            ex.getResponseHeaders().add("x-oss-request-id", newId());
            send(ex, 200, "text/plain", new byte[0]);
        } else if (method.equals("GET") || method.equals("HEAD")) {
            byte[] b = objects.get(key);
            if (b == null) send(ex, 404, "text/plain", new byte[0]);
            else send(ex, 200, "application/octet-stream", method.equals("HEAD") ? new byte[0] : b);
        } else if (method.equals("DELETE")) {
            objects.remove(key);
            send(ex, 204, "text/plain", null);
        } else {
            send(ex, 405, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (body == null) { ex.sendResponseHeaders(status, -1); return; }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? part : part.substring(0, i), StandardCharsets.UTF_8);
            m.put(k, i < 0 ? "" : URLDecoder.decode(part.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** 1x1 transparent PNG served for every /static/ image URL this server hands out. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");

    // ---------------------------------------------------------------- request

    static final class Req {
        final ApiServer s;
        final String method, path;
        final Map<String, String> query;
        final JsonElement body;
        final HttpExchange ex;
        Accounts.Account user;

        Req(ApiServer s, String method, String path, Map<String, String> query, JsonElement body, HttpExchange ex) {
            this.s = s; this.method = method; this.path = path; this.query = query; this.body = body; this.ex = ex;
        }

        /** The signed-in account, or an HTTP 401 failure. */
        Accounts.Account me() {
            if (user == null) throw new Fail(401, "Unauthorized", 401);
            return user;
        }

        String myLogin() { return user == null ? null : user.login; }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        String q(String name) { String v = query.get(name); return v == null || v.isEmpty() ? null : v; }

        String need(String name) {
            String v = q(name);
            if (v == null) throw new Fail(400, "Missing parameter " + name);
            return v;
        }

        int qi(String name, int def) {
            try { return q(name) == null ? def : Integer.parseInt(q(name)); } catch (NumberFormatException e) { return def; }
        }

        JsonObject obj() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }

        JsonArray arr() { return body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray(); }

        /** First non-empty string among the body's keys. */
        String str(String... keys) { return ApiServer.str(obj(), keys); }
    }

    // ---------------------------------------------------------------- JSON helpers

    static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o == null ? null : o.get(k);
            if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) return e.getAsString();
        }
        return null;
    }

    static Boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || !e.isJsonPrimitive()) return null;
        return e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : Boolean.parseBoolean(e.getAsString());
    }

    static long num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        try { return e == null || !e.isJsonPrimitive() ? 0 : e.getAsLong(); } catch (RuntimeException x) { return 0; }
    }

    /** Builds an object from alternating keys and values (values: JsonElement, String, Number, Boolean, null, other via Gson). */
    JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return gson.toJsonTree(v);
    }

    JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(tree(i));
        return a;
    }

    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonPrimitive()) out.add(x.getAsString());
        return out;
    }

    /**
     * One page of items in the PagingListData shape (list, nextPage, count, total, size,
     * hasNextPage, lastId). Pages by "lastId" (the id after which to continue) when the request
     * carries it or when no pageNo is given and byCursor is set; otherwise by 1-based pageNo.
     */
    JsonObject page(List<JsonObject> items, Req r, boolean byCursor) { return page(items, r, byCursor, "id"); }

    JsonObject page(List<JsonObject> items, Req r, boolean byCursor, String idKey) {
        int size = Math.max(1, r.qi("pageSize", 20));
        int from = 0, pageNo = 1;
        String lastId = r.q("lastId");
        if (lastId != null || (byCursor && r.q("pageNo") == null)) {
            if (lastId != null) {
                for (int i = 0; i < items.size(); i++) if (lastId.equals(str(items.get(i), idKey))) { from = i + 1; break; }
            }
        } else {
            pageNo = Math.max(1, r.qi("pageNo", 1));
            from = (pageNo - 1) * size;
        }
        List<JsonObject> slice = from >= items.size() ? List.of() : items.subList(from, Math.min(items.size(), from + size));
        boolean more = from + slice.size() < items.size();
        return o("list", arr(slice), "nextPage", more ? pageNo + 1 : null, "count", slice.size(), "total", items.size(),
                "size", size, "hasNextPage", more, "lastId", slice.isEmpty() ? lastId : str(slice.get(slice.size() - 1), idKey),
                "version", "1");
    }

    String url(String path) { return baseUrl + path; }

    static long now() { return System.currentTimeMillis(); }

    static String today() { return java.time.LocalDate.now().toString(); }
}
