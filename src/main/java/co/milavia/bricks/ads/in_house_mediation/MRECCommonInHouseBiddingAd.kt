package co.`milavia`.bricks.ads.in_house_mediation

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.common.interfaces.NativeErrorCode
import com.common.interfaces.NativeErrorInfo
import com.miteza.common.Constants
import com.miteza.error.MiteZaErrorCode
import com.miteza.factory.MiteZaViewFactory
import com.miteza.native_ad.CustomEventNative
import com.miteza.native_ad.MiteZaCommonMRECStaticAd
import com.miteza.util.BannerAdType
import com.miteza.view.DefaultBannerAdListener
import com.miteza.view.MiteZaView

/**
 * The in-house native MREC of a header bid (the bid's adapter in the in-house native waterfall):
 * an MREC-sized MiteZaView that loads the bid through the network's in-house banner
 * ([bannerAdapterName], the bid's extras as its local extras) and is handed on as the common MiteZa
 * MREC ad, which the recycler MREC renderer puts into the native slot. A bid without its
 * [requiredExtraKey] is an invalid request; a failed banner is no fill.
 */
abstract class MRECCommonInHouseBiddingAd : CustomEventNative() {

    /** The in-house banner adapter that renders the bid inside the MREC's view. */
    protected abstract val bannerAdapterName: String

    protected abstract val bannerAdType: BannerAdType

    /** The local extra that a bid of the network always carries (its keywords, its placement or its won request). */
    protected abstract val requiredExtraKey: String

    override fun loadNativeAd(
        context: Context,
        listener: CustomEventNativeListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        val required = localExtras[requiredExtraKey]
        if (required == null || required == "") {
            listener.onNativeAdFailed(NativeErrorInfo(NativeErrorCode.NETWORK_INVALID_REQUEST, "no $requiredExtraKey"))
            return
        }

        MiteZaViewFactory.createMiteZa(context).apply {
            visibility = View.VISIBLE
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
            setBannerAdListener(object : DefaultBannerAdListener() {
                override fun onBannerLoaded(banner: MiteZaView) {
                    banner.showAdContentView()
                    listener.onNativeAdLoaded(MiteZaCommonMRECStaticAd(banner))
                }

                override fun onBannerFailed(banner: MiteZaView, errorCode: MiteZaErrorCode) {
                    banner.destroy()
                    listener.onNativeAdFailed(NativeErrorInfo(NativeErrorCode.NETWORK_NO_FILL, errorCode.message))
                }
            })
            // The view gets its own copy of the bid's extras, naming the banner adapter that loads it.
            setLocalExtras(LinkedHashMap<String, Any>().apply {
                putAll(localExtras)
                put(Constants.FUN_PUB_ADAPTER_NAME_KEY, bannerAdapterName)
                put(Constants.FUN_PUB_BANNER_AD_TYPE, bannerAdType)
            })
            resume()
            loadAd(MiteZaView.MiteZaAdSize.HEIGHT_250)
        }
    }
}
