/*
 * Registers the events area's HTTP routes on the router, each handler reading and changing the
 * shared store. Handlers change stored JSON objects in place, such as an event's likedBy or an
 * attendee's favoritedBy, and they answer with views built from deep copies of those objects:
 * event, attendee, transaction and meeting views add computed fields to the copy. Event times are
 * stored as real instants. On output, venueClock turns them into the venue's wall-clock time
 * counted in the server zone, and incoming event bodies go through the reverse conversion before
 * they are stored. The event list filters and pages on the stored instants and converts only the
 * page it returns. The registration web pages identify the user by the redirect token when one
 * matches, and otherwise by the request's session.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in backend, events area: event lists and details, creating and publishing events, likes,
 * registration (the app opens the web page /event/{id}/register through a redirect token; the page
 * records the attendee and the ticket transaction), the user's tickets and transactions, attendees
 * and the event directory (favourites), agenda and "my agenda", speakers, documents, sponsors and
 * exhibitors, custom pages, the attendee form, invoices and meeting requests.
 *
 * Tables: "events" (the event with its agenda, speakers, documents, collaborator categories, pages,
 * form and directory settings inside), "attendees", "transactions", "agendaFavorites", "meetings".
 * Event stage (Upcoming, Ongoing, Past) follows the clock.
 */
final class EventsArea {

    private EventsArea() {
    }

    static void register(Router r, Store s) {
        // ---- lists
        r.post("/v1/event/list", c -> {
            JsonObject me = c.userOrNull();
            Query q = c.query();
            List<Long> userIds = q.takeIds("userId");
            List<Long> likedBy = q.takeIds("likedBy"); // the saved events: those the user liked
            List<JsonElement> stages = q.take("eventStage"); // no stages: every stage, as EventDao reads it
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : s.all("events")) {
                if (userIds != null && !userIds.isEmpty() && !related(s, e, userIds.get(0))) continue;
                if (likedBy != null && !Json.longs(Json.arr(e, "likedBy")).containsAll(likedBy)) continue;
                JsonObject v = eventAtInstants(s, e, me); // filtered and ordered on real instants
                if (stages != null && !stages.isEmpty() && !Query.test(v.get("eventStage"), "eq", stages)) continue;
                out.add(v);
            }
            Query.Page page = q.run(out);
            for (JsonObject v : page.items) venueClock(v, null, true);
            return Call.page(page);
        });
        r.post("/v1/connect/eventRegistrationList/eventDirectory", c -> {
            JsonObject me = c.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : s.all("events")) {
                if (!registered(s, e, Json.l(me, "id"))) continue;
                JsonObject v = event(s, e, me);
                v.add("attendees", v.get("directoryAttendees"));
                out.add(v);
            }
            return Call.page(c.query().run(out));
        });
        r.post("/v1/user/ticket/transactions", c -> {
            JsonObject me = c.user();
            Query q = c.query();
            List<JsonElement> stages = q.take("eventStage");
            List<JsonElement> eventIds = q.take("id"); // "id" projects on the transactions' events (EventTransactionListAPI)
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : s.where("transactions", t -> Json.l(t, "userId") == Json.l(me, "id"))) {
                JsonObject v = transaction(s, t, me);
                if (stages != null && !Query.test(Json.at(v, "event.eventStage"), "in", stages)) continue;
                if (eventIds != null && !Query.test(Json.at(t, "eventId"), "in", eventIds)) continue;
                v.addProperty("startDateTime", Json.l(v, "event.startDateTime"));
                out.add(v);
            }
            return Call.page(q.run(out));
        });

        // ---- one event
        r.post("/v1/event/{eventId}", c -> Call.value(event(s, need(s, c.id("eventId")), c.userOrNull())));
        r.post("/v1/event/{eventId}/{language}", c -> Call.value(event(s, need(s, c.id("eventId")), c.userOrNull())));
        r.post("/v1/event", c -> {
            JsonObject me = c.user();
            JsonObject body = venueClock(c.json(), null, false);
            body.remove("id");
            JsonObject e = s.insert("events", body);
            e.add("hostUserIds", Json.a(Json.l(me, "id")));
            if (!e.has("published")) e.addProperty("published", false);
            return Call.value(event(s, e, me));
        });
        r.put("/v1/event", c -> {
            JsonObject me = c.user();
            JsonObject body = c.json();
            if (!body.has("id")) throw Call.bad(-1068, "id is not set for update");
            JsonObject e = host(s, Json.l(body, "id"), me);
            Json.merge(e, venueClock(body, Json.s(e, "venueInfo.timezone"), false), "id", "hostUserIds");
            return Call.value(event(s, e, me));
        });
        r.put("/v1/event/{eventId}/publish", c -> {
            JsonObject me = c.user();
            JsonObject e = host(s, c.id("eventId"), me);
            boolean published = !c.json().has("published") || Json.b(c.json(), "published");
            e.addProperty("published", published);
            return Call.value(Json.o("id", Json.l(e, "id"), "published", published));
        });
        r.put("/v1/event/{eventId}/public/template", c -> {
            JsonObject e = host(s, c.id("eventId"), c.user());
            JsonObject template = Json.obj(e, "template");
            if (template == null) e.add("template", template = new JsonObject());
            Json.merge(template, c.json());
            // a banner that names an uploaded file is served from it, as an organization's uploaded logo is
            SettingsArea.serveUploaded(s, c, template, "images.banner");
            return Call.value(template);
        });
        r.get("/v1/event/{eventId}/public/template", c -> Call.value(Json.obj(need(s, c.id("eventId")), "template")));
        r.get("/v1/event/{eventId}/public/pages/list", c -> Call.value(Json.arr(need(s, c.id("eventId")), "pages")));
        r.post("/v1/user/event/{eventId}/like", c -> like(s, c, true));
        r.post("/v1/user/event/{eventId}/unlike", c -> like(s, c, false));
        r.post("/v1/connect/event/tagList", c -> {
            List<JsonObject> tags = new ArrayList<>();
            Query q = c.query();
            List<Long> orgs = q.takeIds("organization.id"); // a tag names its organization by organizationId
            for (JsonObject e : s.all("events")) {
                for (JsonElement t : Json.arr(e, "eventTag")) {
                    if (orgs != null && !orgs.contains(Json.l(t, "organizationId"))) continue;
                    if (tags.stream().noneMatch(x -> Json.l(x, "id") == Json.l(t, "id"))) tags.add(t.getAsJsonObject());
                }
            }
            return Call.value(q.run(tags).items);
        });

        // ---- the event's web page and its registration page, which the app opens with a redirect token
        r.get("/event/{eventId}", c -> eventPage(s, c));
        r.get("/event/{eventId}/register", c -> registrationPage(s, c));
        r.post("/event/{eventId}/register", c -> registrationPage(s, c));
        r.get("/event/{eventId}/register/{transactionId}/payment-details", c -> {
            JsonObject e = need(s, c.id("eventId"));
            JsonObject t = s.need("transactions", c.id("transactionId"), -1020);
            JsonObject me = webUser(s, c);
            if (me != null && (Json.l(t, "eventId") != Json.l(e, "id") || Json.l(t, "userId") != Json.l(me, "id"))) throw Call.notFound(-1020, "transaction");
            // what is still owed, as the invoice tells it: the total while its attendees' tickets are NotPaid
            return duePage(Json.s(e, "title"), me, s.where("attendees", x -> Json.l(x, "transactionId") == Json.l(t, "id")
                    && "NotPaid".equals(Json.s(x, "paidStatus"))).isEmpty() ? 0 : Json.l(t, "faceTotal"), Json.s(t, "currency.code"));
        });
        r.get("/v1/transaction/{transactionId}/tickets", c -> {
            JsonObject me = c.user();
            JsonObject t = s.need("transactions", c.id("transactionId"), -1020);
            if (Json.l(t, "userId") != Json.l(me, "id")) throw new Router.ApiError(403, -1025, "not your transaction");
            return Call.value(transaction(s, t, me));
        });
        r.get("/v1/publishedFinance/invoice/event/{eventId}/transactionId/{transactionId}", c -> {
            JsonObject me = c.user();
            JsonObject t = s.need("transactions", c.id("transactionId"), -1020);
            if (Json.l(t, "eventId") != c.id("eventId") || Json.l(t, "userId") != Json.l(me, "id")) throw Call.notFound(-1020, "invoice");
            return Call.value(Json.a(Json.o("id", Json.l(t, "id"), "transactionId", Json.l(t, "id"), "eventId", Json.l(t, "eventId"),
                    "currency", Json.obj(t, "currency"), "faceTotal", Json.l(t, "faceTotal"), "status", Json.s(t, "status"),
                    // what is still owed: the total while its attendees' tickets are NotPaid
                    "balanceDue", s.where("attendees", x -> Json.l(x, "transactionId") == Json.l(t, "id")
                            && "NotPaid".equals(Json.s(x, "paidStatus"))).isEmpty() ? 0 : Json.l(t, "faceTotal"),
                    "createdOn", Json.l(t, "createdOn"))));
        });

        // ---- attendees
        r.post("/v1/event/{eventId}/attendee/list", c -> attendeeList(s, c, false));
        r.post("/v1/published/event/{eventId}/attendee/list", c -> attendeeList(s, c, true));
        r.get("/v1/event/{eventId}/attendee/{attendeeId}", c -> Call.value(attendee(s, attendeeOf(s, c), c.user())));
        r.get("/v1/connect/attendee/list", c -> {
            JsonObject me = c.user();
            long eventId = Long.parseLong(c.q("eventId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : s.where("attendees", a -> Json.l(a, "eventId") == eventId && Json.l(a, "userId") == Json.l(me, "id"))) {
                out.add(attendee(s, a, me));
            }
            return Call.page(out);
        });
        r.put("/v1/connect/event/attendee", c -> {
            JsonObject me = c.user();
            JsonObject body = c.json();
            JsonObject a = s.need("attendees", Json.l(body, "id"), -1020);
            if (Json.l(a, "userId") != Json.l(me, "id")) throw new Router.ApiError(403, -1025, "not your registration");
            if (body.has("version") && Json.l(body, "version") != Json.l(a, "version") + 1) throw Call.bad(-1028, "version conflict");
            Json.merge(a, body, "id", "event", "eventId", "userId", "version", "approvalStatus", "paidStatus", "barcode", "checkedIn");
            a.addProperty("version", Json.l(a, "version") + 1);
            a.addProperty("lastModified", s.now());
            return Call.value(attendee(s, a, me));
        });

        // ---- event directory
        r.post("/v1/event/{eventId}/eventDirectory/attendees/basic", c -> directory(s, c));
        r.post("/v1/event/{eventId}/eventDirectory/attendees", c -> directory(s, c));
        r.get("/v1/event/{eventId}/eventDirectory/attendee/{attendeeId}", c -> Call.value(attendee(s, attendeeOf(s, c), c.user())));
        r.get("/v1/event/{eventId}/eventDirectory/markFavorite/attendee/{attendeeId}", c -> favorite(s, c, true));
        r.get("/v1/event/{eventId}/eventDirectory/unmarkFavorite/attendee/{attendeeId}", c -> favorite(s, c, false));
        r.get("/v1/event/{eventId}/eventDirectory/settings", c -> {
            JsonObject e = need(s, c.id("eventId"));
            JsonObject settings = Json.obj(e, "directorySettings");
            JsonObject v = settings == null ? Json.o("visibility", "Attendees", "availableTime", "Always", "fieldVisibility", Json.a("companyName", "positionTitle")) : settings.deepCopy();
            v.addProperty("eventId", Json.l(e, "id"));
            return Call.value(v);
        });

        // ---- content
        r.get("/v1/event/{eventId}/agenda/rooms/list", c -> Call.value(agenda(s, need(s, c.id("eventId")), c.userOrNull(), false)));
        r.get("/v1/event/{eventId}/userAgenda", c -> Call.value(agenda(s, need(s, c.id("eventId")), c.user(), true)));
        r.post("/v1/event/{eventId}/userAgenda", c -> {
            long me = c.userId();
            long eventId = need(s, c.id("eventId")).get("id").getAsLong();
            String item = Json.s(c.json(), "eventAgendaItemId");
            if (item == null) throw Call.bad(-1008, "eventAgendaItemId is missing");
            JsonObject fav = s.first("agendaFavorites", f -> Json.l(f, "userId") == me && item.equals(Json.s(f, "eventAgendaItemId")));
            if (fav == null) fav = s.insert("agendaFavorites", Json.o("userId", me, "eventId", eventId, "eventAgendaItemId", item));
            return Call.value(fav);
        });
        r.delete("/v1/event/{eventId}/userAgenda/{favoriteId}", c -> {
            long me = c.userId();
            String item = c.p("favoriteId");
            s.removeWhere("agendaFavorites", f -> Json.l(f, "userId") == me && Json.l(f, "eventId") == c.id("eventId")
                    && (item.equals(Json.s(f, "eventAgendaItemId")) || item.equals(Json.s(f, "id"))));
            return Call.ok();
        });
        r.get("/v1/event/{eventId}/speakers/{language}", c -> {
            // each speaker's texts as plain strings in the asked language (SpeakerListAPI)
            JsonArray out = new JsonArray();
            for (JsonElement sp : Json.arr(need(s, c.id("eventId")), "speakers")) {
                JsonObject v = sp.getAsJsonObject().deepCopy();
                for (String k : new String[]{"givenName", "familyName", "positionTitle", "companyName", "summary"}) {
                    if (v.has(k)) v.addProperty(k, Json.text(sp, k, c.p("language")));
                }
                out.add(v);
            }
            return Call.value(out);
        });
        r.post("/v1/event/{eventId}/documentLists/all/document/read", c -> Call.value(Json.arr(need(s, c.id("eventId")), "documents")));
        r.get("/v1/event/{eventId}/collaborator/categories", c -> Call.value(collaboratorCategories(need(s, c.id("eventId")))));
        r.get("/v1/event/{eventId}/exhibitor/categories/{language}", c -> Call.value(exhibitorCategories(need(s, c.id("eventId")))));
        r.get("/v1/connect/organization/{orgId}/event/{eventId}/attendeeForm", c -> Call.value(Json.arr(need(s, c.id("eventId")), "attendeeForm")));
        r.post("/v1/connect/organization/{orgId}/event/{eventId}/attendeeForm", c -> {
            JsonObject e = need(s, c.id("eventId"));
            JsonObject form = Json.o("id", Json.l(e, "id"), "eventId", Json.l(e, "id"), "organizationId", c.id("orgId"),
                    "createdOn", Json.l(e, "createdOn"), "lastModified", Json.l(e, "createdOn"), "isCustom", true, "isTemplate", false,
                    "fields", Json.arr(e, "attendeeForm"), "tickets", Json.arr(e, "tickets"));
            return Call.page(c.query().run(List.of(form)));
        });
        r.get("/v1/event/{eventId}/attendeeForm", c -> Call.value(Json.arr(need(s, c.id("eventId")), "attendeeForm")));

        // ---- meeting requests between users
        r.post("/v2/internal/calendar/meeting", c -> {
            JsonObject me = c.user();
            JsonObject body = c.json();
            JsonObject receiver = s.need("users", Json.l(body, "receiverUserId"), -1004);
            body.remove("id");
            body.addProperty("senderUserId", Json.l(me, "id"));
            body.addProperty("status", "Pending");
            // kept in the form the app reads a meeting back in (DateTimeFormatterLocale.convertLongToDate)
            venueClock(body, Json.s(body, "timezone"), true);
            JsonObject m = s.insert("meetings", body);
            NotificationsArea.notify(s, Json.l(receiver, "id"), "MeetingRequest", Json.o("meeting", meeting(s, m)));
            return Call.value(meeting(s, m));
        });
        r.get("/v2/internal/calendar/meeting/{meetingId}", c -> {
            long me = c.userId();
            JsonObject m = s.need("meetings", c.id("meetingId"), -1020);
            if (Json.l(m, "senderUserId") != me && Json.l(m, "receiverUserId") != me) throw new Router.ApiError(403, -1025, "not your meeting");
            return Call.value(meeting(s, m));
        });
        r.put("/v2/internal/calendar/meeting/{meetingId}/response", c -> {
            long me = c.userId();
            JsonObject m = s.need("meetings", c.id("meetingId"), -1020);
            if (Json.l(m, "receiverUserId") != me) throw new Router.ApiError(403, -1025, "only the receiver responds");
            String status = Json.s(c.json(), "status");
            if (status == null) status = Json.s(c.json(), "response");
            m.addProperty("status", status == null ? "Accepted" : status);
            NotificationsArea.notify(s, Json.l(m, "senderUserId"), "MeetingResponse", Json.o("meeting", meeting(s, m)));
            return Call.value(meeting(s, m));
        });
        r.get("/v2/internal/calendar/meeting/receiver/{receiverUserId}/check", c -> {
            long me = c.userId();
            long other = c.id("receiverUserId");
            boolean pending = s.first("meetings", m -> Json.l(m, "senderUserId") == me && Json.l(m, "receiverUserId") == other
                    && "Pending".equals(Json.s(m, "status"))) != null;
            return Call.value(!pending && !AccountArea.blocked(s, other, me));
        });
    }

    // ---- events

    static JsonObject need(Store s, long id) {
        return s.need("events", id, -1019);
    }

    private static JsonObject host(Store s, long id, JsonObject me) {
        JsonObject e = need(s, id);
        if (!Json.longs(Json.arr(e, "hostUserIds")).contains(Json.l(me, "id"))) throw new Router.ApiError(403, -1025, "not a host of event " + id);
        return e;
    }

    static String stage(Store s, JsonObject e) {
        long now = s.now(), start = Json.l(e, "startDateTime"), end = Json.l(e, "endDateTime");
        if (now < start) return "Upcoming";
        return now <= end ? "Ongoing" : "Past";
    }

    /**
     * The app reads an event's and a meeting's times (model.Event, EventExt through
     * DateTimeFormatterLocale.convertLongToDate) as their wall-clock time in the venue's (meeting's) zone,
     * counted in the server's zone (Asia/Shanghai), and sends them so; the store keeps an event's real instants.
     * out: real instants to that form, else back. The zone is the event's venue's, else the given one (the
     * stored event's, for an update that names none; a meeting's own).
     */
    static JsonObject venueClock(JsonObject v, String zone, boolean out) {
        String own = Json.s(v, "venueInfo.timezone");
        ZoneId venue = ZoneId.of(own != null ? own : zone != null ? zone : "Asia/Shanghai"), server = ZoneId.of("Asia/Shanghai");
        for (String k : new String[]{"startDateTime", "endDateTime", "registrationStartDateTime", "registrationEndDateTime"}) {
            long t = Json.l(v, k);
            if (t == 0) continue;
            v.addProperty(k, Instant.ofEpochMilli(t).atZone(out ? venue : server).toLocalDateTime()
                    .atZone(out ? server : venue).toInstant().toEpochMilli());
        }
        return v;
    }

    static boolean registered(Store s, JsonObject e, long userId) {
        long id = Json.l(e, "id");
        return s.first("attendees", a -> Json.l(a, "eventId") == id && Json.l(a, "userId") == userId && !Json.b(a, "canceled")) != null;
    }

    /** Events the user hosts, is registered for, or whose organization they follow or belong to. */
    private static boolean related(Store s, JsonObject e, long userId) {
        if (registered(s, e, userId) || Json.longs(Json.arr(e, "hostUserIds")).contains(userId)) return true;
        long org = Json.l(e, "organization.id");
        for (JsonObject o : OrganizationsArea.myOrganizations(s, userId)) if (Json.l(o, "id") == org) return true;
        return false;
    }

    /**
     * The organizer and sponsor categories as the legacy API reads them (OrganizerSponsorListAPI):
     * "system" true for the organizers' category, each collaborator's texts and logo keyed by
     * language, and public when its category is.
     */
    private static JsonArray collaboratorCategories(JsonObject e) {
        JsonArray out = new JsonArray();
        for (JsonElement cat : Json.arr(e, "collaboratorCategories")) {
            JsonObject v = cat.getAsJsonObject().deepCopy();
            v.addProperty("system", "Organizer".equalsIgnoreCase(Json.s(cat, "system")));
            JsonArray rows = new JsonArray();
            for (JsonElement x : Json.arr(cat, "collaborators")) {
                JsonObject r = x.getAsJsonObject().deepCopy();
                for (String k : new String[]{"name", "websiteAddress", "description"}) {
                    if (r.has(k) && r.get(k).isJsonPrimitive()) r.add(k, Json.o("en", r.get(k).getAsString()));
                }
                if (Json.obj(r, "image") != null && Json.obj(r, "image").has("uri")) r.add("image", Json.o("en", Json.obj(r, "image")));
                if (!r.has("isPublic")) r.addProperty("isPublic", !cat.getAsJsonObject().has("isPublic") || Json.b(cat, "isPublic"));
                rows.add(r);
            }
            v.add("collaborators", rows);
            out.add(v);
        }
        return out;
    }

    /**
     * The exhibitor categories in the asked language (models.Exhibitors): plain texts, each
     * category's exhibitors as "collaborators", public unless marked otherwise.
     */
    private static JsonArray exhibitorCategories(JsonObject e) {
        JsonArray out = new JsonArray();
        for (JsonElement cat : Json.arr(e, "exhibitorCategories")) {
            JsonObject v = Json.o("id", Json.l(cat, "id"), "title", Json.text(cat, "title"), "description", Json.text(cat, "description"));
            JsonArray rows = new JsonArray();
            for (JsonElement x : Json.arr(cat, "exhibitors")) {
                JsonObject r = x.getAsJsonObject().deepCopy();
                if (!r.has("isPublic")) r.addProperty("isPublic", true);
                rows.add(r);
            }
            v.add("collaborators", rows);
            out.add(v);
        }
        return out;
    }

    private static List<JsonObject> attendeesOf(Store s, long eventId) {
        return s.where("attendees", a -> Json.l(a, "eventId") == eventId && !Json.b(a, "canceled"));
    }

    /** The event as the app reads it (model.Event, models.Event, EventListAPI, EventDetailAPI). */
    static JsonObject event(Store s, JsonObject e, JsonObject viewer) {
        return venueClock(eventAtInstants(s, e, viewer), null, true);
    }

    /** The event as the app reads it, its times the real instants that the store keeps. */
    private static JsonObject eventAtInstants(Store s, JsonObject e, JsonObject viewer) {
        JsonObject v = e.deepCopy();
        for (String k : new String[]{"agenda", "speakers", "documents", "collaboratorCategories", "exhibitorCategories",
                "pages", "attendeeForm", "directorySettings", "likedBy", "hostUserIds"}) v.remove(k);
        long id = Json.l(e, "id");
        v.addProperty("eventStage", stage(s, e));
        v.addProperty("absStartDateTime", Json.l(e, "startDateTime"));
        JsonObject org = s.get("organizations", Json.l(e, "organization.id"));
        if (org != null) v.add("organization", Json.pick(org, "id", "name", "shortName", "logo", "squaredLogo", "status"));
        List<JsonObject> attendees = attendeesOf(s, id);
        v.addProperty("totalAttendeeCount", attendees.size());
        JsonArray directory = new JsonArray();
        int inDirectory = 0;
        for (JsonObject a : attendees) {
            if (!Json.b(a, "showInDirectory")) continue;
            inDirectory++;
            if (directory.size() < 5) directory.add(Json.pick(a, "id", "givenName", "familyName", "image"));
        }
        v.add("directoryAttendees", directory);
        v.addProperty("directoryAttendeeCount", inDirectory);
        JsonObject settings = Json.obj(e, "directorySettings");
        if (settings != null) {
            v.addProperty("directoryVisibility", Json.s(settings, "visibility"));
            v.addProperty("directoryAvailableTime", Json.s(settings, "availableTime"));
        }
        int agendaItems = 0;
        for (JsonElement room : Json.arr(e, "agenda")) {
            JsonObject items = Json.obj(room, "items");
            if (items != null) for (String k : items.keySet()) agendaItems += items.getAsJsonArray(k).size();
        }
        int sponsors = 0, organizers = 0;
        for (JsonElement cat : Json.arr(e, "collaboratorCategories")) {
            int n = Json.arr(cat, "collaborators").size();
            if ("Organizer".equalsIgnoreCase(Json.s(cat, "system"))) organizers += n; else sponsors += n;
        }
        int exhibitors = 0;
        for (JsonElement cat : Json.arr(e, "exhibitorCategories")) exhibitors += Json.arr(cat, "exhibitors").size();
        v.addProperty("agendaItemCount", agendaItems);
        v.addProperty("speakerCount", Json.arr(e, "speakers").size());
        v.addProperty("documentCount", Json.arr(e, "documents").size());
        v.addProperty("sponsorCount", sponsors);
        v.addProperty("organizerCount", organizers);
        v.addProperty("exhibitorCount", exhibitors);
        if (viewer != null) {
            long me = Json.l(viewer, "id");
            v.addProperty("isUserRegistered", registered(s, e, me));
            v.addProperty("liked", Json.longs(Json.arr(e, "likedBy")).contains(me));
            if (Json.longs(Json.arr(e, "hostUserIds")).contains(me)) v.add("eventRole", Json.o("code", "Host", "name", "Host"));
        }
        return v;
    }

    private static Object like(Store s, Call c, boolean like) {
        long me = c.userId();
        JsonObject e = need(s, c.id("eventId"));
        JsonArray kept = new JsonArray();
        for (long id : Json.longs(Json.arr(e, "likedBy"))) if (id != me) kept.add(id);
        if (like) kept.add(me);
        e.add("likedBy", kept);
        return Call.value(like);
    }

    // ---- registration

    private static Object eventPage(Store s, Call c) {
        JsonObject e = need(s, c.id("eventId"));
        String register = "/event/" + Json.l(e, "id") + "/register" + (c.q("token") == null ? "" : "?token=" + html(c.q("token")));
        return page(Json.s(e, "title"), "<p><a id=\"register\" href=\"" + register + "\">Register</a></p>");
    }

    private static Object registrationPage(Store s, Call c) {
        JsonObject e = need(s, c.id("eventId"));
        String token = c.q("token");
        JsonObject me = webUser(s, c);
        String title = Json.s(e, "title");
        String body;
        if (me == null) {
            body = "<p>Sign in to register.</p>";
        } else if (registered(s, e, Json.l(me, "id"))) {
            body = "<p id=\"registered\">You are registered for " + html(title) + ".</p>";
        } else if ("POST".equals(c.exchange.getRequestMethod())) {
            JsonObject a = registerAttendee(s, e, me);
            body = "<p id=\"registered\">Registered: ticket " + html(Json.s(a, "barcode")) + ".</p>";
        } else if (!Json.b(e, "published") || "Past".equals(stage(s, e))) {
            body = "<p>Registration is closed.</p>";
        } else {
            body = "<form method=\"post\" action=\"/event/" + Json.l(e, "id") + "/register?token=" + html(String.valueOf(token))
                    + "\"><p>" + html(AccountArea.email(me)) + "</p><button type=\"submit\">Register</button></form>";
        }
        return page(title, body);
    }

    /** Whom a web page the app opens is for: the user of its redirect token (?token=), else of the request's session. */
    static JsonObject webUser(Store s, Call c) {
        String token = c.q("token");
        JsonObject redirect = token == null ? null : s.first("redirects", x -> token.equals(Json.s(x, "token")));
        return redirect == null ? c.userOrNull() : s.get("users", Json.l(redirect, "userId"));
    }

    /** The payment-details page: what is due, to the user it is for; a billing stand-in takes no payment, so it has no Pay. */
    static Object duePage(String title, JsonObject me, long due, String currency) {
        return page(title, me == null ? "<p>Sign in to see what is due.</p>" : "<p id=\"due\">Amount due: "
                + String.format(java.util.Locale.ROOT, "%.2f %s", (double) due, html(currency)) + "</p><p>Payment is not taken here.</p>");
    }

    /** A plain web page: the title, as its heading too, over the body's HTML. */
    static Object page(String title, String body) {
        String page = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + html(title) + "</title></head><body><h1>"
                + html(title) + "</h1>" + body + "</body></html>";
        return new Call.Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String html(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * Records a registration: a transaction with one ticket of the event (its first) and its attendee,
     * Free for a zero-price ticket, NotPaid for a priced one (Constants.PaidStatus).
     */
    static JsonObject registerAttendee(Store s, JsonObject e, JsonObject u) {
        int limit = (int) Json.l(e, "attendeeLimit");
        if (limit > 0 && attendeesOf(s, Json.l(e, "id")).size() >= limit) throw Call.bad(-17007, "ticket sold out");
        JsonObject ticket = ticketOf(e, null);
        JsonElement price = Json.arr(ticket, "ticketPrices").size() == 0 ? null : Json.arr(ticket, "ticketPrices").get(0);
        JsonObject t = s.insert("transactions", Json.o("eventId", Json.l(e, "id"), "userId", Json.l(u, "id"), "status", "Completed",
                "currency", price == null ? Json.o("code", "USD") : Json.obj(price, "currency"), "faceTotal", Json.l(price, "value")));
        JsonObject a = s.insert("attendees", Json.o(
                "eventId", Json.l(e, "id"), "userId", Json.l(u, "id"), "transactionId", Json.l(t, "id"),
                "givenName", Json.s(u, "givenName"), "familyName", Json.s(u, "familyName"),
                "companyName", Json.s(u, "companyName"), "positionTitle", Json.s(u, "positionTitle"),
                "emailAddress", Json.o("value", AccountArea.email(u)),
                "phoneNumber", Json.o("value", Json.s(Json.arr(u, "phoneNumbers").size() == 0 ? null : Json.arr(u, "phoneNumbers").get(0), "value")),
                "image", AccountArea.picture(u), "category", Json.o("id", 1, "name", "Attendee"),
                "approvalStatus", Json.b(e, "attendeeApprovalRequired") ? "Pending" : "Approved", "ticketId", Json.lOrNull(ticket, "id"),
                "paidStatus", Json.l(price, "value") > 0 ? "NotPaid" : "Free",
                "checkedIn", false, "canceled", false, "showInDirectory", true, "version", 1, "properties", new JsonObject()));
        a.addProperty("barcode", String.format("%d%06d", Json.l(e, "id"), Json.l(a, "id")));
        return a;
    }

    private static JsonObject transaction(Store s, JsonObject t, JsonObject viewer) {
        JsonObject v = t.deepCopy();
        JsonObject e = s.get("events", Json.l(t, "eventId"));
        if (e != null) {
            JsonObject ev = event(s, e, viewer);
            JsonObject images = Json.obj(ev, "template.images");
            if (images != null && images.has("banner")) images.add("bannerImage", images.get("banner"));
            v.add("event", ev);
            v.add("organization", ev.get("organization"));
        }
        List<JsonObject> attendees = s.where("attendees", a -> Json.l(a, "transactionId") == Json.l(t, "id"));
        int checkedIn = 0, canceled = 0, declined = 0, notPaid = 0;
        JsonArray sales = new JsonArray();
        for (JsonObject a : attendees) {
            if (Json.b(a, "checkedIn")) checkedIn++;
            if (Json.b(a, "canceled")) canceled++;
            if ("Declined".equals(Json.s(a, "approvalStatus"))) declined++;
            if ("NotPaid".equals(Json.s(a, "paidStatus"))) notPaid++;
            // the attendee's ticket of the event, its title in the viewer's language (GetRegistrationDetailAPI)
            JsonObject ticket = ticketOf(e, a).deepCopy();
            ticket.addProperty("title", Json.text(ticket, "title", Json.s(viewer, "defaultLanguage.code")));
            JsonElement price = Json.arr(ticket, "ticketPrices").size() == 0 ? null : Json.arr(ticket, "ticketPrices").get(0);
            long value = Json.l(price, "value");
            sales.add(Json.o("id", Json.l(a, "id"), "status", "Completed", "paidStatus", Json.s(a, "paidStatus"), "paymentWay", value > 0 ? "Online" : "Free",
                    "ticketValue", value, "faceValue", value, "discountValue", 0, "invoiceChargeValue", 0,
                    "attendee", attendee(s, a, viewer), "ticket", ticket,
                    "ticketSaleGroup", Json.o("groupCapacity", 1), "ticketPriceId", Json.l(price, "id"), "createdOn", Json.l(a, "createdOn")));
        }
        v.add("ticketSales", sales);
        v.addProperty("attendeeCount", attendees.size());
        v.addProperty("checkedInAttendeeCount", checkedIn);
        v.addProperty("cancelledAttendeeCount", canceled);
        v.addProperty("declinedAttendeeCount", declined);
        v.addProperty("notPaidAttendeeCount", notPaid);
        JsonObject u = s.get("users", Json.l(t, "userId"));
        if (u != null) {
            v.add("purchaser", Json.o("givenName", Json.s(u, "givenName"), "familyName", Json.s(u, "familyName"),
                    "emailAddress", Json.o("value", AccountArea.email(u)), "companyName", Json.s(u, "companyName"),
                    "positionTitle", Json.s(u, "positionTitle"), "preferredLanguage", Json.obj(u, "defaultLanguage"),
                    // the registration screen reads the phone too (an empty value when there is none)
                    "phoneNumber", Json.o("value", Json.arr(u, "phoneNumbers").size() == 0 ? "" : Json.s(Json.arr(u, "phoneNumbers").get(0), "value"))));
        }
        return v;
    }

    /** The event's ticket the attendee holds (by ticketId), else the event's first ticket. */
    private static JsonObject ticketOf(JsonObject e, JsonObject attendee) {
        JsonArray tickets = e == null ? new JsonArray() : Json.arr(e, "tickets");
        for (JsonElement x : tickets) if (attendee != null && Json.l(x, "id") == Json.l(attendee, "ticketId")) return x.getAsJsonObject();
        return tickets.size() == 0 ? new JsonObject() : tickets.get(0).getAsJsonObject();
    }

    // ---- attendees

    private static JsonObject attendeeOf(Store s, Call c) {
        JsonObject a = s.need("attendees", c.id("attendeeId"), -1020);
        if (Json.l(a, "eventId") != c.id("eventId")) throw Call.notFound(-1020, "attendee " + c.id("attendeeId"));
        return a;
    }

    /** An attendee as the app reads it (AttendeeParseUtils, models.Attendee, the directory lists). */
    static JsonObject attendee(Store s, JsonObject a, JsonObject viewer) {
        JsonObject v = a.deepCopy();
        v.remove("favoritedBy");
        v.add("event", Json.o("id", Json.l(a, "eventId")));
        long me = viewer == null ? 0 : Json.l(viewer, "id");
        long user = Json.l(a, "userId");
        v.addProperty("isFavorite", Json.longs(Json.arr(a, "favoritedBy")).contains(me));
        v.addProperty("isCurrentUser", user != 0 && user == me);
        v.addProperty("hasEbAccount", user != 0 && s.get("users", user) != null);
        v.addProperty("haveMyCard", user != 0 && s.first("cards", x -> Json.l(x, "ownerId") == user && Json.l(x, "userId") == me) != null);
        v.addProperty("hasImage", Json.obj(a, "image") != null);
        v.addProperty("email", Json.s(a, "emailAddress"));
        return v;
    }

    private static Object attendeeList(Store s, Call c, boolean published) {
        JsonObject me = published ? c.userOrNull() : c.user();
        JsonObject e = need(s, c.id("eventId"));
        if (!published) host(s, Json.l(e, "id"), me);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.where("attendees", a -> Json.l(a, "eventId") == Json.l(e, "id"))) {
            if (published && (!Json.b(a, "showInDirectory") || Json.b(a, "canceled"))) continue;
            out.add(attendee(s, a, me));
        }
        return Call.page(c.query().run(out));
    }

    private static Object directory(Store s, Call c) {
        JsonObject me = c.user();
        JsonObject e = need(s, c.id("eventId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : attendeesOf(s, Json.l(e, "id"))) {
            if (Json.b(a, "showInDirectory") || Json.l(a, "userId") == Json.l(me, "id")) out.add(attendee(s, a, me));
        }
        return Call.page(c.query().run(out));
    }

    private static Object favorite(Store s, Call c, boolean favorite) {
        long me = c.userId();
        JsonObject a = attendeeOf(s, c);
        JsonArray kept = new JsonArray();
        for (long id : Json.longs(Json.arr(a, "favoritedBy"))) if (id != me) kept.add(id);
        if (favorite) kept.add(me);
        a.add("favoritedBy", kept);
        return Call.value(favorite);
    }

    // ---- agenda: rooms [{id, name, startTime:{col: "HH:mm"}, items:{col: [session]}}]

    private static JsonArray agenda(Store s, JsonObject e, JsonObject viewer, boolean onlyFavorites) {
        long me = viewer == null ? 0 : Json.l(viewer, "id");
        JsonArray rooms = Json.arr(e, "agenda").deepCopy();
        for (JsonElement room : rooms) {
            JsonObject items = Json.obj(room, "items");
            if (items == null) continue;
            for (String col : new ArrayList<>(items.keySet())) {
                JsonArray kept = new JsonArray();
                for (JsonElement session : items.getAsJsonArray(col)) {
                    String id = Json.s(session, "id");
                    boolean fav = s.first("agendaFavorites", f -> Json.l(f, "userId") == me && id.equals(Json.s(f, "eventAgendaItemId"))) != null;
                    session.getAsJsonObject().addProperty("favorite", fav);
                    if (!onlyFavorites || fav) kept.add(session);
                }
                items.add(col, kept);
            }
        }
        return rooms;
    }

    private static JsonObject meeting(Store s, JsonObject m) {
        JsonObject v = m.deepCopy();
        JsonObject receiver = s.get("users", Json.l(m, "receiverUserId"));
        JsonObject sender = s.get("users", Json.l(m, "senderUserId"));
        // each party as the meeting screen (MeetingRequestReceiver) and the notifications (NotificationActor: id, fullName) read it
        if (receiver != null) v.add("receiver", AccountArea.dmUser(s, receiver, sender == null ? receiver : sender));
        if (sender != null) v.add("sender", AccountArea.dmUser(s, sender, receiver == null ? sender : receiver));
        if (receiver != null) Json.merge(v.getAsJsonObject("receiver"), NotificationsArea.actor(receiver));
        if (sender != null) Json.merge(v.getAsJsonObject("sender"), NotificationsArea.actor(sender));
        return v;
    }
}
