// Stand-in of the app's own server (its backend cannot be had): an HTTP server on 127.0.0.1 that
// answers the app's endpoints from the records of stubs/a181server/data.json, held in memory.
package a181server;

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

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.imageio.ImageIO;

/**
 * Serves every base URL of ApiEnvironmentConfig: /api/, /base/, /tgzy/, /essence/ and /second/
 * share one route table (keyed by the path after the prefix), /file/ serves uploads and
 * placeholder pictures, /web/ the few web pages the app opens. Answers carry the envelope of the
 * route's converter: "A" = status "10200" + success (ApiResult, CommonConverterFactory,
 * EssenceHttpResponse), "T" = status 200 (TgzyHttpResponse), "N" = status 10200 as a number (the
 * Tgzy sign-in calls that compare with GlobalVar.RESULT_OK).
 */
public class StubServer {
    public static final String SETTING = "a181.server", DATA_SETTING = "a181.server.data";
    static final String OK = "10200", NOT_LOGIN = "10001", ERROR = "10400", EXISTS = "10403", NO_ACCOUNT = "10404",
            PARAM_ERROR = "10500", PASSWORD_ERROR = "10501", CODE_ERROR = "10506";
    /** Shared with copies of this class loaded by another class loader (Robolectric's sandbox). */
    private static final String SHARED = "a181server.shared";

    private static StubServer instance;

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final JsonObject db;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, Long> sessions = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = shared();          // phone -> last code issued
    final Map<String, String> flowTokens = new ConcurrentHashMap<>(); // SMS flow token -> phone
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Random random = new Random();
    private HttpServer http;

    interface Handler {
        JsonElement handle(Req r) throws Fail;
    }

    static final class Route {
        final char style;
        final Handler handler;

        Route(char style, Handler handler) {
            this.style = style;
            this.handler = handler;
        }
    }

    /** An answer other than success: a result code of GlobalVar and its message. */
    static final class Fail extends Exception {
        final String status;
        final boolean success;

        Fail(String status, String msg) {
            this(status, msg, false);
        }

        /** success: an answer the app reads as a result (e.g. "account exists"), not as an error. */
        Fail(String status, String msg, boolean success) {
            super(msg);
            this.status = status;
            this.success = success;
        }
    }

    StubServer(JsonObject db) {
        this.db = db;
        Routes.install(this);
    }

    public static synchronized StubServer ensureStarted() {
        if (instance != null) return instance;
        URI uri = URI.create(System.getProperty(SETTING, "http://127.0.0.1:18181"));
        StubServer s;
        try {
            s = new StubServer(load());
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot read its data", e);
        }
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 50);
        } catch (BindException e) {
            // Bound by an earlier start in this JVM (the same class in another class loader): running.
            if (System.getProperties().get(SHARED + ".records") != null) return instance = s;
            // Bound by another process: serve on a free port and point the setting at it.
            try {
                s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 50);
            } catch (IOException x) {
                throw new IllegalStateException("stand-in server cannot start", x);
            }
            uri = URI.create("http://127.0.0.1:" + s.http.getAddress().getPort());
            System.setProperty(SETTING, uri.toString());
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot start on " + uri, e);
        }
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "a181server");
            t.setDaemon(true);
            return t;
        }));
        s.http.start();
        Function<String, String> reader = name -> { synchronized (s.db) { return s.db.get(name) == null ? null : s.db.get(name).toString(); } };
        System.getProperties().put(SHARED + ".records", reader);
        System.getProperties().put(SHARED + ".reset", (Runnable) s::reload);
        System.out.println("[a181server] listening on " + uri);
        return instance = s;
    }

    public static void main(String[] args) throws InterruptedException {
        ensureStarted();
        Thread.currentThread().join();
    }

    /** The last SMS code the server issued for a phone (as written to its log), or null. */
    public static String lastSmsCode(String phone) {
        return shared().get(phone);
    }

    /** The records of one collection of the running server, as JSON text (for tests' checks). */
    @SuppressWarnings("unchecked")
    public static String records(String collection) {
        Function<String, String> f = (Function<String, String>) System.getProperties().get(SHARED + ".records");
        return f == null ? null : f.apply(collection);
    }

    /** Puts the running server back to the records of its data file, with nobody signed in. */
    public static void reset() {
        Runnable reload = (Runnable) System.getProperties().get(SHARED + ".reset");
        if (reload != null) reload.run();
    }

    private void reload() {
        JsonObject fresh;
        try {
            fresh = load();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot read its data", e);
        }
        synchronized (db) {
            for (String name : new ArrayList<>(db.keySet())) db.remove(name);
            for (Map.Entry<String, JsonElement> e : fresh.entrySet()) db.add(e.getKey(), e.getValue());
        }
        sessions.clear();
        flowTokens.clear();
        smsCodes.clear();
        files.clear();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> shared() {
        Properties p = System.getProperties();
        synchronized (p) {
            Object m = p.get(SHARED + ".sms");
            if (m == null) p.put(SHARED + ".sms", m = new ConcurrentHashMap<String, String>());
            return (Map<String, String>) m;
        }
    }

    private static JsonObject load() throws IOException {
        File f = new File(System.getProperty(DATA_SETTING, "stubs/a181server/data.json"));
        return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    void route(String style, String paths, Handler h) {
        for (String p : paths.split("\\|")) routes.put(p, new Route(style.charAt(0), h));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String full = ex.getRequestURI().getPath().replaceAll("/+", "/");
            String[] seg = full.replaceFirst("^/", "").split("/", 2);
            String prefix = seg[0], path = seg.length > 1 ? seg[1] : "";
            if (prefix.equals("file")) {
                serveFile(ex, path);
                return;
            }
            if (prefix.equals("web")) {
                serveWeb(ex, path);
                return;
            }
            Route route = Arrays.asList("api", "base", "tgzy", "essence", "second").contains(prefix) ? find(path) : null;
            if (route == null && path.matches(".*\\.(png|jpe?g|gif|webp|mp4)$")) {
                // Pictures that screens load from another base URL + a record's relative path.
                serveFile(ex, path);
                return;
            }
            if (route == null) {
                send(ex, 404, "text/plain", ("no such endpoint: " + full).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = new Req(ex, prefix, path);
            JsonObject env = new JsonObject();
            String status = OK, msg = "成功";
            boolean ok = true;
            JsonElement obj;
            synchronized (db) {
                try {
                    // oauth/* is for signed-in users; a forgotten password is proven by its SMS code instead.
                    if (path.startsWith("oauth/") && !path.equals("oauth/user/retrievePassword")) user(r);
                    obj = route.handler.handle(r);
                } catch (Fail f) {
                    status = f.status;
                    msg = f.getMessage();
                    ok = f.success;
                    obj = JsonNull.INSTANCE;
                }
            }
            if (route.style == 'T') env.addProperty("status", status.equals(OK) ? 200 : Integer.parseInt(status));
            else if (route.style == 'N') env.addProperty("status", Integer.parseInt(status));
            else env.addProperty("status", status);
            env.addProperty("success", ok);
            env.addProperty("code", status);
            env.addProperty("message", msg);
            env.addProperty("msg", msg);
            env.add("obj", obj == null ? JsonNull.INSTANCE : obj);
            env.addProperty("token", r.issuedToken != null ? r.issuedToken : r.token());
            System.out.println("[a181server] " + ex.getRequestMethod() + " " + full + " " + r.params + " -> " + status);
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The web pages the app opens (articles, shares, a merchant's page): the record the path names
     * (".../{id}", or merchantId for houses/exclusive/detail) as a plain HTML page.
     */
    private void serveWeb(HttpExchange ex, String path) throws IOException {
        String[][] kinds = {{"guide", "news"}, {"news", "news"}, {"newhouse", "newHouses"}, {"question", "questions"}, {"video", "videos"},
                {"ad", "ads"}, {"coupon", "coupons"}, {"bbs", "threads"}, {"houses", "merchants"}};
        String coll = null, id = path.replaceFirst(".*/", "");
        for (String[] k : kinds) if (path.startsWith(k[0] + "/")) coll = k[1];
        String q = ex.getRequestURI().getQuery();
        if (q != null && q.matches(".*merchantId=\\d+.*")) id = q.replaceFirst(".*merchantId=(\\d+).*", "$1");
        JsonObject rec;
        synchronized (db) {
            rec = coll == null ? null : find(coll, "id", id);
        }
        if (rec == null) {
            send(ex, 404, "text/plain; charset=utf-8", ("no such page: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
        for (String f : new String[]{"title", "name", "question"}) if (rec.has(f)) b.append("<h2>").append(rec.get(f).getAsString()).append("</h2>");
        for (String f : new String[]{"synopsis", "slogan", "description", "content", "introduce", "rule"})
            if (rec.has(f) && rec.get(f).isJsonPrimitive()) b.append("<div>").append(rec.get(f).getAsString()).append("</div>");
        send(ex, 200, "text/html; charset=utf-8", b.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Exact path, else a path whose last segment is an id ("map/building/{id}" as "map/building/*"). */
    private Route find(String path) {
        Route r = routes.get(path);
        return r != null ? r : routes.get(path.replaceFirst("/[^/]+$", "/*"));
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] data = files.get(name);
        if (data != null) {
            send(ex, 200, guessType(name), data);
            return;
        }
        // A record's picture: a plain solid-colour image, its colour taken from the name.
        BufferedImage img = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, 120, 90);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    private static String guessType(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : n.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    // ---- records -------------------------------------------------------------------------

    JsonArray coll(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : coll(name)) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject byId(String coll, String id) throws Fail {
        JsonObject o = find(coll, "id", id);
        if (o == null) throw new Fail(ERROR, "记录不存在: " + coll + " " + id);
        return o;
    }

    JsonObject find(String coll, String field, String value) {
        if (value == null) return null;
        for (JsonObject o : list(coll)) if (same(o.get(field), value)) return o;
        return null;
    }

    List<JsonObject> where(String coll, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(coll)) if (same(o.get(field), String.valueOf(value))) out.add(o);
        return out;
    }

    static boolean same(JsonElement e, String v) {
        if (e == null || e.isJsonNull() || v == null) return false;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            try {
                return e.getAsDouble() == Double.parseDouble(v);
            } catch (NumberFormatException x) {
                return false;
            }
        }
        return e.isJsonPrimitive() && e.getAsString().equals(v);
    }

    /** Adds a record with the next id and its creation time. */
    JsonObject add(String coll, JsonObject rec) {
        long max = 0;
        for (JsonObject o : list(coll)) if (o.has("id") && o.get("id").isJsonPrimitive()) max = Math.max(max, o.get("id").getAsLong());
        rec.addProperty("id", max + 1);
        if (!rec.has("createTime")) rec.addProperty("createTime", System.currentTimeMillis());
        coll(coll).add(rec);
        return rec;
    }

    boolean remove(String coll, JsonObject rec) {
        return coll(coll).remove(rec);
    }

    /** A record made of the request's fields (all of them when none are named), without the token. */
    JsonObject fromReq(Req r, String... fields) {
        JsonObject o = new JsonObject();
        if (r.body != null && fields.length == 0) for (Map.Entry<String, JsonElement> e : r.body.entrySet()) o.add(e.getKey(), e.getValue());
        for (Map.Entry<String, List<String>> e : r.params.entrySet()) {
            if (fields.length > 0 && !Arrays.asList(fields).contains(e.getKey())) continue;
            if (o.has(e.getKey()) || e.getValue().isEmpty()) continue;
            if (e.getValue().size() > 1) o.add(e.getKey(), gson.toJsonTree(e.getValue()));
            else o.add(e.getKey(), prim(e.getValue().get(0)));
        }
        o.remove("token");
        o.remove("tokenstr");
        return o;
    }

    static JsonPrimitive prim(String v) {
        if (v.matches("-?\\d{1,15}")) return new JsonPrimitive(Long.parseLong(v));
        return new JsonPrimitive(v);
    }

    // ---- sign-in ---------------------------------------------------------------------------

    /** The signed-in user of the request, or the not-logged-in answer. */
    JsonObject user(Req r) throws Fail {
        JsonObject u = userOrNull(r);
        if (u == null) throw new Fail(NOT_LOGIN, "未登录");
        return u;
    }

    JsonObject userOrNull(Req r) {
        for (String t : r.tokens()) {
            Long id = sessions.get(t);
            if (id != null) return find("users", "id", String.valueOf(id));
        }
        return null;
    }

    /** Starts a session for the user; the envelope's token carries it. */
    JsonElement signIn(Req r, JsonObject u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        sessions.put(t, u.get("id").getAsLong());
        r.issuedToken = t;
        JsonObject out = u.deepCopy();
        out.remove("password");
        out.addProperty("token", t);
        return out;
    }

    /** Issues an SMS code for a phone, writes it to the log and answers the flow token. */
    String issueCode(Req r, String phone) throws Fail {
        if (phone == null) throw new Fail(PARAM_ERROR, "手机号不能为空");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        String flow = UUID.randomUUID().toString().replace("-", "");
        flowTokens.put(flow, phone);
        System.out.println("[a181server] SMS code for " + phone + ": " + code);
        r.issuedToken = flow;
        return flow;
    }

    /** True when code is the last one issued to phone (the phone may also come from a flow token). */
    boolean codeMatches(String phone, String flow, String code) {
        if (phone == null && flow != null) phone = flowTokens.get(flow);
        return phone != null && code != null && code.equals(smsCodes.get(phone));
    }

    // ---- lists -----------------------------------------------------------------------------

    private static final List<String> CONTROL = Arrays.asList("token", "tokenstr", "pageNumber", "pageSize", "pageNum", "current",
            "size", "page", "start", "sort", "sortStr", "platform", "mobileHome", "role", "module", "resourceType", "key");

    /**
     * Keeps the records that match the request: each request field that a record also has (a
     * value or a list; any shared value matches), keywords over the named text fields, and ranges
     * (startX/endX, minX/maxX, XMin/XMax) over number fields. Empty and "all" values match all.
     */
    List<JsonObject> filter(List<JsonObject> items, Req r, String... textFields) {
        List<JsonObject> out = new ArrayList<>();
        String kw = r.get("keyword", "keyWord", "keyWords", "searchKey", "name");
        for (JsonObject o : items) {
            boolean keep = true;
            for (Map.Entry<String, List<String>> e : r.params.entrySet()) {
                String k = e.getKey();
                List<String> want = new ArrayList<>();
                for (String v : r.all(k)) if (!isAll(v)) want.add(v);
                // A city or country may come as its code or its name.
                for (String v : new ArrayList<>(want))
                    for (JsonObject a : list("areas")) {
                        if (same(a.get("areaCode"), v)) want.add(a.get("areaName").getAsString());
                        if (same(a.get("areaName"), v)) want.add(a.get("areaCode").getAsString());
                    }
                if (want.isEmpty() || CONTROL.contains(k)) continue;
                if (o.has(k) && !k.equals("name") && !k.equals("keyword")) keep &= overlaps(o.get(k), want);
                String[] range = rangeField(k);
                if (range != null && o.has(range[0]) && o.get(range[0]).isJsonPrimitive()) {
                    try {
                        double bound = Double.parseDouble(want.get(0)), val = o.get(range[0]).getAsDouble();
                        if (bound > 0) keep &= range[1].equals("min") ? val >= bound : val <= bound;
                    } catch (NumberFormatException | UnsupportedOperationException ignored) {
                    }
                }
            }
            if (keep && kw != null) {
                boolean hit = false;
                for (String f : textFields) hit |= o.has(f) && o.get(f).isJsonPrimitive() && o.get(f).getAsString().contains(kw);
                keep = hit;
            }
            if (keep) out.add(o);
        }
        return out;
    }

    static boolean isAll(String v) {
        return v.isEmpty() || v.equals("0") || v.equals("-1") || v.equalsIgnoreCase("all") || v.equals("全部") || v.equals("不限") || v.equals("null");
    }

    private static boolean overlaps(JsonElement have, List<String> want) {
        if (have.isJsonArray()) {
            for (JsonElement x : have.getAsJsonArray()) if (overlaps(x, want)) return true;
            return false;
        }
        if (!have.isJsonPrimitive()) return true;
        for (String w : want) {
            if (same(have, w)) return true;
            for (String part : have.getAsString().split(",")) if (part.trim().equals(w)) return true;
        }
        return false;
    }

    private static String[] rangeField(String k) {
        String[][] forms = {{"start", "min"}, {"min", "min"}, {"end", "max"}, {"max", "max"}};
        for (String[] f : forms) {
            if (k.startsWith(f[0]) && k.length() > f[0].length()) return new String[]{Character.toLowerCase(k.charAt(f[0].length())) + k.substring(f[0].length() + 1), f[1]};
            String suffix = Character.toUpperCase(f[0].charAt(0)) + f[0].substring(1);
            if (k.endsWith(suffix) && k.length() > suffix.length()) return new String[]{k.substring(0, k.length() - suffix.length()), f[1]};
        }
        return null;
    }

    /**
     * One page of a list, by the request's page number (from 1) and size, in both page shapes the
     * app's beans read: content/total/pageNumber/pageSize/pageable (the older screens) and
     * records/total/current/size/pages (the Tgzy screens).
     */
    JsonObject page(List<? extends JsonElement> items, Req r) {
        int size = Math.max(1, r.num(10, "pageSize", "size", "limit"));
        int number = Math.max(1, r.num(1, "pageNumber", "current", "pageNum", "page"));
        JsonArray rows = new JsonArray();
        for (int i = (number - 1) * size; i < Math.min(items.size(), number * size); i++) rows.add(items.get(i));
        int pages = (items.size() + size - 1) / size;
        JsonObject p = new JsonObject();
        p.add("content", rows);
        p.add("records", rows);
        p.addProperty("total", items.size());
        p.addProperty("totalElements", items.size());
        p.addProperty("totalPages", pages);
        p.addProperty("pages", pages);
        p.addProperty("pageNumber", number);
        p.addProperty("current", number);
        p.addProperty("pageSize", size);
        p.addProperty("size", size);
        p.addProperty("searchCount", true);
        p.addProperty("last", number >= pages);
        p.add("orders", new JsonArray());
        JsonObject pageable = new JsonObject();
        pageable.addProperty("pageNumber", number);
        pageable.addProperty("pageSize", size);
        pageable.addProperty("start", (number - 1) * size);
        p.add("pageable", pageable);
        return p;
    }

    JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** Stores an uploaded file under /file/ and answers its name. */
    String store(Req.Upload u) {
        String ext = u.fileName.contains(".") ? u.fileName.substring(u.fileName.lastIndexOf('.')) : "";
        String name = "upload/" + UUID.randomUUID().toString().replace("-", "").substring(0, 12) + ext;
        files.put(name, u.data);
        return name;
    }
}
