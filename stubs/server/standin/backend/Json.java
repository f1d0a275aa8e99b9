package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stand-in backend core: small helpers over Gson's tree. */
final class Json {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object o : (Collection<?>) v) a.add(tree(o));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    /** An object from key, value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    static JsonArray a(Object... items) {
        JsonArray a = new JsonArray();
        for (Object o : items) a.add(tree(o));
        return a;
    }

    /** The value at a dotted path ("organization.id"), or null. */
    static JsonElement at(JsonElement e, String path) {
        if (path.isEmpty()) return e == null || e.isJsonNull() ? null : e;
        for (String key : path.split("\\.")) {
            if (e == null || !e.isJsonObject()) return null;
            e = e.getAsJsonObject().get(key);
        }
        return e == null || e.isJsonNull() ? null : e;
    }

    static String s(JsonElement e, String path) {
        JsonElement v = at(e, path);
        if (v == null) return null;
        if (v.isJsonPrimitive()) return v.getAsString();
        if (v.isJsonObject() && v.getAsJsonObject().has("value")) return s(v, "value");
        return v.toString();
    }

    static long l(JsonElement e, String path) {
        JsonElement v = at(e, path);
        try {
            return v == null || !v.isJsonPrimitive() ? 0 : v.getAsLong();
        } catch (NumberFormatException ex) {
            return (long) v.getAsDouble();
        }
    }

    static Long lOrNull(JsonElement e, String path) {
        JsonElement v = at(e, path);
        return v == null || !v.isJsonPrimitive() ? null : l(e, path);
    }

    static boolean b(JsonElement e, String path) {
        JsonElement v = at(e, path);
        return v != null && v.isJsonPrimitive() && (v.getAsJsonPrimitive().isBoolean() ? v.getAsBoolean()
                : "true".equalsIgnoreCase(v.getAsString()));
    }

    static JsonObject obj(JsonElement e, String path) {
        JsonElement v = at(e, path);
        return v != null && v.isJsonObject() ? v.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonElement e, String path) {
        JsonElement v = at(e, path);
        return v != null && v.isJsonArray() ? v.getAsJsonArray() : new JsonArray();
    }

    /** The elements of an array, or the element itself when it is not one. */
    static List<JsonElement> list(JsonElement e) {
        List<JsonElement> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.add(x);
        } else {
            out.add(e);
        }
        return out;
    }

    static List<Long> longs(JsonElement e) {
        List<Long> out = new ArrayList<>();
        for (JsonElement x : list(e)) {
            if (x.isJsonPrimitive()) out.add(x.getAsLong());
            else if (x.isJsonObject() && x.getAsJsonObject().has("id")) out.add(l(x, "id"));
        }
        return out;
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    /** A copy of o with only the given keys (those it has). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (o != null && o.has(k)) out.add(k, o.get(k).deepCopy());
        }
        return out;
    }

    /** Copies the body's members onto the target, except the given keys. */
    static void merge(JsonObject target, JsonObject body, String... except) {
        outer:
        for (String k : body.keySet()) {
            for (String e : except) if (e.equals(k)) continue outer;
            target.add(k, body.get(k).deepCopy());
        }
    }

    /** A text in the app's language-keyed form ({"en": ".."}) read in English, or the plain text. */
    static String text(JsonElement e, String path) {
        return text(e, path, "en");
    }

    /** A language-keyed text read in the given language, else in English, else in the first it has. */
    static String text(JsonElement e, String path, String language) {
        JsonElement v = at(e, path);
        if (v == null) return "";
        if (v.isJsonObject()) {
            JsonObject o = v.getAsJsonObject();
            if (language != null && o.has(language)) return o.get(language).getAsString();
            if (o.has("en")) return o.get("en").getAsString();
            for (String k : o.keySet()) return o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : "";
            return "";
        }
        return v.isJsonPrimitive() ? v.getAsString() : "";
    }
}
