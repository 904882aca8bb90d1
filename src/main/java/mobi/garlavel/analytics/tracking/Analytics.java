/*
 * A process-wide singleton, created eagerly when the class loads, with a private constructor so it
 * stays the only instance. Both event objects are made once with it, so every caller shares them.
 */
package mobi.garlavel.analytics.tracking;

import mobi.garlavel.analytics.tracking.events.AnalyticsEvents;

/** The older screens' handle on their analytics events. */
public final class Analytics {

    private static final Analytics INSTANCE = new Analytics();

    private final AnalyticsEvents events = new AnalyticsEvents();
    private final AnalyticsEvents.SignUpEvents signUpEvents = new AnalyticsEvents.SignUpEvents();

    public static Analytics getInstance() {
        return INSTANCE;
    }

    private Analytics() {
    }

    public AnalyticsEvents getEvents() {
        return events;
    }

    public AnalyticsEvents.SignUpEvents getSignUpEvents() {
        return signUpEvents;
    }
}
