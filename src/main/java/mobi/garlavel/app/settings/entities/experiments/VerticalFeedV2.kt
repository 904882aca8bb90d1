/*
 * An experiment whose version-two flag is true for group B alone.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class VerticalFeedV2 : GarlaVelExperiment("vertical_feed_v2_android") {

    val isVerticalFeedV2Enabled: Boolean
        get() = isVariantB()
}
