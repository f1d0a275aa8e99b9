package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Stand-in backend core: the data, in memory. Named tables of JSON records keyed by id, seeded from
 * seed.json (in this folder), changed by requests, gone when the server stops. A seed value
 * {"$days": n} (optionally with "$hours") becomes the time n days from the start, in epoch millis, so
 * the seeded events stay upcoming, ongoing or past. Sessions map a token to a user id.
 */
final class Store {

    static final long DAY = 24L * 3600 * 1000;
    static final long SESSION_LENGTH = 30 * DAY;

    private final Map<String, LinkedHashMap<Long, JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> nextIds = new HashMap<>();
    /** token -> {userId, expiry} */
    private final Map<String, long[]> sessions = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final long startedAt = System.currentTimeMillis();

    static Store seeded() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json is not on the class path");
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return new Store(seed);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    Store(JsonObject seed) {
        for (String table : seed.keySet()) {
            for (JsonElement e : seed.getAsJsonArray(table)) {
                insert(table, resolveTimes(e).getAsJsonObject());
            }
        }
    }

    private JsonElement resolveTimes(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("$days") || o.has("$hours")) {
                long t = startedAt + (long) (Json.l(o, "$days") * DAY) + Json.l(o, "$hours") * 3600_000L;
                return Json.tree(t - t % 60_000);
            }
            JsonObject out = new JsonObject();
            for (String k : o.keySet()) out.add(k, resolveTimes(o.get(k)));
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(resolveTimes(x));
            return out;
        }
        return e;
    }

    long now() {
        return System.currentTimeMillis();
    }

    private LinkedHashMap<Long, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    List<JsonObject> all(String table) {
        return new ArrayList<>(table(table).values());
    }

    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table).values()) if (test.test(o)) out.add(o);
        return out;
    }

    JsonObject first(String table, Predicate<JsonObject> test) {
        for (JsonObject o : table(table).values()) if (test.test(o)) return o;
        return null;
    }

    JsonObject get(String table, long id) {
        return table(table).get(id);
    }

    /** The record, or 404 with the given error code. */
    JsonObject need(String table, long id, int code) {
        JsonObject o = get(table, id);
        if (o == null) throw Call.notFound(code, table + " " + id);
        return o;
    }

    long nextId(String table) {
        return nextIds.getOrDefault(table, 1L);
    }

    /** Adds the record, giving it the next id when it has none; returns it. */
    JsonObject insert(String table, JsonObject record) {
        long id;
        if (record.has("id") && record.get("id").isJsonPrimitive()) {
            id = record.get("id").getAsLong();
        } else {
            id = nextId(table);
            record.addProperty("id", id);
        }
        nextIds.put(table, Math.max(nextId(table), id + 1));
        if (!record.has("createdOn")) record.addProperty("createdOn", now());
        table(table).put(id, record);
        return record;
    }

    JsonObject remove(String table, long id) {
        return table(table).remove(id);
    }

    void removeWhere(String table, Predicate<JsonObject> test) {
        table(table).values().removeIf(test);
    }

    // ---- accounts and sessions

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonObject u : table("users").values()) {
            for (JsonElement e : Json.arr(u, "emailAddresses")) {
                if (email.trim().equalsIgnoreCase(Json.s(e, "value"))) return u;
            }
        }
        return null;
    }

    /** A new session for the user: {"token", "expiry", "userId"} (model.TokenResponse). */
    JsonObject openSession(long userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        long expiry = now() + SESSION_LENGTH;
        sessions.put(token, new long[]{userId, expiry});
        return Json.o("token", token, "expiry", expiry, "userId", userId);
    }

    /** The session of this token, valid for another full length from now (the token stays the same). */
    JsonObject renewSession(String token) {
        long[] session = sessions.get(token);
        session[1] = now() + SESSION_LENGTH;
        return Json.o("token", token, "expiry", session[1], "userId", session[0]);
    }

    void closeSession(String token) {
        if (token != null) sessions.remove(token);
    }

    JsonObject userForToken(String token) {
        if (token == null) return null;
        long[] s = sessions.get(token);
        if (s == null || s[1] < now()) return null;
        return get("users", s[0]);
    }
}
