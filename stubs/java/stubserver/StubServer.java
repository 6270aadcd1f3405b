// Stands in for the app's REST backend, in memory: an HTTP server on 127.0.0.1 that answers every
// ApiService call (same verbs and paths) in the {code, message, data} envelope, knows the caller by the
// "Authorization: Bearer <token>" header, and serves uploaded files back under /files/<name>.
// This file holds the HTTP side (routing, envelope, auth, multipart); Store holds the state and the answers.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import imserver.ImServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    /** A business error: answered with HTTP 200 and this code in the envelope. */
    static final class Biz extends RuntimeException {
        final int code;

        Biz(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One uploaded file part. */
    static final class Part {
        final String filename;
        final byte[] bytes;

        Part(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    /** A parsed request: path match, query, JSON or multipart body, and the caller. */
    static final class Req {
        Matcher path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> fields = new HashMap<>();
        final Map<String, List<Part>> files = new HashMap<>();
        JsonObject json = new JsonObject();
        Store.User caller;

        int id() {
            return Integer.parseInt(path.group(1));
        }

        /** Query value, "" when absent. */
        String q(String key) {
            return query.getOrDefault(key, "");
        }

        int qi(String key, int def) {
            String v = q(key);
            return v.isEmpty() ? def : Integer.parseInt(v);
        }

        Double qd(String key) {
            try {
                return Double.valueOf(q(key));
            } catch (NumberFormatException e) {
                return null;
            }
        }

        String field(String key) {
            return fields.getOrDefault(key, "");
        }

        List<Part> files(String key) {
            return files.getOrDefault(key, new ArrayList<>());
        }

        String str(String key) {
            JsonElement e = json.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        int num(String key) {
            return json.get(key).getAsInt();
        }

        Store.User me() {
            if (caller == null) throw new Biz(1001, "请先登录");
            return caller;
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    private static StubServer instance;

    private final HttpServer http;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new Gson();

    /** Starts the server once (free port on 127.0.0.1) and points the app at it through "fxy.api.url". */
    public static synchronized StubServer start() {
        if (instance == null) {
            try {
                instance = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("fxy.api.url", instance.store.base);
        return instance;
    }

    /** The running server (null before start()). */
    public static StubServer get() {
        return instance;
    }

    /** The SMS code last sent to this phone and not yet used (tests read it here). */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.sms.get(phone);
        }
    }

    /** Forgets every user, post, asset, relation and file; the IM server is reset with it. */
    public void reset() {
        synchronized (store) {
            store.clear();
        }
        ImServer.get().reset();
    }

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        store = new Store(new Places(), "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        routes();
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        // started from a daemon thread, so the server's dispatcher thread is a daemon too and never keeps the JVM alive
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private void routes() {
        Store s = store;
        on("POST", "/api/user/loginOrRegister", s::login);
        on("GET", "/api/sms/send_code", s::sendCode);
        on("GET", "/api/im/sig", s::sig);
        on("DELETE", "/api/user", s::deleteAccount);
        on("GET", "/api/user/(\\d+)", s::userData);
        on("PUT", "/api/user/info", s::updateInfo);
        on("PUT", "/api/user/avatar", s::avatar);
        on("GET", "/api/user/search", s::searchUser);
        on("POST", "/api/user/checkInShangHai", s::checkInShangHai);
        on("POST", "/api/user/bind", r -> s.bind(r, false));
        on("POST", "/api/user/rebind", r -> s.bind(r, true));
        on("GET", "/api/user/rebind-info", s::rebindInfo);
        on("GET", "/api/user/v2/bound_location", s::boundLocation);
        on("GET", "/api/region/communities", r -> s.regions(r, "community"));
        on("GET", "/api/region/universities", r -> s.regions(r, "university"));
        on("GET", "/api/region/streets", r -> s.regions(r, "street"));
        on("POST", "/api/user/follow", r -> s.follow(r, true));
        on("POST", "/api/user/unfollow", r -> s.follow(r, false));
        on("GET", "/api/user/followings", r -> s.follows(r, true));
        on("GET", "/api/user/followers", r -> s.follows(r, false));
        on("POST", "/api/blacklist", r -> s.block(r, true));
        on("DELETE", "/api/blacklist/(\\d+)", r -> s.block(r, false));
        on("GET", "/api/blacklist/check/(\\d+)", s::isBlocked);
        on("GET", "/api/blacklist", s::blacklist);
        on("POST", "/api/report", s::report);
        on("POST", "/api/feedback", s::feedback);
        on("GET", "/api/chat/check_permission", s::checkPermission);
        on("GET", "/api/home", s::home);
        on("GET", "/api/home/v2/board", s::board);
        on("GET", "/api/order/list/?", s::userOrders);
        on("POST", "/api/order", s::publishOrder);
        on("GET", "/api/order/(\\d+)", s::order);
        on("PUT", "/api/order/(\\d+)/data", s::updateOrder);
        on("PUT", "/api/order/(\\d+)/status", s::orderStatus);
        on("DELETE", "/api/order/(\\d+)", s::deleteOrder);
        on("GET", "/api/asset-category", s::categories);
        on("GET", "/api/asset/getCategoriesByUserId", s::userCategories);
        on("GET", "/api/asset/sum", s::assetSum);
        on("GET", "/api/asset", s::myAssets);
        on("GET", "/api/asset/my/list", r -> s.assetList(r, r.me().id));
        on("GET", "/api/asset/user/(\\d+)", r -> s.assetList(r, r.id()));
        on("GET", "/api/v2/asset/homelist", s::homelist);
        on("GET", "/api/asset/favorites", s::favorites);
        on("POST", "/api/asset/like", r -> s.like(r, true));
        on("POST", "/api/asset/unlike", r -> s.like(r, false));
        on("POST", "/api/asset/favorite", r -> s.favorite(r, true));
        on("POST", "/api/asset/unfavorite", r -> s.favorite(r, false));
        on("POST", "/api/asset", s::postAsset);
        on("GET", "/api/asset/(\\d+)", s::asset);
        on("PUT", "/api/asset/(\\d+)", s::updateAsset);
        on("DELETE", "/api/asset/(\\d+)", s::deleteAsset);
        on("PUT", "/api/asset-attachment/(\\d+)", s::updateAttachment);
        on("DELETE", "/api/asset-attachment/(\\d+)", s::deleteAttachment);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/files/")) {
                byte[] file;
                synchronized (store) {
                    file = store.files.get(path.substring(7));
                }
                if (file == null) {
                    ex.sendResponseHeaders(404, -1);
                } else {
                    send(ex, URLConnection.guessContentTypeFromName(path), file);
                }
                return;
            }
            for (Route route : routes) {
                Matcher m = route.path.matcher(path);
                if (!route.method.equals(ex.getRequestMethod()) || !m.matches()) continue;
                Req r = read(ex);
                r.path = m;
                JsonObject answer = new JsonObject();
                synchronized (store) {
                    try {
                        r.caller = store.byToken(ex.getRequestHeaders().getFirst("Authorization"));
                        Object data = route.handler.handle(r);
                        if (data instanceof com.example.fangxinya.bean.MarketListBean) {
                            answer = gson.toJsonTree(data).getAsJsonObject();
                        } else {
                            answer.addProperty("code", 200);
                            answer.addProperty("message", "success");
                            answer.add("data", gson.toJsonTree(data));
                        }
                    } catch (Biz e) {
                        answer.addProperty("code", e.code);
                        answer.addProperty("message", e.getMessage());
                    }
                }
                send(ex, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
                return;
            }
            ex.sendResponseHeaders(404, -1);
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) r.query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
        } else if (type.contains("json") && body.length > 0) {
            r.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return r;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    /** Splits a multipart/form-data body: parts with a filename become files, the others text fields. */
    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2; // past the delimiter and its CRLF ("--" after the last one)
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            Matcher name = NAME.matcher(headers), filename = FILENAME.matcher(headers);
            if (name.find()) {
                if (filename.find()) {
                    r.files.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(new Part(filename.group(1), content));
                } else {
                    r.fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
