/*
 * Parcelable domain model of one purchase that combines product identity, a BigDecimal price,
 * lottery state and a MarketItem status.
 */
package mobi.garlavel.wallet.domain.entity

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import mobi.garlavel.wallet.shared.market.MarketItem
import mobi.garlavel.wallet.domain.entity.ProductType

@Parcelize
data class Order(
    val productId: String,
    val productType: ProductType,
    val purchaseDate: Long,
    val title: String,
    val price: BigDecimal,
    val imageUrl: String?,
    val isLotteryEnded: Boolean,
    val status: MarketItem.Status,
    val secondsToEnd: Long,
    val isWinner: Boolean,
    val actionRequired: Boolean,
    val numPurchases: Long?
) : Parcelable
