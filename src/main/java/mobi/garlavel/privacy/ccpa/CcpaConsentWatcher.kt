package mobi.garlavel.privacy.ccpa

import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.prefs.DefaultPrefs
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.privacy.PrivacyState

/**
 * Keeps the IAB US privacy string of the user's CCPA choice in the default preferences, where the
 * ad SDKs read it: "1---" where the CCPA does not apply, "1YNN" once accepted, "1YYN" (opted out
 * of the sale) while not accepted.
 */
@Singleton
class CcpaConsentWatcher @Inject constructor(
    private val controller: PrivacyController,
    private val prefs: DefaultPrefs
) {
    private var disposable: Disposable? = null

    /** Starts watching the privacy state; a second call keeps the first watch. */
    fun watch() {
        if (disposable != null) {
            return
        }
        disposable = controller.getPrivacyState()
            .filter { it.ccpa != null }
            .map(::usPrivacyString)
            .distinctUntilChanged()
            .subscribe { prefs.putString(US_PRIVACY_STRING, it) }
    }

    private fun usPrivacyString(state: PrivacyState): String = when {
        state.isCcpaApplicable != true -> "1---"
        state.isCcpaAccepted == true -> "1YNN"
        else -> "1YYN"
    }

    companion object {
        const val US_PRIVACY_STRING = "IABUSPrivacy_String"
    }
}
