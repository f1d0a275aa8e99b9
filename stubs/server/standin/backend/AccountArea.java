/*
 * Registers the account endpoints on the router. Each handler reads the call's JSON body, path or
 * query values and reads or changes JSON records in the store's tables: users, passcodes,
 * recoveries, redirects, blocks, cards and others. Stored users keep fields that no response
 * returns as they are, such as passphraseMd5, sns and linkedUserIds. The static view methods
 * (details, account, dmUser, businessCard, linkedAccount, snapshot) pick or copy fields into the
 * shape each endpoint answers with. Refusals go out either as thrown Call errors or, for counted
 * passphrase failures, an unknown sign-in user and refused cards, as bodies built by hand that
 * carry a value next to the errors.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in backend, account area: sign-up, sign-in and sessions (passphrases kept as MD5, the form the
 * app sends when it changes one), the user's details, e-mail addresses and profile picture, linked and
 * SNS accounts, magic-link passcodes, the user snapshot, direct-message users and blocks, and business
 * cards with their QR codes. Table "users" holds the accounts in the backend's own form; the views below give each the
 * shape its endpoint's model reads.
 */
final class AccountArea {
    /** Wrong passphrases counted before the answer turns to -1301 (too many attempts) with the lock's length. */
    static final int PASSPHRASE_TRIES = 5;

    private AccountArea() {
    }

    static void register(Router r, Store s) {
        // ---- sign-up, sign-in, sessions
        r.post("/v1/user", c -> signUp(c, s));
        r.post("/v1/user/session", c -> signIn(c, s));
        // renewal extends the session: calls still under way with its token keep working
        r.put("/v1/user/session", c -> {
            c.user();
            return Call.value(s.renewSession(c.token()));
        });
        r.delete("/v1/user/session", c -> {
            c.user();
            s.closeSession(c.token());
            return Call.ok();
        });
        r.post("/v1/user/email/check", c -> {
            JsonObject body = c.json();
            String email = body.has("email") && body.get("email").isJsonObject() ? Json.s(body, "email.value") : Json.s(body, "email");
            JsonObject u = s.userByEmail(email);
            if (u == null) throw Call.notFound(-1004, "user " + email);
            return Call.value(signInMethods(u));
        });
        // password recovery: a link with a token on the web host of the API host asked (as CommonUtil.getWWWServer maps it) is sent to the address
        r.post("/v1/user/recover", c -> {
            JsonObject u = needEmail(s, Json.s(c.json(), "value"));
            String token = Store.md5("recover:" + Json.l(u, "id") + ":" + System.nanoTime());
            s.insert("recoveries", Json.o("userId", Json.l(u, "id"), "token", token));
            System.out.println("backend stand-in: recovery link for " + Json.s(c.json(), "value") + " is https://" + webHost(c) + "/account/password/reset?token=" + token);
            return Call.ok();
        });
        // the recovery link's page on the web host: a new password form, whose POST sets the password with the link's token, once
        r.get("/account/password/reset", c -> resetPage(s, c));
        r.post("/account/password/reset", c -> resetPage(s, c));
        r.post("/v1/user/verify/resend", c -> {
            JsonObject u = needEmail(s, Json.s(c.json(), "value"));
            if (Json.b(u, "verified")) throw Call.bad(-1003, "user already verified");
            return Call.ok();
        });
        r.put("/v1/user/passphrase", c -> {
            JsonObject u = c.user();
            JsonObject body = c.json();
            String old = Json.s(body, "oldPassphrase");
            String next = Json.s(body, "passphrase");
            if (old == null || !old.equalsIgnoreCase(Json.s(u, "passphraseMd5"))) {
                // wrong passphrases are counted: the error's value says how many tries are left, then how long the lock lasts
                int failures = (u.has("passphraseFailures") ? u.get("passphraseFailures").getAsInt() : 0) + 1;
                u.addProperty("passphraseFailures", failures);
                boolean locked = failures >= PASSPHRASE_TRIES;
                JsonObject e = locked ? Call.errors(-1301, "too many attempts") : Call.errors(-1009, "incorrect password");
                e.add("value", Json.a(locked ? Json.o("secondsLeft", 900) : Json.o("retriesLeft", PASSPHRASE_TRIES - failures)));
                return new Call.Raw(400, "application/json; charset=utf-8", Json.GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
            }
            if (next == null || next.isEmpty()) throw Call.bad(-1008, "missing fields");
            if (next.equalsIgnoreCase(old)) throw Call.bad(-1006, "old and new passphrase are identical");
            u.addProperty("passphraseMd5", next.toLowerCase());
            u.remove("passphraseFailures");
            return Call.value("");
        });
        // magic link: a passcode is sent to the address and exchanged for a session
        r.post("/v1/user/send/magicLink", c -> {
            JsonObject u = needEmail(s, Json.s(c.json(), "email"));
            String code = String.format("%06d", (int) (Math.random() * 1_000_000));
            s.removeWhere("passcodes", p -> Json.l(p, "userId") == Json.l(u, "id"));
            s.insert("passcodes", Json.o("userId", Json.l(u, "id"), "code", code, "expiry", s.now() + 15 * 60_000L));
            System.out.println("backend stand-in: passcode for " + Json.s(c.json(), "email") + " is " + code
                    + ", link https://" + webHost(c) + "/login/email/" + Json.s(c.json(), "email") + "/code/" + code);
            return Call.ok();
        });
        r.post("/v1/user/verify/passcode", c -> {
            JsonObject body = c.json();
            JsonObject u = needEmail(s, Json.s(body, "email"));
            JsonObject p = s.first("passcodes", x -> Json.l(x, "userId") == Json.l(u, "id"));
            if (p == null || !p.get("code").getAsString().equals(Json.s(body, "passcode"))) throw Call.bad(-24000, "passcode invalid");
            s.remove("passcodes", Json.l(p, "id"));
            if (Json.l(p, "expiry") < s.now()) throw Call.bad(-24001, "passcode expired");
            return Call.value(s.openSession(Json.l(u, "id")));
        });

        // ---- the user
        r.post("/v1/user/details", c -> Call.value(details(c.user())));
        r.post("/v1/user/account", c -> Call.value(account(c.user())));
        r.put("/v1/user", c -> {
            JsonObject u = c.user();
            Json.merge(u, c.json(), "id", "passphraseMd5", "emailAddresses", "verified", "registered");
            // the country and the industry come by their codes (UserDetailUpdateAPI): the stored ones are the server's, with their names
            for (String[] k : new String[][]{{"address.country", "countries"}, {"industry", "industries"}}) {
                JsonObject named = Json.obj(u, k[0]);
                for (JsonElement x : SettingsArea.lookup(s, k[1])) {
                    if (named != null && Json.s(x, "code").equals(Json.s(named, "code"))) named.addProperty("name", Json.s(x, "name"));
                }
            }
            return Call.value(details(u));
        });
        r.put("/v1/user/profile/{language}", c -> {
            JsonObject u = c.user();
            JsonObject body = c.json();
            if (body.has("pictures")) {
                JsonObject profile = Json.obj(u, "profile");
                if (profile == null) u.add("profile", profile = new JsonObject());
                JsonArray pictures = body.getAsJsonArray("pictures").deepCopy();
                for (JsonElement p : pictures) {
                    JsonObject d = Json.obj(p, "descriptor");
                    if (d != null && !d.has("uri") && d.has("id")) d.addProperty("uri", SettingsArea.fileUri(c, Json.s(d, "id")));
                }
                profile.add("pictures", pictures);
            }
            return Call.value(details(u));
        });
        r.get("/v1/user/snapshot/{language}", c -> Call.value(snapshot(s, c.user())));
        r.get("/v1/user/compositeCount", c -> {
            long me = c.userId();
            int memberships = s.where("memberships", m -> OrganizationsArea.isMember(s, m, me)).size();
            int invitations = s.where("invitations", i -> Json.l(i, "userId") == me).size();
            int events = s.where("attendees", a -> Json.l(a, "userId") == me && !Json.b(a, "canceled")).size();
            return Call.value(Json.o("membership", memberships, "membershipInvitation", invitations, "event", events));
        });
        r.put("/v2/internal/user/delete", c -> {
            JsonObject u = c.user();
            s.closeSession(c.token());
            s.remove("users", Json.l(u, "id"));
            return Call.ok();
        });
        r.get("/v2/internal/user/host/{orgId}", c -> {
            JsonObject u = c.user();
            JsonObject host = Json.pick(details(u), "givenName", "familyName", "phoneNumbers", "emailAddresses", "address",
                    "businessFunction", "businessRole", "industry", "companyName", "positionTitle", "verified", "registered", "isEbOptin");
            host.addProperty("id", Json.l(u, "id"));
            host.addProperty("userId", Json.l(u, "id"));
            host.addProperty("orgId", c.id("orgId"));
            host.addProperty("lastLogin", s.now());
            host.addProperty("communityOptout", Json.b(u, "communityOptout"));
            host.addProperty("businessCardEnabled", !u.has("businessCardEnabled") || Json.b(u, "businessCardEnabled"));
            return Call.value(host);
        });

        // ---- e-mail addresses (the first is the primary)
        r.post("/v1/user/email", c -> {
            JsonObject u = c.user();
            String email = Json.s(c.json(), "value");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Call.bad(-1000, "invalid e-mail address");
            if (s.userByEmail(email) != null) throw Call.bad(-1002, "e-mail address already used");
            Json.arr(u, "emailAddresses").add(Json.o("value", email, "verified", false));
            return Call.value(details(u));
        });
        r.delete("/v1/user/email/{email}", c -> {
            JsonArray emails = Json.arr(c.user(), "emailAddresses");
            for (int i = 1; i < emails.size(); i++) {
                if (c.p("email").equalsIgnoreCase(Json.s(emails.get(i), "value"))) {
                    emails.remove(i);
                    return Call.ok();
                }
            }
            throw Call.notFound(-1020, "secondary e-mail address " + c.p("email"));
        });
        r.put("/v1/user/email/primary/{email}", c -> {
            JsonArray emails = Json.arr(c.user(), "emailAddresses");
            for (int i = 0; i < emails.size(); i++) {
                if (c.p("email").equalsIgnoreCase(Json.s(emails.get(i), "value"))) {
                    JsonArray reordered = new JsonArray();
                    reordered.add(emails.get(i));
                    for (int j = 0; j < emails.size(); j++) if (j != i) reordered.add(emails.get(j));
                    c.user().add("emailAddresses", reordered);
                    return Call.ok();
                }
            }
            throw Call.notFound(-1020, "e-mail address " + c.p("email"));
        });
        r.post("/v1/user/email/verification", c -> {
            c.user();
            return Call.ok();
        });

        // ---- SNS (WeChat, LinkedIn, ...) accounts: users[].sns = [{sns, uid}]
        r.post("/v1/user/sns/session", c -> {
            JsonObject body = c.json();
            JsonObject u = bySns(s, Json.s(body, "sns"), Json.s(body, "uid"));
            if (u == null) throw Call.notFound(-1004, "user for " + Json.s(body, "sns"));
            JsonObject session = s.openSession(Json.l(u, "id"));
            session.addProperty("email", email(u));
            session.addProperty("sessionId", Json.s(session, "token")); // as WXEntryActivity reads it
            return Call.value(session);
        });
        r.post("/v1/user/sns/connect", c -> {
            JsonObject u = c.user();
            JsonObject body = c.json();
            JsonObject other = bySns(s, Json.s(body, "sns"), Json.s(body, "uid"));
            if (other != null && other != u) throw Call.bad(-24006, "account already linked");
            if (!u.has("sns")) u.add("sns", new JsonArray());
            if (other == null) u.getAsJsonArray("sns").add(Json.o("sns", Json.s(body, "sns"), "uid", Json.s(body, "uid")));
            return Call.ok();
        });
        r.post("/v1/user/sns/unbind", c -> {
            JsonObject u = c.user();
            String sns = Json.s(c.json(), "sns");
            JsonArray kept = new JsonArray();
            for (JsonElement e : Json.arr(u, "sns")) if (!Json.s(e, "sns").equals(sns)) kept.add(e);
            u.add("sns", kept);
            return Call.ok();
        });
        r.post("/v1/user/sns/{snsName}/checkUid", c -> {
            JsonObject u = bySns(s, c.p("snsName"), Json.s(c.json(), "uid"));
            if (u == null) throw Call.notFound(-1004, "user for " + c.p("snsName"));
            return Call.value(signInMethods(u));
        });
        r.get("/v1/user/sns/{snsName}/getSns", c -> {
            JsonObject u = c.user();
            for (JsonElement e : Json.arr(u, "sns")) {
                if (c.p("snsName").equals(Json.s(e, "sns"))) return Call.value(e);
            }
            return Call.value(null);
        });

        // ---- linked accounts: users[].linkedUserIds
        r.get("/v1/user/linkedAccounts", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (long id : Json.longs(Json.arr(c.user(), "linkedUserIds"))) {
                JsonObject other = s.get("users", id);
                if (other != null) out.add(linkedAccount(other));
            }
            return Call.page(out);
        });
        r.post("/v1/user/linkAccount", c -> {
            JsonObject u = c.user();
            JsonObject body = c.json();
            JsonObject other = s.userByEmail(Json.s(body, "email"));
            if (other == null) throw Call.notFound(-1004, "user " + Json.s(body, "email"));
            // the app sends the passphrase's signature (its MD5), as change-password does
            if (!String.valueOf(Json.s(body, "passphrase")).equalsIgnoreCase(Json.s(other, "passphraseMd5"))) throw Call.bad(-24003, "wrong passphrase");
            if (other == u || Json.longs(Json.arr(u, "linkedUserIds")).contains(Json.l(other, "id"))) throw Call.bad(-24006, "account already linked");
            link(u, other);
            link(other, u);
            return Call.ok();
        });
        r.post("/v1/user/unlinkAccount", c -> {
            JsonObject u = c.user();
            long other = Json.l(c.json(), "userId");
            unlink(u, other);
            JsonObject o = s.get("users", other);
            if (o != null) unlink(o, Json.l(u, "id"));
            return Call.ok();
        });
        r.post("/v1/user/switchAccount", c -> {
            JsonObject u = c.user();
            long other = Json.l(c.json(), "userId");
            if (!Json.longs(Json.arr(u, "linkedUserIds")).contains(other)) throw new Router.ApiError(403, -1005, "not a linked account");
            s.closeSession(c.token());
            return Call.value(s.openSession(other));
        });

        // ---- redirect tokens for the web pages the app opens
        r.get("/v1/user/redirect/token", c -> {
            JsonObject u = c.user();
            String t = Store.md5(Json.l(u, "id") + ":" + s.now());
            s.insert("redirects", Json.o("token", t, "userId", Json.l(u, "id")));
            String to = c.q("redirect_url") == null ? "/home" : c.q("redirect_url"); // a path, or a whole web address (a campaign's)
            String redirect = (to.startsWith("http") ? "" : "http://" + BackendServer.HOST + ":" + BackendServer.HTTP_PORT)
                    + to + (to.contains("?") ? "&" : "?") + "token=" + t;
            return Call.value(Json.o("redirect", redirect, "token", t));
        });
        r.get("/v1/user/redirect/authorize", c -> {
            JsonObject t = s.first("redirects", x -> String.valueOf(c.q("token")).equals(Json.s(x, "token")));
            if (t == null) throw new Router.ApiError(401, -1005, "authentication failure");
            JsonObject session = s.openSession(Json.l(t, "userId"));
            return Call.value(Json.o("redirect_url", "/home", "token", Json.s(session, "token"), "userId", Json.l(t, "userId")));
        });

        // ---- direct messages: users and blocks
        r.get("/v2/dm/user", c -> Call.value(dmUser(s, c.user(), c.user())));
        r.get("/v2/dm/user/{userId}", c -> Call.value(dmUser(s, s.need("users", c.id("userId"), -1004), c.user())));
        r.get("/v2/dm/member/{memberId}/user", c -> {
            JsonObject me = c.user();
            JsonObject m = OrganizationsArea.memberRecord(s, c.id("memberId"));
            return Call.value(dmUser(s, s.need("users", Json.l(m, "userId"), -1004), me));
        });
        r.get("/v2/dm/attendee/{attendeeId}/user", c -> {
            JsonObject me = c.user();
            JsonObject a = s.need("attendees", c.id("attendeeId"), -1020);
            return Call.value(dmUser(s, s.need("users", Json.l(a, "userId"), -1004), me));
        });
        r.post("/v2/dm/user/list", c -> {
            JsonObject me = c.user();
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject u : s.all("users")) if (u != me) users.add(dmUser(s, u, me));
            Query q = c.query();
            return Call.page(q.run(users));
        });
        r.get("/v2/dm/suggestedList", c -> {
            JsonObject me = c.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : s.all("users")) {
                if (u == me || !dmEnabled(u) || blocked(s, Json.l(me, "id"), Json.l(u, "id"))) continue;
                JsonObject d = dmUser(s, u, me);
                out.add(Json.pick(d, "userId", "emailAddresses", "givenName", "familyName", "companyName", "positionTitle", "profile", "dmEnabled", "firebaseUid"));
            }
            return Call.value(out);
        });
        r.get("/v2/dm/blockList", c -> {
            JsonObject me = c.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : s.where("blocks", b -> Json.l(b, "userId") == Json.l(me, "id"))) {
                JsonObject u = s.get("users", Json.l(b, "blockedUserId"));
                if (u != null) out.add(dmUser(s, u, me));
            }
            return Call.value(out);
        });
        r.post("/v2/dm/blockList", c -> {
            long me = c.userId();
            JsonObject body = c.json();
            long other = body.has("blockedUserId") ? Json.l(body, "blockedUserId") : Json.l(body, "userId");
            s.need("users", other, -1004);
            if (!blocked(s, me, other)) s.insert("blocks", Json.o("userId", me, "blockedUserId", other));
            return Call.value(true);
        });
        r.delete("/v2/dm/blockList/{blockedUserId}", c -> {
            long me = c.userId();
            long other = c.id("blockedUserId");
            s.removeWhere("blocks", b -> Json.l(b, "userId") == me && Json.l(b, "blockedUserId") == other);
            return Call.value(true);
        });
        // chat sign-in: a custom token in the form Firebase issues it (a JWT naming the user's uid), the stand-in's own signature
        r.get("/v2/firebase/auth/customToken", c -> {
            JsonObject u = firebaseUser(c.user());
            long now = s.now() / 1000;
            // Firebase signs the custom tokens it issues with RS256 under a service-account key
            // and adds claims such as iss, sub and aud; here the header names HS256, the payload
            // has only uid, iat and exp, and the third part is the MD5 hex of the first two parts.
            String payload = Json.o("uid", Json.s(u, "firebaseUid"), "iat", now, "exp", now + 3600).toString();
            String unsigned = base64Url("{\"alg\":\"HS256\",\"typ\":\"JWT\"}") + "." + base64Url(payload);
            return Call.value(unsigned + "." + Store.md5("firebase:" + unsigned));
        });
        // the chat user of the one named in the body (made on first use), as the caller sees them
        r.post("/v2/firebase/auth/user", c -> {
            JsonObject me = c.user();
            JsonObject u = firebaseUser(s.need("users", Json.l(c.json(), "userId"), -1004));
            return Call.value(dmUser(s, u, me));
        });

        // ---- business cards: table "cards" {ownerId, userId} = the owner holds the user's card
        r.post("/v1/businessCard/myCards", c -> {
            JsonObject me = c.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject card : s.where("cards", x -> Json.l(x, "ownerId") == Json.l(me, "id"))) {
                JsonObject u = s.get("users", Json.l(card, "userId"));
                if (u != null) out.add(businessCard(s, u, me));
            }
            return Call.page(c.query().run(out));
        });
        r.post("/v1/user/{userId}/details", c -> Call.value(businessCard(s, s.need("users", c.id("userId"), -1004), c.user())));
        r.put("/v1/businessCard/add/user/{userId}", c -> {
            JsonObject me = c.user();
            JsonObject u = s.need("users", c.id("userId"), -1004);
            if (u == me) return refused(-1202, "cannot add your own business card");
            if (holds(s, Json.l(me, "id"), Json.l(u, "id"))) {
                return refused(-2014, "business card already added");
            }
            holdCard(s, Json.l(me, "id"), Json.l(u, "id"));
            return Call.value(businessCard(s, u, me));
        });
        r.put("/v1/businessCard/share/user/{userId}", c -> shareCard(s, c, s.need("users", c.id("userId"), -1004)));
        r.put("/v1/businessCard/share/member/{memberId}", c -> {
            JsonObject m = OrganizationsArea.memberRecord(s, c.id("memberId"));
            return shareCard(s, c, s.need("users", Json.l(m, "userId"), -1004));
        });
        r.put("/v1/businessCard/share/attendee/{attendeeId}", c -> {
            JsonObject a = s.need("attendees", c.id("attendeeId"), -1020);
            JsonObject u = s.get("users", Json.l(a, "userId"));
            if (u == null) throw Call.notFound(-1004, "user of attendee " + c.id("attendeeId"));
            return shareCard(s, c, u);
        });
        // web pages under /goto/: a user's business card QR code (My code), which the scanner reads as "#USER<id>";
        // a user's QR code (membership card) and an attendee's check-in QR code (ticket), each of its page's address
        r.get("/goto/{page}", c -> {
            String site = "http://" + BackendServer.HOST + ":" + BackendServer.HTTP_PORT + "/goto/";
            Matcher card = Pattern.compile("(businesscard|user)-(\\d+)\\.png").matcher(c.p("page"));
            if (card.matches()) {
                long id = Json.l(s.need("users", Long.parseLong(card.group(2)), -1004), "id");
                return qrCode(site + card.group(1) + "-" + id + ("user".equals(card.group(1)) ? "" : "#USER" + id));
            }
            Matcher ticket = Pattern.compile("attendee-(\\d+)-(.+)\\.png").matcher(c.p("page"));
            if (!ticket.matches()) throw Call.notFound(-1020, "page " + c.p("page"));
            JsonObject a = s.first("attendees", x -> Json.l(x, "eventId") == Long.parseLong(ticket.group(1)) && ticket.group(2).equals(Json.s(x, "barcode")));
            if (a == null) throw Call.notFound(-1020, "attendee " + ticket.group(2));
            return qrCode(site + "attendee-" + Json.l(a, "eventId") + "-" + Json.s(a, "barcode"));
        });
        r.delete("/v1/businessCard/user/{userId}", c -> {
            JsonObject me = c.user();
            JsonObject u = s.need("users", c.id("userId"), -1004);
            s.removeWhere("cards", x -> Json.l(x, "ownerId") == Json.l(me, "id") && Json.l(x, "userId") == Json.l(u, "id"));
            return Call.value(businessCard(s, u, me));
        });

        // ---- a sample path the data layer still declares (repositories of a user by login)
        r.get("/users/{login}/repos", c -> Call.page(s.where("repos", x -> c.p("login").equals(Json.s(x, "owner.login")))));
    }

    // ---- sign-up and sign-in

    private static Object signUp(Call c, Store s) {
        JsonObject body = c.json();
        String email = Json.s(body, "email");
        String pass = Json.s(body, "passphrase");
        if (email == null || email.isEmpty()) throw Call.bad(-1087, "e-mail is mandatory");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Call.bad(-1042, "e-mail format error");
        if (pass == null || pass.length() < 6) throw Call.bad(-1010, "passphrase format not correct");
        String given = Json.s(body, "givenName");
        String family = Json.s(body, "familyName");
        if (given == null || given.trim().isEmpty()) throw Call.bad(-1083, "given name cannot be empty");
        if (family == null || family.trim().isEmpty()) throw Call.bad(-1085, "family name cannot be empty");
        if (s.userByEmail(email) != null) throw Call.bad(-1002, "e-mail address already used");
        JsonObject u = Json.o(
                "givenName", given.trim(),
                "familyName", family.trim(),
                "emailAddresses", Json.a(Json.o("value", email.trim(), "verified", true)),
                "phoneNumbers", new JsonArray(),
                "passphraseMd5", Store.md5(pass),
                "isEnterprise", Json.b(body, "isEnterprise"),
                "isEbOptin", Json.b(body, "isEbOptin"),
                "defaultLanguage", Json.o("code", Json.s(body, "language.code") == null ? "en" : Json.s(body, "language.code")),
                "defaultTimeZone", Json.o("jodaId", "UTC", "cityName", "UTC", "gmtOffset", 0),
                // none chosen yet, in the shape UserDetailAPI reads (onboarding fills them in)
                "industry", new JsonObject(),
                "address", Json.o("country", new JsonObject()),
                "verified", true,
                "registered", true,
                "dmEnabled", true,
                "preferences", Json.o("dateFormat", "m/d/Y", "numberFormat", "1,234.56", "calendarStartDay", "Sunday"));
        s.insert("users", u);
        return Call.value(s.openSession(Json.l(u, "id")));
    }

    private static Object signIn(Call c, Store s) {
        JsonObject body = c.json();
        JsonObject u = s.userByEmail(Json.s(body, "email"));
        if (u == null) {
            // the shape of every refused sign-in: the error and its value (no tries to count here)
            JsonObject e = Call.errors(-1004, "user " + Json.s(body, "email") + " does not exist");
            e.add("value", Json.a(new JsonObject()));
            return new Call.Raw(404, "application/json; charset=utf-8", Json.GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }
        String pass = Json.s(body, "passphrase");
        // the passphrase, or its signature (its MD5), which the legacy sign-in (LoginAPI) sends, as change-password does
        if (pass == null || !(Store.md5(pass).equals(Json.s(u, "passphraseMd5")) || pass.equalsIgnoreCase(Json.s(u, "passphraseMd5")))) {
            // as for change-password, the error's value says how many tries are left, then how long the lock lasts
            int failures = (u.has("signInFailures") ? u.get("signInFailures").getAsInt() : 0) + 1;
            u.addProperty("signInFailures", failures);
            boolean locked = failures >= PASSPHRASE_TRIES;
            JsonObject e = locked ? Call.errors(-1301, "too many attempts") : Call.errors(-1009, "incorrect password");
            e.add("value", Json.a(locked ? Json.o("secondsLeft", 900) : Json.o("retriesLeft", PASSPHRASE_TRIES - failures)));
            return new Call.Raw(401, "application/json; charset=utf-8", Json.GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }
        u.remove("signInFailures");
        if (!Json.b(u, "verified")) throw new Router.ApiError(401, -1021, "e-mail not verified");
        return Call.value(s.openSession(Json.l(u, "id")));
    }

    private static Object resetPage(Store s, Call c) {
        JsonObject link = s.first("recoveries", x -> Json.s(x, "token").equals(c.q("token")));
        if (link == null) return EventsArea.page("Reset password", "<p>This link is not valid or has been used.</p>");
        if (!"POST".equals(c.exchange.getRequestMethod())) return EventsArea.page("Reset password", "<form method=\"post\"><p>New password "
                + "<input type=\"password\" name=\"password\"></p><button type=\"submit\">Set password</button></form>");
        String pass = URLDecoder.decode(new String(c.bytes(), StandardCharsets.UTF_8).replaceFirst("^password=", ""), StandardCharsets.UTF_8);
        if (pass.length() < 6) return EventsArea.page("Reset password", "<p>The password needs at least 6 characters.</p>");
        s.get("users", Json.l(link, "userId")).addProperty("passphraseMd5", Store.md5(pass));
        s.remove("recoveries", Json.l(link, "id"));
        return EventsArea.page("Reset password", "<p id=\"reset\">Your password is set: sign in with it in the app.</p>");
    }

    private static JsonObject needEmail(Store s, String email) {
        JsonObject u = s.userByEmail(email);
        if (u == null) throw Call.notFound(-1022, "user e-mail " + email);
        return u;
    }

    private static JsonArray signInMethods(JsonObject u) {
        JsonArray out = new JsonArray();
        if (u.has("passphraseMd5")) out.add("password");
        for (JsonElement e : Json.arr(u, "sns")) out.add(Json.s(e, "sns"));
        return out;
    }

    private static JsonObject bySns(Store s, String sns, String uid) {
        return s.first("users", u -> {
            for (JsonElement e : Json.arr(u, "sns")) {
                if (String.valueOf(sns).equals(Json.s(e, "sns")) && String.valueOf(uid).equals(Json.s(e, "uid"))) return true;
            }
            return false;
        });
    }

    private static void link(JsonObject u, JsonObject other) {
        if (!u.has("linkedUserIds")) u.add("linkedUserIds", new JsonArray());
        u.getAsJsonArray("linkedUserIds").add(Json.l(other, "id"));
    }

    private static void unlink(JsonObject u, long other) {
        JsonArray kept = new JsonArray();
        for (long id : Json.longs(Json.arr(u, "linkedUserIds"))) if (id != other) kept.add(id);
        u.add("linkedUserIds", kept);
    }

    // ---- views

    /** The user's own details (UserDetailAPI, models.User): everything but the passphrase. */
    static JsonObject details(JsonObject u) {
        JsonObject d = u.deepCopy();
        for (String k : new String[]{"passphraseMd5", "sns", "linkedUserIds", "preferences"}) d.remove(k);
        d.addProperty("userId", Json.l(u, "id"));
        return d;
    }

    static JsonObject account(JsonObject u) {
        JsonObject a = Json.pick(u, "defaultLanguage", "defaultTimeZone");
        a.addProperty("id", Json.l(u, "id"));
        a.add("emailAddresses", Json.arr(u, "emailAddresses").deepCopy());
        return a;
    }

    static String email(JsonObject u) {
        return Json.s(Json.arr(u, "emailAddresses").size() == 0 ? null : Json.arr(u, "emailAddresses").get(0), "value");
    }

    static JsonObject picture(JsonObject u) {
        for (JsonElement p : Json.arr(Json.obj(u, "profile"), "pictures")) {
            JsonObject d = Json.obj(p, "descriptor");
            if (d != null) return d.deepCopy();
        }
        return null;
    }

    /** A user as others see them (live wall authors, DM users: model.User, LiveUser, SUser). */
    private static JsonObject firebaseUser(JsonObject u) {
        if (!u.has("firebaseUid")) u.addProperty("firebaseUid", "uid-" + Json.l(u, "id"));
        return u;
    }

    private static String base64Url(String text) {
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject dmUser(Store s, JsonObject u, JsonObject viewer) {
        long id = Json.l(u, "id"), me = Json.l(viewer, "id");
        JsonObject d = Json.pick(u, "givenName", "familyName", "companyName", "positionTitle", "firebaseUid", "profile", "emailAddresses", "phoneNumbers");
        d.addProperty("userId", id);
        d.addProperty("dmEnabled", dmEnabled(u));
        d.addProperty("inContactList", holds(s, me, id));
        d.addProperty("blocked", blocked(s, me, id));
        d.addProperty("blockedMe", blocked(s, id, me));
        d.addProperty("chatable", dmEnabled(u) && !blocked(s, me, id) && !blocked(s, id, me));
        return d;
    }

    private static boolean dmEnabled(JsonObject u) {
        return !u.has("dmEnabled") || Json.b(u, "dmEnabled");
    }

    static boolean blocked(Store s, long user, long other) {
        return s.first("blocks", b -> Json.l(b, "userId") == user && Json.l(b, "blockedUserId") == other) != null;
    }

    static JsonObject linkedAccount(JsonObject u) {
        JsonObject a = Json.pick(u, "givenName", "familyName");
        a.addProperty("userId", Json.l(u, "id"));
        a.add("email", Json.o("value", email(u)));
        JsonObject pic = picture(u);
        if (pic != null) a.add("defaultProfilePicture", Json.o("descriptor", pic));
        return a;
    }

    static JsonObject businessCard(Store s, JsonObject u, JsonObject viewer) {
        long id = Json.l(u, "id"), me = Json.l(viewer, "id");
        JsonObject card = Json.pick(u, "givenName", "familyName", "positionTitle", "companyName", "emailAddresses", "phoneNumbers");
        card.addProperty("userId", id);
        card.addProperty("phone", Json.s(Json.arr(u, "phoneNumbers").size() == 0 ? null : Json.arr(u, "phoneNumbers").get(0), "value"));
        JsonObject pic = picture(u);
        if (pic != null) card.add("picture", pic);
        card.addProperty("theyHaveMe", holds(s, id, me));
        return card;
    }

    /** Whether the owner holds the user's card. */
    private static boolean holds(Store s, long owner, long user) {
        return s.first("cards", x -> Json.l(x, "ownerId") == owner && Json.l(x, "userId") == user) != null;
    }

    private static void holdCard(Store s, long owner, long user) {
        if (owner == user) return;
        if (!holds(s, owner, user)) {
            s.insert("cards", Json.o("ownerId", owner, "userId", user));
        }
    }

    /** A refused card: the app's code (-1202 one's own card, -2014 a card already held) in the envelope it reads (value, warnings, errors). */
    private static JsonObject refused(int code, String message) {
        JsonObject o = Call.value(null);
        o.add("errors", Call.errors(code, message).get("errors"));
        return o;
    }

    /** A QR code of the text as a PNG image (zxing), black modules on white with a quiet zone. */
    private static Call.Raw qrCode(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Call.Raw(200, "image/png", png.toByteArray());
    }

    /** The web host of the API host asked (as NetConstants.getServerBasedOnWWWHost maps it back): api.X is app.X, apidemo.X demo.X. */
    private static String webHost(Call c) {
        String host = String.valueOf(c.header("Host")).replaceFirst(":\\d+$", "");
        return host.startsWith("api.") ? "app." + host.substring(4) : host.replaceFirst("^api", "");
    }

    /** Gives my card to the other user; with push, they are told by a notification. */
    private static Object shareCard(Store s, Call c, JsonObject other) {
        JsonObject me = c.user();
        if (other == me) return refused(-1202, "cannot add your own business card");
        if (holds(s, Json.l(other, "id"), Json.l(me, "id"))) {
            return refused(-2014, "business card already shared");
        }
        holdCard(s, Json.l(other, "id"), Json.l(me, "id"));
        if (!"false".equals(c.q("push"))) {
            NotificationsArea.notify(s, Json.l(other, "id"), "BusinessCardShared", Json.o("user", Json.o("cardUserId", Json.l(me, "id"),
                    "fullName", Json.s(me, "givenName") + " " + Json.s(me, "familyName"), "companyName", Json.s(me, "companyName"))));
        }
        return Call.value(businessCard(s, other, me));
    }

    static JsonObject snapshot(Store s, JsonObject u) {
        long id = Json.l(u, "id");
        JsonObject user = Json.pick(u, "givenName", "familyName", "isEbOptin");
        user.addProperty("userId", id);
        user.add("email", Json.o("value", email(u)));
        user.addProperty("isVerified", Json.b(u, "verified"));
        JsonArray orgs = new JsonArray();
        JsonObject own = null;
        for (JsonObject o : OrganizationsArea.myOrganizations(s, id)) {
            boolean owner = Json.l(o, "ownerUserId") == id;
            // a role only where the user holds one: the owner, or a member of one of its memberships (not a follower)
            String role = owner ? "Owner" : OrganizationsArea.isOrgMember(s, Json.l(o, "id"), id) ? "Member" : null;
            JsonObject entry = Json.o("organizationId", Json.l(o, "id"), "organizationName", Json.s(o, "name"),
                    "organizationLogo", Json.s(o, "logo.uri"), "organizationSquaredLogo", Json.s(o, "squaredLogo.uri"),
                    "defaultLanguageCode", Json.s(o, "defaultLanguage.code") == null ? "en" : Json.s(o, "defaultLanguage.code"),
                    "organizationStatus", Json.s(o, "status"), "isTrial", Json.b(o, "isTrial"),
                    "userOrganization", owner,
                    "role", role == null ? null : Json.o("name", role),
                    "default", Json.l(u, "currentOrganizationId") == Json.l(o, "id"));
            orgs.add(entry);
            if (owner && own == null) own = entry;
        }
        // the user's own organization (the one they host events for), as model.snapshot.UserOrganization
        JsonObject userOrganization = own == null ? null : Json.pick(own, "organizationId", "organizationName",
                "organizationSquaredLogo", "defaultLanguageCode", "organizationStatus", "isTrial", "role");
        JsonObject pic = picture(u);
        return Json.o("user", user, "account", account(u), "myOrganizations", orgs, "userOrganization", userOrganization,
                "defaultProfilePicture", pic == null ? null : Json.o("descriptor", pic));
    }
}
