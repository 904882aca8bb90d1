package mobi.garlavel.ads.criterions

import app.experiments.holder.AppExperiments
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.arch.model.Criterion

/**
 * Whether Prebid sends the user agent that the fraud sensor sees.
 */
@Singleton
class PrebidUserAgentFsCriterion @Inject constructor(
    private val experimentsHelper: AppExperiments
) : Criterion {

    val isEnabled: Boolean
        get() = experimentsHelper.prebidUserAgentMatchFs.isPrebidUaEnabled()
}
