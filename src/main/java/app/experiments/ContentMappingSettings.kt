/*
 * Exposes an on-switch and one position parameter for its flag.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment

class ContentMappingSettings : BaseExperiment(
    flagKey = "2023_07_07_content_mapping_android",
    keyResolver = BaseExperiment.defaultKeyResolver()
) {
    val firstContentPosition: Long by parameter("first_content_position", 5L)

    /**
     * True in every variant except A, not only in B.
     */
    val isExpEnabled: Boolean get() = !isVariantA()

    companion object
}
