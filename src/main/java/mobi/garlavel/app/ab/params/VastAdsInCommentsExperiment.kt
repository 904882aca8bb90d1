package mobi.garlavel.app.ab.params

import android.content.Context
import mobi.garlavel.R
import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * a - no video (VAST) ads in comments, b - ads that wait for a tap, c - ads that play by
 * themselves.
 */
open class VastAdsInCommentsExperiment : GarlaVelExperiment(
    AdsExperimentNames.ADS_IN_COMMENTS,
    allPossibleVariants = GarlaVelExperiment.A_B_C
) {

    val nativeAdsInCommentsMoPubId: String by parameter("native_comments_mopub_id", "")

    val isVastAdsInCommentsEnabled: Boolean
        get() = !isVariantA()

    val isAutoplayEnabled: Boolean
        get() = isVariantC()

    /** The ad unit the backend set, or the app's own one when it sets none. */
    fun getNativeAdsInCommentsExperimentMoPubIdOrDefault(context: Context): String =
        nativeAdsInCommentsMoPubId.ifEmpty { context.getString(R.string.vast_comments_ad_unit_id) }
}
