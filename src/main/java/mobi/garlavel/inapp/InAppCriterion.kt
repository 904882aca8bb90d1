package mobi.garlavel.inapp

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.inapp.promote.account.model.PromoteAccountCriterion
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Whether the in-app purchases are on (the backend's "inapps_enabled_android" feature) and which of
 * the products the user is offered: each also needs its experiment, and a signed-in user.
 */
class InAppCriterion @Inject constructor(
    private val inAppManager: InAppManager,
    private val promoteAccountCriterion: PromoteAccountCriterion,
    private val authSessionManager: AuthSessionManager,
    private val experimentsHelper: GarlaVelAppExperimentsHelper,
    private val featuresHelper: GarlaVelAppFeaturesHelper
) {

    val isAvailable: Boolean
        get() = featuresHelper.inapps.isEnabled

    fun isPromoteAccountEnabled(): Boolean =
        isAvailable && authSessionManager.isUserLoggedIn && promoteAccountCriterion.isEnabled()

    fun isBoostEnabled(): Boolean = isAvailable && experimentsHelper.inAppBoostMeme.isEnabled

    fun isColoredNicksEnabled(): Boolean =
        isAvailable && authSessionManager.isUserLoggedIn && experimentsHelper.inAppColoredNicks.isEnabled

    /** Purchases the server has not accepted yet are sent again while the in-app purchases are on. */
    fun validatePendingPurchases() {
        if (isAvailable && inAppManager.hasUnvalidatedPurchases()) {
            inAppManager.validatePendingPurchases().onErrorComplete().subscribe()
        }
    }
}
