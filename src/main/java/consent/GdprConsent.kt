package consent

import android.content.Context
import android.preference.PreferenceManager
import io.reactivex.Observable
import mobi.garlavel.privacy.gdpr.GdprConsentController

/**
 * The user's privacy consent as the ad SDKs take it: whether GDPR applies, its IAB consent string,
 * and whether a CCPA privacy string is to be passed on.
 */
class GdprConsent(
    private val isGdprApplied: Boolean,
    private val consentString: String,
    private val shouldApplyCcpa: Boolean,
) {

    fun isGdprApplied() = isGdprApplied

    fun consentString() = consentString

    fun shouldApplyCcpa() = shouldApplyCcpa

    companion object {
        /**
         * The consent that the app's consent screens keep in the default preferences under the IAB
         * names (co.milavia.bricks.ads.mopub.AdUtils writes them).
         */
        @JvmStatic
        fun fromPreferences(context: Context): GdprConsent {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            return GdprConsent(
                prefs.getString("IABConsent_SubjectToGDPR", null) == "1",
                prefs.getString("IABConsent_ConsentString", null).orEmpty(),
                prefs.getString("IABUSPrivacy_String", null) != null,
            )
        }
    }
}

/**
 * The app's consents ([GdprConsentController.gdprState]) as the island's ad initializers take them;
 * the CCPA privacy string goes with each, and an initializer's own CCPA flag decides whether it is set.
 */
val GdprConsentController.gdprObservable: Observable<GdprConsent>
    get() = gdprState.map { GdprConsent(it.isApplicable, it.consentString.orEmpty(), true) }
