package mobi.garlavel.app.icon

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs

/**
 * Whether the user was told that the app's icon can be changed (the onboarding shows once).
 */
class AppIconViewModel @Inject constructor(private val prefs: Prefs) {

    val isOnBoardingShown: Boolean
        get() = prefs.getBoolean(KEY_ONBOARDING_SHOWN, false)

    fun onOnBoardingShown() {
        prefs.putBoolean(KEY_ONBOARDING_SHOWN, true)
    }

    private companion object {
        const val KEY_ONBOARDING_SHOWN = "mobi.garlavel.app.icon.AppIconViewModel.ONBOARDING_SHOWN"
    }
}
