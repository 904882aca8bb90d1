package com.miteza.native_ad

import android.content.Context
import com.common.interfaces.IBaseNativeAd
import com.common.interfaces.ICustomEventNative
import com.common.interfaces.NativeAdType
import com.common.interfaces.NativeErrorInfo
import com.miteza.view.baseAd.AdData

/**
 * A network's adapter of the in-house native pipeline: the repository makes it by the class name
 * of a waterfall entry (no-arg constructor), hands it the entry's data and lets it load one ad.
 */
abstract class CustomEventNative : ICustomEventNative {

    interface CustomEventNativeListener {
        fun onNativeAdLoaded(nativeAd: IBaseNativeAd)

        fun onNativeAdFailed(errorInfo: NativeErrorInfo)
    }

    /**
     * The waterfall entry this adapter loads.
     */
    var adData: AdData? = null

    override val nativeAdType: NativeAdType
        get() = adData?.nativeAdType ?: NativeAdType.InHouseNative

    override val tierName: String?
        get() = adData?.tierName

    override val isBidding: Boolean
        get() = adData?.isBidding ?: false

    override val isFacebookAd: Boolean
        get() = false

    /**
     * True for an adapter whose ads are videos.
     */
    open val isVideo: Boolean
        get() = false

    abstract fun loadNativeAd(
        context: Context,
        listener: CustomEventNativeListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    )
}
