package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the app's backend (the real one can't be had): in-memory tables loaded from seed.json + seed2.json. */
public class Store {
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private long seq = 1000;

    public Store() {
        String dir = System.getProperty("backend.dir", "stubs/backend");
        for (String name : new String[]{"seed.json", "seed2.json"}) load(new File(dir, name));
    }

    private void load(File f) {
        if (!f.exists()) return;
        try {
            JsonObject o = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            Gson g = new Gson();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                List<Map<String, Object>> list = g.fromJson(e.getValue(), new TypeToken<List<LinkedHashMap<String, Object>>>() {}.getType());
                for (Map<String, Object> rec : list) fixNumbers(rec);
                table(e.getKey()).addAll(list);
            }
        } catch (Exception e) {
            throw new RuntimeException("bad seed file " + f, e);
        }
    }

    /** Gson reads every number as Double; keep whole numbers whole (1 not 1.0). */
    @SuppressWarnings("unchecked")
    private static Object fix(Object v) {
        if (v instanceof Double && (Double) v == Math.rint((Double) v) && Math.abs((Double) v) < 1e15) return ((Double) v).longValue();
        if (v instanceof Map) fixNumbers((Map<String, Object>) v);
        if (v instanceof List) {
            List<Object> l = (List<Object>) v;
            for (int i = 0; i < l.size(); i++) l.set(i, fix(l.get(i)));
        }
        return v;
    }

    private static void fixNumbers(Map<String, Object> rec) {
        for (Map.Entry<String, Object> e : rec.entrySet()) e.setValue(fix(e.getValue()));
    }

    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized Map<String, Object> find(String table, String idField, String id) {
        for (Map<String, Object> rec : table(table)) {
            if (String.valueOf(rec.get(idField)).equals(id)) return rec;
        }
        return null;
    }

    public synchronized Map<String, Object> add(String table, String idField, Map<String, Object> rec) {
        Object id = rec.get(idField);
        if (id == null || String.valueOf(id).isEmpty()) rec.put(idField, nextId());
        table(table).add(rec);
        return rec;
    }

    public synchronized String nextId() {
        return String.valueOf(++seq);
    }

    public synchronized String saveUpload(Upload u) {
        String name = (++seq) + "-" + u.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put("/upload/" + name, u.bytes);
        return "http://203.0.113.10:8076/upload/" + name;
    }

    public synchronized byte[] upload(String path) {
        return uploads.get(path);
    }

    public String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
