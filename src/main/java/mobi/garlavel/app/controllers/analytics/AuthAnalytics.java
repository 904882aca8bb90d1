package mobi.garlavel.app.controllers.analytics;

import javax.inject.Inject;

import mobi.garlavel.analytics.answers.AnalyticsWrapper;
import mobi.garlavel.analytics.answers.Event;

/**
 * The older sign-in screen's events: a network's login started, a sign-in's result by sign-in
 * type (0 Facebook, 1 Twitter, 2 email, 3 Google) and a finished sign-up.
 */
public class AuthAnalytics {

    @Inject
    public AuthAnalytics() {
    }

    public void trackLoginStarted(String network) {
        AnalyticsWrapper.INSTANCE.log(new Event("login_started", params -> {
            params.putString("network", network);
            return kotlin.Unit.INSTANCE;
        }));
    }

    public void trackAuthResult(int authType) {
        AnalyticsWrapper.INSTANCE.log(new Event("auth_result", params -> {
            params.putInt("auth_type", authType);
            return kotlin.Unit.INSTANCE;
        }));
    }

    public void trackSignUpFinished() {
        AnalyticsWrapper.INSTANCE.log("sign_up_finished");
    }
}
