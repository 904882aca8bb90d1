package mobi.garlavel.wallet.shared.domain

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/** A giveaway of the market: its title, a ticket's price in coins and the tickets the user holds. */
@Parcelize
data class Giveaway(
    val id: String,
    val title: String = "",
    val price: BigDecimal = BigDecimal.ZERO,
    val tickets: Int = 0,
) : Parcelable
