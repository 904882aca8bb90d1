/*
 * Exposes experiment switches for native ads in comments and in replies, read from the experiments
 * helper on every call rather than cached.
 */
package mobi.garlavel.comments.nativeads.experiment

import javax.inject.Inject
import mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

class NativeAdsInCommentsExperimentCriterion @Inject constructor(
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
    @Suppress("unused") private val maxInCommentsConfig: MaxInCommentsConfig
) : Criterion {

    /**
     * True when either the native or the VAST comments experiment is on; replies are switched
     * separately below.
     */
    fun isNativeAdsInCommentsEnabled() =
        appExperimentsHelper.nativeAdsInCommentsParams.isNativeAdsInCommentsEnabled ||
            appExperimentsHelper.nativeVastAdsInCommentsParams.isVastAdsInCommentsEnabled

    fun isNativeAdsInRepliesEnabled() =
        appExperimentsHelper.nativeAdsInRepliesParams.isAdsInRepliesEnabled
}
