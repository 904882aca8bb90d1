/*
 * Holds one loaded native ad with its ad unit, renderer, source type and tier. It exposes them
 * through the AdBaseItem interface as a native-ad list item.
 */
package co.`milavia`.bricks.ads.admob_native

import com.common.interfaces.AdBaseItem
import com.common.interfaces.AdItemType
import com.common.interfaces.ICustomEventNative
import com.common.interfaces.NativeAdRenderer
import com.mopub.nativeads.garlavel.NativeAdSourceType
import com.miteza.native_ad.NativeAd
import java.util.UUID

class GoogleNativeAdModel @JvmOverloads constructor(
    val id: UUID = UUID.randomUUID(),
    val adUnitId: String,
    val adRenderer: NativeAdRenderer<*>,
    val adSourceType: NativeAdSourceType?,
    val partnerTierName: String,
    override var customEventNative: ICustomEventNative?,
    override var rendererAdType: Int,
    override var ad: NativeAd,
    override val isVideo: Boolean
) : AdBaseItem {
    override val itemType: AdItemType = AdItemType.NATIVE_AD_ITEM
    /**
     * renderer starts as adRenderer but is mutable. Reassigning it leaves adRenderer unchanged.
     */
    override var renderer: NativeAdRenderer<*> = adRenderer
    override val tierName: String = partnerTierName
}
