/*
 * A contract for creating two kinds of native ad manager. One is built from a context, a MoPub id
 * and a positioning. The other is built from a NativeAdMiteZaRepository and a NativeAdSourceType.
 * Both methods also take an Initializer and AdExtraData.
 */
package co.`milavia`.bricks.ads.native_ad

import android.content.Context
import co.`milavia`.bricks.ads.AdExtraData
import co.`milavia`.bricks.ads.NativeAdManager
import co.`milavia`.bricks.ads.manager.NativeAdsStreamManager
import co.`milavia`.bricks.rx.Initializer
import com.miteza.native_ad.NativeAdMiteZaRepository
import com.mopub.nativeads.MoPubNativeAdPositioning
import com.mopub.nativeads.garlavel.NativeAdSourceType

/**
 * Makes the native ad managers of a placement: a MoPub-era feed's pager manager and an in-house
 * recycler's stream manager.
 */
interface NativeAdManagerFactory {
    fun createNativeAdManager(
        context: Context,
        mopubId: String,
        initializer: Initializer,
        moPubPositioning: MoPubNativeAdPositioning.MoPubPositioning,
        adExtraData: AdExtraData
    ): NativeAdManager

    /**
     * Takes no Context, unlike the other method, so everything it needs must come through its
     * parameters.
     */
    fun createNativeAdsRecyclerManager(
        nativeAdMiteZaRepository: NativeAdMiteZaRepository,
        initializer: Initializer,
        adExtraData: AdExtraData,
        nativeAdSourceType: NativeAdSourceType
    ): NativeAdsStreamManager
}
