/*
 * Declares switches and lifetimes for expired ad creatives, each read by key from an experiment
 * built on the ads preset. Each network pairs an activation flag, off by default, with a lifetime
 * value. Defaults are 240, except 60 for Facebook and 10 for both Amazon entries.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment

class ExpiredCreativesSettings : BaseExperiment(
    "2022_12_09_delete_expired_creatives_android",
    preset = BaseExperiment.adsPreset(),
) {
    val commonLifetimeMin: Long by parameter("common_lifetime", 240L)
    /**
     * Remote keys differ from property names here, so renaming a key changes which remote value is
     * read.
     */
    val isApplovinActivated: Boolean by parameter("max_activated", false)
    val applovinLifetimeMin: Long by parameter("max_lifetime_min", 240L)
    val isGoogleActivated: Boolean by parameter("google_activated", false)
    val googleLifetimeMin: Long by parameter("google_lifetime_min", 240L)
    val isFacebookActivated: Boolean by parameter("fb_activated", false)
    val facebookLifetimeMin: Long by parameter("fb_lifetime_min", 60L)
    val isAmazonMrecActivated: Boolean by parameter("tam_mrec_activated", false)
    val amazonMrecLifetimeMin: Long by parameter("tam_mrec_lifetime_min", 10L)
    val isAmazonVastActivated: Boolean by parameter("tam_vast_activated", false)
    val amazonVastLifetimeMin: Long by parameter("tam_vast_lifetime_min", 10L)

    val isNotVariantA: Boolean get() = !isVariantA
}
