package mobi.garlavel.social.auth;

import mobi.garlavel.model.UserInfo;
import mobi.garlavel.rest.content.AccessToken;
import mobi.garlavel.rest.content.User;

/** The older sign-up screen's side of a network's registration and login. */
public final class AuthListeners {

    private AuthListeners() {
    }

    /** A server error of the registration: its code and the server's message. */
    public interface AuthErrorListener {
        void showAuthError(String apiErrorCode, String defaultErr);
    }

    /** The network's login after the registration: its end or its failure. */
    public interface AuthResultListener {
        void onAuthSucceeded(AccessToken accessToken, User user);

        void onAuthFailed(String error, String errorDescription, UserInfo userInfo);
    }
}
