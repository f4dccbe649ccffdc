// Stand-in of the app's own server (its backend cannot be had): one parsed HTTP request.
package a181server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The request's fields from query, form, JSON body or multipart parts, and its uploaded files. */
final class Req {
    static final class Upload {
        final String field, fileName, type;
        final byte[] data;

        Upload(String field, String fileName, String type, byte[] data) {
            this.field = field;
            this.fileName = fileName;
            this.type = type;
            this.data = data;
        }
    }

    final String method, prefix, path;
    final Map<String, List<String>> params = new LinkedHashMap<>();
    final List<Upload> uploads = new ArrayList<>();
    JsonObject body;
    String issuedToken;
    final String cookie, authHeader;

    Req(HttpExchange ex, String prefix, String path) throws IOException {
        this.method = ex.getRequestMethod();
        this.prefix = prefix;
        this.path = path;
        this.cookie = ex.getRequestHeaders().getFirst("Cookie");
        String auth = ex.getRequestHeaders().getFirst("token");
        if (auth == null) auth = ex.getRequestHeaders().getFirst("Authorization");
        this.authHeader = auth;
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] raw = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (raw.length == 0) return;
        String text = new String(raw, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (type != null && type.contains("x-www-form-urlencoded")) {
            parseForm(text);
        } else if (text.trim().startsWith("{")) {
            body = JsonParser.parseString(text).getAsJsonObject();
            flatten(body);
        }
    }

    /** Adds each leaf of a JSON body under its own name (nested ones too, unless already set). */
    private void flatten(JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonObject()) flatten(v.getAsJsonObject());
            else if (!params.containsKey(e.getKey()) && !v.isJsonNull()) {
                List<String> vs = new ArrayList<>();
                if (v.isJsonArray()) for (JsonElement x : v.getAsJsonArray()) vs.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
                else vs.add(v.getAsString());
                params.put(e.getKey(), vs);
            }
        }
    }

    private void parseForm(String s) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            // Indexed keys ("room[0]", "orders[0].column") are gathered under "room", "orders.column".
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8").replaceAll("\\[\\d+]", "");
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private void parseMultipart(byte[] raw, String boundary) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        String sep = "--" + boundary;
        for (String part : all.split(java.util.regex.Pattern.quote(sep))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(head, "name"), fileName = attr(head, "filename");
            byte[] data = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                String ct = null;
                for (String line : head.split("\r\n")) if (line.toLowerCase().startsWith("content-type:")) ct = line.substring(13).trim();
                uploads.add(new Upload(name, fileName, ct, data));
            } else if (name != null) {
                String v = new String(data, StandardCharsets.UTF_8).trim();
                if (v.length() > 1 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
                params.computeIfAbsent(name, x -> new ArrayList<>()).add(v);
            }
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** The first value of the first of these fields that the request carries non-empty, else null. */
    String get(String... names) {
        for (String n : names) {
            List<String> v = params.get(n);
            if (v != null && !v.isEmpty() && v.get(0) != null && !v.get(0).isEmpty() && !"null".equals(v.get(0))) return v.get(0);
        }
        return null;
    }

    List<String> all(String name) {
        List<String> out = new ArrayList<>();
        for (String v : params.getOrDefault(name, new ArrayList<>()))
            for (String x : v.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    int num(int dflt, String... names) {
        String v = get(names);
        try {
            return v == null ? dflt : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** The login token: the AUTH_TOKEN cookie, a token/Authorization header, or a token field. */
    String token() {
        List<String> t = tokens();
        return t.isEmpty() ? null : t.get(0);
    }

    /** Every token the request carries, in that order (a stale cookie may sit beside a fresh field). */
    List<String> tokens() {
        List<String> out = new ArrayList<>();
        if (cookie != null)
            for (String c : cookie.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && (kv[0].equals("AUTH_TOKEN") || kv[0].equals("token")) && !kv[1].isEmpty()) out.add(kv[1]);
            }
        if (authHeader != null && !authHeader.isEmpty()) out.add(authHeader.replaceFirst("^Bearer ", ""));
        for (String f : new String[]{"token", "tokenstr"}) if (get(f) != null) out.add(get(f));
        return out;
    }
}
