package co.`milavia`.bricks.ads.manager

import com.common.interfaces.DoubleAdBaseItem
import com.common.interfaces.NativeAdEventsListener
import com.common.interfaces.NativeAdPositioningListener

/**
 * The native ads of a feed as its placer takes them: the placer sets its positions listener,
 * moves the manager to loading, takes ads (a stub for a slot whose ad it gave back) and returns
 * the ads it no longer shows; detach ends it.
 */
interface NativeAdsStreamManager {

    fun setLoadedListener(loadedListener: NativeAdPositioningListener)

    fun moveToAdLoadingState()

    /**
     * At most count ads; fewer when the caches have no more.
     */
    fun getAds(count: Int): List<DoubleAdBaseItem>

    /**
     * The placeholder of a slot whose ad was given back; none where no placeholder renderer is
     * registered.
     */
    fun getNativeAdStub(): DoubleAdBaseItem?

    fun getCountOfAdTypes(): Int

    fun removeAd(nativeAdModel: DoubleAdBaseItem)

    fun removeAds(nativeAdModels: List<DoubleAdBaseItem>)

    fun addEventsListener(eventsListener: NativeAdEventsListener)

    fun removeEventsListener(eventsListener: NativeAdEventsListener)

    fun detach()
}
