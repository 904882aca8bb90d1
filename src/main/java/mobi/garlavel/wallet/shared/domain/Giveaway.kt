package mobi.garlavel.wallet.shared.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A giveaway of the market. */
@Parcelize
data class Giveaway(val id: String) : Parcelable
