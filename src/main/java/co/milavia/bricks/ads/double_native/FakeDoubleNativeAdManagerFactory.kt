/*
 * Implements the double native factory so that every create call returns null, whatever
 * repositories, initializer or source type it is given.
 */
package co.`milavia`.bricks.ads.double_native

import co.`milavia`.bricks.ads.manager.NativeAdsStreamManager
import co.`milavia`.bricks.rx.Initializer
import com.miteza.native_ad.NativeAdMiteZaRepository
import com.mopub.nativeads.garlavel.NativeAdSourceType

/**
 * The factory while double native is off: it makes no manager.
 */
class FakeDoubleNativeAdManagerFactory : DoubleNativeAdManagerFactory {
    /**
     * Callers must read the null result as "no double native manager" for the placement.
     */
    override fun create(
        primaryRepository: NativeAdMiteZaRepository,
        secondaryRepository: NativeAdMiteZaRepository,
        adInitializer: Initializer,
        nativeAdSourceType: NativeAdSourceType
    ): NativeAdsStreamManager? = null
}
