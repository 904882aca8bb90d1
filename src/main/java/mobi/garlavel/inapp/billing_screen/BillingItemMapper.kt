/*
 * Maps the server's active purchases and the store's purchases still waiting for the server to
 * list items.
 */
package mobi.garlavel.inapp.billing_screen

import com.android.billingclient.api.Purchase
import java.text.DateFormat
import java.util.Date
import mobi.garlavel.rest.inapps.ActivePurchasesResponse

/** The server's purchases and those still waiting for it, as list items. */
object BillingItemMapper {

    /**
     * The expiry is formatted as a date in the default locale's style, or left empty when it is 0
     * or less.
     */
    fun map(purchase: ActivePurchasesResponse.ActivePurchase): BillingAdapterItem = BillingAdapterItem(
        purchase.sku,
        purchase.isActive,
        if (purchase.expiresAt > 0) DateFormat.getDateInstance().format(Date(purchase.expiresAt)) else ""
    )

    /**
     * A purchase waiting for the server shows as inactive with no text, under its first SKU or the
     * empty string.
     */
    fun map(purchase: Purchase): BillingAdapterItem =
        BillingAdapterItem(purchase.skus.firstOrNull() ?: "", false, "")
}
