/*
 * Forwards each privacy dialog event to InnerEventsTracker with a screen name. The name is worked
 * out on every call from PrivacyScreenCriterion: "splash" when the activity is a SplashActivity,
 * "settings" on any other activity. Each method maps one to one onto the tracker method of the
 * same name.
 */
package mobi.garlavel.privacy.common

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker

/**
 * The privacy dialogs' events, each with the screen the dialog was shown on: the splash at start
 * or the settings.
 */
class PrivacyAnalyticsTracker @Inject constructor(
    private val tracker: InnerEventsTracker,
    private val criterion: PrivacyScreenCriterion
) {

    /**
     * Read at each event rather than stored; the criterion's activity is fixed per instance, so
     * one tracker always reports the same screen.
     */
    private val screen: String
        get() = if (criterion.isSettings) SCREEN_SETTINGS else SCREEN_SPLASH

    fun trackGDPRConsentDialogViewed() = tracker.trackGDPRConsentDialogViewed(screen)

    fun trackGDPRAccepted() = tracker.trackGDPRAccepted(screen)

    fun trackGDPRNotAccepted() = tracker.trackGDPRNotAccepted(screen)

    fun trackGDPRCustomAccepted() = tracker.trackGDPRCustomAccepted(screen)

    fun trackGDPRCustomizeTapped() = tracker.trackGDPRCustomizeTapped(screen)

    fun trackGDPRPreferenceReset() = tracker.trackGDPRPreferenceReset(screen)

    fun trackCCPAViewed() = tracker.trackCCPAViewed(screen)

    fun trackCCPAAccepted() = tracker.trackCCPAAccepted(screen)

    fun trackCCPANotAccepted() = tracker.trackCCPANotAccepted(screen)

    fun trackLGDPViewed() = tracker.trackLGDPViewed(screen)

    fun trackLGDPAccepted() = tracker.trackLGDPAccepted(screen)

    fun trackLGDPNotAccepted() = tracker.trackLGDPNotAccepted(screen)

    /**
     * These strings are the exact screen values sent with the events.
     */
    private companion object {
        const val SCREEN_SPLASH = "splash"
        const val SCREEN_SETTINGS = "settings"
    }
}
