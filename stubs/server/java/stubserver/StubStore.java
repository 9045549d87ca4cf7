// Stand-in for the app's server (com.facechat.deepswap): in-memory state (users, uploads, tasks,
// feedback, events) and the starting catalogue from data/catalogue.json.
//
// RESULTS ARE STAND-INS. No model runs here. When a task finishes, its "generated" output is one of
// its own inputs returned unchanged: the uploaded image, video or audio whose kind matches what the
// task type produces (image for 1/6/7/8/10, video for 2/3/4/5/9, audio for 11 and for 21/22 with
// dub_type 1, video for dub_type 2). When no input has that kind, the template's own media file
// (tmpl_url_list, then hint_url_list, then cover_url_list) is returned instead, and failing that the
// catalogue's fallback_media file of that kind. The output gets its own URL,
// /files/out_<task id>.<ext>, so download code sees a real file extension.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.*;

/**
 * In-memory state for one server process, with no model behind it. Users are created on first
 * lookup by id. Each lookup resets daily free uses and watched ads when the local date changes,
 * and drops a membership once vipExpireTime has passed. Tasks are checked and charged when
 * created, move one status step per poll, and on failure give back the free use, AI-video count,
 * voice-clone count or gems they took. A finished voice clone becomes that user's func_type 21
 * template. Uploads and task outputs are served by file name from the files map, and catalogue
 * media from the media folder. Most methods lock the store, and next() hands out ids from one
 * shared counter.
 */
public final class StubStore {
    /** An error answered as {code, msg}; code is the string the client compares or parses. */
    public static final class StubError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final String code;
        public StubError(String code, String msg) { super(msg); this.code = code; }
    }

    /** A servable file: an upload, a task output (alias of an upload or catalogue file) or catalogue media. */
    public record Blob(Path path, String type) {}

    static final class User {
        String id, token, googleId = "", googleEmail = "", day = "";
        long vipExpireTime;
        int vipLevel, valneTroCnt, subsStatus, aiVideoCnt, diamonds, userType, tmplGems, loginStatus, adsWatched;
        final Map<Integer, Integer> usedFree = new HashMap<>();
        final List<JsonObject> records = new ArrayList<>();
        final List<JsonObject> customTemplates = new ArrayList<>();
    }

    static final class Task {
        String id, userId, errMsg, tmplName, dubText, prompt = "";
        int status, type, cardId, chargedGems;
        Integer tmplId, dubType;
        boolean chargedFree, chargedAi, forceFail;
        long createTime;
        List<String> inputs = new ArrayList<>(), tmplUrls = new ArrayList<>(), covers = new ArrayList<>(),
                outputs = new ArrayList<>(), templateMedia = new ArrayList<>();
    }

    final Gson gson;
    final JsonObject cat, config;
    final String base;
    final Path mediaDir, tmpDir;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Blob> files = new HashMap<>();
    final Map<String, Task> tasks = new LinkedHashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<String> events = new ArrayList<>();
    private long seq = 800000;

    StubStore(Gson gson, String baseUrl, Path dataDir) throws IOException {
        this.gson = gson;
        this.base = baseUrl;
        Path catFile = dataDir == null ? null : dataDir.resolve("catalogue.json");
        String text = catFile != null && Files.isRegularFile(catFile) ? Files.readString(catFile) : "{}";
        cat = JsonParser.parseString(text.replace("${BASE_URL}", baseUrl)).getAsJsonObject();
        config = cat.has("config") ? cat.getAsJsonObject("config") : new JsonObject();
        mediaDir = dataDir == null ? null : dataDir.resolve("media");
        tmpDir = Files.createTempDirectory("stubserver");
        tmpDir.toFile().deleteOnExit();
    }

    private synchronized String next() { return Long.toString(++seq); }

    private int catInt(String key, int def) { return cat.has(key) ? cat.get(key).getAsInt() : def; }
    private int cfgInt(String key) { return config.has(key) ? config.get(key).getAsInt() : 0; }
    private JsonArray catArray(String key) { return cat.has(key) ? cat.getAsJsonArray(key).deepCopy() : new JsonArray(); }
    /** A copy of the catalogue's [key] (the Play Store stand-in takes its products from "goods"). */
    public JsonElement catalogue(String key, JsonElement def) { return cat.has(key) ? cat.get(key).deepCopy() : def; }

    // ------------------------------------------------------------------------------------ users

    synchronized User user(String id) {
        User u = users.get(id);
        if (u == null) {
            u = new User();
            u.id = id;
            u.diamonds = catInt("new_user_diamonds", 0);
            u.valneTroCnt = cfgInt("fc_free_voice_clone_cnt");
            u.loginStatus = catInt("guest_login_status", 1);
            users.put(id, u);
        }
        String today = LocalDate.now().toString();
        if (!today.equals(u.day)) { u.day = today; u.usedFree.clear(); u.adsWatched = 0; }
        if (u.userType != 0 && u.vipExpireTime < System.currentTimeMillis()) { u.userType = 0; u.subsStatus = 0; }
        return u;
    }

    JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userPseudoId", u.id);
        o.addProperty("vipExpireTime", u.vipExpireTime);
        o.addProperty("vipLevel", u.vipLevel);
        o.addProperty("valneTroCnt", u.valneTroCnt);
        o.addProperty("subsStatus", u.subsStatus);
        o.addProperty("googleId", u.googleId);
        o.addProperty("aiVideoCnt", u.aiVideoCnt);
        o.addProperty("diamonds", u.diamonds);
        o.addProperty("userType", u.userType);
        o.addProperty("tmplGems", u.tmplGems);
        o.addProperty("googleEmail", u.googleEmail);
        o.addProperty("loginStatus", u.loginStatus);
        return o;
    }

    synchronized JsonObject userInfo(String uid) { return userJson(user(uid)); }

    /** Any non-empty ID token is accepted; the account is keyed by the token text. */
    synchronized JsonObject loginGoogle(String uid, String idToken) {
        if (idToken == null || idToken.isBlank()) throw new StubError("-1", "idToken is required");
        User u = tokens.containsKey(idToken) ? users.get(tokens.get(idToken)) : null;
        if (u == null) {
            User cur = user(uid);
            u = cur.token == null ? cur : user("g" + next());
            bind(u, idToken);
        }
        u.loginStatus = 1;
        return userJson(u);
    }

    synchronized JsonObject bindGoogle(String uid, String idToken) {
        if (idToken == null || idToken.isBlank()) throw new StubError("10002", "idToken is required");
        User u = user(uid);
        String owner = tokens.get(idToken);
        if (owner != null && !owner.equals(u.id) && users.containsKey(owner))
            throw new StubError("10015", "this Google account is bound to another user");
        if (u.token != null && !u.token.equals(idToken)) tokens.remove(u.token);
        bind(u, idToken);
        u.loginStatus = 1;
        return userJson(u);
    }

    private void bind(User u, String token) {
        u.token = token;
        tokens.put(token, u.id);
        u.googleId = "gid" + Integer.toUnsignedString(token.hashCode());
        u.googleEmail = "";
        String[] jwt = token.split("\\.", -1);          // a real Firebase ID token is a JWT; read sub/email if present
        if (jwt.length == 3) {
            try {
                JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                if (claims.has("sub")) u.googleId = claims.get("sub").getAsString();
                if (claims.has("email")) u.googleEmail = claims.get("email").getAsString();
            } catch (RuntimeException ignored) { }
        }
    }

    /** Signs the caller out (or deletes it when isDeleteAccount=1) and returns the device's guest user. */
    synchronized JsonObject logout(String uid, String guestId, boolean delete) {
        User cur = user(uid);
        if (delete) {
            users.remove(cur.id);
            if (cur.token != null) tokens.remove(cur.token);
            tasks.values().removeIf(t -> t.userId.equals(cur.id));
        } else if (cur.token != null) {
            // The Google account leaves the device: it lives on under an id of its own, which its
            // next login finds by its token, and the device's id is a guest's again.
            users.remove(cur.id);
            cur.id = "g" + next();
            users.put(cur.id, cur);
            tokens.put(cur.token, cur.id);
        }
        return userJson(user(guestId == null || guestId.isBlank() ? uid : guestId));
    }

    // ------------------------------------------------------------------------------ purchases

    private void record(User u, int type, String describe, int amount) {
        JsonObject r = new JsonObject();
        r.addProperty("type", type);
        r.addProperty("describe", describe);
        r.addProperty("diamond", (amount >= 0 ? "+" : "") + amount);
        r.addProperty("diamonds", amount);
        r.addProperty("eventTime", System.currentTimeMillis() / 1000);   // the client reads seconds
        u.records.add(0, r);
    }

    /**
     * The real server confirms an order with the app store. No store confirms purchases here (the
     * billing of this host answers unpaid), so every order is refused and nothing is granted.
     */
    synchronized JsonObject checkOrder(String uid, String orderId, String productId, String purchaseToken) {
        throw new StubError("-1", "the store does not confirm this order");
    }

    /** Restores nothing for the same reason: the user comes back unchanged. */
    synchronized JsonObject historyOrder(String uid, List<String> history) {
        return userJson(user(uid));
    }

    /** A test's own grant, since no purchase is confirmed here: the user becomes a pro member for 30 days. */
    public synchronized void grantVip(String uid) {
        User u = user(uid);
        u.userType = 1;
        u.subsStatus = 1;
        u.vipLevel = 30;
        u.vipExpireTime = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
    }

    synchronized int watchAd(String uid) {
        User u = user(uid);
        if (u.adsWatched >= cfgInt("daily_reward_ad_cnt")) throw new StubError("10014", "no rewarded ads left today");
        u.adsWatched++;
        int gems = cfgInt("watch_ad_get_gems");
        if (gems > 0) { u.diamonds += gems; record(u, 1, "Rewarded ad", gems); }
        return gems;
    }

    /** Rewarded ads left today and the gems each brings, as the coins shop reads them (RemainAdBean). */
    synchronized JsonObject remainAd(String uid) {
        JsonObject o = new JsonObject();
        o.addProperty("remainCnt", Math.max(0, cfgInt("daily_reward_ad_cnt") - user(uid).adsWatched));
        o.addProperty("rewardGems", cfgInt("watch_ad_get_gems"));
        return o;
    }

    synchronized JsonObject gemDetails(String uid, int page, int size) {
        List<JsonObject> all = user(uid).records;
        int p = Math.max(1, page), s = size <= 0 ? 20 : size;
        JsonArray rec = new JsonArray();
        for (int i = (p - 1) * s; i < Math.min(all.size(), p * s); i++) rec.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("current", p);
        o.addProperty("pages", (all.size() + s - 1) / s);
        o.addProperty("size", s);
        o.addProperty("total", all.size());
        o.add("records", rec);
        o.addProperty("searchCount", true);
        return o;
    }

    // ------------------------------------------------------------------------------ catalogue

    int remainingFree(User u, int func) {
        JsonObject keys = cat.has("daily_free_key") ? cat.getAsJsonObject("daily_free_key") : new JsonObject();
        String k = keys.has(Integer.toString(func)) ? keys.get(Integer.toString(func)).getAsString() : null;
        return k == null ? 0 : Math.max(0, cfgInt(k) - u.usedFree.getOrDefault(func, 0));
    }

    /** A template copy with this user's free_count and other_avail_count filled in. */
    JsonObject forUser(JsonObject t, User u) {
        JsonObject c = t.deepCopy();
        int func = c.get("func_type").getAsInt();
        c.addProperty("free_count", remainingFree(u, func));
        c.addProperty("other_avail_count", func == 4 ? u.aiVideoCnt : 0);
        if (!c.has("price_list")) { JsonArray p = new JsonArray(); for (int i = 0; i < 4; i++) p.add(0); c.add("price_list", p); }
        return c;
    }

    synchronized JsonArray cards(String uid, String tab) {
        User u = user(uid);
        JsonObject all = cat.has("cards") ? cat.getAsJsonObject("cards") : new JsonObject();
        JsonArray out = all.has(tab) ? all.getAsJsonArray(tab).deepCopy() : new JsonArray();
        for (JsonElement card : out) {
            JsonObject co = card.getAsJsonObject();
            JsonArray list = new JsonArray();
            if (co.has("tmpl_list")) for (JsonElement t : co.getAsJsonArray("tmpl_list")) list.add(forUser(t.getAsJsonObject(), u));
            co.add("tmpl_list", list);
        }
        return out;
    }

    JsonObject findTemplate(User u, Integer id) {
        if (id == null) return null;
        if (u != null) for (JsonObject t : u.customTemplates) if (t.get("id").getAsInt() == id) return t;
        JsonObject all = cat.has("cards") ? cat.getAsJsonObject("cards") : new JsonObject();
        for (String tab : all.keySet())
            for (JsonElement card : all.getAsJsonArray(tab))
                if (card.getAsJsonObject().has("tmpl_list"))
                    for (JsonElement t : card.getAsJsonObject().getAsJsonArray("tmpl_list"))
                        if (t.getAsJsonObject().get("id").getAsInt() == id) return t.getAsJsonObject();
        for (JsonElement t : catArray("custom_templates")) if (t.getAsJsonObject().get("id").getAsInt() == id) return t.getAsJsonObject();
        return null;
    }

    synchronized JsonObject template(String uid, String tmplId) {
        User u = user(uid);
        JsonObject t = findTemplate(u, parseInt(tmplId));
        if (t == null) throw new StubError("10003", "unknown template " + tmplId);
        return forUser(t, u);
    }

    synchronized JsonArray customTemplates(String uid) {
        User u = user(uid);
        JsonArray out = new JsonArray();
        for (JsonElement t : catArray("custom_templates")) out.add(forUser(t.getAsJsonObject(), u));
        for (JsonObject t : u.customTemplates) out.add(forUser(t, u));
        return out;
    }

    /** An image list: the catalogue's list of that type (7: the try-clothes garments), else a template's hint images, else the default faces. */
    synchronized JsonArray images(String type, String tmplId) {
        JsonObject imgs = cat.has("images") ? cat.getAsJsonObject("images") : new JsonObject();
        if (imgs.has(type)) return imgs.getAsJsonArray(type).deepCopy();
        JsonObject t = findTemplate(null, parseInt(tmplId));
        if (t != null && t.has("hint_url_list") && t.getAsJsonArray("hint_url_list").size() > 0) {
            JsonArray out = new JsonArray();
            int i = 0;
            for (JsonElement url : t.getAsJsonArray("hint_url_list")) {
                JsonObject f = new JsonObject();
                f.addProperty("id", t.get("id").getAsLong() * 100 + ++i);
                f.addProperty("img_url", url.getAsString());
                f.addProperty("name", t.get("tmpl_name").getAsString() + " " + i);
                out.add(f);
            }
            return out;
        }
        return imgs.has("default") ? imgs.getAsJsonArray("default").deepCopy() : new JsonArray();
    }

    static JsonObject page(JsonArray all, int page, int size) {
        int p = Math.max(1, page), s = size <= 0 ? 20 : size;
        JsonArray list = new JsonArray();
        for (int i = (p - 1) * s; i < Math.min(all.size(), p * s); i++) list.add(all.get(i));
        JsonObject info = new JsonObject();
        info.addProperty("page", p);
        info.addProperty("page_size", s);
        info.addProperty("total_number", all.size());
        info.addProperty("total_page", (all.size() + s - 1) / s);
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.add("page_info", info);
        return o;
    }

    synchronized JsonObject feedback(String uid, JsonObject params) {
        JsonObject f = params.deepCopy();
        f.addProperty("id", feedback.size() + 1);
        f.addProperty("user", uid);
        f.addProperty("time", System.currentTimeMillis());
        feedback.add(f);
        JsonObject r = new JsonObject();
        r.addProperty("id", feedback.size());
        return r;
    }

    synchronized void event(String body) {
        events.add(body);
        if (events.size() > 200) events.remove(0);
    }

    /** The event batches received so far, oldest first. */
    public synchronized List<String> events() { return new ArrayList<>(events); }

    // -------------------------------------------------------------------------------- files

    static String ext(String name) {
        if (name == null) return "";
        String n = name.contains("?") ? name.substring(0, name.indexOf('?')) : name;
        int slash = n.lastIndexOf('/'), dot = n.lastIndexOf('.');
        return dot > slash ? n.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
    }

    static String mime(String ext) {
        return switch (ext) {
            case "png" -> "image/png";
            case "jpg", "jpeg" -> "image/jpeg";
            case "webp" -> "image/webp";
            case "gif" -> "image/gif";
            case "mp4", "m4v" -> "video/mp4";
            case "mov" -> "video/quicktime";
            case "webm" -> "video/webm";
            case "3gp" -> "video/3gpp";
            case "mkv" -> "video/x-matroska";
            case "avi" -> "video/x-msvideo";
            case "mp3" -> "audio/mpeg";
            case "wav" -> "audio/wav";
            case "m4a", "aac" -> "audio/mp4";
            case "ogg" -> "audio/ogg";
            case "amr" -> "audio/amr";
            default -> "application/octet-stream";
        };
    }

    static String kind(String url) {
        String m = mime(ext(url));
        return m.startsWith("image/") ? "image" : m.startsWith("video/") ? "video" : m.startsWith("audio/") ? "audio" : "";
    }

    String saveUpload(byte[] data, String fileName, String partType) throws IOException {
        String e = ext(fileName);
        if (e.isEmpty() && partType != null) {
            String pt = partType.toLowerCase(Locale.ROOT);
            e = pt.contains("png") ? "png" : pt.contains("jpeg") ? "jpg" : pt.startsWith("video/") ? "mp4" : pt.startsWith("audio/") ? "mp3" : "bin";
        }
        if (e.isEmpty()) e = "bin";
        String name = "up_" + next() + "." + e;
        Path p = tmpDir.resolve(name);
        Files.write(p, data);
        p.toFile().deleteOnExit();
        synchronized (this) { files.put(name, new Blob(p, mime(e))); }
        return base + "/files/" + name;
    }

    synchronized Blob file(String name) { return files.get(name); }

    Blob media(String name) {
        if (mediaDir == null || name.contains("..") || name.contains("/")) return null;
        Path p = mediaDir.resolve(name);
        return Files.isRegularFile(p) ? new Blob(p, mime(ext(name))) : null;
    }

    /** The local file behind one of this server's URLs, or null for foreign URLs. */
    Blob resolve(String url) {
        if (url == null || !url.startsWith(base + "/")) return null;
        String path = url.substring(base.length());
        if (path.contains("?")) path = path.substring(0, path.indexOf('?'));
        if (path.startsWith("/files/")) return file(path.substring(7));
        if (path.startsWith("/media/")) return media(path.substring(7));
        return null;
    }

    // -------------------------------------------------------------------------------- tasks

    static Integer parseInt(String s) {
        try { return s == null || s.isBlank() ? null : Integer.valueOf(s.trim()); } catch (NumberFormatException e) { return null; }
    }

    private static final Set<Integer> FUNCS = Set.of(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 21, 22);
    private static final Set<Integer> NEED_TEMPLATE = Set.of(3, 4, 5, 10, 22);

    static String producedKind(int type, Integer dubType) {
        return switch (type) {
            case 1, 6, 7, 8, 10 -> "image";
            case 11 -> "audio";
            case 21, 22 -> dubType != null && dubType == 2 ? "video" : "audio";
            default -> "video";
        };
    }

    private static List<String> strings(JsonObject t, String key) {
        List<String> out = new ArrayList<>();
        if (t != null && t.has(key) && t.get(key).isJsonArray()) for (JsonElement e : t.getAsJsonArray(key)) out.add(e.getAsString());
        return out;
    }

    /** POST /iap/task/create/{func_type}: validates, charges (free use, AI-video count, then gems) and queues. */
    synchronized JsonObject createTask(String uid, int type, List<String> urls, Integer tmplId, int cardId, String prompt,
                                       String dubText, Integer dubType, Integer genType) {
        if (!FUNCS.contains(type)) throw new StubError("10001", "unknown func_type " + type);
        User u = user(uid);
        JsonObject t = findTemplate(u, tmplId);
        int need = switch (type) { case 6, 10 -> 2; case 1, 2, 3, 4, 5, 7, 8 -> 1; default -> 0; };
        if (urls.size() < need) throw new StubError("10002", "url_list needs " + need + " url(s) for func_type " + type);
        if (type == 9 && (prompt == null || prompt.isBlank()) && urls.isEmpty()) throw new StubError("10002", "prompt is required");
        if ((type == 21 || type == 22) && (dubText == null || dubText.isBlank())) throw new StubError("10002", "dub_text is required");
        if (t == null && NEED_TEMPLATE.contains(type)) throw new StubError("10003", "unknown template " + tmplId);
        if (t != null && t.get("func_type").getAsInt() != type && !(type == 21 || type == 22))
            throw new StubError("10002", "template " + tmplId + " is not func_type " + type);
        checkRunning(u);

        Task k = newTask(u, type, t, tmplId, cardId);
        k.inputs = urls;
        k.prompt = prompt == null ? "" : prompt;
        k.dubText = dubText;
        k.dubType = (type == 21 || type == 22) ? (dubType == null ? 1 : dubType) : null;
        k.forceFail = k.prompt.contains("#fail") || (dubText != null && dubText.contains("#fail")) || urls.stream().anyMatch(s -> s.endsWith("#fail"));
        if (k.covers.isEmpty()) for (String s : urls) if (kind(s).equals("image")) { k.covers.add(s); break; }

        List<Integer> prices = new ArrayList<>();
        if (t != null && t.has("price_list")) for (JsonElement p : t.getAsJsonArray("price_list")) prices.add(p.getAsInt());
        int price = prices.size() > 1 ? prices.get(1) : 0;
        if (type == 10 && genType != null && genType != 1 && !prices.isEmpty()) price = prices.get(prices.size() - 1);
        if (remainingFree(u, type) > 0) {
            u.usedFree.merge(type, 1, Integer::sum);
            k.chargedFree = true;
        } else if (type == 4 && u.aiVideoCnt > 0) {
            u.aiVideoCnt--;
            k.chargedAi = true;
        } else if (price > 0) {
            if (u.diamonds < price) throw new StubError("10011", "not enough gems: " + price + " needed, " + u.diamonds + " held");
            u.diamonds -= price;
            k.chargedGems = price;
            record(u, 2, t == null ? "Task " + type : t.get("tmpl_name").getAsString(), -price);
        }
        tasks.put(k.id, k);
        return taskJson(k);
    }

    /** POST /iap/voice/clone/task/create: type 11, uses one voice-clone count. */
    synchronized JsonObject voiceClone(String uid, String coverUrl, String audioUrl, String name) {
        if (audioUrl == null || audioUrl.isBlank()) throw new StubError("-1", "audio_url is required");
        User u = user(uid);
        if (u.valneTroCnt <= 0) throw new StubError("-1", "no voice clones left");
        checkRunning(u);
        Task k = newTask(u, 11, null, null, 0);
        k.inputs = new ArrayList<>(List.of(audioUrl));
        k.tmplName = name == null || name.isBlank() ? "My voice" : name;
        if (coverUrl != null && !coverUrl.isBlank()) k.covers = new ArrayList<>(List.of(coverUrl));
        u.valneTroCnt--;
        tasks.put(k.id, k);
        return taskJson(k);
    }

    private void checkRunning(User u) {
        long running = tasks.values().stream().filter(t -> t.userId.equals(u.id) && (t.status == 0 || t.status == 1)).count();
        if (running >= catInt("max_running_tasks", 3)) throw new StubError("10012", "too many tasks in progress for this user");
    }

    private Task newTask(User u, int type, JsonObject t, Integer tmplId, int cardId) {
        Task k = new Task();
        k.id = next();
        k.userId = u.id;
        k.type = type;
        k.createTime = System.currentTimeMillis();
        k.tmplId = t != null ? Integer.valueOf(t.get("id").getAsInt()) : tmplId;
        k.cardId = cardId != 0 ? cardId : t != null && t.has("card_id") ? t.get("card_id").getAsInt() : 0;
        if (t != null) {
            k.tmplName = t.has("tmpl_name") ? t.get("tmpl_name").getAsString() : null;
            k.tmplUrls = strings(t, "tmpl_url_list");
            k.covers = strings(t, "cover_url_list");
            k.templateMedia.addAll(k.tmplUrls);
            k.templateMedia.addAll(strings(t, "hint_url_list"));
            k.templateMedia.addAll(k.covers);
        }
        return k;
    }

    /** GET /iap/task/{id}: one step per poll, 0 -> 1 -> 2 (or -1). Null for an unknown id. */
    synchronized JsonObject pollTask(String id) {
        Task k = tasks.get(id);
        if (k == null) return null;
        if (k.status == 0) k.status = 1;
        else if (k.status == 1) finish(k);
        return taskJson(k);
    }

    private void finish(Task k) {
        String want = producedKind(k.type, k.dubType);
        List<String> ordered = new ArrayList<>(k.inputs);
        if (k.type == 1) Collections.reverse(ordered);           // custom image swap: [face, target] -> the target
        String src = null;
        for (String s : ordered) if (kind(s).equals(want)) { src = s; break; }
        if (src == null) for (String s : k.templateMedia) if (kind(s).equals(want)) { src = s; break; }
        JsonObject fb = cat.has("fallback_media") ? cat.getAsJsonObject("fallback_media") : new JsonObject();
        if (src == null && fb.has(want)) src = fb.get(want).getAsString();     // e.g. a dub video with no video input
        if (src == null && !ordered.isEmpty()) src = ordered.get(0);
        if (k.forceFail || src == null) {
            k.status = -1;
            k.errMsg = k.forceFail ? "stand-in failure requested (#fail)" : "no usable input";
            User u = users.get(k.userId);                          // give the charge back
            if (u != null) {
                if (k.chargedFree) u.usedFree.merge(k.type, -1, Integer::sum);
                if (k.chargedAi) u.aiVideoCnt++;
                if (k.type == 11) u.valneTroCnt++;
                if (k.chargedGems > 0) { u.diamonds += k.chargedGems; record(u, 1, "Refund " + (k.tmplName == null ? "task" : k.tmplName), k.chargedGems); }
            }
            return;
        }
        Blob b = resolve(src);
        String out = src;
        if (b != null) {
            String e = ext(src);
            String name = "out_" + k.id + (e.isEmpty() ? "" : "." + e);
            files.put(name, b);
            out = base + "/files/" + name;
        }
        k.outputs = new ArrayList<>(List.of(out));
        if (kind(out).equals("image")) k.covers = new ArrayList<>(List.of(out));
        k.status = 2;
        if (k.type == 11) {                                         // a finished clone becomes a custom voice template
            User u = users.get(k.userId);
            if (u != null) {
                JsonObject t = new JsonObject();
                t.addProperty("id", Integer.parseInt(k.id));
                t.addProperty("card_id", 0);
                t.addProperty("tmpl_name", k.tmplName);
                t.addProperty("tmpl_describe", "Cloned voice");
                t.addProperty("func_type", 21);
                t.add("cover_url_list", gson.toJsonTree(k.covers));
                t.add("hint_url_list", new JsonArray());
                t.add("tmpl_url_list", gson.toJsonTree(k.outputs));
                JsonArray price = new JsonArray();
                for (int p : new int[]{0, 10, 0, 10}) price.add(p);
                t.add("price_list", price);
                t.addProperty("sub_type", 2);
                t.addProperty("in_card", 1);
                u.customTemplates.add(t);
            }
        }
    }

    JsonObject taskJson(Task k) {
        JsonObject o = new JsonObject();
        o.addProperty("id", k.id);
        o.addProperty("task_status", k.status);
        o.addProperty("task_type", k.type);
        o.add("output_url_list", gson.toJsonTree(k.outputs));
        o.add("input_url_list", gson.toJsonTree(k.inputs));
        if (k.errMsg != null) o.addProperty("err_msg", k.errMsg);
        if (k.tmplName != null) o.addProperty("tmpl_name", k.tmplName);
        o.add("tmpl_url_list", gson.toJsonTree(k.tmplUrls));
        if (k.tmplId != null) o.addProperty("tmpl_id", k.tmplId);
        o.add("cover_url_list", gson.toJsonTree(k.covers));
        o.addProperty("create_time", k.createTime);
        if (k.dubType != null) o.addProperty("dub_type", k.dubType);
        if (k.dubText != null) o.addProperty("dub_text", k.dubText);
        o.addProperty("card_id", k.cardId);
        o.addProperty("prompt", k.prompt);
        return o;
    }

    /**
     * GET /iap/task/list/{tab_type}: a page of the user's tasks, newest first, of the My works tab's kind by what the
     * task makes (0 video, 1 photo, 2 audio; voice-overs are audio whatever their dub_type); another tab lists all.
     */
    synchronized JsonObject listTasks(String uid, int tab, int page, int size) {
        JsonArray all = new JsonArray();
        List<Task> mine = new ArrayList<>();
        String kind = tab >= 0 && tab <= 2 ? List.of("video", "image", "audio").get(tab) : null;
        for (Task k : tasks.values()) if (k.userId.equals(uid) && (kind == null || producedKind(k.type, null).equals(kind))) mine.add(k);
        mine.sort(Comparator.comparingLong((Task k) -> k.createTime).thenComparing(k -> k.id).reversed());
        for (Task k : mine) all.add(taskJson(k));
        return page(all, page, size);
    }

    synchronized int deleteTasks(String uid, List<String> ids) {
        int n = 0;
        for (String id : ids) {
            Task k = tasks.get(id);
            if (k != null && k.userId.equals(uid)) { tasks.remove(id); n++; }
        }
        return n;
    }
}
