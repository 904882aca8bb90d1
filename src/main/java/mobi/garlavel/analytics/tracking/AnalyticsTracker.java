package mobi.garlavel.analytics.tracking;

import android.util.Log;

import mobi.garlavel.analytics.inner.json.properties.ErrorProperty;

/**
 * What the analytics know of the forms an experiment chose for the user: the meanwhile feedback's
 * form (stars with a text, or the text alone), as its events report it; and the onboarding's
 * steps as the user reaches them.
 */
public class AnalyticsTracker {

    public enum FeedbackMode {
        STARS,
        COMMON
    }

    /** The onboarding's steps, logged by name as the user reaches them. */
    public static class OnboardingTracker {
        public void trackEvent(String step) {
            Log.i("Onboarding", step);
        }
    }

    /** The content's shares, saves, starts and errors, logged with where they went. */
    public static class EventsTracker {
        public void trackContentShared(String category, String contentId, String categoryValue, String destination) {
            Log.i("Share", category + " " + contentId + " " + categoryValue + " -> " + destination);
        }

        public void trackContentSaved(String category, String contentId, String categoryValue) {
            Log.i("Save", category + " " + contentId + " " + categoryValue);
        }

        public void trackContentStart(String category, String contentId, String categoryValue, boolean soundOn, boolean autoStarted) {
            Log.i("Start", category + " " + contentId + " " + categoryValue + " sound " + soundOn + " auto " + autoStarted);
        }

        public void trackError(ErrorProperty error, String category, String contentId, String categoryValue) {
            Log.i("Error", error.getType() + " " + error.getReason() + " " + category + " " + contentId + " " + categoryValue);
        }
    }

    private final FeedbackMode feedbackMode;
    private final EventsTracker eventsTracker = new EventsTracker();
    private final OnboardingTracker onboardingTracker = new OnboardingTracker();

    public AnalyticsTracker(FeedbackMode feedbackMode) {
        this.feedbackMode = feedbackMode;
    }

    public OnboardingTracker getOnboardingTracker() {
        return onboardingTracker;
    }

    public EventsTracker getEventsTracker() {
        return eventsTracker;
    }

    /** The video feed snaps its pages into place (the form every user gets). */
    public boolean isSnapScrollEnabled() {
        return true;
    }

    public FeedbackMode getFeedbackMode() {
        return feedbackMode;
    }
}
