/*
 * An experiment whose single flag is true for group B alone.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class DislikeFeatured : GarlaVelExperiment("dislike_featured_android") {

    val isDislikeInFeaturedEnabled: Boolean
        get() = isVariantB()
}
