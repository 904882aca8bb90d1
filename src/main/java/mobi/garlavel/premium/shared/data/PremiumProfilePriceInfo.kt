package mobi.garlavel.premium.shared.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The store's price of one premium-profile purchase option (its product id and shown price). */
@Parcelize
data class PremiumProfilePriceInfo(val productId: String, val price: String) : Parcelable
