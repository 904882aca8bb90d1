package mobi.garlavel.ads

import androidx.fragment.app.Fragment
import co.`milavia`.bricks.ads.AdExtraData
import co.`milavia`.bricks.ads.NativeAdManagerBase
import co.`milavia`.bricks.ads.double_native.DoubleNativeAdManagerFactory
import co.`milavia`.bricks.ads.manager.FakeNativeAdsRecyclerManager
import co.`milavia`.bricks.ads.manager.NativeAdsStreamManager
import co.`milavia`.bricks.ads.native_ad.NativeAdManagerFactory
import co.`milavia`.bricks.rx.Initializer
import com.miteza.native_ad.NativeAdMiteZaRepository
import com.mopub.nativeads.MoPubNativeAdPositioning
import com.mopub.nativeads.garlavel.NativeAdSourceType
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.ads.double_native.DoubleNativeConfig
import mobi.garlavel.ads.ids.NativeAdParamsProvider
import mobi.garlavel.debugpanel.ads.FacebookNativeAdTypeManager
import mobi.garlavel.helpers.VersionNameProvider
import mobi.garlavel.interstitial.onbutton.InterstitialOnButtonCriterion
import mobi.garlavel.main.ad.MaxNativeWaterfallAnalytics

/**
 * Makes the native ad managers of a feed or of the comments: the MoPub-era manager of a pager
 * feed, and the in-house stream manager of a recycler, double when double native is on with both
 * slots' repositories. A screen without native ads, or one whose ad places the interstitial button
 * takes, gets a manager that loads nothing.
 */
class NativeAdFactory @Inject constructor(
    private val initializer: Initializer,
    private val nativeAdManagerFactory: NativeAdManagerFactory,
    private val nativeAdParamsProvider: NativeAdParamsProvider,
    private val nativeAdRepository: Lazy<NativeAdMiteZaRepository>,
    private val nativeAdSourceType: NativeAdSourceType,
    private val maxNativeWaterfallAnalytics: MaxNativeWaterfallAnalytics,
    private val doubleNativeConfig: DoubleNativeConfig,
    private val doubleNativeAdManagerFactory: DoubleNativeAdManagerFactory,
    private val doubleNativeRepository: NativeAdMiteZaRepository? = null,
    private val secondNativeRepository: NativeAdMiteZaRepository? = null,
    private val interstitialOnButtonCriterion: InterstitialOnButtonCriterion,
    private val facebookNativeAdTypeManager: FacebookNativeAdTypeManager
) {

    private val adExtraData: AdExtraData
        get() = AdExtraData(VersionNameProvider.versionName, APP_BUILD)

    /**
     * The manager of a pager feed's MoPub natives, placed as the ad unit's server positioning
     * says.
     */
    fun instanceNativeManager(fragment: Fragment, isServerPositioning: Boolean): NativeAdManagerBase {
        val positioning: MoPubNativeAdPositioning.MoPubPositioning = if (isServerPositioning) {
            MoPubNativeAdPositioning.serverPositioning()
        } else {
            MoPubNativeAdPositioning.clientPositioning().enableRepeatingPositions(nativeAdParamsProvider.nativeAdCacheSize + 1)
        }
        return nativeAdManagerFactory.createNativeAdManager(fragment.requireContext(), "", initializer, positioning, adExtraData)
    }

    /**
     * The stream manager of a recycler's in-house natives.
     */
    fun instanceRecyclerNativeAdManager(fragment: Fragment): NativeAdsStreamManager {
        if (!nativeAdParamsProvider.isNativeAdAvailable(fragment)) return FakeNativeAdsRecyclerManager()
        if (interstitialOnButtonCriterion.isInterstitialButtonElementCanBeShown && !interstitialOnButtonCriterion.isNativeAdEnabled) {
            return FakeNativeAdsRecyclerManager()
        }
        if (doubleNativeConfig.isDoubleNativeEnabled && doubleNativeRepository != null && secondNativeRepository != null) {
            doubleNativeAdManagerFactory.create(doubleNativeRepository, secondNativeRepository, initializer, nativeAdSourceType)
                ?.let { return it }
        }
        return nativeAdManagerFactory.createNativeAdsRecyclerManager(nativeAdRepository.get(), initializer, adExtraData, nativeAdSourceType)
    }

    private companion object {
        const val APP_BUILD = 1129846
    }
}
