/*
 * Serves the app's socket.io client by engine.io v3 long polling: a GET without sid opens a
 * session and queues the open, connect and intro packets, later GETs drain that session's outbox,
 * and POSTs feed packets in. Event handlers run under LOCK and update the per-event rooms, chats,
 * pair sets and waiting queues kept in static maps. Each session's outbox is guarded by the
 * session object itself, which wakes a held poll when a packet is queued.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in backend, speed networking area: the socket.io server the app's SpeedNetworkingMux joins
 * (socket.io-client 1.0.1: socket.io protocol 4 over engine.io v3, polling transport, at /socket.io/
 * on both ports; no websocket upgrade is offered). An attendee joins an event's room ("intro", then
 * "join-attendee" and "join-chat"); the room sees who is online, chats, and pairs its attendees two by
 * two for timed video sessions, each pair once while the room has someone in it ("request-pair" -> "new-pair",
 * "remaining-pairs", "paired-with"); "request-token" hands a channel token; "request-share-card" gives a
 * business card.
 */
final class SpeedNetworkingArea {

    private static final long PING_INTERVAL = 25_000, PING_TIMEOUT = 60_000, POLL_WAIT = 5_000; // a held poll answers within the socket.io client's 10 s read timeout (OkHttp's default)

    private static final class Session {
        final String sid = UUID.randomUUID().toString().replace("-", "");
        final Deque<String> outbox = new ArrayDeque<>();
        long lastSeen = System.currentTimeMillis();
        long eventId;
        JsonObject attendee;
        boolean closed;
    }

    private static final Object LOCK = new Object();
    private static final Map<String, Session> SESSIONS = new HashMap<>();
    private static final Map<Long, List<JsonObject>> CHATS = new HashMap<>();
    private static final Map<Long, Set<String>> PAIRED = new HashMap<>();
    private static final Map<Long, Deque<Session>> WAITING = new HashMap<>();

    private SpeedNetworkingArea() {
    }

    static void register(Router r, Store s) {
        r.add("GET", "/socket.io", c -> poll(c), true);
        r.add("POST", "/socket.io", c -> receive(s, c), true);
    }

    // ---- engine.io v3 polling

    private static Object poll(Call c) throws InterruptedException {
        String sid = c.q("sid");
        Session session;
        if (sid == null) {
            session = new Session();
            synchronized (LOCK) {
                SESSIONS.put(session.sid, session);
            }
            JsonObject open = Json.o("sid", session.sid, "upgrades", new JsonArray(), "pingInterval", PING_INTERVAL, "pingTimeout", PING_TIMEOUT);
            send(session, "0" + open);
            send(session, "40");
            send(session, event("intro", Json.o("sid", session.sid)));
        } else {
            session = session(sid);
        }
        StringBuilder payload = new StringBuilder();
        synchronized (session) {
            long until = System.currentTimeMillis() + POLL_WAIT;
            while (session.outbox.isEmpty() && !session.closed && System.currentTimeMillis() < until) {
                session.wait(Math.max(1, until - System.currentTimeMillis()));
            }
            session.lastSeen = System.currentTimeMillis();
            // A poll that waits POLL_WAIT with nothing queued is answered with a noop packet
            // ("6"), or with a close ("1") once the session is closed. An engine.io server instead
            // holds the poll until data arrives or the session ends.
            if (session.outbox.isEmpty()) session.outbox.add(session.closed ? "1" : "6");
            while (!session.outbox.isEmpty()) {
                String packet = session.outbox.poll();
                payload.append(packet.length()).append(':').append(packet);
            }
        }
        return new Call.Raw(200, "text/plain; charset=UTF-8", payload.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Object receive(Store s, Call c) {
        Session session = session(c.q("sid"));
        String payload = new String(c.bytes(), StandardCharsets.UTF_8);
        int i = 0;
        while (i < payload.length()) {
            int colon = payload.indexOf(':', i);
            if (colon < 0) break;
            int len = Integer.parseInt(payload.substring(i, colon));
            String packet = payload.substring(colon + 1, colon + 1 + len);
            i = colon + 1 + len;
            session.lastSeen = System.currentTimeMillis();
            switch (packet.isEmpty() ? ' ' : packet.charAt(0)) {
                case '2': send(session, "3" + packet.substring(1)); break;
                case '1': disconnect(s, session); break;
                case '4': socketPacket(s, session, packet.substring(1)); break;
                default: break;
            }
        }
        return new Call.Raw(200, "text/html; charset=UTF-8", "ok".getBytes(StandardCharsets.UTF_8));
    }

    private static Session session(String sid) {
        synchronized (LOCK) {
            Session session = sid == null ? null : SESSIONS.get(sid);
            if (session == null) throw new Router.ApiError(400, 1, "Session ID unknown");
            return session;
        }
    }

    private static void send(Session session, String packet) {
        synchronized (session) {
            session.outbox.add(packet);
            session.notifyAll();
        }
    }

    private static String event(String name, Object data) {
        return "42" + Json.a(name, data);
    }

    private static List<Session> room(long eventId) {
        List<Session> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Session x : SESSIONS.values()) {
            // Sessions whose polls stop are never removed from SESSIONS here, unlike an engine.io
            // server, which closes a session that misses its ping timeout. They are only left out
            // of the room once lastSeen is PING_INTERVAL + PING_TIMEOUT (85 s) old.
            if (x.eventId == eventId && x.attendee != null && !x.closed && now - x.lastSeen < PING_INTERVAL + PING_TIMEOUT) out.add(x);
        }
        return out;
    }

    private static void broadcast(long eventId, String name, Object data) {
        for (Session x : room(eventId)) send(x, event(name, data));
    }

    // ---- socket.io protocol 4: "0" connect, "1" disconnect, "2[name, data]" event, with an optional ack id

    private static void socketPacket(Store s, Session session, String packet) {
        if (packet.startsWith("1")) {
            disconnect(s, session);
            return;
        }
        if (!packet.startsWith("2")) return;
        int start = 1;
        while (start < packet.length() && Character.isDigit(packet.charAt(start))) start++;
        String ack = packet.substring(1, start);
        JsonArray args = JsonParser.parseString(packet.substring(start)).getAsJsonArray();
        String name = args.get(0).getAsString();
        JsonElement arg = args.size() > 1 ? args.get(1) : null;
        // the app emits Gson trees, which the Android client's org.json writes as JSON text in a string
        if (arg != null && arg.isJsonPrimitive() && arg.getAsJsonPrimitive().isString()) arg = JsonParser.parseString(arg.getAsString());
        JsonObject data = arg != null && arg.isJsonObject() ? arg.getAsJsonObject() : new JsonObject();
        synchronized (LOCK) {
            on(s, session, name, data);
        }
        // Every event that carries an ack id is acknowledged with an empty argument list right
        // after it is handled. A socket.io server answers only when its handler calls the ack
        // callback, and with that call's arguments.
        if (!ack.isEmpty()) send(session, "43" + ack + "[]");
    }

    private static void on(Store s, Session session, String name, JsonObject data) {
        long eventId = data.has("event") ? Json.l(data, "event") : Json.l(data, "eventId");
        switch (name) {
            case "join-attendee": {
                session.eventId = eventId;
                session.attendee = Json.obj(data, "user");
                for (Session x : room(eventId)) if (x != session) send(session, event("new-attendee", x.attendee));
                broadcast(eventId, "new-attendee", session.attendee);
                send(session, event("event-status", status(s, eventId)));
                countUpdate(s, eventId);
                break;
            }
            case "join-chat":
                send(session, event("message-history", Json.tree(CHATS.getOrDefault(eventId, new ArrayList<>()))));
                break;
            case "send-chat-message": {
                if (session.attendee == null) return;
                JsonObject message = Json.o("id", UUID.randomUUID().toString(), "content", Json.s(data, "content"),
                        "chatType", Json.s(data, "chatType") == null ? "Event" : Json.s(data, "chatType"),
                        "user", session.attendee, "sentOn", System.currentTimeMillis());
                CHATS.computeIfAbsent(session.eventId, k -> new ArrayList<>()).add(message);
                broadcast(session.eventId, "new-chat-message", message);
                break;
            }
            case "request-remaining":
                if (session.attendee != null) send(session, event("remaining-pairs", Json.o("eventId", session.eventId, "pairsLeft", pairsLeft(session))));
                break;
            case "request-paired-with":
                if (session.attendee != null) send(session, event("paired-with", pairedWith(session)));
                break;
            case "request-pair":
                requestPair(s, session);
                break;
            case "request-token": {
                if (session.attendee == null) return;
                String channel = Json.s(data, "channel") != null ? Json.s(data, "channel") : Json.s(data, "room");
                send(session, event("new-token", Json.o("channelName", channel, "role", Json.s(session.attendee, "role"),
                        "userId", Json.l(session.attendee, "id"), "token", Store.md5(channel + ":" + session.sid))));
                break;
            }
            case "video-start":
            case "video-end":
                countUpdate(s, session.eventId);
                break;
            case "request-share-card": {
                // fromUser and toUser carry user ids (the app's SpeedNetworking.Attendee.id): the receiver keeps the sender's card
                long from = Json.l(data, "fromUser.id"), to = Json.l(data, "toUser.id");
                synchronized (s) {
                    if (from != to && s.get("users", from) != null && s.get("users", to) != null
                            && s.first("cards", x -> Json.l(x, "ownerId") == to && Json.l(x, "userId") == from) == null) {
                        s.insert("cards", Json.o("ownerId", to, "userId", from));
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    private static String status(Store s, long eventId) {
        synchronized (s) {
            JsonObject e = s.get("events", eventId);
            if (e == null) return "NotStart";
            String stage = EventsArea.stage(s, e);
            return "Upcoming".equals(stage) ? "NotStart" : "Past".equals(stage) ? "Ended" : "Session";
        }
    }

    private static void countUpdate(Store s, long eventId) {
        int total, checkedIn;
        synchronized (s) {
            List<JsonObject> attendees = s.where("attendees", a -> Json.l(a, "eventId") == eventId && !Json.b(a, "canceled"));
            total = attendees.size();
            checkedIn = (int) attendees.stream().filter(a -> Json.b(a, "checkedIn")).count();
        }
        int online = room(eventId).size();
        broadcast(eventId, "count-update", Json.o("eventId", eventId, "onlineUserCount", online, "totalCheckedInUserCount", checkedIn,
                "totalUserCount", total, "onlineTeamUserCount", 0, "totalCheckInTeamUserCount", 0, "totalTeamUserCount", 0));
    }

    private static String pairKey(long a, long b) {
        return Math.min(a, b) + "-" + Math.max(a, b);
    }

    private static int pairsLeft(Session session) {
        int left = 0;
        long me = Json.l(session.attendee, "id");
        Set<String> done = PAIRED.getOrDefault(session.eventId, new HashSet<>());
        for (Session x : room(session.eventId)) {
            if (x != session && !done.contains(pairKey(me, Json.l(x.attendee, "id")))) left++;
        }
        return left;
    }

    private static JsonObject pairedWith(Session session) {
        long me = Json.l(session.attendee, "id");
        JsonArray ids = new JsonArray();
        for (String key : PAIRED.getOrDefault(session.eventId, new HashSet<>())) {
            String[] p = key.split("-");
            if (Long.parseLong(p[0]) == me) ids.add(Long.parseLong(p[1]));
            else if (Long.parseLong(p[1]) == me) ids.add(Long.parseLong(p[0]));
        }
        return Json.o("eventId", session.eventId, "userId", me, "pairedWith", ids);
    }

    /** Pairs the attendee with the first waiting one not met yet; otherwise the attendee waits. */
    private static void requestPair(Store s, Session session) {
        if (session.attendee == null) return;
        long eventId = session.eventId, me = Json.l(session.attendee, "id");
        Deque<Session> waiting = WAITING.computeIfAbsent(eventId, k -> new ArrayDeque<>());
        Set<String> done = PAIRED.computeIfAbsent(eventId, k -> new HashSet<>());
        List<Session> online = room(eventId);
        Session partner = null;
        for (Session x : waiting) {
            if (x != session && online.contains(x) && !done.contains(pairKey(me, Json.l(x.attendee, "id")))) {
                partner = x;
                break;
            }
        }
        if (partner == null) {
            if (!waiting.contains(session)) waiting.add(session);
            return;
        }
        waiting.remove(partner);
        waiting.remove(session);
        done.add(pairKey(me, Json.l(partner.attendee, "id")));
        String channel = "event-" + eventId + "-us-pair-" + Math.min(me, Json.l(partner.attendee, "id")) + "x" + Math.max(me, Json.l(partner.attendee, "id"));
        JsonObject sessionInfo;
        synchronized (s) {
            JsonObject e = s.get("events", eventId);
            JsonObject sn = e == null ? null : Json.obj(e, "speedNetworking");
            sessionInfo = Json.o("sessionDuration", sn == null ? 5 : Json.l(sn, "sessionDuration"), "sessionBreak", sn == null ? 30 : Json.l(sn, "sessionBreak"));
        }
        JsonArray users = new JsonArray();
        for (Session x : new Session[]{session, partner}) {
            users.add(Json.o("channelName", channel, "role", Json.s(x.attendee, "role"), "userId", Json.l(x.attendee, "id"),
                    "token", Store.md5(channel + ":" + x.sid), "pairsLeft", pairsLeft(x)));
        }
        JsonObject pair = Json.o("eventId", eventId, "users", users, "sessionInfo", sessionInfo);
        for (Session x : new Session[]{session, partner}) {
            send(x, event("new-pair", pair));
            send(x, event("remaining-pairs", Json.o("eventId", eventId, "pairsLeft", pairsLeft(x))));
            send(x, event("paired-with", pairedWith(x)));
        }
    }

    private static void disconnect(Store s, Session session) {
        synchronized (LOCK) {
            SESSIONS.remove(session.sid);
            session.closed = true;
            for (Deque<Session> waiting : WAITING.values()) waiting.remove(session);
            if (session.attendee != null) {
                broadcast(session.eventId, "remove-attendee", Json.l(session.attendee, "id"));
                countUpdate(s, session.eventId);
                // the pairs met are remembered while someone is in the room: a room that empties starts a new round
                if (room(session.eventId).isEmpty()) PAIRED.remove(session.eventId);
            }
        }
        synchronized (session) {
            session.notifyAll();
        }
    }
}
