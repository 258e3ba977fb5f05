// Stand-in for the app's HTTP API server (the real one cannot be had): a small in-memory
// replacement on a loopback port, answering every route the app's NetworkService declares.
package standin.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every reply is a JSON object. The app's interceptor accepts HTTP 200 and reads "status":
 * "00" is success, anything else is an error code (with "error_code" as detail). Only the
 * licensing route (verifyReceipt) answers by HTTP code, as the app reads it there.
 */
public final class ApiStandIn {
    static final String OK = "00", DEVICE_ERROR = "10", DRAFT_NOT_EXIST = "11", FOLDER_NOT_EXIST = "12",
            BACKUP_NOT_EXIST = "13", PHRASE_DUPLICATE = "13", DEVICE_MAX = "20", DRAFT_OVERWRITTEN = "22",
            FOLDER_NAME_DUPLICATE = "23", SORTING_OTHER = "24", DRAFT_SORT_EXCLUSIVE = "25",
            AUTHENTICATION_ERROR = "92", PERMISSION_ERROR = "93", OTHER = "99";
    static final int DEVICE_LIMIT_FREE = 2, DEVICE_LIMIT_PAID = 5, BACKUPS_PER_DOCUMENT = 50;

    private static final List<String> DEVICE_ROUTES = List.of("linter", "documents", "folders", "web_settings",
            "folder_settings", "document_settings", "write_mode_settings", "write_mode_append_phrase",
            "write_mode_remove_phrase", "write_mode_reset", "dashboard");
    private static final Gson GSON = new Gson();
    private final HttpServer server;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Map<String, Store> users = new HashMap<>();
    final java.util.Set<String> ended = new java.util.HashSet<>();
    boolean paidAll;                                  // every user's plan: free unless a test sets it
    private long backupSeq;

    private ApiStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    /** Starts on 127.0.0.1; port 0 picks any free port. */
    public static ApiStandIn start(int port) throws IOException {
        return new ApiStandIn(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    static String accountName(Store u) {
        return "user_" + Integer.toHexString(u.key.hashCode());
    }

    public static void main(String[] args) throws Exception {
        ApiStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("API stand-in listening on http://127.0.0.1:" + s.port() + "/");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- plumbing

    static final class Out {
        final int http;
        final Map<String, Object> body;

        Out(int http, Map<String, Object> body) {
            this.http = http;
            this.body = body;
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Out ok(Object... kv) {
        Map<String, Object> m = map("status", OK);
        m.putAll(map(kv));
        return new Out(200, m);
    }

    static Out ok(Map<String, Object> fields) {
        Map<String, Object> m = map("status", OK);
        m.putAll(fields);
        return new Out(200, m);
    }

    static Out err(String code, String why) {
        return new Out(200, map("status", code, "error_code", why));
    }

    private static Out notFound() {
        return new Out(404, map("status", OTHER, "error_code", "not_found"));
    }

    private void handle(HttpExchange ex) throws IOException {
        Out out;
        try {
            Req r = new Req(ex);
            synchronized (this) {
                out = route(r);
            }
        } catch (RuntimeException e) {
            out = new Out(200, map("status", OTHER, "error_code", String.valueOf(e)));
        }
        byte[] bytes = GSON.toJson(out.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(out.http, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    Store user(String ticket) {
        return users.computeIfAbsent(ticket, Store::new);
    }

    private Out route(Req r) {
        String s0 = r.seg(0) == null ? "" : r.seg(0);
        boolean get = r.method.equals("GET"), post = r.method.equals("POST");
        if (r.version.equals("v1")) {
            // Licensing host: a receipt never verifies here. The app judges this route by HTTP code.
            if (post && s0.equals("googleplay") && "verifyReceipt".equals(r.seg(1)))
                return new Out(400, map("valid", false, "errors", List.of("21002: the receipt is not valid")));
            return notFound();
        }
        if (!r.version.equals("v2")) return notFound();

        // Routes that need no login.
        switch (s0) {
            case "status":
                return get ? ok() : notFound();
            case "suggest":
                return get && r.seg.size() >= 3 ? Lang.suggest(r.seg(2)) : notFound();
            case "idiom":
                return post ? Lang.proofread(r.p("sentence", "")) : notFound();
            case "thsrs":
                return post ? Lang.paraphrase(r.p("sentence", ""), r.pInt("with_emotional", 0)) : notFound();
            case "spelling_variants":
                return post ? Lang.variants(r.p("sentence", "")) : notFound();
            default:
        }
        if (r.ticket == null || ended.contains(r.ticket)) return err(AUTHENTICATION_ERROR, "not_logged_in");
        Store u = user(r.ticket);
        switch (s0) {
            case "account":
                return get ? ok("account_name", accountName(u)) : notFound();
            case "billing_status":
                return get ? ok("billing_status", paidAll ? 1 : 0, "platform", paidAll ? "googleplay" : null) : notFound();
            case "devices":
                return devices(r, u);
            default:
        }
        if (!DEVICE_ROUTES.contains(s0)) return notFound();
        // Everything else is tied to a registered device.
        String deviceId = r.p("device_id", "");
        if (!u.devices.containsKey(deviceId)) return err(DEVICE_ERROR, "device_not_registered");
        switch (s0) {
            case "linter":
                return post ? Lang.lint(r.p("sentence", ""), checker(u, "1".equals(r.p("write_mode")) ? "novel_checker" : "default_checker")) : notFound();
            case "documents":
                return documents(r, u, deviceId);
            case "folders":
                return folders(r, u);
            case "web_settings":
            case "folder_settings":
            case "document_settings":
                return settings(r, u, s0);
            case "write_mode_settings":
                return writeModeSettings(r, u);
            case "write_mode_append_phrase":
            case "write_mode_remove_phrase":
            case "write_mode_reset":
                return post ? phrases(r, u, s0) : notFound();
            case "dashboard":
                return get ? Dash.answer(u, r.seg(1), r) : notFound();
            default:
                return notFound();
        }
    }

    // ---------------------------------------------------------------- devices

    private Out devices(Req r, Store u) {
        String op = r.seg(1);
        if (r.method.equals("GET") && op == null) {
            List<Object> list = new ArrayList<>();
            for (Store.Device d : u.devices.values()) list.add(map("id", d.id, "name", d.name, "regist_date", d.registDate));
            return ok("devices", list);
        }
        if (!r.method.equals("POST")) return notFound();
        String id = r.p("device_id", "");
        if ("add".equals(op)) {
            if (id.isEmpty()) return err(OTHER, "device_id_required");
            Store.Device d = u.devices.get(id);
            if (d == null) {
                if (u.devices.size() >= (paidAll ? DEVICE_LIMIT_PAID : DEVICE_LIMIT_FREE)) return err(DEVICE_MAX, "device_max_registered");
                d = new Store.Device();
                d.id = id;
                d.registDate = Store.now();
                u.devices.put(id, d);
            }
            d.name = r.p("device_name", "");
            return ok();
        }
        if ("delete".equals(op)) {
            return u.devices.remove(id) == null ? err(DEVICE_ERROR, "device_not_registered") : ok();
        }
        return notFound();
    }

    // ---------------------------------------------------------------- documents and backups

    private Out documents(Req r, Store u, String deviceId) {
        String a = r.seg(1);
        boolean get = r.method.equals("GET"), post = r.method.equals("POST");
        if (a == null) return get ? listDocuments(r, u) : notFound();
        if (post && r.seg.size() == 2) {
            switch (a) {
                case "add":
                    return addDocument(r, u, deviceId);
                case "delete":
                    for (String id : r.idList("document_id_list", "document_id")) removeDocument(u, id);
                    return ok();
                case "move":
                    return moveDocuments(r, u);
                case "sort":
                    return sortDocuments(r, u);
                case "backup_check":
                    boolean exist = false;
                    for (String id : r.idList("document_id_list", "document_id"))
                        exist |= !u.backups.getOrDefault(id, List.of()).isEmpty();
                    return ok("backup_exist", exist);
                default:
                    return notFound();
            }
        }
        Store.Doc d = u.docs.get(a);
        if (get && r.seg.size() == 2) {
            if (d == null) return err(DRAFT_NOT_EXIST, "document_not_exist");
            return ok("document_title", d.title, "document_text", d.text, "document_last_update", d.lastUpdate, "cursor_position", d.cursor);
        }
        if (!"backups".equals(r.seg(2))) return notFound();
        if (!paidAll) return err(PERMISSION_ERROR, "backup_needs_premium");
        List<Store.Backup> list = u.backups.computeIfAbsent(a, k -> new ArrayList<>());
        String b = r.seg(3);
        if (get && b == null) {
            if (d == null && list.isEmpty()) return err(DRAFT_NOT_EXIST, "document_not_exist");
            List<Object> out = new ArrayList<>();
            for (Store.Backup x : list) out.add(map("id", x.id, "device", x.device, "title", x.title, "text", x.text, "last_update", x.lastUpdate));
            return ok("backups", out);
        }
        if (post && "add".equals(b) && r.seg.size() == 4) {
            if (d == null) return err(DRAFT_NOT_EXIST, "document_not_exist");
            addBackup(u, a, deviceId, r.p("document_title", ""), r.p("document_text", ""), r.pInt("cursor_position", 0));
            return ok();
        }
        Store.Backup found = null;
        for (Store.Backup x : list) if (x.id.equals(b)) found = x;
        if (get && r.seg.size() == 4) {
            if (found == null) return err(BACKUP_NOT_EXIST, "backup_not_exist");
            return ok("device", found.device, "title", found.title, "text", found.text, "last_update", found.lastUpdate, "cursor_position", found.cursor);
        }
        if (post && r.seg.size() == 5 && "restore".equals(r.seg(4))) {
            if (found == null) return err(BACKUP_NOT_EXIST, "backup_not_exist");
            if (d == null) {
                // The document is gone: recreate it from the backup in the folder sent.
                String folderId = r.p("folder_id", "");
                if (!folderId.isEmpty() && !u.folders.containsKey(folderId)) return err(FOLDER_NOT_EXIST, "folder_not_exist");
                d = newDoc(u, a);
                d.folderId = folderId;
            }
            d.title = found.title;
            d.text = found.text;
            d.cursor = found.cursor;
            d.lastUpdate = Store.now();
            touchFolder(u, d.folderId);
            return ok();
        }
        return notFound();
    }

    Store.Doc newDoc(Store u, String id) {
        Store.Doc d = new Store.Doc();
        d.id = id;
        d.created = Store.now();
        d.seq = ++u.seq;
        u.docs.put(id, d);
        return d;
    }

    private void addBackup(Store u, String docId, String deviceId, String title, String text, int cursor) {
        Store.Backup b = new Store.Backup();
        b.id = String.valueOf(++backupSeq);
        Store.Device dev = u.devices.get(deviceId);
        b.device = dev == null ? "" : dev.name;
        b.title = title;
        b.text = text;
        b.cursor = cursor;
        b.lastUpdate = Store.now();
        List<Store.Backup> list = u.backups.computeIfAbsent(docId, k -> new ArrayList<>());
        list.add(0, b);
        while (list.size() > BACKUPS_PER_DOCUMENT) list.remove(list.size() - 1);
    }

    private void touchFolder(Store u, String folderId) {
        Store.Folder f = u.folders.get(folderId);
        if (f != null) f.updated = Store.now();
    }

    private void removeDocument(Store u, String id) {
        if (u.docs.remove(id) == null) return;
        u.docSettings.remove(id);
        for (List<String> order : u.docOrder.values()) order.remove(id);
    }

    private Out addDocument(Req r, Store u, String deviceId) {
        String id = r.p("document_id", "");
        if (id.isEmpty()) return err(OTHER, "document_id_required");
        String folderId = r.p("folder_id", "");
        if (!folderId.isEmpty() && !u.folders.containsKey(folderId)) return err(FOLDER_NOT_EXIST, "folder_not_exist");
        Store.Doc d = u.docs.get(id);
        if (d != null && !r.pBool("document_overwrite", false) && !d.lastUpdate.equals(r.p("document_last_update", "")))
            return err(DRAFT_OVERWRITTEN, "document_overwritten");
        if (d == null) d = newDoc(u, id);
        d.title = r.p("document_title", "");
        d.text = r.p("document_text", "");
        d.folderId = folderId;
        d.cursor = r.pInt("cursor_position", 0);
        String overwrite = r.p("overwrite_last_update", "");
        d.lastUpdate = overwrite.isEmpty() ? Store.now() : overwrite;
        touchFolder(u, folderId);
        if (r.json != null && r.json.has("word_count") && r.json.get("word_count").isJsonObject())
            Dash.record(u, r.json.getAsJsonObject("word_count"));
        // Automatic backup of a manual save, as the user's backup settings ask (a premium feature).
        if (r.pBool("is_manualsave", false) && paidAll) {
            JsonObject bs = parseObject(webSetting(u, "backupSettings"));
            if (intOf(bs, "is_backup") == 1 && intOf(bs, "is_manual_save_backup") == 1)
                addBackup(u, id, deviceId, d.title, d.text, d.cursor);
        }
        return ok("last_updated_at", d.lastUpdate);
    }

    private Out moveDocuments(Req r, Store u) {
        String folderId = r.p("folder_id", "");
        if (!folderId.isEmpty() && !u.folders.containsKey(folderId)) return err(FOLDER_NOT_EXIST, "folder_not_exist");
        List<String> ids = r.idList("document_id_list", "document_id");
        for (String id : ids) if (!u.docs.containsKey(id)) return err(DRAFT_NOT_EXIST, "document_not_exist");
        for (String id : ids) {
            Store.Doc d = u.docs.get(id);
            u.docOrder.getOrDefault(d.folderId, new ArrayList<>()).remove(id);
            d.folderId = folderId;
        }
        touchFolder(u, folderId);
        return ok();
    }

    private Out sortDocuments(Req r, Store u) {
        String key = r.p("folder_id", "");
        String stored = u.docSortedAt.get(key);
        if (stored != null && r.p("sorted_at", "").compareTo(stored) < 0) return err(DRAFT_SORT_EXCLUSIVE, "sorted_on_other_device");
        List<String> order = new ArrayList<>();
        for (String id : r.idList("document_id_list", "document_id")) if (u.docs.containsKey(id)) order.add(id);
        u.docOrder.put(key, order);
        String now = Store.now();
        u.docSortedAt.put(key, now);
        return ok("sorted_at", now);
    }

    private Out listDocuments(Req r, Store u) {
        boolean filtering = r.pBool("filtering", false);
        String folderId = r.p("folder_id", "");
        if (filtering && !folderId.isEmpty() && !u.folders.containsKey(folderId)) return err(FOLDER_NOT_EXIST, "folder_not_exist");
        List<Store.Doc> docs = new ArrayList<>();
        for (Store.Doc d : u.docs.values()) if (!filtering || d.folderId.equals(folderId)) docs.add(d);
        String key = filtering ? folderId : "";
        String order = r.p("order", "created_at");
        Comparator<Store.Doc> cmp;
        switch (order) {
            case "title":
                cmp = Comparator.comparing((Store.Doc d) -> d.title).thenComparingLong(d -> d.seq);
                break;
            case "updated_at":
                cmp = Comparator.comparing((Store.Doc d) -> d.lastUpdate).thenComparingLong(d -> d.seq);
                break;
            case "manual":
                cmp = manual(u.docOrder.getOrDefault(key, List.of()), d -> d.id, d -> d.lastUpdate);
                break;
            default:
                cmp = Comparator.comparing((Store.Doc d) -> d.created).thenComparingLong(d -> d.seq);
        }
        if (!order.equals("manual") && !r.pBool("asc", true)) cmp = cmp.reversed();
        docs.sort(cmp);
        int offset = Math.max(1, r.pInt("offset", 1)), limit = r.pInt("limit", 20);
        List<Object> page = new ArrayList<>();
        for (Store.Doc d : slice(docs, offset, limit))
            page.add(map("id", d.id, "title", d.title, "text", d.text, "last_update", d.lastUpdate,
                    "folder_id", d.folderId, "folder_name", u.folderName(d.folderId), "cursor_position", d.cursor));
        Map<String, Object> m = map("total", docs.size(), "offset", offset, "limit", limit);
        if (filtering && !folderId.isEmpty()) m.putAll(map("folder_id", folderId, "folder_name", u.folderName(folderId)));
        m.putAll(map("documents", page, "sorted_at", u.docSortedAt.get(key), "sort_setting_changed", 0));
        return ok(m);
    }

    /** Manual order: items not yet placed come first (newest first), then the stored order. */
    static <T> Comparator<T> manual(List<String> order, java.util.function.Function<T, String> id, java.util.function.Function<T, String> stamp) {
        return (x, y) -> {
            int ix = order.indexOf(id.apply(x)), iy = order.indexOf(id.apply(y));
            if (ix < 0 && iy < 0) return stamp.apply(y).compareTo(stamp.apply(x));
            if (ix < 0) return -1;
            if (iy < 0) return 1;
            return Integer.compare(ix, iy);
        };
    }

    static <T> List<T> slice(List<T> all, int offset, int limit) {
        int from = Math.min(all.size(), offset - 1);
        int to = limit <= 0 ? all.size() : Math.min(all.size(), from + limit);
        return all.subList(from, to);
    }

    // ---------------------------------------------------------------- folders

    private Out folders(Req r, Store u) {
        String a = r.seg(1);
        if (a == null) {
            if (!r.method.equals("GET")) return notFound();
            List<Store.Folder> list = new ArrayList<>(u.folders.values());
            String order = r.p("order", "created_at");
            Comparator<Store.Folder> cmp;
            switch (order) {
                case "title":
                    cmp = Comparator.comparing((Store.Folder f) -> f.name).thenComparingLong(f -> f.seq);
                    break;
                case "updated_at":
                    cmp = Comparator.comparing((Store.Folder f) -> f.updated).thenComparingLong(f -> f.seq);
                    break;
                case "manual":
                    cmp = manual(u.folderOrder, f -> f.id, f -> f.created);
                    break;
                default:
                    cmp = Comparator.comparing((Store.Folder f) -> f.created).thenComparingLong(f -> f.seq);
            }
            if (!order.equals("manual") && !r.pBool("asc", true)) cmp = cmp.reversed();
            list.sort(cmp);
            int offset = Math.max(1, r.pInt("offset", 1)), limit = r.pInt("limit", 20);
            List<Object> page = new ArrayList<>();
            for (Store.Folder f : slice(list, offset, limit)) page.add(map("folder_id", f.id, "folder_name", f.name));
            return ok("total", list.size(), "offset", offset, "limit", limit, "devices", page,
                    "sorted_at", u.folderSortedAt, "sort_setting_changed", 0);
        }
        if (!r.method.equals("POST") || r.seg.size() != 2) return notFound();
        String id = r.p("folder_id", "");
        switch (a) {
            case "add": {
                String name = r.p("folder_name", "");
                if (id.isEmpty() || name.isEmpty()) return err(OTHER, "folder_id_and_name_required");
                Store.Folder same = u.folderByName(name);
                if (same != null && !same.id.equals(id)) return err(FOLDER_NAME_DUPLICATE, "folder_name_duplicate");
                Store.Folder f = u.folders.get(id);
                if (f == null) {
                    f = new Store.Folder();
                    f.id = id;
                    f.created = Store.now();
                    f.seq = ++u.seq;
                    u.folders.put(id, f);
                }
                f.name = name;
                f.updated = Store.now();
                return ok();
            }
            case "delete": {
                if (u.folders.remove(id) == null) return err(FOLDER_NOT_EXIST, "folder_not_exist");
                for (Store.Doc d : new ArrayList<>(u.docs.values())) if (d.folderId.equals(id)) removeDocument(u, d.id);
                u.folderOrder.remove(id);
                u.folderSettings.remove(id);
                u.docOrder.remove(id);
                u.docSortedAt.remove(id);
                return ok();
            }
            case "sort": {
                if (u.folderSortedAt != null && r.p("sorted_at", "").compareTo(u.folderSortedAt) < 0)
                    return err(SORTING_OTHER, "sorted_on_other_device");
                List<String> order = new ArrayList<>();
                for (String fid : r.idList("folder_id_list", "folder_id")) if (u.folders.containsKey(fid)) order.add(fid);
                u.folderOrder = order;
                u.folderSortedAt = Store.now();
                return ok("sorted_at", u.folderSortedAt);
            }
            default:
                return notFound();
        }
    }

    // ---------------------------------------------------------------- settings

    private static final Map<String, String> WEB_DEFAULTS = Map.of(
            "backupSettings", "{\"is_backup\":0,\"is_manual_save_backup\":1,\"is_periodic_backup\":1,\"interval\":10}",
            "folderSortOrder", "created_at,desc",
            "defaultWriteMode", "0",
            "dashboardSettings", "{\"menu\":{\"show_consecutive_days\":1,\"show_cumulative_word\":0,\"show_today_word\":1,\"show_this_month_word\":0},"
                    + "\"dashboard\":{\"show_consecutive_days\":1,\"show_cumulative_word\":1,\"show_today_word\":1,\"show_this_month_word\":1}}");

    static String webSetting(Store u, String key) {
        String v = u.web.get(key);
        return v != null ? v : WEB_DEFAULTS.get(key);
    }

    private Out settings(Req r, Store u, String kind) {
        String key = r.p("setting_key", "");
        if (key.isEmpty()) return err(OTHER, "setting_key_required");
        boolean get = r.method.equals("GET");
        if (!get && !r.method.equals("POST")) return notFound();
        String value = r.p("setting_value", "");   // an object posted as JSON is kept as its JSON text
        if (kind.equals("web_settings")) {
            if (!get) {
                u.web.put(key, value);
                return ok();
            }
            String v = webSetting(u, key);
            return v == null ? err(DRAFT_NOT_EXIST, "setting_not_exist") : ok("setting_value", v);
        }
        if (kind.equals("folder_settings")) {
            String folderId = r.p("folder_id", "");
            // "all" is the app's key for the Home list, which lies in no folder.
            if (!folderId.isEmpty() && !folderId.equals("all") && !u.folders.containsKey(folderId)) return err(FOLDER_NOT_EXIST, "folder_not_exist");
            Map<String, String> m = u.folderSettings.computeIfAbsent(folderId, k -> new HashMap<>());
            if (!get) {
                m.put(key, value);
                return ok();
            }
            String v = m.getOrDefault(key, key.equals("documentSortOrder") ? "updated_at,desc" : null);
            return v == null ? err(DRAFT_NOT_EXIST, "setting_not_exist") : ok("setting_value", v);
        }
        String docId = r.p("document_id", "");
        if (!u.docs.containsKey(docId)) return err(DRAFT_NOT_EXIST, "document_not_exist");
        Map<String, String> m = u.docSettings.computeIfAbsent(docId, k -> new HashMap<>());
        if (!get) {
            m.put(key, value);
            return ok();
        }
        // No stored value: the app then saves its default write mode.
        String v = m.get(key);
        return v == null ? err(DRAFT_NOT_EXIST, "setting_not_exist") : ok("setting_value", v);
    }

    private static JsonObject writeModeDefault(String key) {
        boolean novel = key.startsWith("novel_");
        if (key.endsWith("_checker")) {
            int n = novel ? 1 : 0;
            return parseObject("{\"isIndentation\":" + n + ",\"isNotIndentationBrackets\":1,\"isInsertSpaceAfterExmark\":" + n
                    + ",\"isEvenDash\":" + n + ",\"isEvenReader\":1,\"punctuation\":0,\"spaceWidth\":0,\"isCoupleBrackets\":" + n
                    + ",\"isDeletePeriodBeforeCloseBrackets\":" + n + ",\"numberFormat\":0,\"alphabetFormat\":0}");
        }
        if (key.endsWith("_keyboard")) {
            JsonObject o = new JsonObject();
            String[] names = {"isDisplay", "dash", "reader", "hashtag", "dot", "brackets_1", "brackets_2", "brackets_3", "brackets_4",
                    "brackets_5", "brackets_6", "brackets_7", "brackets_8", "brackets_9", "brackets_10", "brackets_11",
                    "lineBreakForTwitter", "lineBreakForInstagram"};
            for (String n : names) o.addProperty(n, List.of("dash", "dot", "brackets_1", "brackets_2").contains(n) ? 1 : 0);
            return o;
        }
        if (key.endsWith("_phrase")) return parseObject("{\"isDisplay\":0,\"phrases\":[]}");
        return null;
    }

    private static boolean writeModeKey(String key) {
        return key.matches("(default|novel)_(checker|keyboard|phrase)");
    }

    JsonObject writeModeValue(Store u, String key) {
        return u.writeMode.computeIfAbsent(key, ApiStandIn::writeModeDefault);
    }

    private JsonObject checker(Store u, String key) {
        return writeModeValue(u, key);
    }

    private Out writeModeSettings(Req r, Store u) {
        String key = r.p("setting_key", "");
        if (!writeModeKey(key)) return err(OTHER, "unknown_setting_key");
        JsonObject stored = writeModeValue(u, key);
        if (r.method.equals("GET")) return ok("setting_value", stored);
        if (!r.method.equals("POST")) return notFound();
        JsonElement posted = r.json == null ? null : r.json.get("setting_value");
        if (posted == null || !posted.isJsonObject()) return err(OTHER, "setting_value_object_required");
        // A partial object: only the fields sent change (nulls were dropped by the app).
        for (Map.Entry<String, JsonElement> e : posted.getAsJsonObject().entrySet())
            if (!e.getValue().isJsonNull() && stored.has(e.getKey())) stored.add(e.getKey(), e.getValue());
        return ok();
    }

    private Out phrases(Req r, Store u, String op) {
        String mode = "1".equals(r.p("write_mode", "0")) ? "novel_" : "default_";
        if (op.equals("write_mode_reset")) {
            u.writeMode.put(mode + "checker", writeModeDefault(mode + "checker"));
            u.writeMode.put(mode + "keyboard", writeModeDefault(mode + "keyboard"));
            writeModeValue(u, mode + "phrase").addProperty("isDisplay", 0);   // the phrases themselves stay
            return ok();
        }
        JsonArray list = writeModeValue(u, mode + "phrase").getAsJsonArray("phrases");
        if (op.equals("write_mode_append_phrase")) {
            String phrase = r.p("phrase", "");
            if (phrase.isEmpty()) return err(OTHER, "phrase_required");
            for (JsonElement e : list)
                if (e.getAsJsonObject().get("value").getAsString().equals(phrase)) return err(PHRASE_DUPLICATE, "phrase_duplicate");
            JsonObject p = new JsonObject();
            p.addProperty("phrase_identifier", UUID.randomUUID().toString());
            p.addProperty("value", phrase);
            list.add(p);
            return ok();
        }
        String id = r.p("phrase_identifier", "");
        for (int i = list.size() - 1; i >= 0; i--)
            if (list.get(i).getAsJsonObject().get("phrase_identifier").getAsString().equals(id)) list.remove(i);
        return ok();
    }

    // ---------------------------------------------------------------- small JSON helpers

    static JsonObject parseObject(String s) {
        try {
            JsonElement e = JsonParser.parseString(s == null ? "" : s);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    static int intOf(JsonObject o, String name) {
        try {
            return o.has(name) ? o.get(name).getAsInt() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
