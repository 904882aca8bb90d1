// Part of the stand-in for the app's backend (see RestBackend): the profile's and its settings'
// routes (a user's profile, the blocked list), answered from what the backend holds.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ProfileRoutes implements RestBackend.Routes {

    private final RestBackend backend;

    ProfileRoutes(RestBackend backend) {
        this.backend = backend;
    }

    @Override
    public RestBackend.Reply route(RestBackend.Request r) {
        JsonObject me = backend.me(r);
        if (me == null) {
            return null;
        }
        String myId = RestBackend.string(me, "id");
        if (r.is("GET", "users", "*") && backend.users.containsKey(r.path[1])) {
            JsonObject user = backend.userFor(r.path[1], myId);
            user.addProperty("is_blocked", backend.blocked.getOrDefault(myId, Collections.emptySet()).contains(r.path[1]));
            return RestBackend.ok(user);
        }
        if (r.is("GET", "users", "my", "blocked")) {
            List<JsonObject> users = new ArrayList<>();
            for (String id : backend.blocked.getOrDefault(myId, Collections.emptySet())) {
                users.add(backend.users.get(id));
            }
            return RestBackend.ok(RestBackend.page("users", users, r));
        }
        return null;
    }
}
