package mobi.garlavel.inapp

import androidx.fragment.app.FragmentManager
import javax.inject.Inject

/**
 * Boosts one's own meme, an in-app purchase: opens the boost sheet for it. A boost bought earlier
 * that the server has not accepted yet is sent to it again first.
 */
class BoostController @Inject constructor(
    private val fragmentManager: FragmentManager,
    private val billingClient: GarlaVelBillingClient,
    private val inAppManager: InAppManager,
    private val inAppAnalyticsManager: InAppAnalyticsManager
) {

    fun boostMeme(contentId: String) {
        if (inAppManager.hasUnvalidatedPurchase(InAppManager.SKU_CONTENT_BOOST)) {
            billingClient.validatePending().onErrorComplete().subscribe()
        }
        BoostContentBottomSheetDialog.newInstance(contentId).show(fragmentManager, BoostContentBottomSheetDialog.TAG)
    }
}
