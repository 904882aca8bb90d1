package mobi.garlavel.social.auth;

import mobi.garlavel.model.UserInfo;
import mobi.garlavel.rest.content.AccessToken;
import mobi.garlavel.rest.content.User;

/**
 * The older sign-in's handle on the app's session ({@link AuthSessionManager}'s): it keeps the
 * token that a login got, with the sign-in system's registration type, and drops the session at
 * logout.
 */
public class AuthManager {

    private static final AuthManager INSTANCE = new AuthManager();

    public static AuthManager getInstance() {
        return INSTANCE;
    }

    private AuthSession session() {
        return AuthSessionManager.getSession();
    }

    public AuthSession getSession() {
        return session();
    }

    public void saveToken(AccessToken token, int regType) {
        session().setAuthInfo(new co.milavia.auth.rest.content.AccessToken(token.access_token, token.expires_in), regType);
    }

    /** A login finished: the token with the sign-in system's registration type, then the account. */
    public void login(AccessToken token, int regType, User user) {
        saveToken(token, regType);
        AuthSession session = session();
        session.setUserInfo(user);
        session.saveSession();
    }

    public String getToken() {
        return session().getAccessToken();
    }

    /** The signed-in user, or null for the anonymous one. */
    public UserInfo getCurrentUser() {
        AuthSession session = session();
        return session.isValid() ? session.getUserInfo() : null;
    }

    /** Whether the messenger has blocked the signed-in user. */
    public boolean isUnauthorized() {
        return !AuthSessionManager.getInstance().isUserLoggedIn();
    }

    public boolean isBlocked() {
        return session().isBlockedInMessenger();
    }

    /** Drops the token alone (before a new login asks for one); the profile stays. */
    public void clearToken() {
        session().setAuthInfo(null, -1);
    }

    /** Drops the session: the app goes on as the anonymous user. */
    public void clear() {
        AuthSession session = session();
        session.clear();
        session.saveSession();
    }
}
