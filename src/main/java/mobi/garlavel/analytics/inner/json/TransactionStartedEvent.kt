/*
 * Describes the stat event for a started transaction, whose payload is filled in after
 * construction instead of being passed to the constructor.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

class TransactionStartedEvent : InnerStatEvent() {

    /**
     * Stays null until setProperties is called, so an event sent before that call holds no
     * properties.
     */
    @SerializedName("properties")
    var properties: Properties? = null
        /**
         * The private setter routes writes through setProperties, which builds the nested
         * Transaction; a second call replaces the earlier value.
         */
        private set

    fun setProperties(contentShown: Int, sku: String?, amount: String?, currency: String?, purchaseToken: String?,
                      placement: String?) {
        properties = Properties(Transaction(contentShown, sku, amount, currency, purchaseToken, placement))
    }

    class Properties(@SerializedName("transaction") val transaction: Transaction)

    class Transaction(
        @SerializedName("content_shown") val contentShown: Int,
        @SerializedName("sku") val sku: String?,
        @SerializedName("amount") val amount: String?,
        @SerializedName("currency") val currency: String?,
        @SerializedName("purchase_token") val purchaseToken: String?,
        @SerializedName("placement") val placement: String?
    )
}
