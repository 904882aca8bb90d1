package mobi.garlavel.studio.v2.onboarding.criterion

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs

/** The studio's hints show until the user has dismissed them once. */
class StudioOnboardingCriterion @Inject constructor(private val prefs: Prefs) {
    val isNeedOnboarding: Boolean
        get() = prefs.getBoolean("mobi.garlavel.app.Prefs.STUDIO_ONBOARDING_NEED_TO_SHOW", true)
}
