/*
 * A process-wide singleton that logs the older sign-in's three attribution events by name through
 * AnalyticsWrapper.INSTANCE.
 */
package mobi.garlavel.analytics.flyer;

import mobi.garlavel.analytics.answers.AnalyticsWrapper;

/**
 * The older sign-in's attribution events: a sign-up started, a registration and a login.
 */
public final class FlyerAnalytics {

    /**
     * Created eagerly when the class loads.
     */
    private static final FlyerAnalytics INSTANCE = new FlyerAnalytics();

    public static FlyerAnalytics getInstance() {
        return INSTANCE;
    }

    /**
     * Private, so the instance that getInstance returns is the only one.
     */
    private FlyerAnalytics() {
    }

    public void trackSignUpStart() {
        AnalyticsWrapper.INSTANCE.log("af_sign_up_start");
    }

    public void trackRegistration() {
        AnalyticsWrapper.INSTANCE.log("af_complete_registration");
    }

    public void trackLogin() {
        AnalyticsWrapper.INSTANCE.log("af_login");
    }
}
