// Stand-in for the app's server (com.facechat.deepswap). The real backend cannot be had, so this
// small HTTP server on the JDK's com.sun.net.httpserver answers every call the client makes (see
// shared/notes/server_api.md) from memory. Every JSON answer is the envelope the client reads:
//   {"code":"0","msg":"ok","data":"<Base64(AES(JSON))>"}     (code is a string; "0" is success)
// Errors carry no data: strict client flows get a numeric code other than "0" (10001 unknown
// func_type, 10002 bad input, 10003 unknown template, 10011 not enough gems, 10012 per-user limit of
// running tasks, 10014 no rewarded ads left, 10015 Google account bound elsewhere); lenient flows
// (task status, upload, orders, login, voice clone) get "-1", the only failure code they check.
// The caller is identified by the first of UID_HEADERS present (or a `uid` query/body value), else
// "local-device"; the client's header builder (com.facebook.r0_2) is missing, so it should send one of
// them, e.g. `uid: <AppUtils.getUserOrDeviceId()>`. Headers are otherwise ignored; nothing is signed.
// Run: java -cp gson.jar:classes stubserver.StubServer [settings.json] [data dir]
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    /** Headers (lower case) that may carry the caller's user or device id; r0_2, which builds them, is missing. */
    static final String[] UID_HEADERS = {"uid", "user-id", "user_id", "userid", "x-user-id", "userpseudoid", "service_user_id",
            "device-id", "device_id", "deviceid", "x-device-id", "globaluuid", "android_id"};
    static final String DEFAULT_UID = "local-device";

    private final HttpServer http;
    private final ExecutorService pool;
    private final StubCrypto crypto;
    private final StubStore store;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final String base, cfgPath, eventPath;
    private final int port;

    private StubServer(File settings, File dataDir) throws IOException {
        JsonObject s = JsonParser.parseString(Files.readString(settings.toPath())).getAsJsonObject();
        URI b = URI.create(s.get("BASE_URL").getAsString());
        port = b.getPort() > 0 ? b.getPort() : 80;
        base = b.getScheme() + "://" + b.getHost() + ":" + port;
        cfgPath = URI.create(s.get("CFG_URL").getAsString()).getPath();
        eventPath = URI.create(s.get("EVENT_URL").getAsString()).getPath();
        crypto = new StubCrypto(Long.parseLong(s.get("aes_seed").getAsString().trim()), s.get("aes_digest").getAsString());
        store = new StubStore(gson, base, dataDir == null ? findData(settings) : dataDir.toPath());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(b.getHost()), port), 0);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** data/ beside the settings' folder, else ./data or the project's stubs/server/data. */
    static Path findData(File settings) {
        File dir = settings.getAbsoluteFile().getParentFile();
        List<Path> tries = new ArrayList<>();
        if (dir != null) {
            tries.add(dir.toPath().resolve("data"));
            if (dir.getParentFile() != null) tries.add(dir.getParentFile().toPath().resolve("data"));
        }
        tries.add(Path.of("data"));
        tries.add(Path.of("stubs", "server", "data"));
        for (Path p : tries) if (Files.isRegularFile(p.resolve("catalogue.json"))) return p;
        return null;
    }

    public static StubServer start(File settings) throws IOException { return new StubServer(settings, null); }

    public static StubServer start(File settings, File dataDir) throws IOException { return new StubServer(settings, dataDir); }

    public int port() { return port; }

    public String baseUrl() { return base; }

    public StubCrypto crypto() { return crypto; }

    public StubStore store() { return store; }

    /** Stops listening and deletes the uploaded files. */
    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try (var files = Files.list(store.tmpDir)) {
            files.forEach(f -> f.toFile().delete());
            Files.deleteIfExists(store.tmpDir);
        } catch (IOException ignored) { }
    }

    public static void main(String[] args) throws IOException {
        File settings = new File(args.length > 0 ? args[0] : "src/main/assets/settings.json");
        StubServer srv = start(settings, args.length > 1 ? new File(args[1]) : null);
        Runtime.getRuntime().addShutdownHook(new Thread(srv::stop));
        System.out.println("stand-in server on " + srv.baseUrl() + " (AES key " + srv.crypto.keyText() + ", data "
                + (srv.store.mediaDir == null ? "none" : srv.store.mediaDir.getParent()) + ")");
    }

    // ------------------------------------------------------------------------------- requests

    /** One request: query, body (JSON, form, or either one encrypted or nested in a string value) and the caller id. */
    final class Req {
        final HttpExchange ex;
        final String method, path;
        final byte[] body;
        final JsonObject p = new JsonObject();
        final String uid;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            path = ex.getRequestURI().getPath();
            try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) form(q);
            String ct = header("content-type");
            if (!ct.startsWith("multipart/") && body.length > 0) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (ct.contains("x-www-form-urlencoded")) form(text);
                else {
                    JsonElement e = json(text);
                    if (e == null) e = json(crypto.decrypt(text));
                    if (e != null && e.isJsonObject()) merge(e.getAsJsonObject(), 0);
                }
            }
            String id = null;
            for (String h : UID_HEADERS) if (id == null && !header(h).isBlank()) id = header(h).trim();
            if (id == null && p.has("uid")) id = str("uid");
            uid = id == null ? DEFAULT_UID : id;
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        private void form(String text) {
            JsonObject o = new JsonObject();
            for (String kv : text.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                o.addProperty(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
            merge(o, 0);
        }

        /** Copies keys in; string values holding JSON or encrypted JSON are opened, nested objects flattened one level. */
        private void merge(JsonObject o, int depth) {
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    String s = v.getAsString().trim();
                    JsonElement inner = s.startsWith("{") || s.startsWith("[") ? json(s) : null;
                    if (inner == null && s.length() >= 16 && s.matches("[A-Za-z0-9+/=\\s]+")) inner = json(crypto.decrypt(s));
                    if (inner != null && (inner.isJsonObject() || inner.isJsonArray())) v = inner;
                }
                if (v.isJsonObject() && depth < 2) merge(v.getAsJsonObject(), depth + 1);
                if (!p.has(e.getKey()) || depth == 0) p.add(e.getKey(), v);
            }
        }

        String str(String... keys) {
            for (String k : keys) {
                JsonElement v = p.get(k);
                if (v != null && !v.isJsonNull()) return v.isJsonPrimitive() ? v.getAsString() : v.toString();
            }
            return null;
        }

        Integer integer(String... keys) { return StubStore.parseInt(str(keys)); }

        int integer(int def, String... keys) { Integer i = integer(keys); return i == null ? def : i; }

        /** A list from a JSON array, a JSON array in a string, a comma-separated string or one value; empties dropped. */
        List<String> list(String key) {
            List<String> out = new ArrayList<>();
            JsonElement v = p.get(key);
            if (v == null || v.isJsonNull()) return out;
            if (v.isJsonArray()) {
                for (JsonElement e : v.getAsJsonArray()) if (!e.isJsonNull() && !e.getAsString().isBlank()) out.add(e.getAsString().trim());
            } else {
                for (String s : v.getAsString().split(",")) if (!s.isBlank()) out.add(s.trim());
            }
            return out;
        }
    }

    private static JsonElement json(String text) {
        if (text == null || text.isBlank()) return null;
        try { return JsonParser.parseString(text); } catch (RuntimeException e) { return null; }
    }

    // -------------------------------------------------------------------------------- routing

    private static final Pattern CARD_LIST = Pattern.compile("/iap/card/list/(-?\\d+)");
    private static final Pattern CARD_TMPL = Pattern.compile("/iap/card/([^/]+)/([^/]+)");
    private static final Pattern TASK_CREATE = Pattern.compile("/iap/task/create/(-?\\d+)");
    private static final Pattern TASK_LIST = Pattern.compile("/iap/task/list/(-?\\d+)");
    private static final Pattern TASK_GET = Pattern.compile("/iap/task/([^/]+)");
    private static final Pattern IMAGE_LIST = Pattern.compile("/iap/image/list/([^/]+)");
    private static final Pattern FILE = Pattern.compile("/(files|media)/([^/]+)");

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            route(r);
        } catch (StubStore.StubError e) {
            send(ex, 200, envelope(e.code, e.getMessage(), null));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, envelope("500", "stand-in server error: " + e, null));
        } finally {
            ex.close();
        }
    }

    private void route(Req r) throws IOException {
        String path = r.path.length() > 1 && r.path.endsWith("/") ? r.path.substring(0, r.path.length() - 1) : r.path;
        Matcher m;
        StubStore st = store;
        if ((m = FILE.matcher(path)).matches()) { serveFile(r, m.group(1).equals("files") ? st.file(m.group(2)) : st.media(m.group(2))); return; }
        if (path.equals(cfgPath)) { ok(r, st.catalogue("config", new JsonObject())); return; }
        if (path.equals(eventPath)) { st.event(r.str("data")); ok(r, null); return; }
        switch (path) {
            // -------- BASE_URL /iap/...
            case "/iap/upload" -> { upload(r); return; }
            case "/iap/user/feedback" -> {
                if (r.str("content") == null && r.str("email") == null) throw new StubStore.StubError("10002", "content is required");
                ok(r, st.feedback(r.uid, r.p));
                return;
            }
            case "/iap/voice/record/text" -> { ok(r, obj("text", st.catalogue("record_text", new JsonObject()).getAsString())); return; }
            case "/iap/voice/clone/task/create" -> { ok(r, st.voiceClone(r.uid, r.str("cover_url"), r.str("audio_url"), r.str("tmpl_name"))); return; }
            case "/iap/template/custom" -> { ok(r, st.customTemplates(r.uid)); return; }
            case "/iap/prompt/list" -> { ok(r, st.catalogue("prompts", new JsonArray())); return; }
            case "/iap/prompt/template/list" -> {
                ok(r, StubStore.page(st.catalogue("prompt_templates", new JsonArray()).getAsJsonArray(),
                        r.integer(1, "page"), r.integer(20, "page_size", "pageSize")));
                return;
            }
            case "/iap/task/delete" -> {
                List<String> ids = r.list("task_ids");
                if (ids.isEmpty()) ids = r.list("task_id");
                if (ids.isEmpty()) throw new StubStore.StubError("10002", "task_ids is required");
                ok(r, st.deleteTasks(r.uid, ids));
                return;
            }
            // -------- SUB_URL /api/...
            case "/api/face/user/info" -> { ok(r, st.userInfo(r.uid)); return; }
            case "/api/face/user/login/google" -> { ok(r, st.loginGoogle(r.uid, r.str("idToken", "id_token", "token"))); return; }
            case "/api/face/user/bind/google" -> { ok(r, st.bindGoogle(r.uid, r.str("idToken", "id_token", "token"))); return; }
            case "/api/face/user/logout" -> {
                String guest = r.str("userPseudoId");
                String caller = r.uid.equals(DEFAULT_UID) && guest != null ? guest : r.uid;
                ok(r, st.logout(caller, guest, r.integer(0, "isDeleteAccount") == 1));
                return;
            }
            case "/api/face/pay/check/order" -> { ok(r, st.checkOrder(r.uid, r.str("orderId"), r.str("productId"), r.str("purchaseToken"))); return; }
            case "/api/face/history/order" -> { ok(r, st.historyOrder(r.uid, rawList(r, "historyList"))); return; }
            case "/api/face/gem/config" -> { ok(r, st.catalogue("gem_config", new JsonObject())); return; }
            case "/api/face/gem/details" -> { ok(r, st.gemDetails(r.uid, r.integer(1, "page"), r.integer(20, "pageSize", "page_size"))); return; }
            case "/api/face/watchAd/report" -> { ok(r, st.watchAd(r.uid)); return; }
            case "/api/remainAd/cnt" -> { ok(r, st.remainAd(r.uid)); return; }
            case "/api/subs/goods" -> { ok(r, st.catalogue("goods", new JsonArray())); return; }
            case "/api/face/inapp/template/v2", "/api/face/subscribe/template" -> { ok(r, st.catalogue("subscribe_template", new JsonArray())); return; }
            case "/api/lang/text" -> { ok(r, st.catalogue("lang_text", new JsonObject())); return; }
            case "/api/lang/table/text" -> { ok(r, st.catalogue("lang_table", new JsonObject())); return; }
            case "/api/media/config" -> { ok(r, st.catalogue("media_config", new JsonArray())); return; }
            default -> { }
        }
        if ((m = CARD_LIST.matcher(path)).matches()) { ok(r, st.cards(r.uid, m.group(1))); return; }
        if ((m = CARD_TMPL.matcher(path)).matches()) { ok(r, st.template(r.uid, m.group(2))); return; }
        if ((m = IMAGE_LIST.matcher(path)).matches()) { ok(r, st.images(m.group(1), r.str("tmpl_id"))); return; }
        if ((m = TASK_CREATE.matcher(path)).matches()) {
            ok(r, st.createTask(r.uid, Integer.parseInt(m.group(1)), r.list("url_list"), r.integer("tmpl_id", "tmplId"),
                    r.integer(0, "card_id", "cardId"), r.str("prompt"), r.str("dub_text"), r.integer("dub_type"), r.integer("gen_type")));
            return;
        }
        if ((m = TASK_LIST.matcher(path)).matches()) { ok(r, st.listTasks(r.uid, Integer.parseInt(m.group(1)), r.integer(1, "page"), r.integer(20, "page_size", "pageSize"))); return; }
        if ((m = TASK_GET.matcher(path)).matches()) {
            JsonObject t = st.pollTask(m.group(1));
            if (t == null) throw new StubStore.StubError("-1", "task not found");
            ok(r, t);
            return;
        }
        send(r.ex, 404, envelope("404", "no such route: " + r.method + " " + path, null));
    }

    /** historyList entries are JSON strings themselves; keep them as text. */
    private static List<String> rawList(Req r, String key) {
        List<String> out = new ArrayList<>();
        JsonElement v = r.p.get(key);
        if (v != null && v.isJsonArray()) for (JsonElement e : v.getAsJsonArray()) out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        else if (v != null && !v.isJsonNull()) out.add(v.isJsonPrimitive() ? v.getAsString() : v.toString());
        return out;
    }

    private static JsonObject obj(String k, String v) {
        JsonObject o = new JsonObject();
        o.addProperty(k, v);
        return o;
    }

    // ------------------------------------------------------------------------------- uploads

    /** POST UPLOAD_URL/iap/upload: multipart (any part name; the first part with a file name wins), or a raw body. */
    private void upload(Req r) throws IOException {
        String ct = r.header("content-type");
        byte[] data = null;
        String name = r.str("name", "filename"), type = ct;
        if (ct.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
            if (!bm.find()) throw new StubStore.StubError("-1", "multipart without boundary");
            byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(r.body, delim, 0);
            while (at >= 0) {
                int hs = at + delim.length + 2, he = indexOf(r.body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), hs);
                int nextDelim = indexOf(r.body, delim, hs);
                if (he < 0 || nextDelim < 0) break;
                String headers = new String(r.body, hs, he - hs, StandardCharsets.UTF_8);
                int end = nextDelim - 2;                                  // CRLF before the delimiter
                Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                Matcher pt = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(headers);
                boolean hasFile = fn.find();
                if (end > he + 4 && (hasFile || data == null)) {
                    data = java.util.Arrays.copyOfRange(r.body, he + 4, end);
                    if (hasFile) name = fn.group(1);
                    type = pt.find() ? pt.group(1) : null;
                    if (hasFile) break;
                }
                at = nextDelim;
            }
        } else if (r.body.length > 0) {
            data = r.body;
        }
        if (data == null || data.length == 0) throw new StubStore.StubError("-1", "no file in upload");
        ok(r, obj("url", store.saveUpload(data, name, type)));
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Plain GET/HEAD of a stored file, with single byte ranges for players and DownloadManager. */
    private void serveFile(Req r, StubStore.Blob b) throws IOException {
        if (b == null || !Files.isRegularFile(b.path())) { send(r.ex, 404, envelope("404", "no such file", null)); return; }
        long len = Files.size(b.path()), from = 0, to = len - 1;
        int status = 200;
        Matcher range = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(r.header("range"));
        if (range.matches() && len > 0) {
            if (!range.group(1).isEmpty()) { from = Long.parseLong(range.group(1)); if (!range.group(2).isEmpty()) to = Math.min(to, Long.parseLong(range.group(2))); }
            else if (!range.group(2).isEmpty()) from = Math.max(0, len - Long.parseLong(range.group(2)));
            if (from > to) {
                r.ex.getResponseHeaders().set("Content-Range", "bytes */" + len);
                r.ex.sendResponseHeaders(416, -1);
                return;
            }
            status = 206;
            r.ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + len);
        }
        r.ex.getResponseHeaders().set("Content-Type", b.type());
        r.ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        long n = to - from + 1;
        if (r.method.equals("HEAD")) {
            r.ex.getResponseHeaders().set("Content-Length", Long.toString(n));
            r.ex.sendResponseHeaders(status, -1);
            return;
        }
        r.ex.sendResponseHeaders(status, n);
        try (InputStream in = Files.newInputStream(b.path()); OutputStream out = r.ex.getResponseBody()) {
            in.skipNBytes(from);
            byte[] buf = new byte[65536];
            while (n > 0) {
                int k = in.read(buf, 0, (int) Math.min(buf.length, n));
                if (k < 0) break;
                out.write(buf, 0, k);
                n -= k;
            }
        }
    }

    // ------------------------------------------------------------------------------ envelope

    private JsonObject envelope(String code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg == null ? "" : msg);
        if (data != null) o.addProperty("data", crypto.encrypt(gson.toJson(data)));
        return o;
    }

    private void ok(Req r, Object data) throws IOException { send(r.ex, 200, envelope("0", "ok", data)); }

    private void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (ex.getRequestMethod().equalsIgnoreCase("HEAD")) { ex.sendResponseHeaders(status, -1); return; }
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }
}
