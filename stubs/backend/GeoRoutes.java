// Stand-in for the app's own REST server (see RestBackend): the map part's routes. The users of a
// map point (GET geo/users?ids=a,b), each with the state of the caller's location request to them,
// and the location requests themselves (POST geo/location_requests, user_id). The map's points
// (GET geo/map_objects) are the users who shared their place (PUT geo/my_location, lat, lon).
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
    /** The places shared, by user id. */
    private final Map<String, double[]> places = new LinkedHashMap<>();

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
        if (r.is("PUT", "geo", "my_location")) {
            JsonObject me = backend.me(r);
            if (me == null) {
                return RestBackend.error(401, "unauthorized", "sign in first");
            }
            places.put(me.get("id").getAsString(),
                    new double[]{Double.parseDouble(r.param("lat")), Double.parseDouble(r.param("lon"))});
            return RestBackend.ok(null);
        }
        if (r.is("GET", "geo", "map_objects")) {
            JsonObject me = backend.me(r);
            JsonArray items = new JsonArray();
            for (Map.Entry<String, double[]> place : places.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("type", "anon_user");
                item.addProperty("id", place.getKey());
                item.addProperty("lat", place.getValue()[0]);
                item.addProperty("lon", place.getValue()[1]);
                item.addProperty("is_mine", me != null && place.getKey().equals(me.get("id").getAsString()));
                items.add(item);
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
