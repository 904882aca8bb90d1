package interactor

import android.app.Activity
import com.android.billingclient.api.Purchase
import io.reactivex.Single
import mobi.garlavel.inapp.InAppManager
import mobi.garlavel.premium.shared.data.PremiumProfilePriceInfo
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import pricing.Duration

/**
 * The premium profile: whether the server counts one running for the user, the store's prices of
 * its week and month, and its purchase through the store (validated by the server).
 */
class PremiumProfileInteractor(private val inAppManager: InAppManager) {

    fun isPremiumActive(): Single<Boolean> =
        GarlaVelRestRequestRx.Account.activePurchases.firstOrError().map { response ->
            response.data?.items.orEmpty().any { it.sku in SKUS.values && it.isActive }
        }

    /** Whether a bought premium waits for the server's validation. */
    fun hasPendingPurchase(): Boolean = SKUS.values.any(inAppManager::hasUnvalidatedPurchase)

    fun validatePending() = inAppManager.validatePendingPurchases()

    fun prices(): Single<Map<Duration, PremiumProfilePriceInfo>> =
        inAppManager.loadPrices().onErrorComplete().andThen(Single.fromCallable {
            SKUS.mapValues { (_, sku) -> PremiumProfilePriceInfo(sku, inAppManager.price(sku).price) }
        })

    fun purchase(activity: Activity, duration: Duration): Single<Purchase> =
        inAppManager.purchase(activity, SKUS.getValue(duration), PLACEMENT)

    private companion object {
        val SKUS = mapOf(
            Duration.WEEK to InAppManager.SKU_PREMIUM_PROFILE_WEEK,
            Duration.MONTH to InAppManager.SKU_PREMIUM_PROFILE_MONTH,
        )
        const val PLACEMENT = "premium_profile"
    }
}
