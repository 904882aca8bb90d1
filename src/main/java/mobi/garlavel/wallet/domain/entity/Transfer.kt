package mobi.garlavel.wallet.domain.entity

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/** One coin transaction of the wallet's history. */
@Parcelize
data class Transfer(val title: String, val amount: BigDecimal) : Parcelable
