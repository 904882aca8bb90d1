// Stand-in for the app's REST server (see RestBackend): the routes of the gallery's in-feed
// elements. Asking for the email confirmation letter marks the account's email as waiting for it.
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
        return null;
    }
}
