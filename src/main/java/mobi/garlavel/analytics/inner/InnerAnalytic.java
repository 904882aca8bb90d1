package mobi.garlavel.analytics.inner;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.analytics.inner.json.InnerStatEvent;

/**
 * The entry to in-house analytics: the event tracker, the helper that marks notification and
 * deeplink intents, and the few events that are sent from here directly.
 */
@Singleton
public class InnerAnalytic {

    private final InnerEventsTracker innerEventsTracker;
    private final InnerAnalyticsHelper innerAnalyticsHelper;
    private final InnerStat innerStat;

    @Inject
    public InnerAnalytic(InnerEventsTracker innerEventsTracker, InnerAnalyticsHelper innerAnalyticsHelper, InnerStat innerStat) {
        this.innerEventsTracker = innerEventsTracker;
        this.innerAnalyticsHelper = innerAnalyticsHelper;
        this.innerStat = innerStat;
    }

    public InnerEventsTracker innerEvents() {
        return innerEventsTracker;
    }

    public InnerEventsTracker getInnerEventsTracker() {
        return innerEventsTracker;
    }

    /**
     * The tracker that listens to app-wide changes such as the experiments the user is in.
     */
    public InnerEventsTracker listener() {
        return innerEventsTracker;
    }

    public InnerAnalyticsHelper getInnerAnalyticsHelper() {
        return innerAnalyticsHelper;
    }

    public void trackPhoneRequestShown() {
        innerStat.collectEvent(new InnerStatEvent(), "Phone Request Shown");
    }

    public void trackPhoneRequestOpened() {
        innerStat.collectEvent(new InnerStatEvent(), "Phone Request Opened");
    }
}
