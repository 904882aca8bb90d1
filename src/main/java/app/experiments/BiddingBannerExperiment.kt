package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

open class BiddingBannerExperiment : Experiment(
    id = "bidding_banner_nimbus_android",
) {

    /**
     * True for every assigned variant other than A. It depends only on the variant, not on any of
     * the parameters below.
     */
    val isNotVariantA: Boolean
        get() = !isVariantA

    val netPartners: String by parameter(
        key = "net_partner",
        default = ""
    )

    val bidLifetime: Long by parameter(
        key = "bid_lifetime",
        default = 120000L
    )

    val publisherId: String by parameter(
        key = "publisher_key",
        default =  ""
    )

    val apiKey: String by parameter(
        key = "api_key",
        default =  ""
    )

    /**
     * This is a Double with a default of 0.06, unlike the Long and String parameters here.
     */
    val scaleRate: Double by parameter(
        key = "scale_rate",
        default =  0.06
    )
}
