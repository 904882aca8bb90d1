/*
 * Reads native-ad bidding configuration from experiment parameters, each with a key and a default.
 * It mirrors the banner bidding experiment's keys and adds a fb_app_id parameter. Enablement is
 * decided by the variant alone.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

open class BiddingNativeExperiment : Experiment(
        id = "bidding_native_nimbus_android"
) {
    val bidLifetime: Long by parameter(
            key = "bid_lifetime",
            default = 120000L
    )

    val netPartners: String by parameter(
        key = "net_partner",
        default = ""
    )

    val publisherId: String by parameter(
        key = "publisher_key",
        default =  ""
    )

    val apiKey: String by parameter(
        key = "api_key",
        default =  ""
    )

    val fbAppId: String by parameter(
        key = "fb_app_id",
        default =  ""
    )

    /**
     * Depends only on the variant and ignores every parameter, so it is true for any variant other
     * than A even when the keys are empty.
     */
    val isExpEnabled: Boolean
        get() = !isVariantA

    val scaleRate: Double by parameter(
        key = "scale_rate",
        default =  0.06
    )
}
