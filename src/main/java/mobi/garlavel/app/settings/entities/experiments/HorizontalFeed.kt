/*
 * Exposes whether the horizontal feed experiment is on, which holds only for variant B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * b - enable, a - disable
 *
 */
open class HorizontalFeed : GarlaVelExperiment("2021_10_20_android_horizontal_feed") {

    val isHorizontalEnabled: Boolean
        get() = isVariantB()
}
