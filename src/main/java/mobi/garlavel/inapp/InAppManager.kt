package mobi.garlavel.inapp

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.R

/**
 * The app's products in the store (promoting the account, boosting a content, the nick colour)
 * with their prices, and their purchase. Prices are the store's, kept between starts; before the
 * store has told one, the price reads as unknown.
 */
@Singleton
class InAppManager @Inject constructor(
    private val billingClient: GarlaVelBillingClient,
    private val purchaseRepository: InAppPurchaseRepository,
    private val prefsCache: InAppsPrefsCache,
    private val context: Context
) {

    private val details = HashMap<String, SkuDetails>()

    val promoteAccountPrice: InAppPrice
        get() = price(SKU_PROMOTE_ACCOUNT)

    val contentBoostPrice: InAppPrice
        get() = price(SKU_CONTENT_BOOST)

    fun price(sku: String): InAppPrice =
        prefsCache.getPrice(sku) ?: InAppPrice(sku, context.getString(R.string.iap_price_unknown), 0L, "")

    /** Asks the store for the products' details and keeps their prices. */
    fun loadPrices(): Completable =
        billingClient.skuDetails(INAPP_SKUS, BillingClient.SkuType.INAPP)
            .flatMap { inApps ->
                billingClient.skuDetails(SUBSCRIPTION_SKUS, BillingClient.SkuType.SUBS).map { inApps + it }
            }
            .doOnSuccess { list -> list.forEach { keep(it) } }
            .ignoreElement()

    /**
     * Buys the product: completes with the purchase once the server has validated it, fails when
     * the store does not know the product, refuses or the user cancels.
     */
    fun purchase(activity: Activity, sku: String, placement: String): Single<Purchase> =
        skuDetails(sku).flatMap { billingClient.purchase(activity, it, placement) }

    /** Buys a boost of the content. */
    fun boostContent(activity: Activity, contentId: String, placement: String): Single<Purchase> {
        prefsCache.boostedContentId = contentId
        return purchase(activity, SKU_CONTENT_BOOST, placement)
    }

    /** Sends the server the purchases it has not accepted yet. */
    fun validatePendingPurchases(): Completable = billingClient.validatePending()

    fun hasUnvalidatedPurchases(): Boolean = purchaseRepository.fetchUnvalidated().isNotEmpty()

    fun hasUnvalidatedPurchase(sku: String): Boolean = purchaseRepository.fetchUnvalidated().any { sku in it.skus }

    private fun skuDetails(sku: String): Single<SkuDetails> {
        details[sku]?.let { return Single.just(it) }
        val type = if (sku in SUBSCRIPTION_SKUS) BillingClient.SkuType.SUBS else BillingClient.SkuType.INAPP
        return billingClient.skuDetails(listOf(sku), type).map { list ->
            val found = list.firstOrNull { it.sku == sku }
                ?: throw BillingException(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "No product $sku in the store")
            keep(found)
            found
        }
    }

    private fun keep(skuDetails: SkuDetails) {
        details[skuDetails.sku] = skuDetails
        prefsCache.putPrice(InAppPrice(skuDetails.sku, skuDetails.price, skuDetails.priceAmountMicros, skuDetails.priceCurrencyCode))
    }

    companion object {
        const val SKU_PROMOTE_ACCOUNT = "promote_account"
        const val SKU_CONTENT_BOOST = "content_boost"
        const val SKU_NICK_COLOR = "nick_color"
        const val SKU_NICK_COLOR_WEEK = "color_nick_subscription_week"
        const val SKU_NICK_COLOR_MONTH = "color_nick_subscription_month"
        const val SKU_PREMIUM_PROFILE_WEEK = "premium_profile_week"
        const val SKU_PREMIUM_PROFILE_MONTH = "premium_profile_month"

        private val INAPP_SKUS = listOf(SKU_PROMOTE_ACCOUNT, SKU_CONTENT_BOOST, SKU_NICK_COLOR)
        private val SUBSCRIPTION_SKUS = listOf(SKU_NICK_COLOR_WEEK, SKU_NICK_COLOR_MONTH, SKU_PREMIUM_PROFILE_WEEK, SKU_PREMIUM_PROFILE_MONTH)
    }
}
