/*
 * Turns protection on only for variant B of the geoedge_protection experiment.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment

class GeoedgeProtectionSettings : BaseExperiment("geoedge_protection") {

    val isGeoedgeEnabled: Boolean get() = isVariantB
}
