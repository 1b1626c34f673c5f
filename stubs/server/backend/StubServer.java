package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's own backend server: a JDK HTTP server on 127.0.0.1 with the endpoints
 * the app calls and no others. Its data lives in memory, seeded from seed.json beside it. Every
 * JSON reply is {"code":200,"msg":...,"data":...}; a refused request answers another code with
 * its message. Each area of the app registers its endpoints from its own *Routes class.
 */
public final class StubServer {

    /** One endpoint: returns the reply's data (a JSON element, or Raw for other content). */
    public interface Route {
        Object handle(Req req);
    }

    /** A refused request: the app shows msg. */
    public static final class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Fail(String msg) {
            this(400, msg);
        }
    }

    /** A reply that is not JSON: a page or a file. */
    public static final class Raw {
        final String contentType;
        final byte[] body;

        public Raw(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** The request: its parameters (query and form body) and who sent it. */
    public final class Req {
        public final String path;
        public final Map<String, String> params;
        private final String token;

        Req(String path, Map<String, String> params, String token) {
            this.path = path;
            this.params = params;
            this.token = token;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int intParam(String name, int defValue) {
            try {
                return Integer.parseInt(param(name));
            } catch (NumberFormatException e) {
                return defValue;
            }
        }

        /** The logged-in user that sent the request; refused with 401 otherwise. */
        public JsonObject user() {
            Long id = tokens.get(token);
            JsonObject user = id == null ? null : find("users", "id", id);
            if (user == null) {
                throw new Fail(401, "请先登录");
            }
            return user;
        }
    }

    public final JsonObject data;
    /** SMS codes sent, by phone (the stand-in prints each and gives it to no client). */
    public final Map<String, String> codes = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private long lastId = 100000;

    public StubServer() {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        AccountRoutes.register(this);
        LearningRoutes.register(this);
        CourseRoutes.register(this);
        OfflineRoutes.register(this);
        NotesRoutes.register(this);
        OrderRoutes.register(this);
        AssessRoutes.register(this);
        EvaluationRoutes.register(this);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", this::serve);
        http.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized long nextId() {
        return ++lastId;
    }

    public JsonArray list(String key) {
        return data.getAsJsonArray(key);
    }

    /** The first object of list key whose field equals value, or null. */
    public JsonObject find(String key, String field, Object value) {
        for (JsonElement e : list(key)) {
            JsonElement f = e.getAsJsonObject().get(field);
            if (f != null && !f.isJsonNull() && f.getAsString().equals(String.valueOf(value))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Page number page (from 1) of items, size a page: {"list":[...],"page":n,"page_total":n}. */
    public static JsonObject page(JsonArray items, int page, int size) {
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < items.size() && i < page * size; i++) {
            list.add(items.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("page", page);
        result.addProperty("page_total", Math.max(1, (items.size() + size - 1) / size));
        return result;
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        Req req = new Req(path, params, exchange.getRequestHeaders().getFirst("token"));
        Route route = routes.get(path);
        JsonObject reply = new JsonObject();
        int status = 200;
        try {
            if (route == null) {
                status = 404;
                throw new Fail(404, "no such endpoint: " + path);
            }
            Object result = route.handle(req);
            if (result instanceof Raw) {
                send(exchange, 200, ((Raw) result).contentType, ((Raw) result).body);
                return;
            }
            reply.addProperty("code", 200);
            reply.addProperty("msg", "success");
            reply.add("data", result == null ? new JsonObject() : new Gson().toJsonTree(result));
        } catch (Fail fail) {
            reply.addProperty("code", fail.code);
            reply.addProperty("msg", fail.getMessage());
        }
        send(exchange, status, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void parse(String query, Map<String, String> into) throws UnsupportedEncodingException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }
}
