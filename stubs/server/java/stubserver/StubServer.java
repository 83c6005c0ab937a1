package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's back end (the PHP API behind AppApi.R_BASEURL, which can't be had): the
 * JDK's HTTP server answering "<script>.php?act=<act>" with the envelope {code, msg, data} the app
 * reads, every answer computed from the in-memory Store. Other paths serve the files it keeps
 * (uploads, pages). Run alone: java stubserver.StubServer [port].
 */
public class StubServer {
    private final HttpServer http;
    private final Store store = new Store();
    private final Map<String, Act> acts = new HashMap<>();
    private final Map<String, Boolean> needsUser = new HashMap<>();
    private final Gson gson = new Gson();
    private final AtomicInteger busy = new AtomicInteger();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        registerActs();
    }

    private void registerActs() {
        // 每个接口文件在这里登记一行
        UserApi.register(this);
        CkCenterApi.register(this);
        GoodsApi.register(this);
        DataApi.register(this);
    }

    /** Starts the server on the port (0: a free one). */
    public static StubServer start(int port) {
        try {
            StubServer server = new StubServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in server at " + server.url());
    }

    /** Base URL, ending in "/". */
    public String url() {
        return "http://" + InetAddress.getLoopbackAddress().getHostName() + ":" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    /** All state back to the seed (data.json), and each act back to its own handler. */
    public void reset() {
        synchronized (store) {
            store.reset();
            registerActs();
        }
    }

    /** Registers an act of a script, e.g. add("user_api.php", "dologin", false, ...). */
    public void add(String script, String act, boolean user, Act handler) {
        acts.put(script + "?" + act, handler);
        needsUser.put(script + "?" + act, user);
    }

    /** Requests being answered now. */
    public int busy() {
        return busy.get();
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        busy.incrementAndGet();
        try {
            if (!path.endsWith(".php")) {
                byte[] file;
                synchronized (store) {
                    file = store.files.get(path);
                }
                String type = URLConnection.guessContentTypeFromName(path);
                send(ex, file == null ? 404 : 200, type == null ? "application/octet-stream" : type,
                        file == null ? "not found".getBytes(StandardCharsets.UTF_8) : file);
                return;
            }
            Request r = new Request(ex);
            String key = path + "?" + r.act;
            Map<String, Object> body = new LinkedHashMap<>();
            int status = 200;
            synchronized (store) {
                Act act = acts.get(key);
                r.user = store.userByToken(r.token);
                Map<String, Object> owed = Maker.owed(store, r.user, key, needsUser.get(key));
                if (owed != null) {
                    // 欠补缴费用或补缴审核中: 除缴费接口外一律答 444
                    body.put("code", 444);
                    body.put("msg", owed.get("message"));
                    body.put("data", owed);
                } else if (act == null) {
                    body.put("code", 201);
                    body.put("msg", "未知接口: " + key);
                } else if (needsUser.get(key) && r.user == null) {
                    // 无效 token: 以 HTTP 401 拒绝, 客户端据此弹出重新登录
                    status = 401;
                    body.put("code", 1003);
                    body.put("msg", "token error");
                } else {
                    try {
                        Object data = act.handle(r, store);
                        body.put("code", 200);
                        body.put("msg", r.msg);
                        body.put("data", data);
                    } catch (Fail f) {
                        body.put("code", f.code);
                        body.put("msg", f.getMessage());
                        body.put("data", f.data);
                    }
                }
            }
            send(ex, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            // 出错也答 200 + 201: 非 2xx 会被客户端当作 token 失效
            e.printStackTrace();
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", 201);
            body.put("msg", String.valueOf(e));
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        } finally {
            busy.decrementAndGet();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
