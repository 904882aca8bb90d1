/*
 * Supplies a JSON string of fixed-position contents from the experiment, defaulting to an empty
 * array.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment

class FixedPositionContentSettings : BaseExperiment("2024_08_29_fixed_position_content_android") {
    val fixedContentsJson: String by parameter(FIXED_CONTENT, "[]")

    val isNotVariantA: Boolean get() = !isVariantA

    companion object {
        /**
         * A public constant, so the key can be reached without an instance.
         */
        const val FIXED_CONTENT = "fixed_contents"
    }
}
