package co.`milavia`.bricks.ads.native_ad

import android.content.Context

import co.`milavia`.bricks.ads.AdExtraData
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.NativeAdManager
import co.`milavia`.bricks.ads.headerbidding.cache.BidResponseController
import co.`milavia`.bricks.ads.headerbidding.controllers.INativeHeaderBiddingController
import co.`milavia`.bricks.ads.manager.NativeAdsRecyclerManager
import co.`milavia`.bricks.rx.Initializer

import com.mopub.nativeads.MoPubNativeAdPositioning
import com.miteza.native_ad.NativeAdMiteZaRepository
import com.mopub.nativeads.garlavel.NativeAdSourceType

import javax.inject.Inject

/**
 * Default native ad manager factory.
 *
 * @property headerBiddingController Controller used for header bidding integration.
 * @property userDataProvider Provider of user data.
 */
class DefaultNativeAdManagerFactory @Inject constructor(
        private var headerBiddingController: INativeHeaderBiddingController,
        private val userDataProvider: IUserDataProvider,
        private val bidResponseController: BidResponseController
) : NativeAdManagerFactory {

    /**
     * Every manager made here shares the same injected header bidding controller, user data
     * provider and bid response controller, so their state is common to all managers.
     */
    override fun createNativeAdManager(
            context: Context,
            mopubId: String,
            initializer: Initializer,
            moPubPositioning: MoPubNativeAdPositioning.MoPubPositioning,
            adExtraData: AdExtraData
    ): NativeAdManager {
        return NativeAdManager(
                context,
                mopubId,
                adExtraData,
                initializer,
                headerBiddingController,
                userDataProvider,
                moPubPositioning,
                bidResponseController
        )
    }

    /**
     * Unlike createNativeAdManager, this gets no context and no bid response controller. Ad data
     * comes from the given repository, and the source type is passed through unchanged.
     */
    override fun createNativeAdsRecyclerManager(
            nativeAdMiteZaRepository: NativeAdMiteZaRepository,
            initializer: Initializer,
            adExtraData: AdExtraData,
            nativeAdSourceType: NativeAdSourceType
    ): NativeAdsRecyclerManager {
        return NativeAdsRecyclerManager(
                nativeAdMiteZaRepository,
                adExtraData,
                initializer,
                userDataProvider,
                headerBiddingController,
                nativeAdSourceType
        )
    }

}
