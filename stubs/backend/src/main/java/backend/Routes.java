package backend;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the app's backend (the real one can't be had): path -> handler. */
public class Routes {
    static final Map<String, Handler> MAP = new ConcurrentHashMap<>();

    public static void register(String path, Handler h) {
        MAP.put(path, h);
    }

    static Handler get(String path) {
        return MAP.get(path);
    }
}
