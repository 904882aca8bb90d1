// Part of the stand-in for the app's backend (see RestBackend): the profile's and its settings'
// routes (a user's profile, its subscribers and subscriptions, the subscriptions to a user's updates, the blocked list,
// the notification settings, the content preferences), answered from what the backend holds.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ProfileRoutes implements RestBackend.Routes {

    private final RestBackend backend;
    /** The push notification types each account has switched off. */
    private final Map<String, JsonArray> notificationSettings = new ConcurrentHashMap<>();
    /** The users whose new posts each account is told of (the profile's bell). */
    private final Map<String, java.util.Set<String>> updatesSubscriptions = new ConcurrentHashMap<>();

    /** The content preferences the app checked: "categories:<id>" and "types:<id>". */
    private final java.util.Set<String> checkedPreferences = ConcurrentHashMap.newKeySet();

    /** The accounts that get the new digest, by channel ("email", "sms"). */
    private final Map<String, java.util.Set<String>> digests = new ConcurrentHashMap<>();

    /** The content types a user may prefer, by id. */
    private static final String[][] CONTENT_TYPES = {{"pic", "Pictures"}, {"video", "Videos"}, {"gif", "GIFs"}};

    ProfileRoutes(RestBackend backend) {
        this.backend = backend;
    }

    @Override
    public RestBackend.Reply route(RestBackend.Request r) {
        if (r.is("GET", "content_preferences")) {
            JsonObject preference = new JsonObject();
            JsonArray categories = new JsonArray();
            ExploreRoutes.CATEGORIES.forEach((id, name) -> categories.add(preferenceItem("categories", id, name)));
            preference.add("categories", categories);
            JsonArray types = new JsonArray();
            for (String[] type : CONTENT_TYPES) {
                types.add(preferenceItem("types", type[0], type[1]));
            }
            preference.add("types", types);
            return RestBackend.ok(preference);
        }
        if (r.is("PUT", "content_preferences")) {
            checkedPreferences.clear();
            for (String kind : new String[]{"categories", "types"}) {
                String ids = r.param(kind);
                for (String id : ids == null ? new String[0] : ids.split(",")) {
                    checkedPreferences.add(kind + ":" + id);
                }
            }
            return RestBackend.ok(null);
        }
        JsonObject me = backend.me(r);
        // a guest (the app's client credentials) reads a user's profile and lists as an account does
        if (me == null && !(r.is("GET", "users", "*") || r.is("GET", "users", "*", "subscriptions") || r.is("GET", "users", "*", "subscribers"))) {
            return null;
        }
        String myId = me == null ? r.principal : RestBackend.string(me, "id");
        if (r.is("GET", "users", "my", "digest_settings")) {
            JsonObject settings = new JsonObject();
            for (String channel : new String[]{"email", "sms"}) {
                settings.addProperty(channel, digests.getOrDefault(channel, Collections.emptySet()).contains(myId));
            }
            return RestBackend.ok(settings);
        }
        if (r.is("PUT", "users", "my", "digest_settings")) {
            for (String channel : new String[]{"email", "sms"}) {
                if (r.param(channel) != null) {
                    java.util.Set<String> ids = digests.computeIfAbsent(channel, c -> ConcurrentHashMap.newKeySet());
                    if (Boolean.parseBoolean(r.param(channel))) {
                        ids.add(myId);
                    } else {
                        ids.remove(myId);
                    }
                }
            }
            return RestBackend.ok(null);
        }
        if (r.is("GET", "users", "*") && backend.users.containsKey(r.path[1])) {
            JsonObject user = backend.userFor(r.path[1], myId);
            user.addProperty("is_blocked", backend.blocked.getOrDefault(myId, Collections.emptySet()).contains(r.path[1]));
            user.addProperty("is_subscribed_to_updates", updatesSubscriptions.getOrDefault(myId, Collections.emptySet()).contains(r.path[1]));
            return RestBackend.ok(user);
        }
        if ((r.is("PUT", "users", "*", "updates_subscription") || r.is("DELETE", "users", "*", "updates_subscription"))
                && backend.users.containsKey(r.path[1])) {
            java.util.Set<String> ids = updatesSubscriptions.computeIfAbsent(myId, id -> ConcurrentHashMap.newKeySet());
            if (r.is("PUT", "users", "*", "updates_subscription")) {
                ids.add(r.path[1]);
            } else {
                ids.remove(r.path[1]);
            }
            return RestBackend.ok(null);
        }
        if (r.is("GET", "users", "my", "blocked")) {
            List<JsonObject> users = new ArrayList<>();
            for (String id : backend.blocked.getOrDefault(myId, Collections.emptySet())) {
                users.add(backend.users.get(id));
            }
            return RestBackend.ok(RestBackend.page("users", users, r));
        }
        if (r.is("GET", "users", "*", "subscriptions") && backend.users.containsKey(r.path[1])) {
            List<JsonObject> users = new ArrayList<>();
            for (String id : backend.subscriptions.getOrDefault(r.path[1], Collections.emptySet())) {
                users.add(backend.userFor(id, myId));
            }
            return RestBackend.ok(RestBackend.page("users", users, r));
        }
        if (r.is("GET", "users", "*", "subscribers") && backend.users.containsKey(r.path[1])) {
            List<JsonObject> users = new ArrayList<>();
            for (Map.Entry<String, java.util.Set<String>> entry : backend.subscriptions.entrySet()) {
                if (entry.getValue().contains(r.path[1])) {
                    users.add(backend.userFor(entry.getKey(), myId));
                }
            }
            return RestBackend.ok(RestBackend.page("users", users, r));
        }
        if (r.is("GET", "users", "my", "notification_settings")) {
            JsonObject types = new JsonObject();
            types.add("disabled_types", notificationSettings.getOrDefault(myId, new JsonArray()));
            return RestBackend.ok(types);
        }
        if (r.is("PUT", "users", "my", "notification_settings")) {
            JsonArray types = new JsonArray();
            for (String type : r.lists.getOrDefault("types", Collections.emptyList())) {
                types.add(type);
            }
            notificationSettings.put(myId, types);
            return RestBackend.ok(null);
        }
        return null;
    }

    private JsonObject preferenceItem(String kind, String id, String name) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("name", name);
        item.addProperty("checked", checkedPreferences.contains(kind + ":" + id));
        return item;
    }
}
