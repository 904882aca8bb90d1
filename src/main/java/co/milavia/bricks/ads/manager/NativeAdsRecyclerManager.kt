/*
 * Drives one NativeAdMiteZaRepository for a recycler placer. The constructor points the
 * repository's keywords at the header-bidding loader, registers the bid-loss listener and attaches
 * the controller. moveToAdLoadingState then moves the state machine to LOAD_AD, and the state
 * observer starts repository.load. getAds and the remove methods pass ads between the placer and
 * the repository, and detach undoes the constructor's wiring.
 */
package co.`milavia`.bricks.ads.manager

import android.os.Bundle
import androidx.collection.ArraySet
import androidx.lifecycle.Observer
import co.`milavia`.bricks.ads.headerbidding.controllers.INativeInHouseHeaderBiddingLoaderController
import co.`milavia`.bricks.ads.in_house_native.InHouseBidResponseManagerEventListener
import co.`milavia`.bricks.ads.util.init.InitializationAwareStateMachine
import co.`milavia`.bricks.rx.Initializer
import com.common.interfaces.DoubleAdBaseItem
import com.common.interfaces.NativeAdEventsListener
import com.common.interfaces.NativeAdPositioningListener
import com.miteza.native_ad.NativeAdEventsObserver
import com.miteza.native_ad.NativeAdMiteZaRepository
import com.mopub.nativeads.garlavel.NativeAdSourceType

/**
 * The native ads of a recycler (comments, replies, a single-native feed) from one in-house
 * repository: once the ad SDKs are initialised the repository loads, its waterfalls coming from
 * the placement's header bidding; each slot takes one ad.
 */
class NativeAdsRecyclerManager(
    private val repository: NativeAdMiteZaRepository,
    adInitializer: Initializer,
    private val headerBiddingController: INativeInHouseHeaderBiddingLoaderController,
    private val nativeAdSourceType: NativeAdSourceType
) : NativeAdsStreamManager {

    /**
     * There are two states: INITIAL loads nothing, and LOAD_AD starts a load whenever the observer
     * receives it.
     */
    private enum class LoadingState { INITIAL, LOAD_AD }

    private val loadingStateMachine = InitializationAwareStateMachine(adInitializer, LoadingState.INITIAL, Bundle.EMPTY)
    /**
     * Holds each listener this manager registered with the global NativeAdEventsObserver so that
     * detach can clear and unregister them; the set ignores a listener added twice.
     */
    private val eventsListeners = ArraySet<NativeAdEventsListener>()
    /**
     * observeForever has no lifecycle owner, so this observer stays registered until detach
     * removes it.
     */
    private val stateObserver = Observer<LoadingState> { state ->
        if (state == LoadingState.LOAD_AD) repository.load(nativeAdSourceType)
    }

    init {
        // This is set before any load, so the repository's waterfall keywords come from this
        // placement's header-bidding loader; detach clears it again.
        repository.keywordsDownSource = headerBiddingController.nativeWaterfallLoader
        addEventsListener(InHouseBidResponseManagerEventListener(headerBiddingController))
        headerBiddingController.attach()
        loadingStateMachine.currentStateLiveData.observeForever(stateObserver)
    }

    override fun setLoadedListener(loadedListener: NativeAdPositioningListener) =
        repository.setNativeAdLoadedListener(loadedListener)

    override fun moveToAdLoadingState() = loadingStateMachine.moveToState(LoadingState.LOAD_AD)

    /**
     * Pulls ads one at a time until count is reached or the repository returns null. For example,
     * count 3 with two ads available gives two items, and count 0 gives an empty list. Each item
     * has only a primary ad.
     */
    override fun getAds(count: Int): List<DoubleAdBaseItem> {
        val ads = ArrayList<DoubleAdBaseItem>()
        while (ads.size < count) {
            val ad = repository.getAdvertise() ?: break
            ads += DoubleAdBaseItem(ad, null)
        }
        return ads
    }

    override fun getNativeAdStub(): DoubleAdBaseItem? = repository.getNativeAdStub()?.let { DoubleAdBaseItem(it, null) }

    override fun getCountOfAdTypes(): Int = repository.renderersCount

    override fun removeAd(nativeAdModel: DoubleAdBaseItem) = repository.removeAdvertising(nativeAdModel.primaryAdBaseItem)

    override fun removeAds(nativeAdModels: List<DoubleAdBaseItem>) = nativeAdModels.forEach { removeAd(it) }

    override fun addEventsListener(eventsListener: NativeAdEventsListener) {
        eventsListeners += eventsListener
        NativeAdEventsObserver.instance().addListener(nativeAdSourceType, eventsListener)
    }

    override fun removeEventsListener(eventsListener: NativeAdEventsListener) {
        eventsListeners -= eventsListener
        NativeAdEventsObserver.instance().removeListener(nativeAdSourceType, eventsListener)
    }

    /**
     * Order matters here. The observer is removed first so no later LOAD_AD starts a load. The
     * controller then detaches, and each listener gets onNativeAdCleared before it leaves the
     * global observer. Last, the repository's keyword source is cleared, passing the same loader
     * that init set.
     */
    override fun detach() {
        loadingStateMachine.currentStateLiveData.removeObserver(stateObserver)
        headerBiddingController.detach()
        eventsListeners.forEach { listener ->
            listener.onNativeAdCleared()
            NativeAdEventsObserver.instance().removeListener(nativeAdSourceType, listener)
        }
        eventsListeners.clear()
        repository.clearKeywordDownSourceIfNeeded(headerBiddingController.nativeWaterfallLoader)
    }
}
