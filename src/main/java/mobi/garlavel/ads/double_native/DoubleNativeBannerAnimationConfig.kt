/*
 * Decides whether the double native banner animation runs, and supplies its padding, travel height
 * and duration. isAnimationEnabled needs double native on and the vertical feed off. When it is
 * on, getBottomPadding uses resolvePaddingDp, which picks a value from the adaptive and banner
 * mediation criteria. Otherwise getBottomPadding returns 0.
 */
package mobi.garlavel.ads.double_native

import android.content.Context
import co.`milavia`.bricks.extras.utils.DisplayUtils
import com.miteza.util.AdSize
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion
import mobi.garlavel.ads.criterions.BannerMediationCriterion
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion

@Singleton
class DoubleNativeBannerAnimationConfig @Inject constructor(
    doubleNativeConfig: DoubleNativeConfig,
    adaptiveConfig: AdaptiveBannerCriterion,
    context: Context,
    verticalFeedCriterion: VerticalFeedCriterion,
    bannerMediationCriterion: BannerMediationCriterion
) {

    private val doubleNativeConfig = doubleNativeConfig
    private val adaptiveBannerCriterion = adaptiveConfig
    private val context = context
    private val verticalFeedCriterion = verticalFeedCriterion
    private val bannerMediationCriterion = bannerMediationCriterion

    /**
     * Adaptive sizes are checked first, so adaptive mediation at size 100 gives 100 even when
     * banner mediation is also on. Adaptive mediation at any other size falls through to the
     * banner mediation case, which gives 50. Each value goes through DisplayUtils.getDpFromPx.
     */
    private fun resolvePaddingDp(): Int = when {
        adaptiveBannerCriterion.isMediationEnabled &&
                adaptiveBannerCriterion.bannerAdSize == AdSize.AD_ADAPTIVE_100 -> {
            DisplayUtils.getDpFromPx(100, context)
        }

        adaptiveBannerCriterion.isMediationEnabled &&
                adaptiveBannerCriterion.bannerAdSize == AdSize.AD_ADAPTIVE_65 -> {
            DisplayUtils.getDpFromPx(65, context)
        }

        bannerMediationCriterion.isMediationEnabled -> {
            DisplayUtils.getDpFromPx(50, context)
        }

        else -> 0
    }

    fun getBottomPadding(): Int = if (isAnimationEnabled()) {
        resolvePaddingDp()
    } else {
        0
    }

    /**
     * Twice the adaptive banner height, so a height of 50 gives 100. Unlike the padding, this does
     * not check isAnimationEnabled.
     */
    fun getAnimTranslationYHeight(): Int = adaptiveBannerCriterion.bannerAdSize.height * 2

    fun getAnimationDurationMs(): Long = 260L

    fun isAnimationEnabled(): Boolean {
        return doubleNativeConfig.isDoubleNativeEnabled &&
                !verticalFeedCriterion.isVerticalFeedEnabled
    }
}
