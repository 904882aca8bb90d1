package mobi.garlavel.rest.inapps

import com.google.gson.annotations.SerializedName

/** The user's purchases that the server has validated (GET inapps/active). */
class ActivePurchasesResponse {

    @SerializedName("items")
    var items: List<ActivePurchase>? = null

    class ActivePurchase {
        @SerializedName("sku")
        var sku: String = ""

        @SerializedName("is_active")
        var isActive: Boolean = false

        /** Until when it runs, ms; 0 for ever. */
        @SerializedName("expires_at")
        var expiresAt: Long = 0
    }
}
