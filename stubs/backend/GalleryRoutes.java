// Stand-in for the app's REST server (see RestBackend): the routes of the older gallery's user
// feeds. A user's featured content is what of theirs the featured feed shows (no abuse on it);
// the own smiles are the content the account smiled, newest first.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class GalleryRoutes implements RestBackend.Routes {

    private final RestBackend backend;

    GalleryRoutes(RestBackend backend) {
        this.backend = backend;
    }

    @Override
    public RestBackend.Reply route(RestBackend.Request r) {
        boolean featured = r.is("GET", "users", "*", "featured");
        if (!featured && !r.is("GET", "users", "my", "smiles")) {
            return null;
        }
        JsonObject me = backend.me(r);
        String myId = me == null ? r.principal : RestBackend.string(me, "id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : backend.newestFirst()) {
            String id = RestBackend.string(item, "id");
            boolean include = featured
                    ? r.path[1].equals(RestBackend.string(item.getAsJsonObject("creator"), "id")) && backend.abuses(id).isEmpty()
                    : backend.smiles.getOrDefault(id, Collections.emptySet()).contains(myId);
            if (include) {
                list.add(backend.contentFor(item, myId));
            }
        }
        return RestBackend.ok(RestBackend.page("content", list, r));
    }
}
