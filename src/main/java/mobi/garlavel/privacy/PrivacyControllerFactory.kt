package mobi.garlavel.privacy

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.privacy.gdpr.GvlRepository
import mobi.garlavel.privacy.gdpr.IabConsentStringRepository

/**
 * Makes the app's one [PrivacyController], on the preferences made at start ([Prefs.instance]).
 */
class PrivacyControllerFactory {

    private val privacyController: PrivacyController by lazy {
        PrivacyController(
            PrivacyApplicableController(),
            GvlRepository(),
            IabConsentStringRepository,
            PrivacyPrefsCache(Prefs.instance())
        )
    }

    fun create(): PrivacyController = privacyController
}
