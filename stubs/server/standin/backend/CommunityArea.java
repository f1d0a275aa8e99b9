/*
 * Registers the community routes on the Router. Each handler finds the caller through Call.user or
 * userId and checks access with OrganizationsArea membership and the helpers below. It then reads
 * or changes the Store tables and answers through the view builders at the end (community, group,
 * post, comment, reaction), which deep-copy a stored record and add counts and fields that depend
 * on the viewer. New posts and comments go through newRecord for the relation and membership
 * checks, then resources for attachments, then mention and NotificationsArea.notify. Deleting a
 * post or comment also removes the records that point at it.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in backend, community area: an organization's community (its members are the organization's
 * members), groups (join and leave), the live wall (posts, comments, reactions, @mentions) and the
 * files shared on it. Tables: "communities", "groups" (memberIds), "posts", "comments", "reactions".
 * Requests name their organization in the requestOrganizationId header.
 */
final class CommunityArea {

    private CommunityArea() {
    }

    static void register(Router r, Store s) {
        // Without a requestOrganizationId header the org is 0, and the answer holds every
        // community whose organization the caller belongs to. With header 3, only organization 3's
        // communities are kept, and only if the caller is a member there.
        r.get("/v2/internal/my/community/list", c -> {
            long me = c.userId();
            long org = c.requestOrganizationId();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject community : s.all("communities")) {
                long o = Json.l(community, "organizationId");
                if ((org == 0 || o == org) && OrganizationsArea.isOrgMember(s, o, me)) out.add(community(s, community));
            }
            return Call.page(out);
        });
        // orgIds is a comma list read from the query string; an entry such as "3, ,5" skips the
        // blank part and lists the communities of 3, then of 5. Communities of organizations the
        // caller is not in are still listed, but with isCommunityActive false; it is true only
        // when the status is "Active" and the caller is a member.
        r.get("/v2/internal/my/community/communityInfoList", c -> {
            long me = c.userId();
            List<JsonObject> out = new ArrayList<>();
            for (String id : String.valueOf(c.q("orgIds")).split(",")) {
                if (id.trim().isEmpty()) continue;
                long org = Long.parseLong(id.trim());
                for (JsonObject community : s.where("communities", x -> Json.l(x, "organizationId") == org)) {
                    out.add(Json.o("communityId", Json.l(community, "id"), "communityName", Json.s(community, "name"), "orgId", org,
                            "isCommunityActive", "Active".equals(Json.s(community, "status")) && OrganizationsArea.isOrgMember(s, org, me),
                            "groupCount", groupsOf(s, Json.l(community, "id")).size()));
                }
            }
            return Call.value(out);
        });
        // mine turns away a caller who is not a member of the community's organization before the
        // view is built.
        r.get("/v2/internal/my/community/{communityId}", c -> Call.value(community(s, mine(s, c))));
        // Community members are the organization's members, so this lists org memberships as
        // community members. The result is filtered and paged by the body's query and answered in
        // the {"first", "second"} V2 shape.
        r.post("/v2/internal/my/community/{communityId}/memberList", c -> {
            JsonObject community = mine(s, c);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : OrganizationsArea.orgMembers(s, Json.l(community, "organizationId"))) {
                out.add(communityMember(s, community, m));
            }
            return Call.pageV2(c.query().run(out));
        });
        // Only a withPost query value of exactly "true" fills recentPosts in each group view.
        r.post("/v2/internal/my/community/{communityId}/groups", c -> {
            JsonObject me = c.user();
            JsonObject community = mine(s, c);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : groupsOf(s, Json.l(community, "id"))) out.add(group(s, g, me, "true".equals(c.q("withPost"))));
            Query q = c.query();
            // A myGroup filter is checked here against the myGroup flag that group() computes for
            // the caller. A null from take means no such filter, so every group stays.
            List<JsonElement> mine = q.take("myGroup");
            if (mine != null) out.removeIf(g -> !Query.test(g.get("myGroup"), "eq", mine));
            return Call.page(q.run(out));
        });
        // Lists the ids in the group's memberIds only, so pending requests are not shown, and ids
        // without a users record are skipped.
        r.post("/v2/internal/my/community/{communityId}/group/{groupId}/memberList", c -> {
            JsonObject me = c.user();
            JsonObject g = groupOf(s, c);
            List<JsonObject> out = new ArrayList<>();
            for (long userId : Json.longs(Json.arr(g, "memberIds"))) {
                JsonObject u = s.get("users", userId);
                if (u != null) out.add(groupMember(s, g, u, me));
            }
            return Call.page(c.query().run(out));
        });
        // A private group records the caller in pendingIds, while a public group adds them
        // straight to memberIds. The contains checks make a repeated join change nothing, since
        // add itself never dedupes.
        r.put("/v2/internal/my/community/{communityId}/group/{groupId}/join", c -> {
            JsonObject me = c.user();
            JsonObject g = groupOf(s, c);
            long id = Json.l(me, "id");
            if (Json.b(g, "private")) {
                if (!Json.longs(Json.arr(g, "pendingIds")).contains(id)) add(g, "pendingIds", id);
            } else if (!Json.longs(Json.arr(g, "memberIds")).contains(id)) {
                add(g, "memberIds", id);
            }
            return Call.value(group(s, g, me, false));
        });
        // Rebuilds both id lists without the caller, so leaving also withdraws a pending request.
        // Leaving a group one is not in leaves the lists as they were.
        r.put("/v2/internal/my/community/{communityId}/group/{groupId}/leave", c -> {
            JsonObject me = c.user();
            JsonObject g = groupOf(s, c);
            g.add("memberIds", without(Json.arr(g, "memberIds"), Json.l(me, "id")));
            g.add("pendingIds", without(Json.arr(g, "pendingIds"), Json.l(me, "id")));
            return Call.value(group(s, g, me, false));
        });

        // ---- live wall
        r.post("/v2/internal/community/posts", c -> {
            JsonObject me = c.user();
            long org = c.requestOrganizationId();
            Query q = c.query();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s.all("posts")) {
                if (org != 0 && Json.l(p, "organizationId") != org) continue;
                if (!canSee(s, p, Json.l(me, "id"))) continue;
                out.add(post(s, p, me));
            }
            Query.Page page = q.run(out);
            // Unlike Call.page, the items sit under value.posts. The pagination total is added by
            // hand from the same page.
            JsonObject answer = Call.value(Json.o("posts", Query.array(page.items)));
            answer.add("metadata", Json.o("pagination", Json.o("total", page.total)));
            return answer;
        });
        r.post("/v2/internal/community/post", c -> {
            JsonObject me = c.user();
            JsonObject body = c.json();
            // newRecord runs before the content check, so a caller outside the group or
            // organization gets the 403 even for an empty post.
            JsonObject p = newRecord(s, c, body, me);
            // Only a null textContent counts as missing, so an empty string passes as content. A
            // body with no text, no imageContent and no documents answers 400 with -1008.
            if (Json.s(body, "textContent") == null && Json.arr(body, "imageContent").size() == 0 && Json.arr(body, "documents").size() == 0) {
                throw Call.bad(-1008, "a post needs text, images or documents");
            }
            p.add("imageContent", resources(s, c, Json.arr(body, "imageContent")));
            p.add("documents", resources(s, c, Json.arr(body, "documents")));
            // fileShare is true when the request sent at least one document.
            p.addProperty("fileShare", Json.arr(body, "documents").size() > 0);
            s.insert("posts", p);
            // Mentions are sent after the insert, so the notification is built from the stored
            // post.
            mention(s, me, p, "Post");
            return Call.value(post(s, p, me));
        });
        r.put("/v2/internal/community/post/{postId}", c -> {
            JsonObject me = c.user();
            // own lets only the author edit; unlike delete, organization rights give no exception
            // here. Only the keys present in the body are replaced.
            JsonObject p = own(s, "posts", c.id("postId"), me);
            JsonObject body = c.json();
            if (body.has("textContent")) p.add("textContent", body.get("textContent"));
            if (body.has("imageContent")) p.add("imageContent", resources(s, c, Json.arr(body, "imageContent")));
            if (body.has("documents")) p.add("documents", resources(s, c, Json.arr(body, "documents")));
            if (body.has("mentionedUserIds")) p.add("mentionedUserIds", body.get("mentionedUserIds"));
            return Call.value(post(s, p, me));
        });
        r.delete("/v2/internal/community/post/{postId}", c -> {
            JsonObject me = c.user();
            JsonObject p = s.need("posts", c.id("postId"), -1020);
            // Someone other than the author may delete only when
            // OrganizationsArea.canDeleteContent allows it for the post's organization; otherwise
            // the answer is 403 with -1025.
            if (Json.l(p, "userId") != Json.l(me, "id") && !OrganizationsArea.canDeleteContent(s, Json.l(p, "organizationId"), Json.l(me, "id"))) {
                throw new Router.ApiError(403, -1025, "not your post");
            }
            long id = Json.l(p, "id");
            s.remove("posts", id);
            // Every comment carries its post's postId, so replies go too. Reactions of type "Post"
            // on this id are removed in the next step.
            s.removeWhere("comments", x -> Json.l(x, "postId") == id);
            s.removeWhere("reactions", x -> "Post".equals(Json.s(x, "objectType")) && Json.l(x, "objectId") == id);
            return Call.ok();
        });
        r.post("/v2/internal/community/comment", c -> {
            JsonObject me = c.user();
            JsonObject body = c.json();
            JsonObject post = s.need("posts", Json.l(body, "postId"), -1020);
            // newRecord still checks the body's own relation and community fields and the caller's
            // membership; the community, organization and relation it puts in are then overwritten
            // with the post's.
            JsonObject comment = newRecord(s, c, body, me);
            comment.addProperty("postId", Json.l(post, "id"));
            comment.addProperty("communityId", Json.l(post, "communityId"));
            comment.addProperty("organizationId", Json.l(post, "organizationId"));
            comment.addProperty("relationType", Json.s(post, "relationType"));
            comment.addProperty("relationId", Json.l(post, "relationId"));
            // The parent is read from the nested parentComment.id; when given, a comment with that
            // id must exist.
            Long parent = Json.lOrNull(body, "parentComment.id");
            if (parent != null) {
                s.need("comments", parent, -1020);
                comment.addProperty("parentCommentId", parent);
            }
            comment.add("imageContent", resources(s, c, Json.arr(body, "imageContent")));
            comment.add("documents", resources(s, c, Json.arr(body, "documents")));
            s.insert("comments", comment);
            mention(s, me, comment, "Comment");
            // The post's author gets a LiveWallComment notification unless they wrote the comment
            // themselves.
            if (Json.l(post, "userId") != Json.l(me, "id")) {
                NotificationsArea.notify(s, Json.l(post, "userId"), "LiveWallComment", Json.o("livewall", liveWall(s, comment, "Comment"),
                        "actor", NotificationsArea.actor(me)));
            }
            return Call.value(comment(s, comment, me));
        });
        r.post("/v2/internal/community/comments", c -> {
            JsonObject me = c.user();
            Query q = c.query();
            // A null from takeIds means no postId filter, and then every comment is listed.
            List<Long> posts = q.takeIds("postId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : s.all("comments")) {
                if (posts != null && !posts.contains(Json.l(x, "postId"))) continue;
                out.add(comment(s, x, me));
            }
            return Call.page(q.run(out));
        });
        r.put("/v2/internal/community/comment/{commentId}", c -> {
            JsonObject me = c.user();
            JsonObject x = own(s, "comments", c.id("commentId"), me);
            JsonObject body = c.json();
            // Only text, images and mentions can change on a comment; documents are left as
            // stored.
            if (body.has("textContent")) x.add("textContent", body.get("textContent"));
            if (body.has("imageContent")) x.add("imageContent", resources(s, c, Json.arr(body, "imageContent")));
            if (body.has("mentionedUserIds")) x.add("mentionedUserIds", body.get("mentionedUserIds"));
            return Call.value(comment(s, x, me));
        });
        r.delete("/v2/internal/community/comment/{commentId}", c -> {
            JsonObject me = c.user();
            JsonObject x = s.need("comments", c.id("commentId"), -1020);
            if (Json.l(x, "userId") != Json.l(me, "id") && !OrganizationsArea.canDeleteContent(s, Json.l(x, "organizationId"), Json.l(me, "id"))) {
                throw new Router.ApiError(403, -1025, "not your comment");
            }
            long id = Json.l(x, "id");
            // Removes the comment and every comment whose parentCommentId is its id, then the
            // reactions of type "Comment" on it.
            s.removeWhere("comments", y -> Json.l(y, "id") == id || Json.l(y, "parentCommentId") == id);
            s.removeWhere("reactions", y -> "Comment".equals(Json.s(y, "objectType")) && Json.l(y, "objectId") == id);
            return Call.ok();
        });
        // a reaction toggles: the same action again takes it back; answers the reaction and the new count
        r.post("/v2/internal/community/reaction", c -> {
            // An absent objectType means "Post" and an absent action means "Like". Any type other
            // than "Comment" is looked up in the posts table but stored with the type as sent. A
            // caller holds at most one reaction per object. Example on post 5: Like makes a
            // reaction and count 1; Like again removes it and answers the removed record with
            // likeByUser false and count 0; Love while Like is held replaces the Like, and the
            // count stays 1.
            JsonObject me = c.user();
            JsonObject body = c.json();
            String type = Json.s(body, "objectType") == null ? "Post" : Json.s(body, "objectType");
            long objectId = Json.l(body, "objectId");
            JsonObject target = s.need("Comment".equals(type) ? "comments" : "posts", objectId, -1020);
            String action = Json.s(body, "action") == null ? "Like" : Json.s(body, "action");
            JsonObject existing = s.first("reactions", x -> Json.l(x, "userId") == Json.l(me, "id") && type.equals(Json.s(x, "objectType"))
                    && Json.l(x, "objectId") == objectId);
            JsonObject reaction;
            if (existing != null && action.equals(Json.s(existing, "action"))) {
                s.remove("reactions", Json.l(existing, "id"));
                reaction = existing;
                // The removed record keeps this flag, so reaction() reports likeByUser false for
                // it.
                reaction.addProperty("likeByUser", false);
            } else {
                if (existing != null) s.remove("reactions", Json.l(existing, "id"));
                reaction = s.insert("reactions", Json.o("userId", Json.l(me, "id"), "objectType", type, "objectId", objectId, "action", action,
                        "communityId", Json.l(target, "communityId"), "organizationId", Json.l(target, "organizationId"),
                        "relationType", Json.s(target, "relationType"), "relationId", Json.l(target, "relationId")));
            }
            int count = reactionsOf(s, type, objectId).size();
            return Call.value(Json.o("reaction", reaction(s, reaction, me), "count", count));
        });
        r.post("/v2/internal/community/reactions", c -> {
            JsonObject me = c.user();
            Query q = c.query();
            List<JsonObject> out = new ArrayList<>();
            // Every stored reaction is passed to the query, which does all of the filtering and
            // paging.
            for (JsonObject x : s.all("reactions")) out.add(reaction(s, x, me));
            return Call.page(q.run(out));
        });
        r.post("/v2/internal/community/users", c -> {
            JsonObject me = c.user();
            JsonObject body = c.json();
            // The search is a case-insensitive substring of "given family". A missing or empty
            // name matches everyone.
            String name = Json.s(body, "name") == null ? "" : Json.s(body, "name").toLowerCase();
            long community = Json.l(body, "communityId");
            JsonObject comm = community == 0 ? null : s.get("communities", community);
            // A communityId of 0 or an unknown one falls back to the requestOrganizationId header
            // for the organization.
            long org = comm != null ? Json.l(comm, "organizationId") : c.requestOrganizationId();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : OrganizationsArea.orgMembers(s, org)) {
                JsonObject u = s.get("users", Json.l(m, "userId"));
                if (u == null) continue;
                String full = (Json.s(u, "givenName") + " " + Json.s(u, "familyName")).toLowerCase();
                if (!full.contains(name)) continue;
                // The result is the dmUser view with id and name put in, so callers can read
                // either shape.
                JsonObject p = AccountArea.dmUser(s, u, me);
                p.addProperty("id", Json.l(u, "id"));
                p.addProperty("name", Json.s(u, "givenName") + " " + Json.s(u, "familyName"));
                out.add(p);
            }
            return Call.value(out);
        });
        r.get("/v2/my/community/membership/group/{groupId}/files", c -> {
            JsonObject me = c.user();
            long groupId = c.id("groupId");
            JsonObject g = s.need("groups", groupId, -1020);
            List<JsonObject> out = new ArrayList<>();
            // Each document of the group's posts becomes its own entry. The entry is tagged with
            // its post, group and the post's createdOn, and carries the uploader's view; when the
            // uploader's user record is gone, the caller's view is used in its place.
            for (JsonObject p : s.where("posts", p -> "CommunityGroup".equals(Json.s(p, "relationType")) && Json.l(p, "relationId") == groupId)) {
                for (JsonElement d : Json.arr(p, "documents")) {
                    JsonObject f = d.getAsJsonObject().deepCopy();
                    f.addProperty("postId", Json.l(p, "id"));
                    f.addProperty("groupId", Json.l(g, "id"));
                    f.addProperty("createdOn", Json.l(p, "createdOn"));
                    f.add("user", AccountArea.dmUser(s, s.get("users", Json.l(p, "userId")) == null ? me : s.get("users", Json.l(p, "userId")), me));
                    out.add(f);
                }
            }
            return Call.value(out);
        });
    }

    // ---- helpers

    private static JsonObject mine(Store s, Call c) {
        long me = c.userId();
        JsonObject community = s.need("communities", c.id("communityId"), -1020);
        // The community must exist and the caller must be in its organization; otherwise the
        // answer is 403 with -1024.
        if (!OrganizationsArea.isOrgMember(s, Json.l(community, "organizationId"), me)) throw new Router.ApiError(403, -1024, "not a member");
        return community;
    }

    private static JsonObject groupOf(Store s, Call c) {
        JsonObject community = mine(s, c);
        JsonObject g = s.need("groups", c.id("groupId"), -1020);
        // A group that exists but belongs to another community answers as not found, the same way
        // as a group id that is unknown.
        if (Json.l(g, "communityId") != Json.l(community, "id")) throw Call.notFound(-1020, "group " + c.id("groupId"));
        return g;
    }

    private static List<JsonObject> groupsOf(Store s, long communityId) {
        return s.where("groups", g -> Json.l(g, "communityId") == communityId);
    }

    private static void add(JsonObject o, String key, long id) {
        // Creates the array on first use. It never dedupes, so callers check contains before
        // adding.
        if (!o.has(key)) o.add(key, new JsonArray());
        o.getAsJsonArray(key).add(id);
    }

    private static JsonArray without(JsonArray ids, long id) {
        JsonArray out = new JsonArray();
        // Returns a new array in the same order; the caller stores it back in place of the old
        // one.
        for (long x : Json.longs(ids)) if (x != id) out.add(x);
        return out;
    }

    /** Members of the organization see the community wall; a private group's wall only its members. */
    private static boolean canSee(Store s, JsonObject p, long me) {
        if (!OrganizationsArea.isOrgMember(s, Json.l(p, "organizationId"), me)) return false;
        if ("CommunityGroup".equals(Json.s(p, "relationType"))) {
            // A group post whose group record is gone is hidden from everyone.
            JsonObject g = s.get("groups", Json.l(p, "relationId"));
            return g != null && (!Json.b(g, "private") || Json.longs(Json.arr(g, "memberIds")).contains(me));
        }
        return true;
    }

    /**
     * Works out where a post or comment belongs. A missing relationType means "Community". For
     * {relationId: 4} and no communityId, the community is 4 and relationId stays 4. For a
     * CommunityGroup with relationId 9, the community is taken from group 9, and the caller must
     * be in its memberIds; a pending request is not enough. Membership in the community's
     * organization is checked in every case. The result holds no id or attachments; the callers
     * add those.
     */
    private static JsonObject newRecord(Store s, Call c, JsonObject body, JsonObject me) {
        String relationType = Json.s(body, "relationType") == null ? "Community" : Json.s(body, "relationType");
        long relationId = Json.l(body, "relationId");
        long communityId = Json.l(body, "communityId");
        if ("CommunityGroup".equals(relationType)) {
            JsonObject g = s.need("groups", relationId, -1020);
            communityId = Json.l(g, "communityId");
            if (!Json.longs(Json.arr(g, "memberIds")).contains(Json.l(me, "id"))) throw new Router.ApiError(403, -1024, "not a member of the group");
        } else if (communityId == 0) {
            communityId = relationId;
        }
        JsonObject community = s.need("communities", communityId, -1020);
        long org = Json.l(community, "organizationId");
        if (!OrganizationsArea.isOrgMember(s, org, Json.l(me, "id"))) throw new Router.ApiError(403, -1024, "not a member");
        return Json.o("userId", Json.l(me, "id"), "organizationId", org, "communityId", communityId,
                "communityName", Json.s(community, "name"), "relationType", relationType,
                "relationId", "CommunityGroup".equals(relationType) ? relationId : communityId,
                "textContent", Json.s(body, "textContent"), "mentionedUserIds", body.get("mentionedUserIds"));
    }

    private static JsonObject own(Store s, String table, long id, JsonObject me) {
        JsonObject x = s.need(table, id, -1020);
        // Only the record's author passes; anyone else gets 403 with -1025.
        if (Json.l(x, "userId") != Json.l(me, "id")) throw new Router.ApiError(403, -1025, "not yours");
        return x;
    }

    /** Uploaded files named by id become {id, filename, contentType, uri, size}. */
    private static JsonArray resources(Store s, Call c, JsonArray refs) {
        // Each reference's string id is looked up in the resources table. A match is copied whole;
        // a reference with no match, or with no id, is kept as it was sent.
        JsonArray out = new JsonArray();
        for (JsonElement ref : refs) {
            String id = Json.s(ref, "id");
            JsonObject file = s.first("resources", f -> id != null && id.equals(Json.s(f, "id")));
            out.add(file != null ? file.deepCopy() : ref.deepCopy());
        }
        return out;
    }

    private static void mention(Store s, JsonObject me, JsonObject record, String where) {
        for (long id : Json.longs(record.get("mentionedUserIds"))) {
            // The author and ids with no users record are skipped. Each other listed id gets a
            // LiveWallMention notification.
            if (id != Json.l(me, "id") && s.get("users", id) != null) {
                NotificationsArea.notify(s, id, "LiveWallMention", Json.o("livewall", liveWall(s, record, where), "actor", NotificationsArea.actor(me)));
            }
        }
    }

    /** What a live wall notification points at (model.NotificationLiveWall). */
    private static JsonObject liveWall(Store s, JsonObject record, String objectType) {
        // name and communityName both hold the community's name, or "" if the community is gone.
        // postId is the record's own id for a post, which has no postId, and the parent post's id
        // for a comment.
        JsonObject community = s.get("communities", Json.l(record, "communityId"));
        return Json.o("name", community == null ? "" : Json.s(community, "name"), "communityName", community == null ? "" : Json.s(community, "name"),
                "objectId", Json.l(record, "id"), "objectType", objectType, "relationId", Json.l(record, "relationId"),
                "relationType", Json.s(record, "relationType"),
                "postId", Json.lOrNull(record, "postId") == null ? Json.l(record, "id") : Json.l(record, "postId"),
                "communityId", Json.l(record, "communityId"), "orgId", Json.l(record, "organizationId"));
    }

    private static List<JsonObject> reactionsOf(Store s, String type, long id) {
        return s.where("reactions", x -> type.equals(Json.s(x, "objectType")) && Json.l(x, "objectId") == id);
    }

    private static JsonObject author(Store s, long userId, JsonObject viewer) {
        // An unknown author becomes a stub with empty names, so views always carry a user object.
        JsonObject u = s.get("users", userId);
        if (u == null) return Json.o("userId", userId, "givenName", "", "familyName", "");
        return AccountArea.dmUser(s, u, viewer);
    }

    // ---- views (model.community.*, MembershipLiveWall, MembershipCommentLiveWall, LiveReaction)

    static JsonObject community(Store s, JsonObject community) {
        // Counts are worked out on each call. memberCount is the number of members of the whole
        // organization, matching how memberList lists them.
        JsonObject v = community.deepCopy();
        long id = Json.l(community, "id");
        v.addProperty("groupCount", groupsOf(s, id).size());
        v.addProperty("memberCount", OrganizationsArea.orgMembers(s, Json.l(community, "organizationId")).size());
        return v;
    }

    private static JsonObject communityMember(Store s, JsonObject community, JsonObject m) {
        JsonObject u = s.get("users", Json.l(m, "userId"));
        // Here id is the membership record's id. userId and the profile fields are added only when
        // the users record exists, and only the first phone number is shown.
        JsonObject v = Json.o("id", Json.l(m, "id"), "communityId", Json.l(community, "id"), "organizationId", Json.l(community, "organizationId"),
                "lead", Json.b(m, "lead"), "member", true, "createdOn", Json.l(m, "createdOn"));
        if (u != null) {
            Json.merge(v, Json.pick(u, "givenName", "familyName", "companyName", "positionTitle"));
            v.add("emailAddress", Json.o("value", AccountArea.email(u)));
            JsonArray phones = Json.arr(u, "phoneNumbers");
            if (phones.size() > 0) v.add("phone", phones.get(0).deepCopy());
            v.add("image", AccountArea.picture(u));
            if (u.has("address")) v.add("address", u.get("address").deepCopy());
            v.addProperty("industryCode", Json.s(u, "industry.code"));
            v.addProperty("businessFunctionCode", Json.s(u, "businessFunction.code"));
            v.addProperty("businessRoleCode", Json.s(u, "businessRole.code"));
            v.addProperty("userId", Json.l(u, "id"));
        }
        return v;
    }

    static JsonObject group(Store s, JsonObject g, JsonObject me, boolean withPosts) {
        JsonObject v = g.deepCopy();
        // The raw id lists are removed from the view; the caller sees only myGroup, requestPending
        // and memberCount.
        v.remove("pendingIds");
        v.remove("memberIds");
        long id = Json.l(g, "id");
        long userId = Json.l(me, "id");
        v.addProperty("myGroup", Json.longs(Json.arr(g, "memberIds")).contains(userId));
        v.addProperty("requestPending", Json.longs(Json.arr(g, "pendingIds")).contains(userId));
        v.addProperty("memberCount", Json.arr(g, "memberIds").size());
        List<JsonObject> posts = s.where("posts", p -> "CommunityGroup".equals(Json.s(p, "relationType")) && Json.l(p, "relationId") == id);
        long weekAgo = s.now() - 7 * Store.DAY;
        // Counts posts newer than exactly seven days before the store's clock, then divides by 7
        // as whole numbers. For example, 20 posts give 2 and 6 posts give 0.
        v.addProperty("postsPerDay", posts.stream().filter(p -> Json.l(p, "createdOn") > weekAgo).count() / 7);
        JsonArray recent = new JsonArray();
        // Visibility is tested on the first post, since all of them share the group. With no
        // posts, a placeholder record stands in, and the list stays empty whatever canSee answers.
        // Posts are sorted newest first and at most three are added.
        if (withPosts && canSee(s, posts.isEmpty() ? Json.o("organizationId", 0) : posts.get(0), userId)) {
            posts.sort((a, b) -> Long.compare(Json.l(b, "createdOn"), Json.l(a, "createdOn")));
            for (JsonObject p : posts.subList(0, Math.min(3, posts.size()))) recent.add(post(s, p, me));
        }
        v.add("recentPosts", recent);
        return v;
    }

    private static JsonObject groupMember(Store s, JsonObject g, JsonObject u, JsonObject me) {
        // Here id is the user's id, unlike communityMember, which uses the membership's id.
        // haveMyCard is true when a cards record has this member as ownerId and the caller as
        // userId.
        JsonObject v = Json.pick(u, "givenName", "familyName", "companyName", "positionTitle");
        v.addProperty("id", Json.l(u, "id"));
        v.addProperty("groupId", Json.l(g, "id"));
        v.addProperty("isCurrentUser", Json.l(u, "id") == Json.l(me, "id"));
        v.addProperty("hasEbAccount", true);
        v.addProperty("haveMyCard", s.first("cards", x -> Json.l(x, "ownerId") == Json.l(u, "id") && Json.l(x, "userId") == Json.l(me, "id")) != null);
        v.add("image", AccountArea.picture(u));
        v.add("emailAddress", Json.o("value", AccountArea.email(u)));
        JsonArray phones = Json.arr(u, "phoneNumbers");
        if (phones.size() > 0) v.add("phone", phones.get(0).deepCopy());
        return v;
    }

    static JsonObject post(Store s, JsonObject p, JsonObject me) {
        JsonObject v = p.deepCopy();
        long id = Json.l(p, "id");
        v.add("user", author(s, Json.l(p, "userId"), me));
        List<JsonObject> reactions = reactionsOf(s, "Post", id);
        v.addProperty("reactionCount", reactions.size());
        v.addProperty("commentCount", s.where("comments", x -> Json.l(x, "postId") == id).size());
        // shareCount is read as a long and narrowed to int; a post without one shows 0.
        v.addProperty("shareCount", (int) Json.l(p, "shareCount"));
        JsonArray mine = new JsonArray();
        // myReactions holds only the caller's reactions. Since reactions toggle, that is at most
        // one per post.
        for (JsonObject x : reactions) if (Json.l(x, "userId") == Json.l(me, "id")) mine.add(reaction(s, x, me));
        v.add("myReactions", mine);
        // a post without documents leaves them out (LiveWallViewModel reads documents?.first())
        if (Json.arr(p, "documents").size() == 0) v.remove("documents");
        return v;
    }

    static JsonObject comment(Store s, JsonObject x, JsonObject me) {
        JsonObject v = x.deepCopy();
        long id = Json.l(x, "id");
        v.add("user", author(s, Json.l(x, "userId"), me));
        Long parent = Json.lOrNull(x, "parentCommentId");
        // isParent is true for top-level comments. parentComment is the raw stored parent, not a
        // built view, and it is added only while the parent still exists.
        v.addProperty("isParent", parent == null);
        if (parent != null && s.get("comments", parent) != null) v.add("parentComment", s.get("comments", parent).deepCopy());
        List<JsonObject> reactions = reactionsOf(s, "Comment", id);
        v.addProperty("reactionCount", reactions.size());
        // replyCount counts only direct replies, those whose parentCommentId is this comment.
        v.addProperty("replyCount", s.where("comments", y -> Json.l(y, "parentCommentId") == id).size());
        JsonArray mine = new JsonArray();
        for (JsonObject r : reactions) if (Json.l(r, "userId") == Json.l(me, "id")) mine.add(reaction(s, r, me));
        v.add("myReactions", mine);
        return v;
    }

    static JsonObject reaction(Store s, JsonObject x, JsonObject me) {
        JsonObject v = x.deepCopy();
        v.add("user", author(s, Json.l(x, "userId"), me));
        // True only for the caller's own reactions that carry no stored likeByUser. The record
        // answered after a toggle-off has likeByUser false, so it reads false even though it is
        // the caller's.
        v.addProperty("likeByUser", Json.l(x, "userId") == Json.l(me, "id") && !v.has("likeByUser"));
        return v;
    }
}
