package mobi.garlavel.wallet.data.network.model

import co.`milavia`.bricks.DontObfuscate
import serialization.ApiName

@DontObfuscate
enum class PremiumTypeApi {
    /**
     * Wire value. It must stay equal to what the server sends.
     */
    @ApiName("PREMIUM_GIVEAWAY")
    PREMIUM_GIVEAWAY,

    @ApiName("PREMIUM_PAYWALL")
    PREMIUM_PAYWALL,
}
