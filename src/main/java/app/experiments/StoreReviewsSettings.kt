/*
 * Enables store review prompts only for variant B. First-run rate and day delay come from
 * parameters.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment

class StoreReviewsSettings : BaseExperiment("2021_01_15_store_reviews") {
    val firstRunRate: Long by parameter("first_run_rate", 3L)
    /**
     * The delay defaults to 180 days.
     */
    val runDelayDays: Long by parameter("run_delay_days", 180L)

    val isStoreReviewEnabled: Boolean get() = isVariantB
}
