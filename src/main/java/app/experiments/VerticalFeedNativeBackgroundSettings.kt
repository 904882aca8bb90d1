/*
 * Reduces its flag to a single switch, true in every variant except A.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment

class VerticalFeedNativeBackgroundSettings : BaseExperiment(
    flagKey = "2024_07_05_vertical_feed_native_background"
) {
    val isEnabled: Boolean get() = !isVariantA()
}
