// Stand-in for the app's HTTP API server (local, in-memory): what one user has stored.
package standin.api;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One user's data, keyed by the cookie ticket. */
final class Store {
    static final ZoneId ZONE = ZoneId.of("Asia/Tokyo");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    static LocalDateTime nowTime() {
        return LocalDateTime.now(ZONE);
    }

    static String now() {
        return nowTime().format(STAMP);
    }

    static final class Doc {
        String id, title = "", text = "", folderId = "", created, lastUpdate;
        int cursor;
        long seq;
    }

    static final class Folder {
        String id, name, created, updated;
        long seq;
    }

    static final class Backup {
        String id, device, title, text, lastUpdate;
        int cursor;
    }

    static final class Device {
        String id, name, registDate;
    }

    static final class WordRec {
        long count;
        LocalDateTime start, end;
    }

    final String key;
    long seq;
    final Map<String, Doc> docs = new LinkedHashMap<>();
    final Map<String, Folder> folders = new LinkedHashMap<>();
    final Map<String, List<String>> docOrder = new HashMap<>();      // manual order per folder key ("" = all)
    final Map<String, String> docSortedAt = new HashMap<>();
    List<String> folderOrder = new ArrayList<>();
    String folderSortedAt;
    final Map<String, List<Backup>> backups = new HashMap<>();       // per document id, newest first
    final Map<String, String> web = new HashMap<>();
    final Map<String, Map<String, String>> folderSettings = new HashMap<>();
    final Map<String, Map<String, String>> docSettings = new HashMap<>();
    final Map<String, JsonObject> writeMode = new HashMap<>();
    final Map<String, Device> devices = new LinkedHashMap<>();
    final List<WordRec> words = new ArrayList<>();

    Store(String key) {
        this.key = key;
    }

    Folder folderByName(String name) {
        for (Folder f : folders.values()) if (f.name.equals(name)) return f;
        return null;
    }

    String folderName(String folderId) {
        Folder f = folderId == null ? null : folders.get(folderId);
        return f == null ? null : f.name;
    }
}
