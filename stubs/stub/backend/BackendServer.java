// Stand-in for the app's backend servers (the ApiService API under /api/, plus the WeChat OAuth and
// Weibo user-info calls of WxApiService / WeiboApiService): a plain loopback HTTP server with
// in-memory state (see Backend), for the tests and for the app's start. Not the real service.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.TIMLocalServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves http://127.0.0.1:&lt;port&gt;/api/... (answers {"code":"0","msg":..,"data":..}, HTTP 401 for a
 * missing or unknown jk-token), /wx/sns/..., /weibo/... and the placeholder art under /files/. The
 * default port matches the api_base_url setting of res/values/config.xml.
 *
 * <pre>
 *   BackendServer server = new BackendServer(BackendServer.DEFAULT_PORT).start();
 *   ... server.issuedCode("13800000000") ... server.backend ...
 *   server.stop();
 * </pre>
 */
public class BackendServer {

    public static final int DEFAULT_PORT = 8787;

    /**
     * Where the backend hands IM work: room group messages, private chat and call signals, in the
     * JSON form com.live.jk.im.ImManager parses, and room group membership. By default it goes to
     * the Tencent IM stand-in (com.tencent.imsdk.TIMLocalServer), as the real backend calls
     * Tencent's REST API; a test may replace it, or set null (messages stay in Backend#imLog).
     */
    public static volatile ImRelay imRelay = new ImRelay() {
        @Override
        public void deliver(String groupId, String toUserId, String fromUserId, String text) {
            if (groupId != null) {
                TIMLocalServer.sendGroupTextMessage(groupId, text);
            } else {
                TIMLocalServer.sendC2CTextMessage(fromUserId, toUserId, text);
            }
        }

        @Override
        public void member(String groupId, String userId, boolean joined) {
            if (joined) {
                TIMLocalServer.addGroupMember(groupId, userId);
            } else {
                TIMLocalServer.removeGroupMember(groupId, userId);
            }
        }
    };

    public interface ImRelay {
        /**
         * @param groupId  room id, or "999" for the app-wide group; null for a one-to-one message
         * @param toUserId receiver of a one-to-one message; null for a group message
         * @param fromUserId sender
         * @param text     the message JSON ({"type":..,"msg":..,"data":{..}})
         */
        void deliver(String groupId, String toUserId, String fromUserId, String text);

        /** userId joins (or quits) the IM group of a room it entered (or left). */
        default void member(String groupId, String userId, boolean joined) {
        }
    }

    private static BackendServer shared;

    public final Backend backend;
    private final int port;
    private HttpServer http;
    private ExecutorService executor;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    public BackendServer(int port) {
        this.port = port;
        this.backend = new Backend("http://127.0.0.1:" + port);
    }

    /**
     * One server on the default port for the whole process, started on first call.
     */
    public static synchronized BackendServer startDefault() throws IOException {
        if (shared == null) {
            shared = new BackendServer(DEFAULT_PORT).start();
        }
        return shared;
    }

    public synchronized BackendServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::api);
        http.createContext("/wx/sns/", this::wx);
        http.createContext("/weibo/", this::weibo);
        http.createContext("/files/", this::files);
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdown();
            http = null;
        }
        if (shared == this) {
            shared = null;
        }
    }

    public int port() {
        return port;
    }

    /**
     * The SMS code last issued for this phone by live_login/send_msg or live_user/send_sms.
     */
    public String issuedCode(String phone) {
        return backend.issuedCode(phone);
    }

    public static void main(String[] args) throws IOException {
        new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT).start();
        System.out.println("backend stand-in on 127.0.0.1:" + (args.length > 0 ? args[0] : DEFAULT_PORT));
    }

    // ---- plumbing ----

    private void api(HttpExchange ex) throws IOException {
        String route = ex.getRequestURI().getPath().substring("/api/".length());
        Map<String, String> params = params(ex);
        String token = ex.getRequestHeaders().getFirst("jk-token");
        Map<String, Object> body = new LinkedHashMap<>();
        int status = 200;
        try {
            Object data = backend.handle(ex.getRequestMethod(), route, params, token);
            body.put("code", "0");
            body.put("msg", "success");
            if (data != Backend.NO_DATA) {
                body.put("data", data);
            }
        } catch (Backend.ApiError e) {
            if ("401".equals(e.code)) {
                status = 401;
            }
            body.put("code", e.code);
            body.put("msg", e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body.put("code", "500");
            body.put("msg", String.valueOf(e));
        }
        send(ex, status, body);
    }

    private void wx(HttpExchange ex) throws IOException {
        String route = ex.getRequestURI().getPath().substring("/wx/sns/".length());
        Map<String, String> p = params(ex);
        Object answer = "oauth2/access_token".equals(route) ? backend.wxAccessToken(p.get("appid"), p.get("code"))
                : "userinfo".equals(route) ? backend.wxUserInfo(p.get("access_token"), p.get("openid")) : null;
        send(ex, answer == null ? 404 : 200, answer == null ? errcode(40003, "invalid request") : answer);
    }

    private void weibo(HttpExchange ex) throws IOException {
        String route = ex.getRequestURI().getPath().substring("/weibo/".length());
        Map<String, String> p = params(ex);
        Object answer = "2/users/show.json".equals(route) ? backend.weiboUser(p.get("access_token"), p.get("uid")) : null;
        send(ex, answer == null ? 400 : 200, answer == null ? errcode(21301, "auth failed") : answer);
    }

    /**
     * The art behind the /files/&lt;kind&gt;/... addresses Backend hands out (gift icons, interactions,
     * share backgrounds, room backgrounds and covers): one plain placeholder image a kind, the file
     * stubs/stub/backend/files/&lt;kind&gt;.png (paths are from the project root, where tests run).
     */
    private void files(HttpExchange ex) throws IOException {
        String kind = ex.getRequestURI().getPath().substring("/files/".length()).split("/")[0];
        File art = new File("stubs/stub/backend/files", kind + ".png");
        if (!art.isFile()) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(art.toPath());
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> errcode(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errcode", code);
        m.put("errmsg", msg);
        return m;
    }

    private void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Query string and url-encoded form body, as one map (a form field wins over a query one).
     */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> map = new HashMap<>();
        decode(ex.getRequestURI().getRawQuery(), map);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buf.write(chunk, 0, n);
            }
        }
        decode(new String(buf.toByteArray(), StandardCharsets.UTF_8), map);
        return map;
    }

    private static void decode(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
