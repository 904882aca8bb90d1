package mobi.garlavel.social.auth;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.app.GarlaVelApplication;

/**
 * Holds the app's one auth session: anonymous until a login sets a user and token on it, and
 * loaded from its preferences file the first time it is asked for. Callers outside the graph
 * reach it through the static getters.
 */
@Singleton
public class AuthSessionManager {

    private static AuthSessionManager sInstance;
    private static AuthSession sSession;

    @Inject
    public AuthSessionManager() {
        sInstance = this;
    }

    public static synchronized AuthSessionManager getInstance() {
        if (sInstance == null) {
            sInstance = new AuthSessionManager();
        }
        return sInstance;
    }

    public static AuthSession getSession() {
        return getInstance().getAuthSession();
    }

    /**
     * Loads the stored session at start; later calls keep the session already loaded.
     */
    public void init(Context context) {
        synchronized (AuthSessionManager.class) {
            if (sSession == null) {
                sSession = new AuthSession(context);
            }
        }
    }

    public AuthSession getAuthSession() {
        if (sSession == null) {
            init(GarlaVelApplication.instance);
        }
        return sSession;
    }

    public AuthSessionBase getSessionBase() {
        return getAuthSession();
    }

    public boolean isUserLoggedIn() {
        return getAuthSession().isValid();
    }

    public boolean isAuthorized() {
        return isUserLoggedIn();
    }

    public void setEmail(String email) {
        AuthSession session = getAuthSession();
        session.setEmail(email);
        session.saveSession();
    }
}
