// Stand-in for the app's own REST server (see RestBackend): the map part's routes. The users of a
// map point (GET geo/users?ids=a,b), each with the state of the caller's location request to them,
// and the location requests themselves (POST geo/location_requests, user_id). The map's points
// (GET geo/map_objects) are the users who shared their place (PUT geo/my_location, lat, lon; DELETE
// geo/my_location takes it back). A user sees the requests sent to them (GET geo/location_requests)
// and answers each (PUT geo/location_requests/<asker id>, status accepted or rejected), which the
// asker's geo/users shows.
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
    /** The answers to location requests: "<asker principal> <asked user id>" to "accepted" or "rejected". */
    private final Map<String, String> answers = new LinkedHashMap<>();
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
                    item.addProperty("request_status", asked.contains(id.trim())
                            ? answers.getOrDefault(r.principal + " " + id.trim(), "sent") : "none");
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
        if (r.is("DELETE", "geo", "my_location")) {
            JsonObject me = backend.me(r);
            if (me == null) {
                return RestBackend.error(401, "unauthorized", "sign in first");
            }
            places.remove(me.get("id").getAsString());
            return RestBackend.ok(null);
        }
        if (r.is("GET", "geo", "location_requests") || r.is("PUT", "geo", "location_requests", "*")) {
            JsonObject me = backend.me(r);
            if (me == null) {
                return RestBackend.error(401, "unauthorized", "sign in first");
            }
            String myId = me.get("id").getAsString();
            JsonArray items = new JsonArray();
            for (Map.Entry<String, Set<String>> asker : requests.entrySet()) {
                JsonObject user = backend.accounts.get(asker.getKey());
                if (user == null || !asker.getValue().contains(myId)) {
                    continue;
                }
                String key = asker.getKey() + " " + myId;
                if (r.method.equals("PUT") && user.get("id").getAsString().equals(r.path[2])) {
                    String status = r.param("status");
                    if (!"accepted".equals(status) && !"rejected".equals(status)) {
                        return RestBackend.error(400, "invalid_request", "status is accepted or rejected");
                    }
                    answers.put(key, status);
                    return RestBackend.ok(null);
                }
                if (!answers.containsKey(key)) {
                    JsonObject item = new JsonObject();
                    item.add("user", user.deepCopy());
                    items.add(item);
                }
            }
            if (r.method.equals("PUT")) {
                return RestBackend.error(404, "not_found", "no such request");
            }
            JsonObject data = new JsonObject();
            data.add("items", items);
            return RestBackend.ok(data);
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
