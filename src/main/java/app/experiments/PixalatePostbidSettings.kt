/*
 * Holds an on-switch for every variant except A and three tuning parameters.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment

class PixalatePostbidSettings : BaseExperiment(
    flagKey = "2024_02_21_pixalate_postbid_android"
) {
    val sdkClientId: String by parameter("client_id", "")
    /**
     * Defaults to 0.02, while the client id defaults to empty.
     */
    val sampleRate: Double by parameter("sample_rate", 0.02)
    val frequencySeconds: Long by parameter("frequency", 10L)

    val isEnabled: Boolean get() = !isVariantA()
}
