package co.`milavia`.bricks.ads.manager

import com.common.interfaces.DoubleAdBaseItem
import com.common.interfaces.NativeAdEventsListener
import com.common.interfaces.NativeAdPositioningListener

/**
 * The manager of a placer whose ads are off (or not attached yet): it loads nothing and has no ads.
 */
class FakeNativeAdsRecyclerManager : NativeAdsStreamManager {
    override fun setLoadedListener(loadedListener: NativeAdPositioningListener) = Unit
    override fun moveToAdLoadingState() = Unit
    override fun getAds(count: Int): List<DoubleAdBaseItem> = emptyList()
    override fun getNativeAdStub(): DoubleAdBaseItem? = null
    override fun getCountOfAdTypes(): Int = 0
    override fun removeAd(nativeAdModel: DoubleAdBaseItem) = Unit
    override fun removeAds(nativeAdModels: List<DoubleAdBaseItem>) = Unit
    override fun addEventsListener(eventsListener: NativeAdEventsListener) = Unit
    override fun removeEventsListener(eventsListener: NativeAdEventsListener) = Unit
    override fun detach() = Unit
}
