package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in backend, organizations and memberships area: organization profiles, following
 * (organizationSubscriptionList), subject and news subscriptions, news, contacts and their GDPR
 * status, role permissions, creating an organization; membership types, the user's memberships and
 * invitations, editing a membership's members, and the membership directory (individual and
 * corporate). Tables: "organizations", "follows", "subjectSubscriptions", "newsSubscriptions", "news",
 * "contacts", "memberships" (with a "company" for corporate ones), "members" (one user in one
 * membership), "invitations".
 */
final class OrganizationsArea {

    private OrganizationsArea() {
    }

    static void register(Router r, Store s) {
        // ---- following
        r.get("/v1/connect/organizationSubscriptionList", c -> {
            long me = c.userId();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : followed(s, me)) out.add(organization(s, o, me));
            return Call.page(out);
        });
        r.post("/v1/connect/organizationSubscriptionList", c -> {
            long me = c.userId();
            long org = Json.l(c.json(), "organizationId");
            if (org == 0) org = Json.l(c.json(), "id");
            JsonObject o = need(s, org);
            if (s.first("follows", f -> Json.l(f, "userId") == me && Json.l(f, "organizationId") == Json.l(o, "id")) == null) {
                s.insert("follows", Json.o("userId", me, "organizationId", Json.l(o, "id")));
            }
            return Call.value(organization(s, o, me));
        });
        r.delete("/v1/connect/organizationSubscriptionList/organization/{orgId}", c -> {
            long me = c.userId();
            long org = need(s, c.id("orgId")).get("id").getAsLong();
            s.removeWhere("follows", f -> Json.l(f, "userId") == me && Json.l(f, "organizationId") == org);
            return Call.ok();
        });
        r.get("/v1/connect/organizationSubscriptionList/membershipDirectory", c -> {
            long me = c.userId();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : myOrganizations(s, me)) {
                JsonObject settings = directorySettings(o);
                out.add(Json.o("id", Json.l(o, "id"), "visibility", settings.get("visibility")));
            }
            return Call.page(out);
        });

        // ---- profiles
        r.post("/v1/organization/{orgId}/{language}", c -> Call.value(profile(s, need(s, c.id("orgId")), c.userOrNull())));
        r.post("/v1/organizations/batchInfo", c -> {
            List<Long> ids = new ArrayList<>();
            for (String k : c.json().keySet()) ids.addAll(Json.longs(c.json().get(k)));
            List<JsonObject> out = new ArrayList<>();
            for (long id : ids) {
                JsonObject o = s.get("organizations", id);
                if (o == null) continue;
                JsonObject v = Json.pick(o, "id", "status");
                // batch info carries the name and the logos' uris keyed by language (OrgTranslationDetailAPI)
                String lang = Json.s(o, "defaultLanguage.code") == null ? "en" : Json.s(o, "defaultLanguage.code");
                v.add("name", Json.o(lang, Json.s(o, "name")));
                v.add("logo", Json.o(lang, Json.s(o, "logo.uri")));
                v.add("squaredLogo", Json.o(lang, Json.s(o, "squaredLogo.uri")));
                v.addProperty("defaultLanguageCode", lang);
                out.add(v);
            }
            return Call.value(out);
        });
        r.get("/v1/tenant/organization/{orgId}", c -> Call.value(Json.obj(need(s, c.id("orgId")), "tenant")));
        r.post("/v1/organization", c -> {
            JsonObject me = c.user();
            JsonObject body = c.json();
            if (Json.s(body, "name") == null || Json.s(body, "name").trim().isEmpty()) throw Call.bad(-1061, "name is mandatory");
            body.remove("id");
            body.addProperty("ownerUserId", Json.l(me, "id"));
            body.addProperty("status", "Active");
            JsonObject o = s.insert("organizations", body);
            me.addProperty("currentOrganizationId", Json.l(o, "id"));
            return Call.value(userOrg(o));
        });
        r.put("/v1/organization", c -> {
            JsonObject me = c.user();
            JsonObject body = c.json();
            JsonObject o = need(s, Json.l(body, "id"));
            if (Json.l(o, "ownerUserId") != Json.l(me, "id")) throw new Router.ApiError(403, -1025, "not the owner");
            Json.merge(o, body, "id", "ownerUserId");
            // a logo that names an uploaded file is served from it, as the seed's logos carry their uri
            for (String k : new String[]{"logo", "squaredLogo"}) {
                SettingsArea.serveUploaded(s, c, o, k);
            }
            return Call.value(userOrg(o));
        });
        r.put("/v1/user/organization/{orgId}", c -> {
            JsonObject me = c.user();
            JsonObject o = need(s, c.id("orgId"));
            me.addProperty("currentOrganizationId", Json.l(o, "id"));
            return Call.ok();
        });
        r.get("/v1/counts/gun", c -> {
            long org = Long.parseLong(c.q("organizationId"));
            int attendees = 0, past = 0;
            for (JsonObject e : s.where("events", e -> Json.l(e, "organization.id") == org)) {
                // past published events: a draft (maybe without dates yet) is not on the organization's page
                if (Json.b(e, "published") && "Past".equals(EventsArea.stage(s, e))) past++;
                long id = Json.l(e, "id");
                attendees += s.where("attendees", a -> Json.l(a, "eventId") == id && !Json.b(a, "canceled")).size();
            }
            int followers = s.where("follows", f -> Json.l(f, "organizationId") == org).size();
            // each asked group as {totalCount} (OrgGunEventStat)
            return Call.value(Json.o("attendee", Json.o("totalCount", attendees), "event", Json.o("totalCount", past),
                    "followers", Json.o("totalCount", followers)));
        });
        r.post("/v1/roleManagement/organization/{orgId}/user/permissions", c -> {
            long me = c.userId();
            JsonObject o = need(s, c.id("orgId"));
            return Call.value(Json.o("orgId", Json.l(o, "id"), "COMMUNITY_CONTENT_DELETE", canDeleteContent(s, Json.l(o, "id"), me)));
        });

        // ---- contacts and GDPR consent
        r.post("/v1/public/organization/contacts", c -> {
            JsonObject body = c.json();
            long org = Json.l(body, "organizationId");
            String email = Json.s(body, "email");
            return Call.value(s.where("contacts", x -> Json.l(x, "organizationId") == org && String.valueOf(email).equalsIgnoreCase(Json.s(x, "email"))));
        });
        r.put("/v1/public/organization/contact", c -> {
            JsonObject body = c.json();
            long org = need(s, Json.l(body, "organizationId")).get("id").getAsLong();
            String email = Json.s(body, "email");
            if (email == null) throw Call.bad(-1087, "e-mail is mandatory");
            JsonObject x = s.first("contacts", y -> Json.l(y, "organizationId") == org && email.equalsIgnoreCase(Json.s(y, "email")));
            if (x == null) x = s.insert("contacts", Json.o("organizationId", org, "email", email));
            x.addProperty("gdprStatus", Json.s(body, "gdprStatus"));
            x.addProperty("gdprStatusUpdatedOn", s.now());
            return Call.value(x);
        });

        // ---- subject (working group) and news subscriptions
        r.get("/v1/connect/subjectSubscriptionList/organization/{orgId}", c -> {
            long me = c.userId();
            JsonObject o = need(s, c.id("orgId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : Json.arr(o, "subjects")) {
                JsonObject subject = e.getAsJsonObject().deepCopy();
                // workingGroup=true takes the working groups in too; false leaves them out
                if ("false".equals(c.q("workingGroup")) && Json.b(subject, "workingGroup")) continue;
                subject.addProperty("organizationId", Json.l(o, "id"));
                JsonObject sub = s.first("subjectSubscriptions", x -> Json.l(x, "userId") == me && Json.l(x, "subjectId") == Json.l(subject, "id"));
                subject.addProperty("subscribed", sub != null);
                if (sub != null) subject.addProperty("subscriptionId", Json.l(sub, "id"));
                out.add(subject);
            }
            return Call.page(c.query().run(out));
        });
        r.post("/v1/connect/subjectSubscriptionList", c -> {
            long me = c.userId();
            long subject = Json.l(c.json(), "id");
            JsonObject o = s.first("organizations", x -> subject(x, subject) != null);
            if (o == null) throw Call.notFound(-1020, "subject " + subject);
            if (Json.b(subject(o, subject), "memberOnly") && !isOrgMember(s, Json.l(o, "id"), me)) throw Call.bad(-13001, "members only");
            JsonObject sub = s.first("subjectSubscriptions", x -> Json.l(x, "userId") == me && Json.l(x, "subjectId") == subject);
            if (sub == null) sub = s.insert("subjectSubscriptions", Json.o("userId", me, "subjectId", subject, "organizationId", Json.l(o, "id")));
            return Call.value(sub);
        });
        r.delete("/v1/connect/subjectSubscriptionList/{subscriptionId}", c -> {
            long me = c.userId();
            long id = c.id("subscriptionId");
            s.removeWhere("subjectSubscriptions", x -> Json.l(x, "userId") == me && (Json.l(x, "id") == id || Json.l(x, "subjectId") == id));
            return Call.ok();
        });
        r.get("/v1/connect/newsSubscriptionList/organization/{orgId}/language/{language}", c -> {
            long me = c.userId();
            JsonObject o = need(s, c.id("orgId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement t : Json.arr(o, "newsTypes")) {
                String type = t.getAsString();
                out.add(Json.o("type", type, "organizationId", Json.l(o, "id"), "subscribed", newsSubscribed(s, me, Json.l(o, "id"), type)));
            }
            return Call.value(out);
        });
        r.post("/v1/connect/newsSubscriptionList/organization/{orgId}", c -> {
            long me = c.userId();
            long org = need(s, c.id("orgId")).get("id").getAsLong();
            String type = Json.s(c.json(), "type");
            if (!newsSubscribed(s, me, org, type)) s.insert("newsSubscriptions", Json.o("userId", me, "organizationId", org, "type", type));
            return Call.ok();
        });
        r.delete("/v1/connect/newsSubscriptionList/organization/{orgId}/type/{type}", c -> {
            long me = c.userId();
            long org = c.id("orgId");
            s.removeWhere("newsSubscriptions", x -> Json.l(x, "userId") == me && Json.l(x, "organizationId") == org && c.p("type").equals(Json.s(x, "type")));
            return Call.ok();
        });
        r.get("/v1/connect/news", c -> news(s, c, false));
        r.get("/v1/connect/news/campaign", c -> news(s, c, true));
        // a news mail's web page, which its feed row opens by its campaign's id (a news without a campaign: its own id)
        r.get("/organization/{orgId}/campaign/{campaignId}", c -> {
            JsonObject n = s.first("news", x -> Json.l(x, "organizationId") == c.id("orgId")
                    && (Json.obj(x, "campaign") != null ? Json.l(Json.obj(x, "campaign"), "id") : Json.l(x, "id")) == c.id("campaignId"));
            if (n == null) throw Call.notFound(-6001, "campaign");
            return EventsArea.page(Json.s(n, "subject"), Json.s(n, "content"));
        });

        // ---- memberships
        r.get("/v1/organization/{orgId}/publishedMembershipTypeList", c -> {
            JsonObject me = c.userOrNull();
            JsonObject o = need(s, c.id("orgId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : Json.arr(o, "membershipTypes")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                // a price's currency by its code
                for (JsonElement v : Json.arr(t, "activeVersions")) {
                    for (JsonElement p : Json.arr(v.getAsJsonObject(), "prices")) {
                        JsonObject price = p.getAsJsonObject();
                        if (price.has("currency") && price.get("currency").isJsonObject()) price.addProperty("currency", Json.s(price, "currency.code"));
                    }
                }
                if (c.q("type") != null && !c.q("type").isEmpty() && !c.q("type").equalsIgnoreCase(Json.s(t, "type"))) continue;
                t.addProperty("organizationId", Json.l(o, "id"));
                t.addProperty("orgLogoUrl", Json.s(o, "logo.uri"));
                if (me != null) {
                    // for a type the user holds, the status of the user's membership (the first, as in myMembershipList)
                    JsonObject mine = s.first("memberships", m -> Json.l(m, "membershipTypeId") == Json.l(t, "id") && holds(s, m, Json.l(me, "id")));
                    if (mine != null) {
                        t.addProperty("myMembershipId", Json.l(mine, "id"));
                        t.addProperty("status", Json.s(mine, "status"));
                    }
                }
                out.add(t);
            }
            return Call.page(c.query().run(out));
        });
        r.get("/v1/myMembershipList", c -> Call.value(Json.o("data", myMemberships(s, c.user(), 0))));
        r.get("/v1/myMembershipList/organization/{orgId}", c -> {
            need(s, c.id("orgId"));
            JsonArray data = myMemberships(s, c.user(), c.id("orgId"));
            return Call.value(Json.o("data", data));
        });
        r.get("/v1/myMembershipInvitations", c -> {
            long me = c.userId();
            JsonArray data = new JsonArray();
            for (JsonObject o : s.all("organizations")) {
                JsonArray invitations = new JsonArray();
                for (JsonObject i : s.where("invitations", i -> Json.l(i, "userId") == me && Json.l(i, "organizationId") == Json.l(o, "id"))) {
                    invitations.add(i.deepCopy());
                }
                if (invitations.size() > 0) {
                    data.add(Json.o("organizationId", Json.l(o, "id"), "name", Json.s(o, "name"), "logo", Json.obj(o, "logo"), "membershipInvitations", invitations));
                }
            }
            return Call.value(Json.o("data", data));
        });
        r.get("/v1/publishedMembership/{membershipId}", c -> {
            JsonObject me = c.user();
            JsonObject m = s.need("memberships", c.id("membershipId"), -1020);
            return Call.value(membership(s, m, me));
        });
        r.put("/v1/publishedMembership/individualMember/{memberId}", c -> {
            JsonObject me = c.user();
            JsonObject member = memberRecord(s, c.id("memberId"));
            if (Json.l(member, "userId") != Json.l(me, "id")) throw new Router.ApiError(403, -1025, "not your membership");
            JsonObject body = c.json();
            if (body.has("showInDirectory")) member.addProperty("showInDirectory", Json.b(body, "showInDirectory"));
            if (body.has("properties")) member.add("properties", body.get("properties"));
            // each choice with its option's title from the form's field of that key, as the app reads and matches choices by title
            for (JsonElement f : Json.arr(need(s, Json.l(member, "organizationId")), "individualApplicationForm")) {
                for (JsonElement choice : Json.list(Json.at(member, "properties." + Json.s(f, "key")))) {
                    for (JsonElement option : Json.arr(f, "options")) {
                        if (choice.isJsonObject() && String.valueOf(Json.s(option, "code")).equals(Json.s(choice, "code"))) choice.getAsJsonObject().add("title", Json.at(option, "title"));
                    }
                }
            }
            JsonObject user = Json.pick(body, "givenName", "familyName", "companyName", "positionTitle", "industry", "businessFunction", "businessRole", "address");
            keep(me, user);
            if (body.has("phoneNumber") && Json.s(body, "phoneNumber") != null) me.add("phoneNumbers", Json.a(Json.o("value", Json.s(body, "phoneNumber"))));
            // a new picture when the body names an uploaded file; else the user's stays
            if (s.files.containsKey(String.valueOf(Json.s(body, "image.id")))) {
                me.add("profile", Json.o("pictures", Json.a(Json.o("default", true, "descriptor", Json.o("id", Json.s(body, "image.id"),
                        "uri", SettingsArea.fileUri(c, Json.s(body, "image.id")))))));
            }
            return Call.value(member(s, member, me));
        });
        r.put("/v1/publishedMembership/companyMember/{membershipId}", c -> {
            JsonObject me = c.user();
            JsonObject m = primaryOf(s, c.id("membershipId"), me);
            JsonObject body = c.json();
            if (body.has("showInDirectory")) m.addProperty("showInDirectory", Json.b(body, "showInDirectory"));
            JsonObject company = Json.obj(m, "company");
            if (company == null) m.add("company", company = new JsonObject());
            String image = Json.s(body, "image.id");
            for (String k : new String[]{"showInDirectory", "id", "image"}) body.remove(k);
            keep(company, body);
            // a new logo when the body names an uploaded file; else the company's stays
            if (s.files.containsKey(String.valueOf(image))) company.add("image", Json.o("id", image, "uri", SettingsArea.fileUri(c, image)));
            return Call.value(membership(s, m, me));
        });
        r.put("/v1/publishedMembership/application/{membershipId}/purchaser", c -> {
            JsonObject me = c.user();
            JsonObject m = primaryOf(s, c.id("membershipId"), me);
            JsonObject body = c.json();
            // kept flat, as MembershipParseUtils reads it; e-mail and phone come as {"value": ...}
            for (String k : new String[]{"Email", "Phone", "GivenName", "FamilyName", "PositionTitle"}) m.addProperty("purchaser" + k, Json.s(body, k.substring(0, 1).toLowerCase() + k.substring(1)));
            return Call.value(membership(s, m, me));
        });
        r.post("/v1/publishedMembership/application/{membershipId}/invitedMemberList", c -> {
            JsonObject me = c.user();
            JsonObject m = primaryOf(s, c.id("membershipId"), me);
            JsonArray out = new JsonArray();
            for (JsonElement e : Json.list(c.body())) {
                String email = Json.s(e, "emailAddress");
                if (email == null) throw Call.bad(-1087, "e-mail is mandatory");
                JsonObject u = s.userByEmail(email);
                JsonObject member = s.insert("members", Json.o("membershipId", Json.l(m, "id"), "organizationId", Json.l(m, "organizationId"),
                        "userId", u == null ? null : Json.l(u, "id"), "givenName", Json.s(e, "givenName"), "familyName", Json.s(e, "familyName"),
                        "email", email, "status", "Pending", "primary", false, "showInDirectory", true));
                if (u != null) {
                    s.insert("invitations", Json.o("userId", Json.l(u, "id"), "organizationId", Json.l(m, "organizationId"),
                            "membershipId", Json.l(m, "id"), "verificationCode", Store.md5("invite:" + Json.l(member, "id")).substring(0, 8)));
                    NotificationsArea.notify(s, Json.l(u, "id"), "MembershipInvitation", Json.o("membershipApplication", Json.o("id", Json.l(m, "id"), "companyName", Json.s(m, "company.name")),
                            "organization", Json.pick(need(s, Json.l(m, "organizationId")), "id", "name")));
                }
                out.add(member(s, member, me));
            }
            // the invite dialog sends one invitee and reads its member back (MembershipMemberInviteAPI)
            return Call.value(c.body().isJsonArray() ? out : out.get(0));
        });
        r.post("/v1/publishedMembership/application/{membershipId}/invitationEmails", c -> {
            JsonObject me = c.user();
            JsonObject m = primaryOf(s, c.id("membershipId"), me);
            for (long id : Json.longs(c.body())) {
                JsonObject member = s.need("members", id, -1020);
                if (Json.l(member, "membershipId") != Json.l(m, "id")) throw Call.notFound(-1020, "member " + id);
                member.addProperty("invitedOn", s.now());
            }
            return Call.ok();
        });
        r.post("/v1/publishedMembership/application/{membershipId}/inactiveMemberList", c -> {
            JsonObject me = c.user();
            JsonObject m = primaryOf(s, c.id("membershipId"), me);
            for (long id : Json.longs(c.body())) {
                JsonObject member = s.need("members", id, -1020);
                if (Json.l(member, "membershipId") != Json.l(m, "id") || Json.b(member, "primary")) throw Call.bad(-4000, "the primary member stays");
                member.addProperty("status", "Inactive");
            }
            return Call.ok();
        });
        r.put("/v1/publishedMembership/application/{membershipId}/transferPrimaryMember", c -> {
            JsonObject me = c.user();
            JsonObject m = primaryOf(s, c.id("membershipId"), me);
            long to = Json.l(c.json(), "id");
            JsonObject next = s.need("members", to, -1020);
            if (Json.l(next, "membershipId") != Json.l(m, "id") || !"Approved".equals(Json.s(next, "status"))) throw Call.bad(-4000, "not an active member");
            for (JsonObject x : membersOf(s, Json.l(m, "id"))) x.addProperty("primary", Json.l(x, "id") == to);
            return Call.ok();
        });
        // the renewal's payment page, which the app opens with a redirect token (EventsArea.duePage)
        r.get("/membership/{membershipId}/renew/{renewId}/payment-details", c -> {
            JsonObject m = s.need("memberships", c.id("membershipId"), -1020);
            JsonObject me = EventsArea.webUser(s, c);
            if (Json.l(m, "renewal.id") != c.id("renewId") || me != null && !holds(s, m, Json.l(me, "id"))) throw Call.notFound(-1020, "renewal");
            JsonObject type = membershipType(s, m);
            JsonElement price = firstPrice(type);
            return EventsArea.duePage(Json.s(need(s, Json.l(m, "organizationId")), "name") + ": " + Json.s(type, "title"), me,
                    "Completed".equals(Json.s(m, "renewal.status")) ? 0 : Json.l(price, "price"), Json.s(price, "currency.code"));
        });
        // a membership type's application page (opened with a redirect token): what joining costs; the billing stand-in takes no payment
        r.get("/membership/{typeId}/apply", c -> {
            for (JsonObject o : s.all("organizations")) {
                for (JsonElement t : Json.arr(o, "membershipTypes")) {
                    if (Json.l(t, "id") != c.id("typeId")) continue;
                    JsonElement price = firstPrice(t.getAsJsonObject());
                    return EventsArea.duePage(Json.s(o, "name") + ": " + Json.s(t, "title"), EventsArea.webUser(s, c), Json.l(price, "price"), Json.s(price, "currency.code"));
                }
            }
            throw Call.notFound(-1020, "membership type " + c.id("typeId"));
        });
        r.post("/v1/publishedMembershipType/confirmationRenewalList", c -> {
            JsonObject me = c.user();
            for (long id : Json.longs(c.body())) {
                // the app sends a membership's renewal ({"id": renewal id}); a membership id renews it at once
                JsonObject renewing = s.first("memberships", x -> Json.obj(x, "renewal") != null && Json.l(x, "renewal.id") == id);
                if (renewing != null) {
                    confirmRenewal(s, primaryOf(s, Json.l(renewing, "id"), me));
                    continue;
                }
                JsonObject m = primaryOf(s, id, me);
                JsonObject type = membershipType(s, m);
                long days = type == null || Json.l(type, "duration") == 0 ? 365 : Json.l(type, "duration");
                long from = Math.max(Json.l(m, "endDate"), s.now());
                m.addProperty("endDate", from + days * Store.DAY);
                m.addProperty("status", "Active");
                m.addProperty("renewal", true);
            }
            return Call.ok();
        });

        // ---- application forms and directory
        r.get("/v1/organization/{orgId}/membership/individualApplicationForm", c -> Call.value(Json.arr(need(s, c.id("orgId")), "individualApplicationForm")));
        r.get("/v1/organization/{orgId}/membership/companyApplicationForm", c -> Call.value(Json.arr(need(s, c.id("orgId")), "companyApplicationForm")));
        r.get("/v1/organization/{orgId}/membershipDirectory/settings", c -> {
            JsonObject o = need(s, c.id("orgId"));
            JsonObject v = directorySettings(o);
            v.addProperty("orgId", Json.l(o, "id"));
            return Call.value(v);
        });
        r.post("/v1/organization/{orgId}/membershipDirectory/members/basic", c -> individuals(s, c));
        r.post("/v1/organization/{orgId}/membershipDirectory/members", c -> individuals(s, c));
        r.post("/v1/organization/{orgId}/membershipDirectory/members/internal", c -> individuals(s, c));
        r.get("/v1/organization/{orgId}/membershipDirectory/member/{memberId}", c -> {
            JsonObject me = c.user();
            JsonObject member = memberRecord(s, c.id("memberId"));
            if (Json.l(member, "organizationId") != c.id("orgId")) throw Call.notFound(-1020, "member " + c.id("memberId"));
            return Call.value(directoryMember(s, member, me));
        });
        r.post("/v1/organization/{orgId}/membershipDirectory/corporateMemberships/basic", c -> corporates(s, c));
        r.post("/v1/organization/{orgId}/membershipDirectory/corporateMemberships", c -> corporates(s, c));
        r.get("/v1/organization/{orgId}/membershipDirectory/corporate/{membershipId}", c -> {
            JsonObject me = c.user();
            JsonObject m = s.need("memberships", c.id("membershipId"), -1020);
            if (Json.l(m, "organizationId") != c.id("orgId")) throw Call.notFound(-1020, "membership " + c.id("membershipId"));
            return Call.value(corporate(s, m, me));
        });
    }

    // ---- membership rules

    /**
     * A profile save: the body's members onto the record, object members merged member by member;
     * what the body leaves out (a member it lacks, a null, an object with nothing filled in) stays.
     */
    private static void keep(JsonObject record, JsonObject body) {
        for (String k : body.keySet()) {
            JsonElement v = body.get(k);
            if (v.isJsonNull() || v.isJsonObject() && !filled(v)) continue;
            if (v.isJsonObject() && record.has(k) && record.get(k).isJsonObject()) keep(record.getAsJsonObject(k), v.getAsJsonObject());
            else record.add(k, v.deepCopy());
        }
    }

    private static boolean filled(JsonElement v) {
        if (v == null || v.isJsonNull()) return false;
        if (!v.isJsonObject()) return !v.isJsonPrimitive() || !v.getAsString().isEmpty();
        for (String k : v.getAsJsonObject().keySet()) if (filled(v.getAsJsonObject().get(k))) return true;
        return false;
    }

    /**
     * A confirmed renewal waits for the organization's approval when the type asks for it, else for
     * the payment of a paid type; a free one completes and runs the membership a term longer.
     */
    private static void confirmRenewal(Store s, JsonObject m) {
        JsonObject renewal = Json.obj(m, "renewal");
        JsonObject type = membershipType(s, m);
        JsonArray versions = type == null ? new JsonArray() : Json.arr(type, "activeVersions");
        boolean free = versions.size() == 0 || Json.b(versions.get(0), "free");
        if (type != null && Json.b(type, "approvalRequired")) {
            renewal.addProperty("status", "AwaitingApproval");
        } else if (!free) {
            renewal.addProperty("status", "AwaitingPayment");
        } else {
            long days = type == null || Json.l(type, "duration") == 0 ? 365 : Json.l(type, "duration");
            m.addProperty("endDate", Math.max(Json.l(m, "endDate"), s.now()) + days * Store.DAY);
            m.addProperty("status", "Active");
            renewal.addProperty("status", "Completed");
        }
    }

    static JsonObject need(Store s, long id) {
        return s.need("organizations", id, -6001);
    }

    static List<JsonObject> membersOf(Store s, long membershipId) {
        return s.where("members", x -> Json.l(x, "membershipId") == membershipId);
    }

    /** The user is a member of this membership, not made inactive (the user's membership list). */
    static boolean holds(Store s, JsonObject membership, long userId) {
        return s.first("members", x -> Json.l(x, "membershipId") == Json.l(membership, "id") && Json.l(x, "userId") == userId
                && !"Inactive".equals(Json.s(x, "status"))) != null;
    }

    /** The user is an active member of this membership. */
    static boolean isMember(Store s, JsonObject membership, long userId) {
        return activeMembership(s, Json.l(membership, "id")) && s.first("members", x -> Json.l(x, "membershipId") == Json.l(membership, "id")
                && Json.l(x, "userId") == userId && "Approved".equals(Json.s(x, "status"))) != null;
    }

    /** An active member of an active membership of the organization, or its owner. */
    static boolean isOrgMember(Store s, long orgId, long userId) {
        JsonObject o = s.get("organizations", orgId);
        if (o != null && Json.l(o, "ownerUserId") == userId) return true;
        return s.first("members", x -> Json.l(x, "organizationId") == orgId && Json.l(x, "userId") == userId
                && "Approved".equals(Json.s(x, "status")) && activeMembership(s, Json.l(x, "membershipId"))) != null;
    }

    private static boolean activeMembership(Store s, long membershipId) {
        JsonObject m = s.get("memberships", membershipId);
        return m != null && "Active".equals(Json.s(m, "status")) && (Json.l(m, "endDate") == 0 || Json.l(m, "endDate") > s.now());
    }

    /** The active members of an organization's memberships (the community's members). */
    static List<JsonObject> orgMembers(Store s, long orgId) {
        return s.where("members", x -> Json.l(x, "organizationId") == orgId && "Approved".equals(Json.s(x, "status"))
                && Json.lOrNull(x, "userId") != null && activeMembership(s, Json.l(x, "membershipId")));
    }

    static boolean canDeleteContent(Store s, long orgId, long userId) {
        JsonObject o = s.get("organizations", orgId);
        if (o != null && Json.l(o, "ownerUserId") == userId) return true;
        return s.first("members", x -> Json.l(x, "organizationId") == orgId && Json.l(x, "userId") == userId && Json.b(x, "lead")) != null;
    }

    static JsonObject memberRecord(Store s, long memberId) {
        return s.need("members", memberId, -1024);
    }

    private static JsonObject primaryOf(Store s, long membershipId, JsonObject me) {
        JsonObject m = s.need("memberships", membershipId, -1020);
        boolean primary = s.first("members", x -> Json.l(x, "membershipId") == membershipId && Json.l(x, "userId") == Json.l(me, "id") && Json.b(x, "primary")) != null;
        if (!primary) throw new Router.ApiError(403, -4000, "attendee should be a primary member");
        return m;
    }

    /** A membership type's price: the first of its first active version's, or null. */
    private static JsonElement firstPrice(JsonObject type) {
        JsonArray versions = Json.arr(type, "activeVersions");
        JsonArray prices = versions.size() == 0 ? new JsonArray() : Json.arr(versions.get(0), "prices");
        return prices.size() == 0 ? null : prices.get(0);
    }

    private static JsonObject membershipType(Store s, JsonObject m) {
        JsonObject o = s.get("organizations", Json.l(m, "organizationId"));
        for (JsonElement t : Json.arr(o, "membershipTypes")) if (Json.l(t, "id") == Json.l(m, "membershipTypeId")) return t.getAsJsonObject();
        return null;
    }

    private static JsonObject subject(JsonObject o, long id) {
        for (JsonElement e : Json.arr(o, "subjects")) if (Json.l(e, "id") == id) return e.getAsJsonObject();
        return null;
    }

    private static boolean newsSubscribed(Store s, long me, long org, String type) {
        return s.first("newsSubscriptions", x -> Json.l(x, "userId") == me && Json.l(x, "organizationId") == org && String.valueOf(type).equals(Json.s(x, "type"))) != null;
    }

    private static List<JsonObject> followed(Store s, long me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : s.where("follows", f -> Json.l(f, "userId") == me)) {
            JsonObject o = s.get("organizations", Json.l(f, "organizationId"));
            if (o != null) out.add(o);
        }
        return out;
    }

    /** Organizations the user follows, belongs to or owns. */
    static List<JsonObject> myOrganizations(Store s, long me) {
        List<JsonObject> out = followed(s, me);
        for (JsonObject o : s.all("organizations")) {
            if (!out.contains(o) && isOrgMember(s, Json.l(o, "id"), me)) out.add(o);
        }
        return out;
    }

    private static JsonObject directorySettings(JsonObject o) {
        JsonObject settings = Json.obj(o, "directorySettings");
        return settings != null ? settings.deepCopy() : Json.o("visibility", Json.o("directory", "Hide", "member", "Hide", "company", "Hide"),
                "individualFieldsVisibility", Json.a(Json.o("key", "companyName"), Json.o("key", "positionTitle")),
                "corporateFieldsVisibility", Json.a(Json.o("key", "industry")),
                "individualSearchFilters", Json.a("companyName", "positionTitle"), "corporateSearchFilters", Json.a("industry"));
    }

    // ---- views

    /** models.Organization / model.Organization: an organization as a follower sees it. */
    static JsonObject organization(Store s, JsonObject o, long me) {
        JsonObject v = Json.pick(o, "id", "name", "shortName", "logo", "squaredLogo", "status", "isTrial");
        // the payment tenant by its name, as GetTenantAPI reads it
        if (Json.s(o, "tenant.name") != null) v.addProperty("tenant", Json.s(o, "tenant.name"));
        v.addProperty("member", isOrgMember(s, Json.l(o, "id"), me));
        v.addProperty("userOrganization", Json.l(o, "ownerUserId") == me);
        v.addProperty("isLiveWallAccessible", isOrgMember(s, Json.l(o, "id"), me) && s.first("communities", x -> Json.l(x, "organizationId") == Json.l(o, "id")) != null);
        return v;
    }

    private static JsonObject profile(Store s, JsonObject o, JsonObject viewer) {
        JsonObject v = o.deepCopy();
        for (String k : new String[]{"tenant", "subjects", "newsTypes", "membershipTypes", "individualApplicationForm", "companyApplicationForm", "directorySettings", "ownerUserId"}) v.remove(k);
        long me = viewer == null ? 0 : Json.l(viewer, "id");
        v.addProperty("member", isOrgMember(s, Json.l(o, "id"), me));
        v.addProperty("userOrganization", Json.l(o, "ownerUserId") == me && me != 0);
        if (viewer != null) {
            String email = AccountArea.email(viewer);
            JsonObject contact = s.first("contacts", x -> Json.l(x, "organizationId") == Json.l(o, "id") && String.valueOf(email).equalsIgnoreCase(Json.s(x, "email")));
            if (contact != null) v.addProperty("gdprStatus", Json.s(contact, "gdprStatus"));
        }
        return v;
    }

    private static JsonObject userOrg(JsonObject o) {
        return Json.pick(o, "id", "name", "shortName", "logo", "squaredLogo", "status", "about", "emailAddress", "websiteAddress", "createdOn");
    }

    private static Object news(Store s, Call c, boolean campaigns) {
        long me = c.userId();
        String org = c.q("organizationId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : s.all("news")) {
            long o = Json.l(n, "organizationId");
            if (org != null && o != Long.parseLong(org)) continue;
            boolean subscribed = newsSubscribed(s, me, o, Json.s(n, "type"));
            if (!subscribed && !(org != null && followed(s, me).stream().anyMatch(x -> Json.l(x, "id") == o))) continue;
            if (campaigns != (Json.obj(n, "campaign") != null)) continue;
            // as the legacy readers take it (FeedListAPI, NewsListAPI): a news mail is a regular
            // campaign, under "content" with its subject lines; the organization with the reader's membership
            JsonObject v = Json.pick(n, "id", "createdOn");
            v.addProperty("type", "Campaign");
            JsonObject campaign = Json.obj(n, "campaign") != null ? Json.obj(n, "campaign").deepCopy()
                    : Json.o("id", Json.l(n, "id"), "campaignName", Json.s(n, "subject"), "subject", Json.s(n, "subject"));
            if (!campaign.has("type")) campaign.addProperty("type", "RegularCampaign");
            v.add("content", Json.o("campaign", campaign, "body", Json.s(n, "content"), "subscriptions", new JsonArray()));
            JsonObject organization = s.get("organizations", o);
            if (organization != null) {
                JsonObject ov = Json.pick(organization, "id", "name", "logo", "squaredLogo");
                ov.addProperty("member", isOrgMember(s, o, me));
                v.add("organization", ov);
            }
            out.add(v);
        }
        out.sort((a, b) -> Long.compare(Json.l(b, "createdOn"), Json.l(a, "createdOn")));
        return Call.page(c.query().run(out));
    }

    /** [{organizationId, name, logo, memberships: [..]}] for the user's memberships (MembershipListAPI). */
    private static JsonArray myMemberships(Store s, JsonObject me, long orgFilter) {
        long id = Json.l(me, "id");
        JsonArray data = new JsonArray();
        for (JsonObject o : s.all("organizations")) {
            if (orgFilter != 0 && Json.l(o, "id") != orgFilter) continue;
            JsonArray memberships = new JsonArray();
            for (JsonObject m : s.where("memberships", m -> Json.l(m, "organizationId") == Json.l(o, "id"))) {
                if (holds(s, m, id)) {
                    memberships.add(membership(s, m, me));
                }
            }
            if (memberships.size() > 0 || orgFilter != 0) {
                data.add(Json.o("organizationId", Json.l(o, "id"), "name", Json.s(o, "name"), "logo", Json.obj(o, "logo"), "memberships", memberships));
            }
        }
        return data;
    }

    static JsonObject membership(Store s, JsonObject m, JsonObject me) {
        JsonObject v = m.deepCopy();
        // a corporate membership's company is known by the membership's id (as in the directory's corporate view),
        // and is shown in the directory as its membership is (the company form's switch reads it there)
        JsonObject company = Json.obj(v, "company");
        if (company != null) company.addProperty("id", Json.l(m, "id"));
        if (company != null) company.addProperty("showInDirectory", !m.has("showInDirectory") || Json.b(m, "showInDirectory"));
        // and its e-mail, phone and industry code as plain strings (MembershipParseUtils)
        if (company != null) {
            for (String[] k : new String[][]{{"email", "emailAddress.value"}, {"phone", "phoneNumber.value"}, {"industryCode", "industry.code"}}) {
                if (Json.s(company, k[1]) != null) company.addProperty(k[0], Json.s(company, k[1]));
            }
        }
        JsonObject type = membershipType(s, m);
        JsonObject o = s.get("organizations", Json.l(m, "organizationId"));
        if (o != null) {
            v.add("logo", Json.obj(o, "logo"));
            v.addProperty("name", Json.s(o, "name"));
        }
        if (type != null) {
            v.add("membershipType", Json.pick(type, "id", "title", "approvalRequired", "description", "gracePeriod", "gracePeriodEnabled", "type", "activeVersions"));
            v.addProperty("type", Json.s(type, "type"));
            v.addProperty("duration", Json.l(type, "duration"));
            JsonArray versions = Json.arr(type, "activeVersions");
            if (versions.size() > 0) v.add("membershipTypeVersion", versions.get(0).deepCopy());
        }
        JsonArray members = new JsonArray();
        for (JsonObject x : membersOf(s, Json.l(m, "id"))) {
            JsonObject mv = member(s, x, me);
            members.add(mv);
            if (Json.b(x, "primary")) {
                v.add("primaryMember", mv);
                JsonObject u = s.get("users", Json.l(x, "userId"));
                if (u != null && !v.has("purchaserEmail")) {
                    v.addProperty("purchaserEmail", AccountArea.email(u));
                    v.addProperty("purchaserGivenName", Json.s(u, "givenName"));
                    v.addProperty("purchaserFamilyName", Json.s(u, "familyName"));
                    v.addProperty("purchaserPositionTitle", Json.s(u, "positionTitle"));
                    v.addProperty("purchaserPhone", Json.s(mv, "phone"));
                }
            }
        }
        v.add("members", members);
        return v;
    }

    static JsonObject member(Store s, JsonObject x, JsonObject viewer) {
        JsonObject v = x.deepCopy();
        JsonObject u = s.get("users", Json.l(x, "userId"));
        if (u != null) {
            Json.merge(v, Json.pick(u, "givenName", "familyName", "companyName", "positionTitle", "industry", "businessFunction", "businessRole", "address"));
            v.addProperty("email", AccountArea.email(u));
            JsonArray phones = Json.arr(u, "phoneNumbers");
            if (phones.size() > 0) v.addProperty("phone", Json.s(phones.get(0), "value"));
            v.add("image", AccountArea.picture(u));
        }
        return v;
    }

    private static JsonObject directoryMember(Store s, JsonObject x, JsonObject me) {
        JsonObject m = s.get("memberships", Json.l(x, "membershipId"));
        JsonObject v = member(s, x, me);
        long user = Json.l(x, "userId");
        v.addProperty("membershipId", Json.l(x, "membershipId"));
        v.addProperty("orgId", Json.l(x, "organizationId"));
        v.addProperty("featured", m != null && Json.b(m, "featured"));
        v.addProperty("isCurrentUser", user == Json.l(me, "id"));
        v.addProperty("hasEbAccount", s.get("users", user) != null);
        v.addProperty("haveMyCard", s.first("cards", c -> Json.l(c, "ownerId") == user && Json.l(c, "userId") == Json.l(me, "id")) != null);
        if (m != null) {
            v.addProperty("startDate", String.valueOf(Json.l(m, "startDate")));
            v.addProperty("endDate", String.valueOf(Json.l(m, "endDate")));
            v.add("membership", Json.pick(m, "id", "status", "startDate", "endDate", "type"));
        }
        JsonObject profile = member(s, x, me); // the member as the directory lists it, with the user's names
        // and the phone as an object with its value, as the member's profile reads it (MembershipProfileFragment)
        if (profile.has("phone")) profile.add("phone", Json.o("value", Json.s(profile, "phone")));
        v.add("individualMember", profile);
        return v;
    }

    private static Object individuals(Store s, Call c) {
        JsonObject me = c.user();
        long org = need(s, c.id("orgId")).get("id").getAsLong();
        if (!isOrgMember(s, org, Json.l(me, "id"))) throw new Router.ApiError(403, -1024, "the directory is for members");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : orgMembers(s, org)) {
            if (Json.b(x, "showInDirectory") || Json.l(x, "userId") == Json.l(me, "id")) out.add(directoryMember(s, x, me));
        }
        return Call.page(c.query().run(out));
    }

    private static JsonObject corporate(Store s, JsonObject m, JsonObject me) {
        JsonObject company = Json.obj(m, "company");
        JsonObject v = company == null ? new JsonObject() : company.deepCopy();
        v.addProperty("id", Json.l(m, "id"));
        v.addProperty("membershipId", Json.l(m, "id"));
        v.addProperty("orgId", Json.l(m, "organizationId"));
        v.addProperty("featured", Json.b(m, "featured"));
        v.addProperty("industryCode", Json.s(company, "industry.code"));
        v.addProperty("companyWebsiteAddress", Json.s(company, "websiteAddress")); // the directory's name for the website (MembershipProfileFragment)
        JsonArray members = new JsonArray();
        for (JsonObject x : membersOf(s, Json.l(m, "id"))) {
            if ("Approved".equals(Json.s(x, "status")) && (Json.b(x, "showInDirectory") || Json.l(x, "userId") == Json.l(me, "id"))) members.add(member(s, x, me));
        }
        v.add("members", members);
        return v;
    }

    private static Object corporates(Store s, Call c) {
        JsonObject me = c.user();
        long org = need(s, c.id("orgId")).get("id").getAsLong();
        if (!isOrgMember(s, org, Json.l(me, "id"))) throw new Router.ApiError(403, -1024, "the directory is for members");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.where("memberships", m -> Json.l(m, "organizationId") == org && Json.obj(m, "company") != null)) {
            if (activeMembership(s, Json.l(m, "id")) && (Json.b(m, "showInDirectory") || !m.has("showInDirectory"))) out.add(corporate(s, m, me));
        }
        return Call.page(c.query().run(out));
    }
}
