/*
 * Reads the comments-screen native mediation experiment and exposes its ad unit, bid floor, SDK
 * key, enabled flag and ad positions. Each property re-reads the experiment on every access, so
 * callers see the current experiment values rather than a snapshot.
 */
package mobi.garlavel.ads.max.nativeads

import com.miteza.native_ad.AdsPositioningData
import javax.inject.Inject
import app.experiments.holder.AppExperiments

/**
 * Cares about experiments related with ads, that are appeared on comment screen.
 */
class MaxInCommentsConfig @Inject constructor(
    private val appExperimentsHelper: AppExperiments
) {
    val adUnit
        get() = appExperimentsHelper.maxNativeMediationComments.adUnit
    val bidFloor
        get() = appExperimentsHelper.maxNativeMediationComments.bidFloor
    val sdkKey
        get() = appExperimentsHelper.maxNativeMediationComments.sdkKey
    val isMaxMediationEnabled
        get() = appExperimentsHelper.maxNativeMediationComments.isExperimentEnabled()
    val positionData: AdsPositioningData
        get() = AdsPositioningData(
            parseFixedPositions(appExperimentsHelper.maxNativeMediationComments.fixedPositions),
            appExperimentsHelper.maxNativeMediationComments.intervalPositions.toInt()
        )

    /**
     * Splits on commas, so "2,5,9" gives [2, 5, 9]. Any entry that fails toInt, such as " 5" with
     * a space, makes the whole list fall back to DEFAULT_FIXED_POSITION.
     */
    private fun parseFixedPositions(value: String) = try {
        value.split(",").map { holder ->
            holder.toInt()
        }
    } catch (e: Exception) {
        DEFAULT_FIXED_POSITION
    }

    private companion object {
        @Deprecated("Is going to be removed, pick positions with experiments")
        val DEFAULT_FIXED_POSITION = listOf(2, 6, 7)
    }
}
