package mobi.garlavel.interstitial

import javax.inject.Inject

/**
 * Whether the app-open load's timeout also covers the Google SDK's start. No experiment of the
 * app turns it on, so the timeout starts once the SDK is up.
 */
class AdmobTimeoutBeforeInitializationCriterion @Inject constructor() {
    fun admobTimeoutBeforeInitializationEnabled(): Boolean = false
}
