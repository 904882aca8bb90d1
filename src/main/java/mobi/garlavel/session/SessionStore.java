package mobi.garlavel.session;

import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * The user's session as the push token's refresh sees it: the server keeps a push token per
 * signed-in user (users/my/push_token), so a refresh while signed out is skipped.
 */
public final class SessionStore {

    private static final SessionStore INSTANCE = new SessionStore();

    private SessionStore() {
    }

    public static SessionStore getInstance() {
        return INSTANCE;
    }

    public boolean shouldSkipTokenRefresh() {
        return !AuthSessionManager.getInstance().isUserLoggedIn();
    }
}
