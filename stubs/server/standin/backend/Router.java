package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend core: routes "METHOD /path/{param}" to the areas' handlers and writes their answers.
 * Of several matching routes the one with the most literal segments wins (/v1/event/list before
 * /v1/event/{eventId}). Handlers run one at a time on the store, except those marked concurrent
 * (socket.io long polls).
 */
final class Router implements HttpHandler {

    interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;
        final boolean concurrent;

        Route(String method, String pattern, Handler handler, boolean concurrent) {
            this.method = method;
            this.segments = split(pattern);
            this.handler = handler;
            this.concurrent = concurrent;
        }
    }

    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    Router(Store store) {
        this.store = store;
    }

    void get(String pattern, Handler h) { add("GET", pattern, h, false); }
    void post(String pattern, Handler h) { add("POST", pattern, h, false); }
    void put(String pattern, Handler h) { add("PUT", pattern, h, false); }
    void delete(String pattern, Handler h) { add("DELETE", pattern, h, false); }

    void add(String method, String pattern, Handler h, boolean concurrent) {
        routes.add(new Route(method, pattern, h, concurrent));
    }

    private static String[] split(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.isEmpty() ? new String[0] : p.split("/", -1);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String[] path = split(exchange.getRequestURI().getRawPath());
            for (int i = 0; i < path.length; i++) {
                path[i] = URLDecoder.decode(path[i], StandardCharsets.UTF_8);
            }
            Route best = null;
            Map<String, String> bestParams = null;
            int bestScore = -1;
            boolean pathKnown = false;
            for (Route route : routes) {
                Map<String, String> params = match(route.segments, path);
                if (params == null) continue;
                pathKnown = true;
                if (!route.method.equals(exchange.getRequestMethod())) continue;
                int score = 0;
                for (String s : route.segments) if (!s.startsWith("{")) score++;
                if (score > bestScore) {
                    best = route;
                    bestParams = params;
                    bestScore = score;
                }
            }
            Object answer;
            int status = 200;
            if (best == null) {
                status = pathKnown ? 405 : 404;
                answer = Call.errors(-1000, "no such endpoint: " + exchange.getRequestMethod() + " "
                        + exchange.getRequestURI().getPath());
            } else {
                Call call = new Call(exchange, store, bestParams);
                try {
                    if (best.concurrent) {
                        answer = best.handler.handle(call);
                    } else {
                        synchronized (store) {
                            answer = best.handler.handle(call);
                        }
                    }
                } catch (ApiError e) {
                    status = e.status;
                    answer = Call.errors(e.code, e.getMessage());
                } catch (NumberFormatException e) {
                    status = 400;
                    answer = Call.errors(-1069, "id is invalid: " + e.getMessage());
                }
            }
            write(exchange, status, answer);
        } catch (Throwable e) {
            e.printStackTrace();
            write(exchange, 500, Call.errors(-1066, String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> match(String[] pattern, String[] path) {
        if (pattern.length != path.length) return null;
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{")) {
                params.put(p.substring(1, p.length() - 1), path[i]);
            } else if (!p.equals(path[i])) {
                return null;
            }
        }
        return params;
    }

    private static void write(HttpExchange exchange, int status, Object answer) throws IOException {
        String type = "application/json; charset=utf-8";
        byte[] bytes;
        if (answer instanceof Call.Raw) {
            Call.Raw raw = (Call.Raw) answer;
            type = raw.contentType;
            bytes = raw.bytes;
            status = raw.status;
        } else {
            bytes = Json.GSON.toJson(answer == null ? Call.value(null) : answer).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** An answer with an HTTP error status and the {"errors":[{"code":..}]} body the app reads. */
    static final class ApiError extends RuntimeException {
        final int status;
        final int code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }
}
