// Stand-in for the app's own REST server (see RestBackend): the sign-in part's routes. Accounts
// registered with an email and password or with a social network's account, OAuth tokens for them
// (a token's Authorization header reaches the account in RestBackend.accounts until it is
// revoked), the captcha that guards an account's password after repeated wrong ones, and the
// account's photo that the account-setup wizard uploads.
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class AuthRoutes implements RestBackend.Routes {

    /** Wrong passwords for one account in a row after which a login needs a solved captcha. */
    static final int FAILURES_BEFORE_CAPTCHA = 3;
    static final long TOKEN_LIFETIME_SECONDS = 30L * 24 * 3600;
    static final String[] SOCIAL = {"facebook", "google", "twitter", "vk", "odnoklassniki", "apple"};

    private final RestBackend backend;
    /** Passwords by user id (kept apart from the user's JSON, which the account routes answer). */
    private final Map<String, String> passwords = new LinkedHashMap<>();
    /** Wrong passwords in a row, by lower-case email. */
    private final Map<String, Integer> failures = new LinkedHashMap<>();
    /** Captchas by id: the word to type, the email it unlocks, whether it was solved. */
    private final Map<String, String[]> captchas = new LinkedHashMap<>();

    AuthRoutes(RestBackend backend) {
        this.backend = backend;
    }

    @Override
    public RestBackend.Reply route(RestBackend.Request r) {
        if (r.is("POST", "oauth", "register")) {
            return register(r);
        }
        if (r.is("POST", "oauth", "token")) {
            return token(r);
        }
        if (r.is("POST", "oauth", "revoke")) {
            String token = r.param("token");
            if (token == null || backend.accounts.remove("Bearer " + token) == null) {
                return RestBackend.error(400, "invalid_token", "No such token");
            }
            return RestBackend.ok(null);
        }
        if (r.is("PUT", "account", "photo")) {
            return photo(r);
        }
        if (r.path[0].equals("captcha") && r.method.equals("GET")) {
            return captcha(r);
        }
        return null;
    }

    private RestBackend.Reply register(RestBackend.Request r) {
        String type = r.param("type") == null ? "email" : r.param("type");
        String nick = r.param("nick");
        String email = r.param("email");
        if (nick == null || nick.length() < 4) {
            return RestBackend.error(400, "nickname_invalid", "The nick is too short");
        }
        if (backend.nickTaken(nick)) {
            return RestBackend.error(400, "nickname_exists", "This nick is taken");
        }
        if (email == null || !email.contains("@")) {
            return RestBackend.error(400, "email_invalid", "Wrong email");
        }
        if (backend.userByEmail(email) != null) {
            return RestBackend.error(400, "email_exists", "This email is used by another account");
        }
        JsonObject user = new JsonObject();
        if (type.equals("email")) {
            String password = r.param("password");
            if (password == null || password.length() < 6) {
                return RestBackend.error(400, "password_invalid", "The password is too short");
            }
            user.addProperty("id", "u" + backend.ids.incrementAndGet());
            passwords.put(RestBackend.string(user, "id"), password);
        } else {
            if (!isSocial(type) || r.param("uid") == null || r.param("token") == null) {
                return RestBackend.error(400, "bad_request", "A social network's user and token are needed");
            }
            if (socialUser(type, r.param("uid")) != null) {
                return RestBackend.error(400, "account_exists", "This account is registered already");
            }
            user.addProperty("id", "u" + backend.ids.incrementAndGet());
            JsonObject social = new JsonObject();
            JsonObject network = new JsonObject();
            network.addProperty("id", r.param("uid"));
            network.addProperty("is_hidden", false);
            social.add(type, network);
            user.add("social", social);
        }
        user.addProperty("nick", nick);
        user.addProperty("email", email);
        user.addProperty("need_account_setup", true);
        user.addProperty("is_mailing_accepted", "1".equals(r.param("mailing")));
        RestBackend.newAccount(user);
        backend.users.put(RestBackend.string(user, "id"), user);
        return RestBackend.ok(null);
    }

    private RestBackend.Reply token(RestBackend.Request r) {
        String grantType = r.param("grant_type");
        JsonObject user;
        if ("password".equals(grantType)) {
            String email = r.param("username");
            String key = email == null ? "" : email.toLowerCase(java.util.Locale.ROOT);
            if (failures.getOrDefault(key, 0) >= FAILURES_BEFORE_CAPTCHA) {
                JsonObject data = new JsonObject();
                data.addProperty("captcha_url", backend.url() + "captcha/" + captchaFor(key));
                RestBackend.Reply reply = RestBackend.error(403, "captcha_required", "Prove that you are no robot");
                reply.json.add("data", data);
                return reply;
            }
            user = backend.userByEmail(email);
            String password = user == null ? null : passwords.get(RestBackend.string(user, "id"));
            if (password == null || !password.equals(r.param("password"))) {
                failures.merge(key, 1, Integer::sum);
                return RestBackend.error(400, "invalid_grant", "Wrong email or password");
            }
            failures.remove(key);
        } else if (isSocial(grantType)) {
            if (r.param("token") == null) {
                return RestBackend.error(400, "invalid_request", "The social network's token is needed");
            }
            user = socialUser(grantType, r.param("uid"));
            if (user == null) {
                return RestBackend.error(400, "invalid_grant", "No account is registered with this " + grantType + " account");
            }
        } else {
            return RestBackend.error(400, "unsupported_grant_type", "Unknown grant type");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        backend.accounts.put("Bearer " + token, user);
        JsonObject json = new JsonObject();
        json.addProperty("access_token", token);
        json.addProperty("token_type", "bearer");
        json.addProperty("expires_in", TOKEN_LIFETIME_SECONDS);
        return new RestBackend.Reply(200, json);
    }

    /** The email's captcha to solve, made when first asked for. */
    private String captchaFor(String email) {
        for (Map.Entry<String, String[]> entry : captchas.entrySet()) {
            if (entry.getValue()[1].equals(email) && entry.getValue()[2] == null) {
                return entry.getKey();
            }
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        StringBuilder word = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            word.append((char) ('a' + backend.random.nextInt(26)));
        }
        captchas.put(id, new String[]{word.toString(), email, null});
        return id;
    }

    /**
     * The captcha page (GET captcha/{id}) shows the word to type; its form answers to
     * captcha/{id}/answer, which sends the page on to captcha/{id}/solved when the word is right
     * (the address the app's captcha screen waits for) and shows the page again when not.
     */
    private RestBackend.Reply captcha(RestBackend.Request r) {
        String[] captcha = r.path.length >= 2 ? captchas.get(r.path[1]) : null;
        if (captcha == null) {
            return RestBackend.error(404, "not_found", "No such captcha");
        }
        String html;
        if (r.path.length == 3 && r.path[2].equals("answer")) {
            if (captcha[0].equals(r.param("text"))) {
                captcha[2] = "solved";
                // Solving unlocks the email's password logins again.
                failures.remove(captcha[1]);
                html = "<html><head><meta http-equiv=\"refresh\" content=\"0; url=solved\"></head><body>OK</body></html>";
            } else {
                html = page(r.path[1], captcha[0], "Wrong, try again.");
            }
        } else if (r.path.length == 3 && r.path[2].equals("solved")) {
            html = "<html><body>Solved</body></html>";
        } else {
            html = page(r.path[1], captcha[0], "");
        }
        RestBackend.Reply reply = RestBackend.ok(null);
        reply.file = html.getBytes(StandardCharsets.UTF_8);
        reply.fileType = "text/html; charset=utf-8";
        return reply;
    }

    private static String page(String id, String word, String note) {
        return "<html><body><p>" + note + "</p><p>Type the word: <b id=\"word\">" + word + "</b></p>"
                + "<form action=\"" + id + "/answer\" method=\"get\"><input name=\"text\"/><input type=\"submit\"/></form>"
                + "</body></html>";
    }

    private JsonObject socialUser(String type, String uid) {
        if (uid == null) {
            return null;
        }
        for (JsonObject user : backend.users.values()) {
            JsonObject social = user.has("social") && user.get("social").isJsonObject() ? user.getAsJsonObject("social") : null;
            if (social != null && social.has(type) && uid.equals(RestBackend.string(social.getAsJsonObject(type), "id"))) {
                return user;
            }
        }
        return null;
    }

    private static boolean isSocial(String type) {
        for (String social : SOCIAL) {
            if (social.equals(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The account's new photo (the account-setup wizard's avatar): the picture is kept as a cover
     * upload is (the same checks, served at its url), and becomes the account's photo.
     */
    private RestBackend.Reply photo(RestBackend.Request r) {
        JsonObject me = backend.me(r);
        if (me == null) {
            return RestBackend.error(401, "unauthorized", "No account for this authorization");
        }
        RestBackend.Reply upload = backend.cover(r, new JsonObject());
        if (upload.code != 200) {
            return upload;
        }
        JsonObject photo = upload.json.getAsJsonObject("data");
        me.add("photo", photo);
        return RestBackend.ok(photo);
    }
}
