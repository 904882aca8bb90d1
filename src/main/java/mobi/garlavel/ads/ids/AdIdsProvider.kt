package mobi.garlavel.ads.ids

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/**
 * The MoPub banner ad units of the rotation, from the ads engine experiment; empty ones are left
 * out.
 */
class AdIdsProvider @Inject constructor(private val experimentsHelper: GarlaVelAppExperimentsHelper) {

    val mopubIds: List<String>
        get() = experimentsHelper.adsEngineV3.let { listOf(it.bannerMopubId1, it.bannerMopubId2) }
            .filter { it.isNotEmpty() }
}
