package co.`milavia`.bricks.ads.native_ad

import android.content.Context

import co.`milavia`.bricks.ads.AdExtraData
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.NativeAdManager
import co.`milavia`.bricks.ads.headerbidding.cache.BidResponseController
import co.`milavia`.bricks.ads.headerbidding.controllers.INativeHeaderBiddingController
import co.`milavia`.bricks.ads.headerbidding.controllers.INativeInHouseHeaderBiddingLoaderController
import co.`milavia`.bricks.ads.manager.NativeAdsRecyclerManager
import co.`milavia`.bricks.rx.Initializer

import com.mopub.nativeads.MoPubNativeAdPositioning
import com.miteza.native_ad.NativeAdMiteZaRepository
import com.mopub.nativeads.garlavel.NativeAdSourceType

import dagger.Lazy

import javax.inject.Inject

/**
 * Default native ad manager factory of a placement, on the placement's in-house header-bidding
 * controller. The controller is lazy: it, its waterfall repository and its waterfall factory are
 * built only when the first manager is made.
 *
 * @property controller The placement's in-house header-bidding controller.
 * @property userDataProvider Provider of user data, for the MoPub-era pager manager only.
 * @property bidResponseController Bid responses of the MoPub-era pager manager only.
 */
class DefaultNativeAdManagerFactory(
        private val controller: Lazy<INativeInHouseHeaderBiddingLoaderController>,
        private val userDataProvider: IUserDataProvider?,
        private val bidResponseController: BidResponseController?
) : NativeAdManagerFactory {

    @Inject
    constructor(controller: Lazy<INativeInHouseHeaderBiddingLoaderController>) : this(controller, null, null)

    /**
     * The MoPub-era manager of a pager feed. It needs a controller that also loads MoPub keywords
     * (the engine v3 controllers do) and the user data this factory was made with.
     */
    override fun createNativeAdManager(
            context: Context,
            mopubId: String,
            initializer: Initializer,
            moPubPositioning: MoPubNativeAdPositioning.MoPubPositioning,
            adExtraData: AdExtraData
    ): NativeAdManager {
        val headerBiddingController = controller.get() as? INativeHeaderBiddingController
            ?: throw IllegalStateException("the placement's controller loads no MoPub keywords")
        return NativeAdManager(
                context,
                mopubId,
                adExtraData,
                initializer,
                headerBiddingController,
                requireNotNull(userDataProvider) { "a pager feed's factory needs the user data" },
                moPubPositioning,
                bidResponseController
        )
    }

    /**
     * The stream manager of a recycler: ads come from the given repository, its waterfalls from the
     * placement's controller; the source type is passed through unchanged.
     */
    override fun createNativeAdsRecyclerManager(
            nativeAdMiteZaRepository: NativeAdMiteZaRepository,
            initializer: Initializer,
            adExtraData: AdExtraData,
            nativeAdSourceType: NativeAdSourceType
    ): NativeAdsRecyclerManager {
        return NativeAdsRecyclerManager(
                nativeAdMiteZaRepository,
                initializer,
                controller.get(),
                nativeAdSourceType
        )
    }

}
