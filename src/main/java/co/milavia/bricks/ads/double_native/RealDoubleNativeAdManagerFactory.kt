/*
 * Builds a new DoubleNativeAdManager on each create call. It combines the repositories,
 * initializer and source type passed to that call with the two header-bidding controllers and the
 * config fixed at construction, so every manager from one factory shares the same controller
 * instances.
 */
package co.`milavia`.bricks.ads.double_native

import co.`milavia`.bricks.ads.headerbidding.controllers.INativeInHouseHeaderBiddingLoaderController
import co.`milavia`.bricks.rx.Initializer
import com.miteza.native_ad.NativeAdMiteZaRepository
import com.mopub.nativeads.garlavel.NativeAdSourceType

/**
 * Makes [DoubleNativeAdManager]s with the placement's two header-bidding controllers.
 */
class RealDoubleNativeAdManagerFactory(
    private val primaryHeaderBiddingController: INativeInHouseHeaderBiddingLoaderController,
    private val secondaryHeaderBiddingController: INativeInHouseHeaderBiddingLoaderController,
    private val doubleNativeManagerConfig: DoubleNativeManagerConfig
) : DoubleNativeAdManagerFactory {

    /**
     * The inferred return type is the non-null DoubleNativeAdManager, so this factory never yields
     * null; the primary repository and controller go before the secondary ones.
     */
    override fun create(
        primaryRepository: NativeAdMiteZaRepository,
        secondaryRepository: NativeAdMiteZaRepository,
        adInitializer: Initializer,
        nativeAdSourceType: NativeAdSourceType
    ) = DoubleNativeAdManager(
        primaryRepository,
        secondaryRepository,
        adInitializer,
        primaryHeaderBiddingController,
        secondaryHeaderBiddingController,
        nativeAdSourceType,
        doubleNativeManagerConfig
    )
}
