// Stand-in for the app's HTTP API server (local, in-memory): one parsed request.
package standin.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Method, path segments, cookie ticket and the parameters from query, form, multipart or JSON. */
final class Req {
    final String method;
    final List<String> seg = new ArrayList<>();   // decoded path segments after /api/vN/
    final String version;                          // "v1" or "v2"
    final String ticket;                           // GTICKET value (or the whole cookie), null = not logged in
    final Map<String, String> params = new HashMap<>();
    JsonObject json;                               // JSON body, if any

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod().toUpperCase();
        String[] parts = ex.getRequestURI().getRawPath().split("/");
        List<String> all = new ArrayList<>();
        for (String p : parts) if (!p.isEmpty()) all.add(dec(p, false));
        if (all.size() >= 2 && all.get(0).equals("api")) {
            version = all.get(1);
            seg.addAll(all.subList(2, all.size()));
        } else {
            version = "";
            seg.addAll(all);
        }
        ticket = ticketOf(ex.getRequestHeaders().getFirst("Cookie"));
        parseUrlEncoded(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8);
        if (body.length == 0) return;
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"));
        } else if (type.contains("json") || text.trim().startsWith("{")) {
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) json = e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON after all: leave json null
            }
        } else {
            parseUrlEncoded(text);
        }
    }

    private static String ticketOf(String cookie) {
        if (cookie == null || cookie.isBlank()) return null;
        for (String pair : cookie.split(";")) {
            String[] kv = pair.trim().split("=", 2);
            if (kv.length == 2 && kv[0].trim().equals("GTICKET") && !kv[1].isBlank()) return kv[1].trim();
        }
        return cookie.trim();
    }

    private static String dec(String s, boolean plusIsSpace) {
        return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private void parseUrlEncoded(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            params.put(dec(kv[0], true), kv.length > 1 ? dec(kv[1], true) : "");
        }
    }

    /** Text parts only (the app sends one part, "sentence"). */
    private void parseMultipart(byte[] body, String contentType) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        String all = new String(body, StandardCharsets.UTF_8);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String value = part.substring(headEnd + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (m.find()) params.put(m.group(1), value);
        }
    }

    /** A parameter from the JSON body (primitives as text), else from form, multipart or query. */
    String p(String name) {
        if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
            JsonElement e = json.get(name);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return params.get(name);
    }

    String p(String name, String dflt) {
        String v = p(name);
        return v == null ? dflt : v;
    }

    int pInt(String name, int dflt) {
        try {
            return Integer.parseInt(p(name, "").trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    boolean pBool(String name, boolean dflt) {
        String v = p(name);
        if (v == null || v.isEmpty()) return dflt;
        return v.equalsIgnoreCase("true") || v.equals("1");
    }

    /** document_id_list / folder_id_list items: plain strings or {"document_id": ...} objects. */
    List<String> idList(String listName, String field) {
        List<String> out = new ArrayList<>();
        if (json == null || !json.has(listName) || !json.get(listName).isJsonArray()) return out;
        for (JsonElement e : json.getAsJsonArray(listName)) {
            if (e.isJsonPrimitive()) out.add(e.getAsString());
            else if (e.isJsonObject() && e.getAsJsonObject().has(field)) out.add(e.getAsJsonObject().get(field).getAsString());
        }
        return out;
    }

    String seg(int i) {
        return i < seg.size() ? seg.get(i) : null;
    }
}
