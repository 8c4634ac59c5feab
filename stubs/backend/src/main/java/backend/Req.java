/*
 * Reads one HTTP exchange into string params, first from the query string and then from the body,
 * so body values replace query values of the same name. A multipart body fills params and uploaded
 * files. A body that starts with { adds each non-null member, with nested values as JSON text, and
 * keeps the parsed object. Any other non-empty body that does not start with [ is read as a form.
 * p returns an empty string for a missing param, and i returns the given default when the value is
 * not an integer.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the app's backend (the real one can't be had): one request, its params, files and body. */
public class Req {
    public String path;
    public Map<String, String> params = new HashMap<>();
    public Map<String, Upload> files = new HashMap<>();
    public String body = "";
    public JsonObject json;

    Req(HttpExchange ex, String path) throws Exception {
        this.path = path;
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("multipart/")) {
            parseMultipart(raw, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            return;
        }
        body = new String(raw, StandardCharsets.UTF_8);
        String t = body.trim();
        if (t.startsWith("{")) {
            json = JsonParser.parseString(t).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonNull()) continue;
                params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else if (!t.isEmpty() && !t.startsWith("[")) {
            parseForm(body);
        }
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] raw, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(raw, delim, headEnd + 4);
            if (next < 0) break;
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            data.write(raw, headEnd + 4, Math.max(0, next - 2 - (headEnd + 4)));
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (filename != null) files.put(name, new Upload(filename, data.toByteArray()));
            else if (name != null) params.put(name, new String(data.toByteArray(), StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    public String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public int i(String name, int dflt) {
        try {
            return Integer.parseInt(p(name).trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
