package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

/**
 * A purchase as the transaction events report it; error and errorFrom only for a failed one.
 */
data class TransactionProperty(
    @SerializedName("cost") val cost: Int?,
    @SerializedName("currency_code") val currencyCode: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("item_type") val itemType: String?,
    @SerializedName("item") val item: String?,
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("error") val error: String? = null,
    @SerializedName("duration") val duration: String? = null,
    @SerializedName("error_from") val errorFrom: String? = null
)
