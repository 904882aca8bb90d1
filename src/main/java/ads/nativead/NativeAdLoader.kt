/*
 * Exposes a native ad repository as an ads source and ties it to header bidding. Construction
 * attaches the controller's bidding data to the repository and observes the state holder forever.
 * It also registers the bidding listener with the global event observer for this source type, then
 * starts the controller. startLoading moves the state to LOAD_AD, and the observer turns that into
 * a repository load. destroy undoes construction: it drops the observer, resets the controller,
 * resets and unregisters every tracked listener, and detaches the bidding data.
 */
package ads.nativead

import android.os.Bundle
import androidx.collection.ArraySet
import androidx.lifecycle.Observer
import com.miteza.native_ad.NativeAdEventsObserver
import com.miteza.native_ad.NativeAdMiteZaRepository
import co.`milavia`.bricks.ads.util.init.AdInitializer
import headerbidding.HeaderBiddingManager
import nativeads.NativeAdItem
import nativeads.NativeAdLoadedListener
import nativeads.NativeAdSourceType
import nativeads.NativeEventsListener
import state.StateHolder
import adsource.NativeAdsSource

/**
 * Single controller for loading native ads and tracking their events.
 */
class NativeAdLoader(
    private val nativeAdMiteZaRepository: NativeAdMiteZaRepository,
    adInitializer: AdInitializer,
    private val nativeHeaderBiddingController: HeaderBiddingManager,
    private val nativeAdSourceType: NativeAdSourceType,
    private val isDoubleNativeFromSingleCacheEnabled: Boolean
) : NativeAdsSource {

    /**
     * INITIAL triggers nothing, and only LOAD_AD leads to a repository load.
     */
    private enum class LoadState {
        INITIAL,
        LOAD_AD
    }

    private val loadingState = StateHolder(adInitializer, LoadState.INITIAL, Bundle.EMPTY)
    /**
     * Local mirror of the listeners registered with NativeAdEventsObserver, kept so destroy can
     * unregister each one. It is assigned in the init block.
     */
    private val eventsListeners: MutableSet<NativeEventsListener>
    private val stateObserver = Observer<LoadState> { state -> onLoadingStateChanged(state) }
    private val biddingListener = BiddingEventsListener(nativeHeaderBiddingController)

    /**
     * Switches the loading state to start loading ads.
     */
    override fun startLoading() {
        loadingState.setState(LoadState.LOAD_AD)
    }

    override fun destroy() {
        loadingState.liveData.removeObserver(stateObserver)
        nativeHeaderBiddingController.reset()
        // The bidding listener is in this set too, so it is also unregistered here. Its
        // onNativeReset does nothing.
        for (eventsListener in eventsListeners) {
            eventsListener.onNativeReset()
            NativeAdEventsObserver.getInstance().removeListener(nativeAdSourceType, eventsListener)
        }
        nativeAdMiteZaRepository.detachBiddingData(nativeHeaderBiddingController.biddingData)
        // Clearing after the loop avoids changing the set while it is being iterated.
        eventsListeners.clear()
    }

    override val nextAd: NativeAdItem
        get() = NativeAdItem(nativeAdMiteZaRepository.pollAd()!!, null)

    override fun addLoadedListener(loadedListener: NativeAdLoadedListener) {
        nativeAdMiteZaRepository.addLoadedListener(loadedListener)
    }

    override fun getAdCount(): Int = nativeAdMiteZaRepository.getAdCount()

    override fun getAds(count: Int): List<NativeAdItem> {
        // On the double-native path the repository's items are returned as they are. Otherwise
        // each model is wrapped with a null second argument.
        return if (isDoubleNativeFromSingleCacheEnabled) {
            nativeAdMiteZaRepository.takeDoubleNativeAds(count)
        } else {
            nativeAdMiteZaRepository.takeAds(count).map { model -> NativeAdItem(model, null) }
        }
    }

    override fun releaseAds(nativeAdModels: List<NativeAdItem>) {
        nativeAdModels.forEach { item ->
            nativeAdMiteZaRepository.releaseAd(item.model)
        }
    }

    /**
     * Adds [NativeEventsListener] to track events for Ads.
     */
    override fun addEventsListener(eventsListener: NativeEventsListener) {
        // ArraySet ignores a duplicate, so adding the same listener twice keeps one local entry.
        eventsListeners.add(eventsListener)
        NativeAdEventsObserver.getInstance().addListener(nativeAdSourceType, eventsListener)
    }

    override fun removeEventsListener(eventsListener: NativeEventsListener) {
        eventsListeners.remove(eventsListener)
        NativeAdEventsObserver.getInstance().removeListener(nativeAdSourceType, eventsListener)
    }

    /**
     * Property initializers and init blocks run in declaration order, so this block must stay
     * below biddingListener. If it ran earlier, the listener added here would still be null.
     */
    init {
        eventsListeners = ArraySet()
        nativeAdMiteZaRepository.attachBiddingData(nativeHeaderBiddingController.biddingData)
        // observeForever has no lifecycle owner, so only removeObserver in destroy stops these
        // callbacks.
        loadingState.liveData.observeForever(stateObserver)
        addEventsListener(biddingListener)
        nativeHeaderBiddingController.start()
    }

    /**
     * Loads new ads
     */
    private fun loadAds() {
        nativeAdMiteZaRepository.loadAds(nativeAdSourceType)
    }

    private fun onLoadingStateChanged(newLoadingState: LoadState) {
        when (newLoadingState) {
            LoadState.INITIAL -> {}
            LoadState.LOAD_AD -> loadAds()
        }
    }
}
