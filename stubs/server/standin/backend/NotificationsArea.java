package standin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in backend, notifications area: the user's notifications (made by the other areas when
 * something happens to the user: a business card shared, a meeting request, a comment or mention on
 * the live wall, a membership invitation), marking them read, deleting them, and the push device
 * tokens. A new notification is pushed to each of the user's devices: this server also plays Pushy's
 * push service, which keeps the pushes of a device token until the device's Pushy SDK (stubs/android
 * me.pushy, at -Dpushy.endpoint, set by BackendServer) fetches them. Tables: "notifications" {userId,
 * type, category, read, pushParameters}, "devices", "pushes" {token, data}.
 */
final class NotificationsArea {

    private NotificationsArea() {
    }

    static void register(Router r, Store s) {
        r.post("/v1/notifications/list", c -> {
            long me = c.userId();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : s.where("notifications", n -> Json.l(n, "userId") == me)) out.add(view(n));
            return Call.page(c.query().run(out));
        });
        r.put("/v1/notifications", c -> {
            long me = c.userId();
            JsonObject n = mine(s, Json.s(c.json(), "id"), me);
            n.addProperty("read", !c.json().has("read") || Json.b(c.json(), "read"));
            return Call.ok();
        });
        r.delete("/v1/notifications/{notificationId}", c -> {
            long me = c.userId();
            JsonObject n = mine(s, c.p("notificationId"), me);
            s.remove("notifications", Json.l(n, "id"));
            return Call.ok();
        });
        r.post("/v1/user/device", c -> {
            long me = c.userId();
            JsonObject body = c.json();
            String token = Json.s(body, "token");
            if (token == null || token.isEmpty()) throw Call.bad(-1008, "token is missing");
            s.removeWhere("devices", d -> token.equals(Json.s(d, "token")));
            body.remove("id");
            body.addProperty("userId", me);
            s.insert("devices", body);
            return Call.ok();
        });
        // the push service: a device's pushes (the data each carries), handed over once
        r.get("/pushy/{token}", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s.where("pushes", p -> c.p("token").equals(Json.s(p, "token")))) {
                out.add(Json.obj(p, "data"));
                s.remove("pushes", Json.l(p, "id"));
            }
            return Call.value(out);
        });
        r.delete("/v1/user/device/{deviceToken}", c -> {
            long me = c.userId();
            s.removeWhere("devices", d -> Json.l(d, "userId") == me && c.p("deviceToken").equals(Json.s(d, "token")));
            return Call.value(true);
        });
    }

    private static JsonObject mine(Store s, String id, long me) {
        JsonObject n = id == null ? null : s.get("notifications", Long.parseLong(id));
        if (n == null || Json.l(n, "userId") != me) throw Call.notFound(-1020, "notification " + id);
        return n;
    }

    /**
     * Adds a notification for the user and pushes it to the user's devices; the type names what
     * happened, the parameters what it concerns (their "type" is the app's code for it).
     */
    static JsonObject notify(Store s, long userId, String type, JsonObject pushParameters) {
        String code = code(type, pushParameters);
        pushParameters.addProperty("type", code);
        pushParameters.addProperty("createdOn", s.now());
        String category = type.startsWith("LiveWall") ? "Community" : type.startsWith("Membership") ? "Membership" : "Account";
        JsonObject n = s.insert("notifications", Json.o("userId", userId, "type", type, "category", category, "read", false,
                "pushParameters", pushParameters));
        for (JsonObject d : s.where("devices", d -> Json.l(d, "userId") == userId)) {
            s.insert("pushes", Json.o("token", Json.s(d, "token"), "data", Json.o("message", message(code, pushParameters),
                    "pushParameters", Json.GSON.toJson(pushParameters))));
        }
        return n;
    }

    /** A person named in a notification (model.NotificationActor): who acted, or a party of a meeting. */
    static JsonObject actor(JsonObject u) {
        return Json.o("id", Json.l(u, "id"), "fullName", Json.s(u, "givenName") + " " + Json.s(u, "familyName"));
    }

    /**
     * model.Notification: the id as text, the type as {code} under the code the app's notification
     * list asks for and shows (its list filters on category "Account" and on these codes).
     */
    private static JsonObject view(JsonObject n) {
        JsonObject v = n.deepCopy();
        v.remove("userId");
        v.addProperty("id", String.valueOf(Json.l(n, "id")));
        v.add("type", Json.o("code", code(Json.s(n, "type"), Json.obj(n, "pushParameters"))));
        v.addProperty("category", "Account");
        return v;
    }

    private static String code(String type, JsonObject pushParameters) {
        switch (type == null ? "" : type) {
            case "EventReminder": return "U_EVT";
            case "BusinessCardShared": return "BIZ_CARD_RECEIVED";
            case "MeetingRequest": return "MEETING_INVITATION_RECEIVED";
            case "MeetingResponse":
                return "Declined".equalsIgnoreCase(Json.s(pushParameters, "meeting.status")) ? "MEETING_DECLINED" : "MEETING_ACCEPTED";
            case "LiveWallComment": return "LIVE_WALL_CM";
            case "LiveWallMention": return "LIVE_WALL_PM";
            case "MembershipInvitation": return "I_MEMBERSHIP";
            default: return type;
        }
    }

    /** The push's text (its title is the app's name). */
    private static String message(String code, JsonObject p) {
        switch (code) {
            case "BIZ_CARD_RECEIVED": return Json.s(p, "user.fullName") + " shared a business card with you";
            case "MEETING_INVITATION_RECEIVED": return Json.s(p, "meeting.sender.fullName") + " invited you to a meeting";
            case "MEETING_ACCEPTED": return Json.s(p, "meeting.receiver.fullName") + " accepted your meeting request";
            case "MEETING_DECLINED": return Json.s(p, "meeting.receiver.fullName") + " declined your meeting request";
            case "LIVE_WALL_CM": return Json.s(p, "actor.fullName") + " commented on your post";
            case "LIVE_WALL_PM": return Json.s(p, "actor.fullName") + " mentioned you";
            case "I_MEMBERSHIP": return Json.s(p, "membershipApplication.companyName") + " invites you to join " + Json.s(p, "organization.name") + ".";
            default: return "You have a new notification";
        }
    }
}
