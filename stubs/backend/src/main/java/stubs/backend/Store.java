package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Predicate;

/**
 * The stand-in backend's data: every collection of the seed files (stubs/backend/data/*.json) as
 * Gson trees, kept in memory and changed by the requests, plus the tokens, push registrations and
 * uploaded files. Nothing is written back to disk; {@link BackendServer#reset()} reloads the seed.
 * Strings in the data may start with "{{base}}", which the server replaces with its own address.
 */
final class Store {

    /** The seed files, read in this order; each top-level array becomes a collection. */
    static final String[] FILES = {"igrejas", "usuarios", "utils", "eventos", "celulas", "oracoes", "conteudo", "assets"};

    /** Reads one seed file's text by name (without ".json"). */
    interface Source {
        String read(String name) throws IOException;
    }

    /** A served file: its bytes and content type. */
    record Asset(String mimeType, byte[] bytes) {
    }

    /** A card number turned into a token by the card tokenizer. */
    record CardToken(String last4, boolean declined) {
    }

    /** The date form of every date the server writes: accepted by the app's own parsers and Gson's. */
    static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ";
    static final TimeZone ZONE = TimeZone.getTimeZone("GMT-03:00");

    private final Map<String, JsonArray> collections = new LinkedHashMap<>();
    final Map<String, Asset> assets = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Integer> refreshTokens = new HashMap<>();
    final Map<String, CardToken> cardTokens = new HashMap<>();
    /** Push: registered device tokens and installations, topics by device token, opened messages. */
    final Map<String, JsonObject> pushDevices = new LinkedHashMap<>();
    final Map<String, JsonObject> pushInstallations = new LinkedHashMap<>();
    final Map<String, java.util.Set<String>> pushTopics = new HashMap<>();
    final List<String> pushOpened = new ArrayList<>();
    /** Password-reset requests (e-mail and church), newest last. */
    final List<JsonObject> passwordResets = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    static Store load(Source source) throws IOException {
        Store s = new Store();
        for (String name : FILES) {
            JsonObject file = JsonParser.parseString(source.read(name)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : file.entrySet()) {
                if (name.equals("assets")) {
                    for (Map.Entry<String, JsonElement> a : e.getValue().getAsJsonObject().entrySet()) {
                        s.putAssetSpec(a.getKey(), a.getValue().getAsJsonObject(), file.getAsJsonObject("assets"));
                    }
                } else if (e.getValue().isJsonArray()) {
                    s.collections.put(e.getKey(), e.getValue().getAsJsonArray());
                }
            }
        }
        return s;
    }

    private void putAssetSpec(String name, JsonObject spec, JsonObject all) {
        JsonObject real = spec;
        for (int i = 0; i < 5 && real.has("copyOf"); i++) real = all.getAsJsonObject(real.get("copyOf").getAsString());
        String mime = str(real, "mimeType");
        byte[] bytes = real.has("base64") ? Base64.getDecoder().decode(str(real, "base64"))
                : str(real, "text").getBytes(StandardCharsets.ISO_8859_1);
        assets.put(name, new Asset(mime, bytes));
    }

    /** A seed source reading NAME.json from a directory. */
    static Source directory(Path dir) {
        return name -> Files.readString(dir.resolve(name + ".json"), StandardCharsets.UTF_8);
    }

    /** A seed source reading NAME.json from the class path under a prefix such as "stubs/backend/data/". */
    static Source classpath(String prefix) {
        return name -> {
            try (InputStream in = Store.class.getClassLoader().getResourceAsStream(prefix + name + ".json")) {
                if (in == null) throw new IOException("not on the class path: " + prefix + name + ".json");
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        };
    }

    // ---------------------------------------------------------------- collections

    JsonArray all(String collection) {
        return collections.computeIfAbsent(collection, k -> new JsonArray());
    }

    List<JsonObject> list(String collection, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : all(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (filter.test(o)) out.add(o);
        }
        return out;
    }

    List<JsonObject> byChurch(String collection, int igreja) {
        return list(collection, o -> eq(o, "igreja", igreja));
    }

    JsonObject find(String collection, Predicate<JsonObject> filter) {
        List<JsonObject> l = list(collection, filter);
        return l.isEmpty() ? null : l.get(0);
    }

    JsonObject byId(String collection, int id) {
        return find(collection, o -> eq(o, "id", id));
    }

    JsonObject byId(JsonArray array, int id) {
        if (array == null) return null;
        for (JsonElement e : array) if (eq(e.getAsJsonObject(), "id", id)) return e.getAsJsonObject();
        return null;
    }

    /** Adds an object to a collection with the next free id, and returns it. */
    JsonObject insert(String collection, JsonObject o) {
        o.addProperty("id", nextId(all(collection)));
        all(collection).add(o);
        return o;
    }

    static int nextId(JsonArray array) {
        int max = 0;
        for (JsonElement e : array) {
            Integer id = integer(e.getAsJsonObject(), "id");
            if (id != null) max = Math.max(max, id);
        }
        return max + 1;
    }

    boolean remove(String collection, JsonObject o) {
        return all(collection).remove(o);
    }

    // ---------------------------------------------------------------- tokens

    String newToken(int userId) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        String token = "stub." + userId + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        tokens.put(token, userId);
        return token;
    }

    String newRefreshToken(int userId) {
        byte[] b = new byte[32];
        random.nextBytes(b);
        StringBuilder hex = new StringBuilder();
        for (byte x : b) hex.append(String.format("%02x", x));
        refreshTokens.put(hex.toString(), userId);
        return hex.toString();
    }

    /** A CardConnect-style token: 16 digits, starting with 9 and ending with the card's last four. */
    String newCardToken(String number) {
        StringBuilder t = new StringBuilder("9");
        for (int i = 0; i < 11; i++) t.append(random.nextInt(10));
        String last4 = number.substring(number.length() - 4);
        t.append(last4);
        cardTokens.put(t.toString(), new CardToken(last4, number.endsWith("0002")));
        return t.toString();
    }

    // ---------------------------------------------------------------- JSON helpers

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Integer integer(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        try {
            return (int) Math.round(Double.parseDouble(e.getAsString().trim()));
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    static Double dbl(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        try {
            return Double.parseDouble(e.getAsString().trim().replace(',', '.'));
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    /** true for true, "true", "1", 1, "sim"; false for their opposites; null when absent. */
    static Boolean bool(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        String s = p.getAsString().trim().toLowerCase(Locale.ROOT);
        if (s.equals("true") || s.equals("1") || s.equals("sim") || s.equals("s")) return true;
        if (s.equals("false") || s.equals("0") || s.equals("nao") || s.equals("não") || s.equals("n") || s.isEmpty()) return false;
        return null;
    }

    static boolean isTrue(JsonObject o, String k) {
        return Boolean.TRUE.equals(bool(o, k));
    }

    static boolean eq(JsonObject o, String k, int v) {
        Integer x = integer(o, k);
        return x != null && x == v;
    }

    static JsonElement nul(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e;
    }

    static List<Integer> ints(JsonObject o, String k) {
        List<Integer> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonPrimitive()) {
                    try {
                        out.add((int) Math.round(Double.parseDouble(x.getAsString())));
                    } catch (NumberFormatException ignored) {
                    }
                } else if (x.isJsonObject() && integer(x.getAsJsonObject(), "id") != null) {
                    out.add(integer(x.getAsJsonObject(), "id"));
                }
            }
        }
        return out;
    }

    static JsonArray intArray(List<Integer> l) {
        JsonArray a = new JsonArray();
        for (Integer i : l) a.add(i);
        return a;
    }

    static JsonArray array(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // ---------------------------------------------------------------- dates

    static String format(Date d) {
        SimpleDateFormat f = new SimpleDateFormat(DATE_PATTERN, Locale.US);
        f.setTimeZone(ZONE);
        return f.format(d);
    }

    static String now() {
        return format(new Date());
    }

    private static final String[] INPUT_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSZ", DATE_PATTERN,
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd", "dd/MM/yyyy HH:mm", "dd/MM/yyyy",
            "MMM d, yyyy, h:mm:ss a", "MMM d, yyyy h:mm:ss a", "EEE MMM dd HH:mm:ss zzz yyyy"};

    /** Reads a date in any of the forms the app may send (ISO-8601, yyyy-MM-dd, dd/MM/yyyy, Gson's default, epoch ms). */
    static Date parse(String s) {
        if (s == null || s.isBlank()) return null;
        String t = s.trim().replace('\u202f', ' ');
        if (t.matches("-?\\d{10,}")) return new Date(Long.parseLong(t));
        for (String p : INPUT_PATTERNS) {
            SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
            f.setLenient(false);
            f.setTimeZone(ZONE);
            ParsePosition pos = new ParsePosition(0);
            Date d = f.parse(t, pos);
            if (d != null && pos.getIndex() == t.length()) return d;
        }
        return null;
    }

    /** The date in the server's form, or null when absent; throws IllegalArgumentException when unreadable. */
    static String normDate(String s) {
        if (s == null || s.isBlank()) return null;
        Date d = parse(s);
        if (d == null) throw new IllegalArgumentException("Data inválida: " + s);
        return format(d);
    }

    /** The app's weekday numbering: 0 = Sunday ... 6 = Saturday. */
    static int weekday(Date d) {
        java.util.Calendar c = java.util.Calendar.getInstance(ZONE, Locale.US);
        c.setTime(d);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }
}
