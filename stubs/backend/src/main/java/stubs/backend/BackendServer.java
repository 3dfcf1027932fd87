/*
 * STAND-IN: the church platform's API servers.
 *
 * The app talks to three hosts it cannot reach here: the platform API (API.kt, base URLs in
 * API.create() and di/AppModule.kt), the push-notification service (ApiPrimeNotification) and the
 * CardConnect card tokenizer (ApiCardConnect). This server answers all three on one local address,
 * computing every answer from seed data (stubs/backend/data/*.json) kept in memory, so the app's
 * tests and its start command have a working backend. It is not the real service: no e-mail is
 * sent, no payment is charged, and nothing outlives the process. See stubs/backend/README.md.
 *
 * JDK com.sun.net.httpserver plus Gson only; binds to 127.0.0.1.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The stand-in server. {@code BackendServer s = BackendServer.start(0)} binds a free port on
 * 127.0.0.1; {@link #baseUrl()} ("http://127.0.0.1:PORT/") is what the app's Retrofit clients take
 * as their base URL; {@link #stop()} ends it; {@link #reset()} puts the seed data back.
 */
public final class BackendServer {

    /** How a route checks the caller. */
    enum Auth {
        /** No check: the church's public data, which the app also reads signed out. */
        NONE,
        /** An answer that belongs to an account: "Authorization: Bearer TOKEN" from login; missing or wrong gives 401. */
        BEARER,
        /** Bearer checked only when a token is sent (sign-up, which a signed-in leader also uses). */
        OPTIONAL,
        /** The push service's "Authorization: key=KEY" (any non-empty key). */
        PUSH_KEY
    }

    @FunctionalInterface
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An error answer: HTTP status and a JSON body {"code", "status": false, "message", ...extra}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonObject extra;

        ApiError(int status, String message) {
            this(status, message, null);
        }

        ApiError(int status, String message, JsonObject extra) {
            super(message);
            this.status = status;
            this.extra = extra;
        }
    }

    /** A non-JSON answer (files, plain text). */
    record Raw(String contentType, byte[] bytes) {
        static Raw text(String s) {
            return new Raw("text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One request as the handlers see it. */
    static final class Req {
        final String method;
        final List<String> segments;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> query;
        final Map<String, List<String>> headers;
        final byte[] body;
        final String contentType;
        /** The signed-in account, when the route's auth found one. */
        Integer userId;
        /** HTTP status of a successful answer (200 unless the handler sets it). */
        int status = 200;
        private JsonObject json;

        Req(String method, List<String> segments, Map<String, String> query, Map<String, List<String>> headers,
            byte[] body, String contentType) {
            this.method = method;
            this.segments = segments;
            this.query = query;
            this.headers = headers;
            this.body = body;
            this.contentType = contentType;
        }

        /** The body as a JSON object ({} when empty); 400 when it is not one. */
        JsonObject json() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.isEmpty()) {
                    json = new JsonObject();
                } else {
                    try {
                        JsonElement e = JsonParser.parseString(text);
                        if (!e.isJsonObject()) throw new ApiError(400, "O corpo deve ser um objeto JSON.");
                        json = e.getAsJsonObject();
                    } catch (JsonParseException e) {
                        throw new ApiError(400, "JSON inválido: " + e.getMessage());
                    }
                }
            }
            return json;
        }

        int pathInt(String name) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (NumberFormatException e) {
                throw new ApiError(404, "Não encontrado: " + name + " inválido.");
            }
        }

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        Integer qInt(String name) {
            String v = q(name);
            if (v == null || v.equals("null")) return null;
            try {
                return (int) Math.round(Double.parseDouble(v));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "Parâmetro " + name + " inválido: " + v);
            }
        }

        Integer qIntRequired(String name) {
            Integer v = qInt(name);
            if (v == null) throw new ApiError(400, "Parâmetro obrigatório: " + name);
            return v;
        }

        Double qDouble(String name) {
            String v = q(name);
            if (v == null || v.equals("null")) return null;
            try {
                return Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "Parâmetro " + name + " inválido: " + v);
            }
        }

        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            }
            return null;
        }

        int user() {
            if (userId == null) throw new ApiError(401, "JWT Token not found");
            return userId;
        }
    }

    /** The route table: method, path pattern with {params}, auth and handler. */
    static final class Router {
        record Route(String method, String[] pattern, Auth auth, Handler handler) {
            int literals() {
                int n = 0;
                for (String p : pattern) if (!p.startsWith("{")) n++;
                return n;
            }
        }

        final List<Route> routes = new ArrayList<>();

        void add(String method, String path, Auth auth, Handler handler) {
            routes.add(new Route(method, split(path), auth, handler));
        }

        void get(String path, Auth auth, Handler h) {
            add("GET", path, auth, h);
        }

        void post(String path, Auth auth, Handler h) {
            add("POST", path, auth, h);
        }

        void put(String path, Auth auth, Handler h) {
            add("PUT", path, auth, h);
        }

        void delete(String path, Auth auth, Handler h) {
            add("DELETE", path, auth, h);
        }

        static String[] split(String path) {
            return Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
        }

        /** The best match (most literal segments) for the method; 405 when only other methods match, else null. */
        Route match(String method, List<String> segs, Map<String, String> params) {
            Route best = null;
            boolean otherMethod = false;
            for (Route r : routes) {
                if (r.pattern.length != segs.size()) continue;
                boolean ok = true;
                for (int i = 0; i < r.pattern.length && ok; i++) {
                    ok = r.pattern[i].startsWith("{") || r.pattern[i].equals(segs.get(i));
                }
                if (!ok) continue;
                if (!r.method.equals(method)) {
                    otherMethod = true;
                    continue;
                }
                if (best == null || r.literals() > best.literals()) best = r;
            }
            if (best == null && otherMethod) throw new ApiError(405, "Método não permitido: " + method);
            if (best != null) {
                for (int i = 0; i < best.pattern.length; i++) {
                    String p = best.pattern[i];
                    if (p.startsWith("{")) params.put(p.substring(1, p.length() - 1), segs.get(i));
                }
            }
            return best;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store.Source source;
    private final Router router = new Router();
    private volatile Store store;
    private volatile boolean log;

    private BackendServer(int port, Store.Source source) throws IOException {
        this.source = source;
        this.store = Store.load(source);
        new Endpoints(this::store).register(router);
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        this.executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free one) with the seed data found by {@link #defaultSource()}. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, defaultSource());
    }

    /** Starts the server with the seed files of a directory. */
    public static BackendServer start(int port, Path dataDir) throws IOException {
        return new BackendServer(port, Store.directory(dataDir));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        try {
            executor.awaitTermination(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Forgets everything the requests changed (and every token): the seed data again. */
    public void reset() throws IOException {
        Store fresh = Store.load(source);
        synchronized (this) {
            store = fresh;
        }
    }

    /** Prints one line per request to stderr. */
    public BackendServer logRequests(boolean on) {
        this.log = on;
        return this;
    }

    Store store() {
        return store;
    }

    /**
     * Where the seed files are: the directory in system property "stubs.backend.data" (or
     * environment variable STUBS_BACKEND_DATA); else the class path ("stubs/backend/data/*.json" or
     * "data/*.json"); else "stubs/backend/data" under the working directory, the directory the
     * classes were loaded from, or one of their parents.
     */
    static Store.Source defaultSource() throws IOException {
        String dir = System.getProperty("stubs.backend.data", System.getenv("STUBS_BACKEND_DATA"));
        if (dir != null && !dir.isBlank()) return Store.directory(Paths.get(dir));
        for (String prefix : new String[]{"stubs/backend/data/", "data/"}) {
            if (BackendServer.class.getClassLoader().getResource(prefix + "igrejas.json") != null) return Store.classpath(prefix);
        }
        List<Path> starts = new ArrayList<>(List.of(Paths.get("").toAbsolutePath()));
        try {
            starts.add(Paths.get(BackendServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toAbsolutePath());
        } catch (Exception ignored) {
            // no code location (unusual class loader): the working directory alone is searched
        }
        for (Path start : starts) {
            for (Path p = start; p != null; p = p.getParent()) {
                Path d = p.resolve("stubs/backend/data");
                if (Files.isRegularFile(d.resolve("igrejas.json"))) return Store.directory(d);
                if (p.getFileName() != null && p.getFileName().toString().equals("backend") && Files.isRegularFile(p.resolve("data/igrejas.json"))) {
                    return Store.directory(p.resolve("data"));
                }
            }
        }
        throw new IOException("seed data not found: set -Dstubs.backend.data=DIR (stubs/backend/data)");
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String rawPath = ex.getRequestURI().getRawPath();
        int status;
        byte[] out;
        String type = "application/json; charset=utf-8";
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = host == null || host.isBlank() ? baseUrl() : "http://" + host + "/";
        try {
            List<String> segs = new ArrayList<>();
            for (String s : rawPath.split("/")) if (!s.isEmpty()) segs.add(percentDecode(s, false));
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            Req req = new Req(method, segs, query, ex.getRequestHeaders(), body, ex.getRequestHeaders().getFirst("Content-Type"));
            Router.Route route = router.match(method, segs, req.params);
            if (route == null) throw new ApiError(404, "Rota não encontrada: " + method + " /" + String.join("/", segs));
            Object result;
            synchronized (this) {
                authenticate(route.auth(), req, store);
                result = route.handler().handle(req);
            }
            status = req.status;
            if (result instanceof Raw raw) {
                type = raw.contentType();
                out = raw.bytes();
            } else {
                out = GSON.toJson(result instanceof JsonElement e ? e : GSON.toJsonTree(result)).replace("{{base}}", base)
                        .getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            out = GSON.toJson(errorBody(e)).replace("{{base}}", base).getBytes(StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            status = 400;
            out = GSON.toJson(errorBody(new ApiError(400, e.getMessage()))).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(errorBody(new ApiError(500, "Erro interno: " + e))).getBytes(StandardCharsets.UTF_8);
        }
        if (log) System.err.println("[stub-backend] " + method + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        if (method.equals("HEAD") || status == 204) {
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    static JsonObject errorBody(ApiError e) {
        JsonObject o = new JsonObject();
        o.addProperty("code", e.status);
        o.addProperty("status", false);
        o.addProperty("message", e.getMessage());
        if (e.extra != null) for (Map.Entry<String, JsonElement> x : e.extra.entrySet()) o.add(x.getKey(), x.getValue());
        return o;
    }

    private static void authenticate(Auth auth, Req req, Store s) {
        String h = req.header("Authorization");
        switch (auth) {
            case NONE -> {
            }
            case PUSH_KEY -> {
                if (h == null || !h.regionMatches(true, 0, "key=", 0, 4) || h.substring(4).isBlank()) {
                    throw new ApiError(401, "Informe a chave do serviço de push: Authorization: key=CHAVE");
                }
            }
            case BEARER, OPTIONAL -> {
                // Signed out, the app still sends "Bearer " plus its stored token ("" or "null"): no token.
                String token = h == null || h.isBlank() ? "" : h.regionMatches(true, 0, "Bearer", 0, 6) ? h.substring(6).trim() : null;
                if ("".equals(token) || "null".equals(token)) {
                    if (auth == Auth.BEARER) throw new ApiError(401, "JWT Token not found");
                    return;
                }
                if (token == null) throw new ApiError(401, "JWT Token not found");
                Integer uid = s.tokens.get(token);
                JsonObject u = uid == null ? null : s.byId("usuarios", uid);
                if (u == null || !Store.isTrue(u, "isActive")) throw new ApiError(401, "Invalid JWT Token");
                req.userId = uid;
            }
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = percentDecode(i < 0 ? pair : pair.substring(0, i), true);
            String v = i < 0 ? "" : percentDecode(pair.substring(i + 1), true);
            q.putIfAbsent(k, v);
        }
        return q;
    }

    /** Percent-decoding as UTF-8; '+' is a space only in queries. */
    static String percentDecode(String s, boolean plusIsSpace) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length()) {
                try {
                    b.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                    i += 2;
                    continue;
                } catch (NumberFormatException ignored) {
                }
            }
            if (c == '+' && plusIsSpace) {
                b.write(' ');
            } else {
                byte[] bytes = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                b.write(bytes, 0, bytes.length);
            }
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    /** Starts the server on the port given as argument (default 8089) and prints its base URL. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        BackendServer s = start(port).logRequests(true);
        System.out.println(s.baseUrl());
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }
}
