/*
 * Parcelable holder of rewarded-ad details, where every field is optional and defaults to null.
 */
package mobi.garlavel.wallet.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdRewardedInfo(
    val responseId: String? = null,
    val isSuccessRewardedCoinsCollected: Boolean? = null,
    val adCacheSize: Int? = null
) : Parcelable
