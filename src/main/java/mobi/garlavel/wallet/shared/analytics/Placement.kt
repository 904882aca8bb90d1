package mobi.garlavel.wallet.shared.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Where a wallet screen was opened from, as analytics reports it. */
@Parcelize
enum class Placement : Parcelable {
    GIVEAWAY_PLACEMENT
}
