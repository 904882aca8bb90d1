// Stand-in for the app's own REST server (see RestBackend): the map part's routes. The users of a
// map point (GET geo/users?ids=a,b), each with the state of the caller's location request to them,
// and the location requests themselves (POST geo/location_requests, user_id).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class GeoRoutes implements RestBackend.Routes {

    private final RestBackend backend;
    /** The ids of the users asked for their location, by the asker's Authorization header. */
    private final Map<String, Set<String>> requests = new LinkedHashMap<>();

    GeoRoutes(RestBackend backend) {
        this.backend = backend;
    }

    @Override
    public RestBackend.Reply route(RestBackend.Request r) {
        if (r.is("GET", "geo", "users")) {
            String ids = r.param("ids");
            if (ids == null) {
                return RestBackend.error(400, "invalid_request", "no ids");
            }
            Set<String> asked = requests.getOrDefault(r.principal, Set.of());
            JsonArray items = new JsonArray();
            for (String id : ids.split(",")) {
                JsonObject user = backend.users.get(id.trim());
                if (user != null) {
                    JsonObject item = new JsonObject();
                    item.addProperty("type", "anon_user");
                    item.add("user", user.deepCopy());
                    item.addProperty("request_status", asked.contains(id.trim()) ? "sent" : "none");
                    items.add(item);
                }
            }
            JsonObject data = new JsonObject();
            data.add("items", items);
            return RestBackend.ok(data);
        }
        if (r.is("POST", "geo", "location_requests")) {
            String userId = r.param("user_id");
            if (userId == null || !backend.users.containsKey(userId)) {
                return RestBackend.error(404, "not_found", "no such user");
            }
            requests.computeIfAbsent(r.principal, k -> new LinkedHashSet<>()).add(userId);
            return RestBackend.ok(null);
        }
        return null;
    }
}
