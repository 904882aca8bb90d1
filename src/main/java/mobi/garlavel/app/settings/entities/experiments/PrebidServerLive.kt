/*
 * Defines an A/B experiment that supplies two string parameters, an auction endpoint and a cache
 * endpoint, and treats the custom server as enabled only in variant B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class PrebidServerLive :
    GarlaVelExperiment(AdsExperimentNames.PREBID_SERVER_LIVE, variants = GarlaVelExperiment.A_B) {

    val customUrl by parameter<String>("host_url", "https://prebid.adnxs.com/pbs/v1/openrtb2/auction")
    val cacheUrl by parameter<String>("cache_url", "https://prebid.adnxs.com/pbs/v1/")

    fun isCustomPrebidServerLiveIsEnabled() = isVariantB()
}
