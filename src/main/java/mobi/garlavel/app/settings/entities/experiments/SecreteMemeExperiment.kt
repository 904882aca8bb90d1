/*
 * Defines a five-variant experiment that supplies an ad unit, a first position and an interval as
 * parameters, and enables the feature based on both the variant and the ad unit.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class SecreteMemeExperiment :
    GarlaVelExperiment("2021_10_26_interstitial_on_secret_meme_android", variants = GarlaVelExperiment.A_B_C_D_E) {
    val adUnit by parameter(AD_UNIT, "")
    val firstPosition by parameter(FIRST_POSITION, -1L)
    val interval by parameter(SECOND_POSITION, -1L)

    /**
     * With the empty default ad unit, every variant, including B to E, stays disabled.
     */
    fun isSecreteMemeEnabled() = !isVariantA() && adUnit.isNotEmpty()

    private companion object {
        @Deprecated("") const val AD_UNIT = "adunit"
        @Deprecated("") const val FIRST_POSITION = "first_position"
        @Deprecated("") const val SECOND_POSITION = "frequency"
    }
}
