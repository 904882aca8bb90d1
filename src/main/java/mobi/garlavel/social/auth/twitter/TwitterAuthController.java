package mobi.garlavel.social.auth.twitter;

import android.content.Intent;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Hands the activity results of the older sign-in's screens on to the Twitter sign-ins that run
 * (each TwitterAuth listens while its view exists).
 */
public final class TwitterAuthController {

    public interface AuthListener {
        void forwardActivityResult(int requestCode, int resultCode, Intent data);
    }

    private static final TwitterAuthController INSTANCE = new TwitterAuthController();

    private final Set<AuthListener> listeners = new LinkedHashSet<>();

    public static TwitterAuthController getInstance() {
        return INSTANCE;
    }

    public void addListener(AuthListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AuthListener listener) {
        listeners.remove(listener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (AuthListener listener : listeners.toArray(new AuthListener[0])) {
            listener.forwardActivityResult(requestCode, resultCode, data);
        }
    }
}
