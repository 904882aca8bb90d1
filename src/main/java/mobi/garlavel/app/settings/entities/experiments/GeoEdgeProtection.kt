/*
 * An experiment whose enabling flag is true for group B alone.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class GeoEdgeProtection : GarlaVelExperiment("geoedge_protection") {

    val isGeoEdgeEnabled: Boolean
        get() = isVariantB()
}
