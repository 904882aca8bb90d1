// Part of the stand-in for the app's backend (see RestBackend): the caller's unread counters of the
// menu's sections (GET counters), counted from what the backend holds: the feeds' contents the caller
// has not seen (content/viewed), and the news of the caller's content and profile (smiles,
// republishes, subscribers) whose types its news settings leave on.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collections;
import java.util.Set;

final class CountersRoutes implements RestBackend.Routes {

    private final RestBackend backend;

    CountersRoutes(RestBackend backend) {
        this.backend = backend;
    }

    @Override
    public RestBackend.Reply route(RestBackend.Request r) {
        if (!r.is("GET", "counters")) {
            return null;
        }
        JsonObject me = backend.me(r);
        String myId = me == null ? r.principal : RestBackend.string(me, "id");
        Set<String> seen = backend.viewed.getOrDefault(myId, Collections.emptySet());
        Set<String> followed = backend.subscriptions.getOrDefault(myId, Collections.emptySet());
        JsonArray off = backend.newsSettings.getOrDefault(myId, new JsonArray());
        int featured = 0, subscriptions = 0, recommended = 0, news = 0;
        for (JsonObject item : backend.content.values()) {
            String id = RestBackend.string(item, "id");
            String creator = RestBackend.string(item.getAsJsonObject("creator"), "id");
            boolean mine = myId.equals(creator);
            if (mine) {
                news += off.contains(new JsonPrimitive("smile")) ? 0 : others(backend.smiles.get(id), myId);
                news += off.contains(new JsonPrimitive("repub")) ? 0 : others(backend.republished.get(id), myId);
            }
            if (seen.contains(id)) {
                continue;
            }
            // as the feeds list them (RestBackend.feed): featured and collective, subscriptions, recommended
            featured += backend.abuses.getOrDefault(id, Collections.emptyList()).isEmpty() ? 1 : 0;
            subscriptions += followed.contains(creator) ? 1 : 0;
            recommended += !mine && !backend.smiles.getOrDefault(id, Collections.emptySet()).contains(myId)
                    && !backend.unsmiles.getOrDefault(id, Collections.emptySet()).contains(myId) ? 1 : 0;
        }
        if (!off.contains(new JsonPrimitive("subscribe"))) {
            for (java.util.Map.Entry<String, Set<String>> entry : backend.subscriptions.entrySet()) {
                news += !entry.getKey().equals(myId) && entry.getValue().contains(myId) ? 1 : 0;
            }
        }
        JsonObject counters = new JsonObject();
        counters.addProperty("featured", featured);
        counters.addProperty("collective", featured);
        counters.addProperty("news", news);
        counters.addProperty("subscriptions", subscriptions);
        counters.addProperty("recommended", recommended);
        return RestBackend.ok(counters);
    }

    /** How many users other than the caller are in the set. */
    private static int others(Set<String> users, String myId) {
        return users == null ? 0 : users.size() - (users.contains(myId) ? 1 : 0);
    }
}
