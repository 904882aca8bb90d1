// Stand-in for the app's REST server (see RestBackend): the routes of the gallery's in-feed
// elements. Asking for the email confirmation letter marks the account's email as waiting for it;
// the account's promotion runs while a bought one lasts (InAppRoutes); a seen element is acknowledged.
package backend;

import com.google.gson.JsonObject;

final class GalleryItemsRoutes implements RestBackend.Routes {

    private final RestBackend backend;

    GalleryItemsRoutes(RestBackend backend) {
        this.backend = backend;
    }

    @Override
    public RestBackend.Reply route(RestBackend.Request r) {
        if (r.is("POST", "account", "email", "confirmation")) {
            JsonObject me = backend.me(r);
            if (me == null) {
                return RestBackend.error(401, "unauthorized", "No account for this authorization");
            }
            if (RestBackend.string(me, "email") == null) {
                return RestBackend.error(400, "no_email", "The account has no email");
            }
            me.addProperty("email_confirmation_sent", true);
            return RestBackend.ok(null);
        }
        if (r.is("PUT", "feeds", "elements", "*", "viewed")) {
            // The feed's extra element of the type was seen; the feed sends no elements to turn off.
            return RestBackend.ok(null);
        }
        if (r.is("GET", "account", "promotion")) {
            JsonObject me = backend.me(r);
            if (me == null) {
                return RestBackend.error(401, "unauthorized", "No account for this authorization");
            }
            // A promotion runs once a validated purchase bought it (InAppRoutes).
            long until = me.has("promoted_until") ? me.get("promoted_until").getAsLong() : 0;
            boolean active = until > System.currentTimeMillis();
            JsonObject status = new JsonObject();
            status.addProperty("is_active", active);
            status.addProperty("expires_at", active ? until : 0);
            return RestBackend.ok(status);
        }
        return null;
    }
}
