package shelves

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/** A market shelf as the server sends it, one class per [ShelfType]. */
sealed class Shelf<out T> {
    @SerializedName("id") val id: String? = null
    @SerializedName("title") val title: String? = null
    @SerializedName("items") val items: List<ShelfItem>? = null

    class GiveawayShelf : Shelf<Any>()
    class RewardTaskShelf : Shelf<Any>()
    class BannerGiveawayShelf : Shelf<Any>()
    class RewardedVideoShelf : Shelf<Any>()
    class PremiumShelf : Shelf<Any>()
}

/** A shelf's item: its product id, title and price in coins. */
class ShelfItem(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("price") val price: BigDecimal?,
)
