package mobi.garlavel.gallery.ml.state.connection

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/** Whether the featured requests report the connection type (feed_connection_type_android, group B). */
class MlClientConnectionCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) {
    val isMlClientConnectionEnabled: Boolean
        get() = experimentsHelper.feedConnectionType.isVariantB()
}
