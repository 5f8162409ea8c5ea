/*
 * Stand-in for the operations backend (the server that signs staff in and commands the rental
 * devices), which is not rebuilt here: a plain server that lets the app's code run. It keeps its
 * state in memory, loaded at start from a seed file, and computes every answer from that state
 * and the request. It also plays the SMS gateway: a sign-in code is printed to its log.
 * Answers have the app's shape {"code":"000000","msg":...,"data":...}; a request without a
 * known session token gets code 001009.
 */
package com.kl.operations.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;

public class Backend {

    /** The port of the app's base_url string resource. */
    public static final int PORT = 18080;
    public static final String OK = "000000";
    public static final String RELOGIN = "001009";

    /** A request the backend refuses, answered with its code and message. */
    public static class Refusal extends RuntimeException {
        final String code;

        public Refusal(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its query parameters, JSON body and the signed-in user, if any. */
    public static class Req {
        public final Map<String, String> query;
        public final JsonObject body;
        /** The objects of a body that is a JSON array (its first one is also body). */
        public JsonArray items = new JsonArray();
        public JsonObject user;
        public String token;
        /** The address the app reached this stand-in at, e.g. "http://127.0.0.1:18080/". */
        public String base;

        Req(Map<String, String> query, JsonObject body) {
            this.query = query;
            this.body = body;
        }

        public String q(String name) {
            String v = query.get(name);
            return v == null ? "" : v;
        }

        public String b(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }

    public interface Handler {
        Object handle(Req req);
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    JsonObject state;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> openRoutes = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private HttpServer server;

    private static Backend shared;

    public Backend(JsonObject seed) {
        this.state = seed;
        new Login(this).register();
        new Home(this).register();
        new Scan(this).register();
        new Stock(this).register();
        new Apps(this).register();
        new Stores(this).register();
        new Orders(this).register();
        new Assets(this).register();
    }

    /**
     * The stand-in that the start and the tests run in this process on PORT, started at the
     * first call, with its state loaded anew from the seed at every call.
     */
    public static synchronized Backend shared() {
        try {
            if (shared == null) {
                shared = new Backend(loadSeed()).start(PORT);
            } else {
                shared.reset(loadSeed());
            }
            return shared;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Forgets all state and sessions and starts again from the seed. */
    public synchronized void reset(JsonObject seed) {
        state = seed;
        sessions.clear();
        smsCodes.clear();
    }

    /** The SMS code last sent to a phone, as the phone's owner reads it. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The seed file: the system property backend.seed, else seed.json beside this server. */
    public static JsonObject loadSeed() throws IOException {
        String path = System.getProperty("backend.seed");
        if (path != null) {
            return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        try (InputStream in = Backend.class.getResourceAsStream("/seed.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Routes that need a signed-in user. */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** Routes open to anyone (signing in). */
    public void open(String method, String path, Handler handler) {
        openRoutes.put(method + " " + path, handler);
    }

    /** The signed-in user's BD id. */
    public static String me(Req req) {
        return req.user.get("bdid").getAsString();
    }

    /** Whole days from a "yyyy-MM-dd HH:mm:ss" time to now; 0 for no time. */
    public static long daysSince(String time) {
        return hoursSince(time) / 24;
    }

    public static long hoursSince(String time) {
        try {
            java.util.Date d = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
            return (System.currentTimeMillis() - d.getTime()) / 3600000L;
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /**
     * A device bill of the user: typeCode 1-3 a claim (from a BD, the supervisor, a warehouse),
     * 10 a return, 6 a device found, 5 a device lost; the rows read the title from the target's type.
     */
    void bill(String userId, String typeCode, JsonObject device, String name, String phone) {
        JsonObject b = new JsonObject();
        b.addProperty("userId", userId);
        b.addProperty("typeCode", typeCode);
        b.addProperty("deviceId", str(device, "deviceId"));
        b.addProperty("deviceType", str(device, "deviceType"));
        b.addProperty("reciveDate", now());
        JsonObject target = new JsonObject();
        target.addProperty("applyTargetType", typeCode);
        target.addProperty("name", name);
        target.addProperty("concatPhone", phone);
        b.add("target", target);
        table("bills").add(b);
    }

    public static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** The name of the user with that BD id, or "". */
    String userName(String bdid) {
        JsonObject u = find(table("users"), "bdid", bdid);
        return u == null ? "" : str(u, "username");
    }

    /** The phone of the user with that BD id, or "". */
    String userTel(String bdid) {
        JsonObject u = find(table("users"), "bdid", bdid);
        return u == null ? "" : str(u, "tel");
    }

    public static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public JsonArray table(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonArray());
        }
        return state.getAsJsonArray(name);
    }

    public static JsonObject find(JsonArray table, String field, String value) {
        for (JsonElement e : table) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    String newSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    void endSession(String token) {
        sessions.remove(token);
    }

    String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[backend] SMS to " + phone + ": " + code);
        return code;
    }

    /** Checks and uses up the SMS code sent to a phone. */
    void checkSmsCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            throw new Refusal("000002", "验证码错误");
        }
        smsCodes.remove(phone);
    }

    /** Answers one request: the status line is always 200, the outcome is in the envelope. */
    public Map<String, Object> answer(String method, String path, Map<String, String> query, String body, String token) {
        return answer(method, path, query, body, token, "http://127.0.0.1:" + PORT + "/");
    }

    Map<String, Object> answer(String method, String path, Map<String, String> query, String body, String token, String base) {
        String key = method + " " + path.replaceAll("^/+", "").replaceAll("/+", "/");
        JsonObject json = new JsonObject();
        JsonArray items = new JsonArray();
        if (body != null && body.trim().startsWith("{")) {
            json = JsonParser.parseString(body).getAsJsonObject();
            items.add(json);
        } else if (body != null && body.trim().startsWith("[")) {
            items = JsonParser.parseString(body).getAsJsonArray();
            if (items.size() > 0 && items.get(0).isJsonObject()) {
                json = items.get(0).getAsJsonObject();
            }
        }
        Req req = new Req(query, json);
        req.items = items;
        req.token = token;
        req.base = base;
        try {
            Handler handler = openRoutes.get(key);
            if (handler == null) {
                req.user = token == null ? null : sessions.get(token);
                if (req.user == null) {
                    return envelope(RELOGIN, "登录已失效，请重新登录", null);
                }
                handler = routes.get(key);
                if (handler == null) {
                    return envelope("000404", "无此接口: " + key, null);
                }
            }
            synchronized (this) {
                return envelope(OK, "操作成功", handler.handle(req));
            }
        } catch (Refusal r) {
            return envelope(r.code, r.getMessage(), null);
        }
    }

    private static Map<String, Object> envelope(String code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    public Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().endsWith("/StoresDescription")) {
            String q = ex.getRequestURI().getQuery();
            String code = q == null ? "" : q.replaceFirst("^code=", "");
            JsonObject pages = state.getAsJsonObject("pages");
            String html = pages != null && pages.has(code) ? pages.get(code).getAsString() : "<html><body>没有这一页</body></html>";
            byte[] page = html.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(pages != null && pages.has(code) ? 200 : 404, page.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(page);
            }
            return;
        }
        // an upload, else a file the seed names (shipped in files/ beside it), else none
        if (ex.getRequestURI().getPath().startsWith("/files/")) {
            String name = ex.getRequestURI().getPath().substring(7);
            byte[] file = uploads.get(name);
            if (file == null && !name.contains("/")) {
                try (InputStream in = Backend.class.getResourceAsStream("/files/" + name)) {
                    file = in == null ? null : readAll(in);
                }
            }
            ex.getResponseHeaders().set("Content-Type", name.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/png");
            ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream os = ex.getResponseBody()) {
                if (file != null) {
                    os.write(file);
                }
            }
            return;
        }
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                query.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        byte[] bytes = readAll(ex.getRequestBody());
        String body = new String(bytes, StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            body = formToJson(new String(bytes, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9));
        }
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        byte[] out = GSON.toJson(answer(ex.getRequestMethod(), ex.getRequestURI().getPath(), query, body,
                ex.getRequestHeaders().getFirst("token"), base)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Files uploaded in multipart forms, by name, served back under /files/. */
    private final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * A multipart form (read byte for byte as ISO-8859-1) as a JSON body: its text fields, and
     * the names of its files under "files"; the files are kept.
     */
    String formToJson(String body, String boundary) {
        JsonObject json = new JsonObject();
        JsonArray files = new JsonArray();
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
            if (!name.find()) {
                continue;
            }
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
            String value = part.substring(split + 4).replaceAll("\r\n$", "");
            if (file.find()) {
                files.add(file.group(1));
                uploads.put(file.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                json.addProperty(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        json.add("files", files);
        return json.toString();
    }

    /** Runs the stand-in on its own: [port]; the seed is read as loadSeed() says. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        new Backend(loadSeed()).start(port);
        System.out.println("[backend] listening on 127.0.0.1:" + port);
    }
}
