package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend core: one request (path and query parameters, JSON body, the signed-in user) and
 * the answer shapes the app reads: {"value": .., "warnings": [], "errors": []} (GenericApiResponse), with
 * "metadata":{"pagination":{"total":n}} for lists (PaginatedApiResponse), {"value":{"first":n,
 * "second":[..]}} (PaginatedApiResponseV2), and {"errors":[{"code":..,"messages":[..]}]} for errors.
 *
 * The app sends its session token in the "token" header (VolleyAuth; the OkHttp interceptor reads the
 * same saved token).
 */
final class Call {

    final HttpExchange exchange;
    final Store store;
    private final Map<String, String> path;
    private final Map<String, String> query = new HashMap<>();
    private final byte[] body;
    private JsonElement json;

    Call(HttpExchange exchange, Store store, Map<String, String> path) throws IOException {
        this.exchange = exchange;
        this.store = store;
        this.path = path;
        this.body = exchange.getRequestBody().readAllBytes();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.put(k, v);
            }
        }
    }

    // ---- request

    String p(String name) {
        return path.get(name);
    }

    long id(String name) {
        return Long.parseLong(path.get(name));
    }

    String q(String name) {
        return query.get(name);
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    byte[] bytes() {
        return body;
    }

    /** The body as JSON; an empty or non-JSON body reads as {}. */
    JsonElement body() {
        if (json == null) {
            try {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                json = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            } catch (RuntimeException e) {
                json = new JsonObject();
            }
            if (json.isJsonNull()) json = new JsonObject();
        }
        return json;
    }

    JsonObject json() {
        JsonElement b = body();
        return b.isJsonObject() ? b.getAsJsonObject() : new JsonObject();
    }

    /** The body's filter, search, order and paging (model.Request / model.RequestBody / query string). */
    Query query() {
        return Query.of(json(), query);
    }

    // ---- auth

    /** The signed-in user; no or an unknown/expired token answers 401 with -1007 (missing or expired session). */
    JsonObject user() {
        JsonObject u = userOrNull();
        if (u == null) throw new Router.ApiError(401, -1007, "missing or expired session");
        return u;
    }

    long userId() {
        return Json.l(user(), "id");
    }

    JsonObject userOrNull() {
        return store.userForToken(token());
    }

    String token() {
        String t = header("token");
        if (t == null) {
            String auth = header("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) t = auth.substring(7);
        }
        return t;
    }

    /** The organization a community request is made for (header requestOrganizationId). */
    long requestOrganizationId() {
        String h = header("requestOrganizationId");
        return h == null || h.isEmpty() ? 0 : Long.parseLong(h.trim());
    }

    // ---- answers

    static JsonObject value(Object v) {
        JsonObject o = new JsonObject();
        o.add("value", Json.tree(v));
        // the envelope always carries both lists; the app reads them with !! (warnings before errors)
        o.add("warnings", new JsonArray());
        o.add("errors", new JsonArray());
        return o;
    }

    static JsonObject page(Query.Page page) {
        JsonObject o = value(page.items);
        o.add("metadata", Json.o("pagination", Json.o("total", page.total)));
        return o;
    }

    static JsonObject page(List<JsonObject> all) {
        return page(new Query.Page(all, all.size()));
    }

    static JsonObject pageV2(Query.Page page) {
        return value(Json.o("first", page.total, "second", Json.tree(page.items)));
    }

    static JsonObject ok() {
        return value(JsonNull.INSTANCE);
    }

    static JsonObject errors(int code, String message) {
        JsonObject e = Json.o("code", code, "messages", Json.a(message));
        JsonObject o = new JsonObject();
        JsonArray errors = new JsonArray();
        errors.add(e);
        o.add("errors", errors);
        return o;
    }

    static Router.ApiError notFound(int code, String what) {
        return new Router.ApiError(404, code, what + " does not exist");
    }

    static Router.ApiError bad(int code, String message) {
        return new Router.ApiError(400, code, message);
    }

    static final class Raw {
        final int status;
        final String contentType;
        final byte[] bytes;

        Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }
}
