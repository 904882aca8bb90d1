/*
 * An experiment whose vertical-feed flag is true for group B alone.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class VerticalFeed : GarlaVelExperiment("vertical_feed_android") {

    val isVerticalFeedEnabled: Boolean
        get() = isVariantB()
}
