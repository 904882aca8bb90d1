package mobi.garlavel.analytics.inner;

import javax.inject.Inject;

/**
 * Hands the in-house events tracker to the screens that take it through this holder
 * (main.UserClassifierActivity).
 */
public final class AnalyticsTracker {

    private final InnerEventsTracker innerEventsTracker;

    @Inject
    public AnalyticsTracker(InnerEventsTracker innerEventsTracker) {
        this.innerEventsTracker = innerEventsTracker;
    }

    public InnerEventsTracker getInnerEventsTracker() {
        return innerEventsTracker;
    }
}
