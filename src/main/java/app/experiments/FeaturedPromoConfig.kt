/*
 * Holds four promo tuning parameters with their defaults, and an enable check that is true
 * whenever isVariantA() returns false.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

class FeaturedPromoConfig : Experiment(
    experimentName = "2023_07_25_featured_android"
) {
    val showAtPosition: Long by parameter("v_c", 12L)
    val showDelaySeconds: Long by parameter("d_s", 1L)
    val periodHours: Long by parameter("p_h", 72L)
    val fileUrl: String by parameter("u_l", "")

    fun isExpEnabled(): Boolean = !isVariantA()

    private companion object
}
