/*
 * Builds the Gson payload for an accepted transaction: each setProperties call replaces properties
 * with a fresh wrapper holding one TransactionProperty, written under "properties" then
 * "transaction".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

internal class TransactionAcceptedEvent : InnerStatEvent() {

    @SerializedName("properties")
    var properties = TransactionProperties()

    fun setProperties(
            cost: Int,
            currencyCode: String,
            type: String,
            itemType: String,
            item: String,
            orderId: String,
            duration: String?
    ) {
        properties = TransactionProperties().apply {
            // duration is passed by name because, in the constructor order used by the failed
            // event, error sits between orderId and duration.
            this.transaction = TransactionProperty(cost, currencyCode, type, itemType, item, orderId, duration = duration)
        }
    }

    inner class TransactionProperties {

        @SerializedName("transaction")
        var transaction: TransactionProperty? = null
    }
}
