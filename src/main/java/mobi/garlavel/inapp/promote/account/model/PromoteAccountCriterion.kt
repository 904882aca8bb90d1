package mobi.garlavel.inapp.promote.account.model

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.inapp.InAppManager

/**
 * Whether promoting the account is offered: the experiment is on, and the product is not one of
 * the purchases that wait for the server.
 */
class PromoteAccountCriterion @Inject constructor(
    private val inAppManager: InAppManager,
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) {

    fun isEnabled(): Boolean =
        experimentsHelper.inAppPromoteAccount.isEnabled && !inAppManager.hasUnvalidatedPurchase(InAppManager.SKU_PROMOTE_ACCOUNT)
}
