package mobi.garlavel.privacy.lgpd

import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.prefs.DefaultPrefs
import mobi.garlavel.privacy.PrivacyController

/**
 * Keeps the user's LGPD choice in the default preferences beside the CCPA one
 * ([mobi.garlavel.privacy.ccpa.CcpaConsentWatcher]), for the ad SDKs: "1" once accepted (or
 * where the LGPD does not apply), "0" while it applies and is not accepted.
 */
@Singleton
class LgpdConsentWatcher @Inject constructor(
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
            .filter { it.lgpd != null }
            .map { if (it.lgpd?.isPassed != false) "1" else "0" }
            .distinctUntilChanged()
            .subscribe { prefs.putString(LGPD_CONSENT, it) }
    }

    companion object {
        const val LGPD_CONSENT = "LGPD_Consent"
    }
}
