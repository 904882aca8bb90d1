package mobi.garlavel.social.auth.callbacks;

/** Hears a sign-up's server error: its code and the server's message. */
public interface AuthErrorListener {
    void onAuthError(String key, String message);
}
