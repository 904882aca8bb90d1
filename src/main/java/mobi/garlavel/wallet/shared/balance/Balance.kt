package mobi.garlavel.wallet.shared.balance

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/** The user's coin balance. */
@Parcelize
data class Balance(val amount: BigDecimal) : Parcelable
