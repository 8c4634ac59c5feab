/*
 * Builds ordered reply maps: code 0 with optional data or with a page of rows (1-based pageNum)
 * and the total, or code 500 with a message.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the app's backend (the real one can't be had): reply builders. */
public class Json {
    public static Map<String, Object> ok() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("msg", "操作成功");
        return m;
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = ok();
        m.put("data", data);
        return m;
    }

    public static Map<String, Object> fail(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 500);
        m.put("msg", msg);
        return m;
    }

    public static Map<String, Object> rows(List<?> all, Req r) {
        List<Object> page = new ArrayList<>(all);
        int num = r.i("pageNum", 0), size = r.i("pageSize", 0);
        if (num > 0 && size > 0) {
            int from = Math.min((num - 1) * size, all.size());
            page = new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
        }
        Map<String, Object> m = ok();
        m.put("total", all.size());
        m.put("rows", page);
        return m;
    }

    public static Map<String, Object> copy(Map<String, Object> m) {
        return new LinkedHashMap<>(m);
    }

    public static boolean matches(Map<String, Object> rec, Req r, String... fields) {
        for (String f : fields) {
            String v = r.p(f);
            if (!v.isEmpty() && !v.equals(String.valueOf(rec.get(f)))) return false;
        }
        return true;
    }
}
