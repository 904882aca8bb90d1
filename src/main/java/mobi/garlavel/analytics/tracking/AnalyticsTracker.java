package mobi.garlavel.analytics.tracking;

import android.util.Log;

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

    private final FeedbackMode feedbackMode;
    private final OnboardingTracker onboardingTracker = new OnboardingTracker();

    public AnalyticsTracker(FeedbackMode feedbackMode) {
        this.feedbackMode = feedbackMode;
    }

    public OnboardingTracker getOnboardingTracker() {
        return onboardingTracker;
    }

    public FeedbackMode getFeedbackMode() {
        return feedbackMode;
    }
}
