/*
 * Supplies the prebid server auction and cache URLs as experiment parameters whose defaults depend
 * on the current app flavor. The experiment is forced on: it passes isEnabled true and defaults to
 * group B.
 */
package app.experiments

import mobi.garlavel.ads.AdsExperimentNames
import app.ads2.AppFlavor
import mobi.garlavel.app.settings.entities.Experiment

class PrebidUrlConfig : Experiment(
    experimentName = AdsExperimentNames.PREBID_SERVER_LIVE,
    isEnabled = true,
    groups = Experiment.abGroups(),
    defaultGroup = "B"
) {
    /**
     * Constant override, so reading isEnabled on this class gives true.
     */
    override val isEnabled: Boolean = true

    val customUrl: String by parameter(
        name = "host_url",
        defaultValue = when (AppFlavor.currentFlavor) {
            AppFlavor.GARLAVEL -> "https://api.app-one.example/content/openrtb2/auction"
            AppFlavor.GARLAVEL_X -> "https://api.app-two.example/content/openrtb2/auction"
            AppFlavor.AMERICA_BPV -> "https://api.app-three.example/content/openrtb2/auction"
            else -> "https://prebid.adnxs.com/pbs/v1/openrtb2/auction"
        }
    )

    val cacheUrl: String by parameter(
        name = "cache_url",
        defaultValue = when (AppFlavor.currentFlavor) {
            AppFlavor.GARLAVEL -> "api.app-one.example/content-cache/"
            AppFlavor.GARLAVEL_X -> "api.app-two.example/content-cache/"
            AppFlavor.AMERICA_BPV -> "api.app-three.example/content-cache/"
            else -> "https://prebid.adnxs.com/pbs/v1/"
        }
    )
}
