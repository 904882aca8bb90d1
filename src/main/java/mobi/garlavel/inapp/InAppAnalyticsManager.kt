/*
 * Turns the purchase flow's steps into events for the inner tracker. onPurchaseStarted keeps the
 * product's store details by SKU in memory and saves the placement in the prefs cache. Later
 * acceptance or error events for the same SKU read both back, so they can report price, currency
 * and placement. Every event carries 1 when the user is signed in, else 0.
 */
package mobi.garlavel.inapp

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Reports a purchase's start, acceptance and failure, with the placement it started from and the
 * product's price.
 */
@Singleton
class InAppAnalyticsManager @Inject constructor(
    private val eventsTracker: InnerEventsTracker,
    private val authSessionManager: AuthSessionManager,
    private val prefsCache: InAppsPrefsCache
) {

    private val startedDetails = HashMap<String, SkuDetails>()

    fun onPurchaseStarted(details: SkuDetails, placement: String) {
        prefsCache.placement = placement
        // Kept only in this instance's memory, so an accepted or failed purchase whose start was
        // not seen here reports an empty price and currency.
        startedDetails[details.sku] = details
        eventsTracker.trackInAppTransactionStart(contentShown(), details.sku, amount(details), details.priceCurrencyCode, null, placement)
    }

    fun onPurchaseAccepted(purchase: Purchase) {
        // A purchase with no SKUs is looked up and reported under the empty string.
        val sku = purchase.skus.firstOrNull() ?: ""
        val details = startedDetails[sku]
        eventsTracker.trackInAppTransactionAccepted(
            contentShown(), sku, purchase.orderId, details?.let { amount(it) } ?: "",
            details?.priceCurrencyCode ?: "", purchase.purchaseToken, genId()
        )
    }

    fun onPurchaseError(sku: String?, errorText: String, errorCode: Int) {
        val details = sku?.let { startedDetails[it] }
        // Without a SKU or its started details, only the error text is reported.
        if (sku == null || details == null) {
            eventsTracker.trackInAppTransactionErrorNoSku("", errorText)
            return
        }
        eventsTracker.trackInAppTransactionError(
            contentShown(), sku, "", amount(details), details.priceCurrencyCode, null, errorText,
            errorCode.toString(), genId()
        )
    }

    fun onContentBoostViewed(contentId: String) = eventsTracker.trackContentBoostPopupViewed(contentId)

    fun onPromotedAccountTapped() = eventsTracker.trackIEPromotedAccountTapped()

    /**
     * Micros to units as a decimal string: 1990000 micros gives "1.99".
     */
    private fun amount(details: SkuDetails) = (details.priceAmountMicros / 1_000_000.0).toString()

    private fun contentShown() = if (authSessionManager.isUserLoggedIn) 1 else 0

    /**
     * The placement last saved by onPurchaseStarted, kept in prefs, or null if none was saved.
     */
    private fun genId(): String? = prefsCache.placement
}
