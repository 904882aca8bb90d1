// Stand-in for the app's own REST server (see RestBackend): the notifications part's route. The
// device's push token, registered for the caller (POST users/my/push_token).
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class PushRoutes implements RestBackend.Routes {

    private final RestBackend backend;

    PushRoutes(RestBackend backend) {
        this.backend = backend;
    }

    @Override
    public RestBackend.Reply route(RestBackend.Request r) {
        if (!r.is("POST", "users", "my", "push_token")) {
            return null;
        }
        String token = r.param("token");
        if (token == null) {
            return RestBackend.error(400, "invalid_request", "no token");
        }
        backend.pushTokens.put(r.principal, token);
        return RestBackend.ok(null);
    }
}
