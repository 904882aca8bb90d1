package mobi.garlavel.wallet.data.network.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/** The wallet's REST models (account/balance, transactions, purchases, giveaways, promocodes). */
class Balance(
    @SerializedName("amount") val amount: BigDecimal?,
    @SerializedName("description") val description: String?,
)

/** One coin transaction: what it was for, how many coins (spent ones negative), when (ms). */
class TransferApi(
    @SerializedName("title") val title: String?,
    @SerializedName("amount") val amount: BigDecimal?,
    @SerializedName("created_at") val createdAt: Long,
)

class TransfersPage(
    @SerializedName("items") val items: List<TransferApi>?,
    @SerializedName("next") val next: String?,
)

/** A product the user bought in the market. */
class OrderApi(
    @SerializedName("product_id") val productId: String?,
    @SerializedName("product_type") val productType: String?,
    @SerializedName("purchase_date") val purchaseDate: Long,
    @SerializedName("title") val title: String?,
    @SerializedName("price") val price: BigDecimal?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("is_lottery_ended") val isLotteryEnded: Boolean,
    @SerializedName("status") val status: String?,
    @SerializedName("seconds_to_end") val secondsToEnd: Long,
    @SerializedName("is_winner") val isWinner: Boolean,
    @SerializedName("action_required") val actionRequired: Boolean,
    @SerializedName("num_purchases") val numPurchases: Long?,
)

class OrdersPage(
    @SerializedName("items") val items: List<OrderApi>?,
    @SerializedName("next") val next: String?,
)

class PurchaseStart(@SerializedName("purchase_id") val purchaseId: String?)

/** A giveaway: its ticket price, the user's tickets and how many one may hold, its status. */
class GiveawayInfo(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("price") val price: BigDecimal?,
    @SerializedName("tickets") val tickets: Int,
    @SerializedName("max_tickets") val maxTickets: Int,
    @SerializedName("status") val status: String?,
)

/** A won giveaway's prize: a promocode. */
class Prize(
    @SerializedName("title") val title: String?,
    @SerializedName("promocode") val promocode: String?,
)

class PromocodeInfo(
    @SerializedName("code") val code: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
)

/** A purchase's state: done, failed ([Error.error]), or to be asked again after [Retry.retryMs]. */
sealed class PurchaseResponse {
    class Success : PurchaseResponse()
    class Error(val error: String?) : PurchaseResponse()
    class Retry(val retryMs: Long?) : PurchaseResponse()
}
