// Stands in for the comments part of the app's backend (a server that can't be had here): the
// comments and replies of each content, kept in memory and answered from what was sent.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * content/{id}/comments: list (oldest first), post; content/{id}/comments/{cid}: edit, delete;
 * .../replies: list, post; .../smiles and .../unsmiles: put, delete; users/my/comments: the caller's own.
 */
final class CommentsRoutes implements RestBackend.Routes {
    private final RestBackend backend;
    /** All comments and replies by comment id, in the order they were written. */
    private final Map<String, JsonObject> comments = new LinkedHashMap<>();
    private final Map<String, Set<String>> smiles = new LinkedHashMap<>();
    private final Map<String, Set<String>> unsmiles = new LinkedHashMap<>();

    CommentsRoutes(RestBackend backend) {
        this.backend = backend;
    }

    @Override
    public RestBackend.Reply route(RestBackend.Request r) {
        String[] p = r.path;
        if (r.is("GET", "users", "my", "comments")) {
            return myComments(r);
        }
        if (p.length < 3 || !p[0].equals("content") || !p[2].equals("comments")) {
            return null;
        }
        JsonObject item = backend.content.get(p[1]);
        if (item == null) {
            return RestBackend.error(404, "not_found", "No such content");
        }
        JsonObject me = backend.me(r);
        String myId = me == null ? r.principal : RestBackend.string(me, "id");
        if (r.is("GET", "content", "*", "comments")) {
            return RestBackend.ok(RestBackend.page("comments", list(p[1], null, myId), r));
        }
        JsonObject comment = p.length > 3 ? comments.get(p[3]) : null;
        if (p.length > 3 && (comment == null || !RestBackend.string(comment, "cid").equals(p[1]))) {
            return RestBackend.error(404, "not_found", "No such comment");
        }
        if (r.is("GET", "content", "*", "comments", "*", "replies")) {
            return RestBackend.ok(RestBackend.page("comments", list(p[1], p[3], myId), r));
        }
        if (me == null) {
            return RestBackend.error(401, "unauthorized", "No account for this authorization");
        }
        if (r.is("POST", "content", "*", "comments") || r.is("POST", "content", "*", "comments", "*", "replies")) {
            String text = r.param("text");
            String attached = r.param("content_id");
            if ((text == null || text.trim().isEmpty()) && attached == null) {
                return RestBackend.error(400, "bad_request", "text or content is needed");
            }
            JsonObject created = new JsonObject();
            String id = "m" + backend.ids.incrementAndGet();
            created.addProperty("id", id);
            created.addProperty("cid", p[1]);
            created.addProperty("text", text == null ? "" : text);
            created.addProperty("date", System.currentTimeMillis() / 1000L);
            created.addProperty("state", "normal");
            created.add("user", me.deepCopy());
            created.add("attachments", attachments(r, attached));
            created.addProperty("is_reply", comment != null);
            if (comment != null) {
                created.addProperty("parent_comm_id", RestBackend.string(comment, "id"));
                created.addProperty("depth", (comment.has("depth") ? comment.get("depth").getAsInt() : 0) + 1);
            }
            comments.put(id, created);
            count(item, "comments", 1);
            if (comment != null) {
                count(comment, "replies", 1);
            }
            return RestBackend.ok(commentFor(created, myId));
        }
        if (comment == null) {
            return RestBackend.error(404, "not_found", "No such method");
        }
        boolean own = myId.equals(RestBackend.string(comment.getAsJsonObject("user"), "id"));
        if (r.is("PUT", "content", "*", "comments", "*")) {
            if (!own) {
                return RestBackend.error(403, "forbidden", "Only the author can edit it");
            }
            comment.addProperty("text", r.param("text") == null ? "" : r.param("text"));
            comment.add("attachments", attachments(r, r.param("content_id")));
            comment.addProperty("is_edited", true);
            return RestBackend.ok(commentFor(comment, myId));
        }
        if (r.is("DELETE", "content", "*", "comments", "*")) {
            boolean contentOwner = myId.equals(RestBackend.string(item.getAsJsonObject("creator"), "id"));
            if (!own && !contentOwner) {
                return RestBackend.error(403, "forbidden", "Only the author can delete it");
            }
            int removed = remove(RestBackend.string(comment, "id"));
            count(item, "comments", -removed);
            if (comment.has("parent_comm_id") && comments.containsKey(RestBackend.string(comment, "parent_comm_id"))) {
                count(comments.get(RestBackend.string(comment, "parent_comm_id")), "replies", -1);
            }
            return RestBackend.ok(null);
        }
        if (p.length == 5 && (p[4].equals("smiles") || p[4].equals("unsmiles"))) {
            String cid = RestBackend.string(comment, "id");
            Set<String> set = (p[4].equals("smiles") ? smiles : unsmiles).computeIfAbsent(cid, k -> new LinkedHashSet<>());
            Set<String> other = (p[4].equals("smiles") ? unsmiles : smiles).computeIfAbsent(cid, k -> new LinkedHashSet<>());
            if (r.method.equals("PUT")) {
                set.add(myId);
                other.remove(myId);
            } else if (r.method.equals("DELETE")) {
                set.remove(myId);
            } else {
                return RestBackend.error(404, "not_found", "No such method");
            }
            JsonObject counter = new JsonObject();
            counter.addProperty("num_smiles", smiles.get(cid).size());
            counter.addProperty("num_unsmiles", unsmiles.get(cid).size());
            return RestBackend.ok(counter);
        }
        return RestBackend.error(404, "not_found", "No such method");
    }

    /** The caller's own comments and replies, newest first. */
    private RestBackend.Reply myComments(RestBackend.Request r) {
        JsonObject me = backend.me(r);
        if (me == null) {
            return RestBackend.error(401, "unauthorized", "No account for this authorization");
        }
        String myId = RestBackend.string(me, "id");
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject comment : comments.values()) {
            if (myId.equals(RestBackend.string(comment.getAsJsonObject("user"), "id"))) {
                own.add(0, commentFor(comment, myId));
            }
        }
        return RestBackend.ok(RestBackend.page("comments", own, r));
    }

    /** The comments of a content (parent null) or the replies of a comment, as the viewer sees them. */
    private List<JsonObject> list(String contentId, String parentId, String viewerId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject comment : comments.values()) {
            String parent = comment.has("parent_comm_id") ? RestBackend.string(comment, "parent_comm_id") : null;
            if (RestBackend.string(comment, "cid").equals(contentId) && (parentId == null ? parent == null : parentId.equals(parent))) {
                list.add(commentFor(comment, viewerId));
            }
        }
        return list;
    }

    private JsonObject commentFor(JsonObject comment, String viewerId) {
        JsonObject copy = comment.deepCopy();
        String id = RestBackend.string(comment, "id");
        JsonObject num = copy.has("num") ? copy.getAsJsonObject("num") : new JsonObject();
        num.addProperty("smiles", smiles.getOrDefault(id, Set.of()).size());
        num.addProperty("unsmiles", unsmiles.getOrDefault(id, Set.of()).size());
        copy.add("num", num);
        copy.addProperty("is_smiled", smiles.getOrDefault(id, Set.of()).contains(viewerId));
        copy.addProperty("is_unsmiled", unsmiles.getOrDefault(id, Set.of()).contains(viewerId));
        return copy;
    }

    /** The attached content (by id) and the mentions (a JSON array) sent with a comment. */
    private JsonObject attachments(RestBackend.Request r, String contentId) {
        JsonObject attachments = new JsonObject();
        JsonArray content = new JsonArray();
        if (contentId != null && backend.content.containsKey(contentId)) {
            JsonObject attached = backend.content.get(contentId).deepCopy();
            // a published content has passed moderation
            attached.addProperty("is_approved", attached.has("state") && "published".equals(attached.get("state").getAsString()));
            content.add(attached);
        }
        attachments.add("content", content);
        String mentions = r.param("mentions");
        JsonElement parsed = mentions == null ? new JsonArray() : JsonParser.parseString(mentions);
        attachments.add("mention_user", parsed.isJsonArray() ? parsed : new JsonArray());
        return attachments;
    }

    /** Removes a comment with its replies; the count of removed comments. */
    private int remove(String id) {
        int removed = comments.remove(id) == null ? 0 : 1;
        for (JsonObject reply : new ArrayList<>(comments.values())) {
            if (reply.has("parent_comm_id") && RestBackend.string(reply, "parent_comm_id").equals(id)) {
                removed += remove(RestBackend.string(reply, "id"));
            }
        }
        return removed;
    }

    private static void count(JsonObject object, String key, int delta) {
        JsonObject num = object.has("num") ? object.getAsJsonObject("num") : new JsonObject();
        num.addProperty(key, Math.max(0, (num.has(key) ? num.get(key).getAsInt() : 0) + delta));
        object.add("num", num);
    }
}
