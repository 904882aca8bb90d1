/*
 * Builds the Gson payload for a failed transaction. Every overload, including the two-argument one
 * for when no cost is known, forwards its arguments by name to the nine-parameter setProperties,
 * which alone assigns properties. error and errorFrom are required everywhere, and any field an
 * overload does not take stays null. Each call discards the previous payload rather than merging
 * into it.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

internal class TransactionFailedEvent : InnerStatEvent() {

    @SerializedName("properties")
    var properties = TransactionProperties()

    fun setProperties(
            cost: Int?,
            error: String,
            errorFrom: String
    ) {
        // Passing duration = null routes this call to the full overload, since only that one
        // declares duration; without it, the named call would match this same three-parameter
        // overload and recurse forever.
        setProperties(
               cost = cost,
               error = error,
               errorFrom = errorFrom,
                duration = null
        )
    }

    fun setProperties(
            cost: Int?,
            currencyCode: String?,
            error: String,
            errorFrom: String
    ) {
        setProperties(
                cost = cost,
                currencyCode = currencyCode,
                error = error,
                errorFrom = errorFrom,
                duration = null
        )
    }

    fun setProperties(
            cost: Int?,
            currencyCode: String?,
            type: String?,
            error: String,
            errorFrom: String
    ) {
        setProperties(
                cost = cost,
                currencyCode = currencyCode,
                type = type,
                error = error,
                errorFrom = errorFrom,
                duration = null
        )
    }

    fun setProperties(
            cost: Int?,
            currencyCode: String?,
            type: String?,
            itemType: String?,
            error: String,
            errorFrom: String,
    ) {
        setProperties(
                cost = cost,
                currencyCode = currencyCode,
                type = type,
                itemType = itemType,
                error = error,
                errorFrom = errorFrom,
                duration = null
        )
    }

    fun setProperties(
            cost: Int?,
            currencyCode: String?,
            type: String?,
            itemType: String?,
            item: String?,
            error: String,
            errorFrom: String
    ) {
        setProperties(
                cost = cost,
                currencyCode = currencyCode,
                type = type,
                itemType = itemType,
                item = item,
                error = error,
                errorFrom = errorFrom,
                duration = null
        )
    }

    fun setProperties(
            cost: Int?,
            currencyCode: String?,
            type: String?,
            itemType: String?,
            item: String?,
            orderId: String?,
            error: String,
            errorFrom: String
    ) {
        setProperties(
                cost = cost,
                currencyCode = currencyCode,
                type = type,
                itemType = itemType,
                item = item,
                orderId = orderId,
                error = error,
                errorFrom = errorFrom,
                duration = null
        )
    }

    /**
     * Use it when you do not have the cost for transaction to set error description
     */
    fun setProperties(
            error: String,
            errorFrom: String
    ) {
        // This overload carries no cost or currency, and the named duration argument again keeps
        // the call from resolving back to itself.
        setProperties(
                error = error,
                errorFrom = errorFrom,
                duration = null
        )
    }

    /**
     * Defaults let callers set any subset by name; a non-null duration is reachable only through
     * this overload, because every other overload forces it to null.
     */
    fun setProperties(
            cost: Int? = null,
            currencyCode: String? = null,
            type: String? = null,
            itemType: String? = null,
            item: String? = null,
            orderId: String? = null,
            error: String,
            errorFrom: String,
            duration: String? = null
    ) {
        // A new wrapper is built each time, so calling setProperties("timeout", "billing") after a
        // call with cost 100 leaves cost null rather than 100.
        properties = TransactionProperties().apply {
            this.transaction = TransactionProperty(cost, currencyCode, type, itemType, item, orderId, error, duration, errorFrom)
        }
    }

    inner class TransactionProperties {

        @SerializedName("transaction")
        var transaction: TransactionProperty? = null
    }
}
