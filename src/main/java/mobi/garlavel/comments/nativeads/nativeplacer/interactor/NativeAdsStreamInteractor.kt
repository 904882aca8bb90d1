/*
 * Wraps a native ad stream manager for the ad placer. It starts with a
 * FakeNativeAdsRecyclerManager until attach swaps in a real manager and registers itself as that
 * manager's positioning listener. Reported positions are copied into a local list and passed, with
 * the repeating interval, to the callback given to attach. Ad counts and ad lists are read
 * straight from the current manager. Clearing removes the shown ads from the manager, then empties
 * the caller's list and resets lastPlacedAdsPosition.
 */
package mobi.garlavel.comments.nativeads.nativeplacer.interactor

import co.`milavia`.bricks.ads.manager.Detachable
import co.`milavia`.bricks.ads.manager.FakeNativeAdsRecyclerManager
import co.`milavia`.bricks.ads.manager.NativeAdsStreamManager
import com.common.interfaces.DoubleAdBaseItem
import com.common.interfaces.NativeAdPositioningListener
import javax.inject.Inject

class NativeAdsStreamInteractor @Inject constructor() : Detachable, NativeAdPositioningListener {

    private var streamManager: NativeAdsStreamManager = FakeNativeAdsRecyclerManager()

    private val positions = arrayListOf<Int>()
    private var repeatingInterval = 0
    private var onPositionLoadedListener: ((List<Int>, Int) -> Unit)? = null

    var lastPlacedAdsPosition = 0

    fun attach(nativeAdsStreamManager: NativeAdsStreamManager, onPositionLoadedListener: (List<Int>, Int) -> Unit) {
        this.onPositionLoadedListener = onPositionLoadedListener
        streamManager = nativeAdsStreamManager
        streamManager.setLoadedListener(this)
    }

    override fun detach() {
        streamManager.detach()
    }

    fun getCountOfAdTypes(): Int = streamManager.getCountOfAdTypes()

    fun getNativeAds(count: Int): List<DoubleAdBaseItem> = streamManager.getAds(count)

    ///////////////////////////////////////////////////////////////////////////
    // Implementation of NativeAdPositioningListener
    ///////////////////////////////////////////////////////////////////////////

    override fun onPositionsLoaded(fixedPositions: List<Int>, repeatingInterval: Int) {
        positions.clear()
        positions.addAll(fixedPositions)
        this.repeatingInterval = repeatingInterval
        // The callback gets the internal positions list itself rather than a copy, so the caller
        // sees it change when onPositionsLoaded runs again.
        onPositionLoadedListener?.invoke(positions, repeatingInterval)
    }

    fun stopLoadingAndClearShowedStream(showedAds: MutableList<DoubleAdBaseItem>) {
        streamManager.removeAds(showedAds)
        showedAds.clear()
        lastPlacedAdsPosition = 0
    }

}
