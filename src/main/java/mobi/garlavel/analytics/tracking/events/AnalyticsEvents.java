package mobi.garlavel.analytics.tracking.events;

import mobi.garlavel.analytics.answers.AnalyticsWrapper;
import mobi.garlavel.analytics.answers.Event;

/**
 * The older sign-up screens' events, logged to the app's analytics. A sign-in type (0 Facebook,
 * 1 Twitter, 2 email, 3 Google) goes with an event as its network's name.
 */
public class AnalyticsEvents {

    /** The network's name of a sign-in type. */
    public static String authTypeParam(int authType) {
        switch (authType) {
            case 0:
                return "facebook";
            case 1:
                return "twitter";
            case 3:
                return "gplus";
            default:
                return "email";
        }
    }

    /** The sign-up screen's name for {@link #authTypeParam}. */
    public static String fromAuthType(int authType) {
        return authTypeParam(authType);
    }

    static void log(String name) {
        AnalyticsWrapper.INSTANCE.log(name);
    }

    static void log(String name, String network) {
        AnalyticsWrapper.INSTANCE.log(new Event(name, params -> {
            params.putString("network", network);
            return kotlin.Unit.INSTANCE;
        }));
    }

    public void trackSignUpView() {
        log("sign_up_view");
    }

    public void trackPrimarySocialSignUpView() {
        log("sign_up_view", authTypeParam(0));
    }

    public void trackSecondarySocialSignUpView() {
        log("sign_up_view", authTypeParam(1));
    }

    public void trackTertiarySocialSignUpView() {
        log("sign_up_view", authTypeParam(3));
    }

    public void trackSignUpSubmit() {
        log("sign_up_submit");
    }

    public void trackRegistrationComplete(String network) {
        log("registration_complete", network);
    }

    public void trackLoginComplete(String network) {
        log("login_complete", network);
    }

    public void trackAuthStarted() {
        log("auth_started");
    }

    /** The sign-up screen's own events. */
    public static class SignUpEvents {
        public void trackLoginRequested(String network) {
            log("sign_up_login_requested", network);
        }

        public void trackSignUpSuccess(String network) {
            log("sign_up_success", network);
        }

        public void trackCancelled() {
            log("sign_up_cancelled");
        }
    }
}
