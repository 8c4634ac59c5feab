/*
 * Answers the app's HTTP calls on the loopback address from an in-memory Store. A path, with
 * repeated slashes collapsed, either returns a saved upload or runs a handler that Jobs1 or Jobs2
 * registered, one at a time under the Store's lock. Every reply, failures included, goes out with
 * status 200.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the app's backend (the real one can't be had): a small HTTP server on 127.0.0.1 that the app reaches as a proxy. */
public class BackendServer {
    public final Store store;
    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private BackendServer(int port) throws Exception {
        store = new Store();
        Jobs1.register(store);
        Jobs2.register(store);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(pool);
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    private void serve(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            byte[] file = store.upload(path);
            if (file != null) {
                send(ex, "application/octet-stream", file);
                return;
            }
            Handler h = Routes.get(path);
            byte[] out;
            if (h == null) {
                System.err.println("backend stand-in: no such path " + path);
                ex.getRequestBody().readAllBytes();
                out = gson.toJson(Json.fail("no such path")).getBytes(StandardCharsets.UTF_8);
            } else {
                Req req = new Req(ex, path);
                synchronized (store) { // one request at a time works on the records
                    out = gson.toJson(h.handle(req)).getBytes(StandardCharsets.UTF_8);
                }
            }
            send(ex, "application/json;charset=utf-8", out);
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                send(ex, "application/json;charset=utf-8", gson.toJson(Json.fail(String.valueOf(t))).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 18076);
        start(port);
        System.out.println("backend stand-in on 127.0.0.1:" + port);
    }
}
