// Stand-in for the app's own REST server (see RestBackend): the support part's routes of bans. A
// moderator's ban or strike of a user (POST users/{uid}/bans or strikes, by another account), the
// user's own lists of them (users/my/...), marking one seen, appealing it and cancelling the appeal.
// A ban of type "chat" keeps the user out of the chat server (ChatSocketServer).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BanRoutes implements RestBackend.Routes {

    private final RestBackend backend;
    /** Bans and strikes ("bans"/"strikes") by the banned user's id. */
    private final Map<String, Map<String, List<JsonObject>>> given = new LinkedHashMap<>();
    /** Appeals by the user's id. */
    private final Map<String, List<JsonObject>> appeals = new LinkedHashMap<>();

    BanRoutes(RestBackend backend) {
        this.backend = backend;
    }

    @Override
    public RestBackend.Reply route(RestBackend.Request r) {
        String[] p = r.path;
        if (!p[0].equals("users") || p.length < 3) {
            return null;
        }
        JsonObject me = backend.me(r);
        if (me == null) {
            return null;
        }
        String myId = RestBackend.string(me, "id");
        String kind = p[2];
        if (!p[1].equals("my") && p.length == 3 && r.method.equals("POST") && (kind.equals("bans") || kind.equals("strikes"))) {
            return give(r, p[1], myId, kind);
        }
        if (!p[1].equals("my")) {
            return null;
        }
        if (kind.equals("appeals")) {
            return appeals(r, myId);
        }
        if (!kind.equals("bans") && !kind.equals("strikes")) {
            return null;
        }
        List<JsonObject> list = listOf(myId, kind);
        String single = kind.equals("bans") ? "ban" : "strike";
        if (p.length == 3 && r.method.equals("GET")) {
            JsonObject data = new JsonObject();
            JsonArray array = new JsonArray();
            list.forEach(array::add);
            data.add(kind, array);
            return RestBackend.ok(data);
        }
        JsonObject ban = p.length > 3 ? find(list, p[3]) : null;
        if (ban == null) {
            return RestBackend.error(404, "not_found", "No such " + single);
        }
        if (p.length == 4 && r.method.equals("GET")) {
            JsonObject data = new JsonObject();
            data.add(single, ban);
            return RestBackend.ok(data);
        }
        if (p.length == 5 && p[4].equals("viewed") && r.method.equals("PUT")) {
            ban.addProperty("is_dismissed", "true".equals(r.param("viewed")));
            updateUnnotified(myId);
            return RestBackend.ok(null);
        }
        if (p.length == 5 && p[4].equals("appeals") && r.method.equals("POST")) {
            if (!ban.get("is_appealable").getAsBoolean() || ban.get("has_appeal").getAsBoolean()) {
                return RestBackend.error(400, "bad_request", "This " + single + " can't be appealed");
            }
            ban.addProperty("has_appeal", true);
            JsonObject appeal = new JsonObject();
            appeal.addProperty("id", "a" + backend.ids.incrementAndGet());
            appeal.addProperty("ban_id", RestBackend.string(ban, "id"));
            appeal.addProperty("reason", RestBackend.string(ban, "reason"));
            appeal.addProperty("status", "pending");
            appeals.computeIfAbsent(myId, k -> new ArrayList<>()).add(appeal);
            return RestBackend.ok(null);
        }
        return null;
    }

    /** A moderator (any other signed-in account) bans or strikes the user. */
    private RestBackend.Reply give(RestBackend.Request r, String userId, String moderatorId, String kind) {
        JsonObject user = backend.users.get(userId);
        if (user == null) {
            return RestBackend.error(404, "not_found", "No such user");
        }
        if (userId.equals(moderatorId)) {
            return RestBackend.error(403, "forbidden", "A user can't ban themselves");
        }
        JsonObject ban = new JsonObject();
        ban.addProperty("id", (kind.equals("bans") ? "b" : "s") + backend.ids.incrementAndGet());
        ban.addProperty("type", r.param("type") == null ? "profile_access" : r.param("type"));
        ban.addProperty("kind", r.param("kind") == null ? "ban" : r.param("kind"));
        ban.addProperty("reason", r.param("reason"));
        ban.addProperty("text", r.param("text"));
        ban.addProperty("is_active", true);
        ban.addProperty("is_appealable", true);
        ban.addProperty("has_appeal", false);
        ban.addProperty("is_dismissed", false);
        JsonObject item = r.param("content_id") == null ? null : backend.content.get(r.param("content_id"));
        ban.addProperty("is_deletable", item != null);
        if (item != null) {
            ban.add("content", backend.contentFor(item, userId));
        }
        listOf(userId, kind).add(ban);
        updateUnnotified(userId);
        return RestBackend.ok(ban);
    }

    private RestBackend.Reply appeals(RestBackend.Request r, String myId) {
        List<JsonObject> mine = appeals.computeIfAbsent(myId, k -> new ArrayList<>());
        if (r.path.length == 3 && r.method.equals("GET")) {
            JsonObject data = new JsonObject();
            JsonArray array = new JsonArray();
            mine.forEach(array::add);
            data.add("appeals", array);
            return RestBackend.ok(data);
        }
        if (r.path.length == 4 && r.method.equals("DELETE")) {
            JsonObject appeal = find(mine, r.path[3]);
            if (appeal == null) {
                return RestBackend.error(404, "not_found", "No such appeal");
            }
            mine.remove(appeal);
            for (String kind : new String[]{"bans", "strikes"}) {
                JsonObject ban = find(listOf(myId, kind), RestBackend.string(appeal, "ban_id"));
                if (ban != null) {
                    ban.addProperty("has_appeal", false);
                }
            }
            return RestBackend.ok(null);
        }
        return null;
    }

    /** Whether a ban of that type is in force for the user (a "chat" ban keeps them out of the chats). */
    boolean banned(String userId, String type) {
        return listOf(userId, "bans").stream().anyMatch(ban -> type.equals(RestBackend.string(ban, "type")) && ban.get("is_active").getAsBoolean());
    }

    private List<JsonObject> listOf(String userId, String kind) {
        return given.computeIfAbsent(userId, k -> new LinkedHashMap<>()).computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** The account tells the app of the bans and strikes that the user hasn't seen yet. */
    private void updateUnnotified(String userId) {
        JsonObject user = backend.users.get(userId);
        for (String kind : new String[]{"bans", "strikes"}) {
            boolean unseen = listOf(userId, kind).stream().anyMatch(ban -> !ban.get("is_dismissed").getAsBoolean());
            user.addProperty("have_unnotified_" + kind, unseen);
        }
    }

    private static JsonObject find(List<JsonObject> list, String id) {
        for (JsonObject item : list) {
            if (id.equals(RestBackend.string(item, "id"))) {
                return item;
            }
        }
        return null;
    }
}
