/*
 * Premium kinds as named in API JSON, where each SerializedName value matches its constant's name.
 */
package mobi.garlavel.wallet.data.network.model

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
enum class PremiumTypeApi {
    @SerializedName("PREMIUM_GIVEAWAY")
    PREMIUM_GIVEAWAY,

    @SerializedName("PREMIUM_PAYWALL")
    PREMIUM_PAYWALL,
}
