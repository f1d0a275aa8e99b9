package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in backend core: the list parameters the app sends (model.Request, model.RequestBody and the
 * legacy bodies): filter [{projection, operator, values}], search {fields, value}, order {field:
 * asc|desc}, offset and limit (or pageSize/offset in the query string). A limit of 0 or below, or none,
 * means all. A filter on a field that the listed items don't carry is one this stand-in doesn't know
 * and is left out; the areas take out the filters they answer themselves (with take()). A path through
 * an array (eventTag.id) matches when any element does.
 */
final class Query {

    static final class Page {
        final List<JsonObject> items;
        final int total;

        Page(List<JsonObject> items, int total) {
            this.items = items;
            this.total = total;
        }
    }

    final List<JsonObject> filters = new ArrayList<>();
    final List<String> searchFields = new ArrayList<>();
    String searchValue;
    final List<String[]> order = new ArrayList<>();
    int offset;
    int limit;

    static Query of(JsonObject body, Map<String, String> params) {
        Query q = new Query();
        for (JsonElement f : Json.arr(body, "filter")) {
            if (f.isJsonObject() && f.getAsJsonObject().has("projection")) q.filters.add(f.getAsJsonObject());
        }
        JsonObject search = Json.obj(body, "search");
        if (search != null) {
            for (JsonElement f : Json.arr(search, "fields")) {
                if (f.isJsonPrimitive()) q.searchFields.add(f.getAsString());
            }
            q.searchValue = Json.s(search, "value");
        }
        JsonObject order = Json.obj(body, "order");
        if (order != null) {
            for (String k : order.keySet()) q.order.add(new String[]{k, order.get(k).getAsString()});
        }
        q.offset = (int) Json.l(body, "offset");
        q.limit = (int) Json.l(body, "limit");
        if (params.containsKey("offset")) q.offset = Integer.parseInt(params.get("offset"));
        if (params.containsKey("pageSize")) q.limit = Integer.parseInt(params.get("pageSize"));
        if (params.containsKey("limit")) q.limit = Integer.parseInt(params.get("limit"));
        return q;
    }

    /** Removes and returns the values of the filter on this projection (null when there is none). */
    List<JsonElement> take(String projection) {
        for (int i = 0; i < filters.size(); i++) {
            JsonObject f = filters.get(i);
            if (projection.equals(Json.s(f, "projection"))) {
                filters.remove(i);
                return Json.list(f.get("values"));
            }
        }
        return null;
    }

    List<Long> takeIds(String projection) {
        List<JsonElement> values = take(projection);
        if (values == null) return null;
        List<Long> ids = new ArrayList<>();
        for (JsonElement v : values) ids.addAll(Json.longs(v));
        return ids;
    }

    Page run(List<JsonObject> items) {
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject item : items) {
            if (matches(item)) kept.add(item);
        }
        if (!order.isEmpty()) kept.sort(comparator());
        int total = kept.size();
        int from = Math.min(Math.max(offset, 0), total);
        int to = limit > 0 ? Math.min(total, from + limit) : total;
        return new Page(new ArrayList<>(kept.subList(from, to)), total);
    }

    boolean matches(JsonObject item) {
        for (JsonObject f : filters) {
            String projection = Json.s(f, "projection");
            if (!item.has(projection.split("\\.")[0])) continue;
            List<JsonElement> reached = new ArrayList<>();
            reach(item, projection, reached);
            if (reached.isEmpty()) reached.add(null);
            if (reached.stream().noneMatch(a -> test(a, Json.s(f, "operator"), Json.list(f.get("values"))))) return false;
        }
        if (searchValue != null && !searchValue.isEmpty()) {
            String needle = searchValue.toLowerCase(Locale.ROOT);
            boolean found = false;
            List<String> fields = searchFields.isEmpty() ? new ArrayList<>(item.keySet()) : searchFields;
            for (String field : fields) {
                String text = Json.s(item, field);
                if (text != null && text.toLowerCase(Locale.ROOT).contains(needle)) {
                    found = true;
                    break;
                }
            }
            if (!found) return false;
        }
        return true;
    }

    /** The values at a dotted path; a path that meets an array goes on in each of its elements ("eventTag.id"). */
    private static void reach(JsonElement e, String path, List<JsonElement> out) {
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) reach(x, path, out);
            return;
        }
        int dot = path.indexOf('.');
        JsonElement v = Json.at(e, dot < 0 ? path : path.substring(0, dot));
        if (dot < 0) out.add(v);
        else if (v != null) reach(v, path.substring(dot + 1), out);
    }

    static boolean test(JsonElement actual, String operator, List<JsonElement> values) {
        String op = operator == null ? "eq" : operator.toLowerCase(Locale.ROOT);
        switch (op) {
            case "ne": case "neq": case "ni": case "nin": case "notin": case "not_in":
                return !anyEqual(actual, values);
            case "nu": // the app's Operator.NULL: [true] is "has none", [false] "has one"
                return (actual == null || actual.isJsonNull()) == (values.isEmpty() || Json.b(values.get(0), ""));
            case "lk": case "like": case "contains": case "ilike": {
                String a = actual == null ? "" : String.valueOf(Json.s(actual, "")).toLowerCase(Locale.ROOT);
                for (JsonElement v : values) {
                    if (a.contains(v.getAsString().toLowerCase(Locale.ROOT).replace("%", ""))) return true;
                }
                return false;
            }
            case "gt": return compare(actual, values) > 0;
            case "gte": case "ge": return compare(actual, values) >= 0;
            case "lt": return compare(actual, values) < 0;
            case "lte": case "le": return compare(actual, values) <= 0;
            case "between":
                return values.size() == 2 && compare(actual, values.subList(0, 1)) >= 0
                        && compare(actual, values.subList(1, 2)) <= 0;
            default:
                return anyEqual(actual, values);
        }
    }

    private static boolean anyEqual(JsonElement actual, List<JsonElement> values) {
        List<JsonElement> actuals = Json.list(actual);
        if (actuals.isEmpty()) actuals.add(null);
        for (JsonElement a : actuals) {
            for (JsonElement v : values) {
                if (same(a, v)) return true;
            }
        }
        return false;
    }

    private static boolean same(JsonElement a, JsonElement v) {
        if (a == null || a.isJsonNull()) return v == null || v.isJsonNull();
        if (v == null || v.isJsonNull()) return false;
        if (a.isJsonObject() && a.getAsJsonObject().has("id")) a = a.getAsJsonObject().get("id");
        if (v.isJsonObject() && v.getAsJsonObject().has("id")) v = v.getAsJsonObject().get("id");
        if (!a.isJsonPrimitive() || !v.isJsonPrimitive()) return a.equals(v);
        if (a.getAsJsonPrimitive().isNumber() || v.getAsJsonPrimitive().isNumber()) {
            try {
                return a.getAsDouble() == v.getAsDouble();
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return a.getAsString().equalsIgnoreCase(v.getAsString());
    }

    private static int compare(JsonElement actual, List<JsonElement> values) {
        if (actual == null || values.isEmpty() || !actual.isJsonPrimitive()) return Integer.MIN_VALUE / 2;
        return compareValues(actual, values.get(0));
    }

    static int compareValues(JsonElement a, JsonElement b) {
        if (a == null) return b == null ? 0 : 1;
        if (b == null) return -1;
        try {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        } catch (RuntimeException e) {
            return Json.s(a, "").compareToIgnoreCase(Json.s(b, ""));
        }
    }

    private Comparator<JsonObject> comparator() {
        Comparator<JsonObject> c = (x, y) -> 0;
        for (String[] o : order) {
            String field = o[0];
            boolean desc = "desc".equalsIgnoreCase(o[1]);
            Comparator<JsonObject> one = (x, y) -> {
                JsonElement a = Json.at(x, field), b = Json.at(y, field);
                if (a == null || b == null) return a == null ? (b == null ? 0 : 1) : -1;
                int r = compareValues(a, b);
                return desc ? -r : r;
            };
            c = c.thenComparing(one);
        }
        return c;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }
}
