// Backend stand-in server (test support, not app code).
// Stands in for the app's REST backend and its file-storage host on a loopback port: state lives in
// memory (seeded from stubs/server/seed.json), lists are filtered and paged from the request, and
// every answer uses the envelope {"code":200,"msg":"...","data":...}; errors carry another code
// (10008 = login expired). Started in-process by tests and by the example host; `main` runs it alone.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    /** System property naming the seed file; default stubs/server/seed.json under the working directory. */
    public static final String SEED_PROPERTY = "stubserver.seed";
    public static final String DEFAULT_SEED = "stubs/server/seed.json";

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A handler result sent inside the envelope with its own msg. */
    public static final class Reply {
        final Object data;
        final String msg;

        public Reply(Object data, String msg) {
            this.data = data;
            this.msg = msg;
        }
    }

    /** A handler result sent as it is, outside the envelope (files, pictures, pages, storage answers). */
    public static final class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        public Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        static Raw json(int status, Object o) {
            String text = o instanceof String ? (String) o : Json.write(o);
            return new Raw(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Raw html(String html) {
            return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    private final Map<String, Handler> exact = new HashMap<>();
    private final List<Object[]> patterns = new ArrayList<>();
    private final List<String> requestLog = Collections.synchronizedList(new ArrayList<>());
    private final File seedFile;
    private HttpServer http;
    private ExecutorService pool;
    private Db db;
    private String baseUrl;

    public StubServer() {
        this(locateSeed());
    }

    public StubServer(File seedFile) {
        this.seedFile = seedFile;
    }

    /** Binds 127.0.0.1 on the port (0 = a free one), loads the seed and starts serving. */
    public synchronized StubServer start(int port) throws IOException {
        if (http != null) throw new IllegalStateException("already started");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        db = new Db(baseUrl);
        new Seeder(db).load(seedFile);
        exact.clear();
        patterns.clear();
        new FilesApi(this, db).register();
        new CommonApi(this, db).register();
        new AccountApi(this, db).register();
        new MarketApi(this, db).register();
        new CommerceApi(this, db).register();
        new UsedCarApi(this, db).register();
        new OrderApi(this, db).register();
        new DealerApi(this, db).register();
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    /** "http://127.0.0.1:<port>/" */
    public String getBaseUrl() {
        return baseUrl;
    }

    public int getPort() {
        return http == null ? -1 : http.getAddress().getPort();
    }

    /** The in-memory state (tables, tokens, stored files) for tests that seed or inspect it. */
    public Db db() {
        return db;
    }

    /** The last SMS code issued to the phone (what the SMS gateway would have delivered), or null. */
    public String smsCode(String phone) {
        synchronized (db) {
            return db.smsCode(phone);
        }
    }

    /**
     * Stands in for the platform's reviews: puts the used-car order with this id on the given step
     * (see {@link OrderApi}). Returns false when no such order exists.
     */
    public boolean moveOrder(String id, int step) {
        synchronized (db) {
            Row o = db.get("usedOrders", id);
            if (o != null) OrderApi.moveTo(db, o, step);
            return o != null;
        }
    }

    /** "METHOD path" of every request served so far, oldest first. */
    public List<String> requestLog() {
        synchronized (requestLog) {
            return new ArrayList<>(requestLog);
        }
    }

    void get(String path, Handler h) {
        route("GET", path, h);
    }

    void post(String path, Handler h) {
        route("POST", path, h);
    }

    void route(String method, String path, Handler h) {
        if (path.contains("{")) patterns.add(new Object[]{method, path.split("/"), h});
        else exact.put(method + " " + path, h);
    }

    private Handler find(Req r) {
        Handler h = exact.get(r.method + " " + r.path);
        if (h != null) return h;
        String[] segs = r.path.split("/");
        for (Object[] p : patterns) {
            String[] pat = (String[]) p[1];
            if (!p[0].equals(r.method) || pat.length != segs.length) continue;
            boolean ok = true;
            for (int i = 0; i < pat.length && ok; i++) {
                if (pat[i].startsWith("{")) r.pathParams.put(pat[i].substring(1, pat[i].length() - 1), segs[i]);
                else ok = pat[i].equals(segs[i]);
            }
            if (ok) return (Handler) p[2];
            r.pathParams.clear();
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        Object result;
        int code = 200;
        String msg = "操作成功";
        try {
            Req r = new Req(ex, db);
            requestLog.add(r.method + " " + r.path);
            Handler h = find(r);
            if (h == null && "GET".equals(r.method)) h = FilesApi.fallback(db);
            if (h == null) {
                send(ex, Raw.json(404, envelope(404, "接口不存在: " + r.path, null)));
                return;
            }
            synchronized (db) {
                result = h.handle(r);
            }
            if (result == FilesApi.NOT_FOUND) {
                send(ex, Raw.json(404, envelope(404, "文件不存在", null)));
                return;
            }
        } catch (ApiError e) {
            code = e.code;
            msg = e.getMessage();
            result = null;
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            msg = "服务器内部错误：" + e;
            result = null;
        }
        if (result instanceof Raw) {
            send(ex, (Raw) result);
            return;
        }
        if (result instanceof Reply) {
            msg = ((Reply) result).msg;
            result = ((Reply) result).data;
        }
        send(ex, Raw.json(200, envelope(code, msg, result)));
    }

    /** {"code":..,"msg":..,"data":..} with "data":null kept on errors. */
    private static String envelope(int code, String msg, Object data) {
        return "{\"code\":" + code + ",\"msg\":" + Json.write(msg) + ",\"data\":" + (data == null ? "null" : Json.write(data)) + "}";
    }

    private static void send(HttpExchange ex, Raw raw) throws IOException {
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw.bytes);
        }
        ex.close();
    }

    /** The seed file: the system property, else stubs/server/seed.json in the working directory or a parent. */
    static File locateSeed() {
        String prop = System.getProperty(SEED_PROPERTY);
        if (prop != null && !prop.isBlank()) return new File(prop);
        File dir = new File("").getAbsoluteFile();
        while (dir != null) {
            File f = new File(dir, DEFAULT_SEED);
            if (f.isFile()) return f;
            dir = dir.getParentFile();
        }
        return new File(DEFAULT_SEED);
    }

    /** Runs the server alone: {@code java stubserver.StubServer [port] [seedFile]}. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer s = args.length > 1 ? new StubServer(new File(args[1])) : new StubServer();
        s.start(port);
        System.out.println("stub server listening on " + s.getBaseUrl());
        Thread.currentThread().join();
    }

    static String readText(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}
