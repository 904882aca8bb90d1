/*
 * Supplies pairs of native ads for a double ad slot from two ad repositories, each tied to its own
 * header-bidding controller. Construction sets each controller's waterfall loader as its
 * repository's keyword source, registers an in-house bid listener per controller and attaches both
 * controllers. moveToAdLoadingState drives a state machine whose LOAD_AD state starts loading in
 * both repositories. getAds drains the caches into DoubleAdBaseItem pairs, and detach undoes the
 * wiring.
 */
package co.`milavia`.bricks.ads.double_native

import android.os.Bundle

import androidx.collection.ArraySet
import androidx.lifecycle.Observer

import co.`milavia`.bricks.ads.headerbidding.controllers.INativeInHouseHeaderBiddingLoaderController
import co.`milavia`.bricks.ads.in_house_native.InHouseBidResponseManagerEventListener
import co.`milavia`.bricks.ads.manager.NativeAdsStreamManager
import co.`milavia`.bricks.ads.util.init.InitializationAwareStateMachine
import co.`milavia`.bricks.rx.Initializer

import com.common.interfaces.DoubleAdBaseItem
import com.common.interfaces.NativeAdEventsListener
import com.common.interfaces.NativeAdPositioningListener
import com.mopub.nativeads.garlavel.NativeAdSourceType
import com.miteza.native_ad.NativeAdEventsObserver
import com.miteza.native_ad.NativeAdMiteZaRepository
import com.miteza.native_ad.NativeAdModel
import com.miteza.native_ad.waterfall.NativeWaterfallLoader

class DoubleNativeAdManager(
    primaryDoubleNativeRepository: NativeAdMiteZaRepository,
    secondaryDoubleNativeRepository: NativeAdMiteZaRepository,
    adInitializer: Initializer,
    primaryHeaderBiddingController: INativeInHouseHeaderBiddingLoaderController,
    secondaryHeaderBiddingController: INativeInHouseHeaderBiddingLoaderController,
    nativeAdSourceType: NativeAdSourceType,
    doubleNativeManagerConfig: DoubleNativeManagerConfig
) : NativeAdsStreamManager {

    companion object {

        /**
         * Kept as a private extension in the companion so the observer can reach the private
         * loadBothRepositories; INITIAL starts nothing.
         */
        private fun DoubleNativeAdManager.onLoadingStateChanging(loadingState: LoadingState) {
            when (loadingState) {
                LoadingState.LOAD_AD -> loadBothRepositories()
                LoadingState.INITIAL -> return
            }
        }

    }

    private enum class LoadingState {
        INITIAL,
        LOAD_AD
    }

    private val primaryRepository = primaryDoubleNativeRepository
    private val secondaryRepository = secondaryDoubleNativeRepository
    private val primaryHeaderBiddingController = primaryHeaderBiddingController
    private val secondaryHeaderBiddingController = secondaryHeaderBiddingController
    private val sourceType = nativeAdSourceType
    private val config = doubleNativeManagerConfig

    private val loadingStateMachine = InitializationAwareStateMachine(
        adInitializer,
        LoadingState.INITIAL,
        Bundle.EMPTY
    )

    /**
     * Tracks every listener also registered with the shared NativeAdEventsObserver, so detach can
     * notify and unregister each one; as a set it holds a listener once.
     */
    private val eventsListeners = ArraySet<NativeAdEventsListener>()
    private val stateObserver = Observer<LoadingState> { newLoadingState ->
        onLoadingStateChanging(newLoadingState)
    }
    private val primaryListener: InHouseBidResponseManagerEventListener
    private val secondaryListener: InHouseBidResponseManagerEventListener

    /**
     * Kotlin runs initializers in source order, so eventsListeners and stateObserver must stay
     * declared above this block. Otherwise attachInHouseListener and observeForever would see
     * null.
     */
    init {
        loadingStateMachine.currentStateLiveData.observeForever(stateObserver)
        applyKeywordsDownSource(
            primaryDoubleNativeRepository,
            primaryHeaderBiddingController.nativeWaterfallLoader
        )
        applyKeywordsDownSource(
            secondaryDoubleNativeRepository,
            secondaryHeaderBiddingController.nativeWaterfallLoader
        )
        primaryListener = attachInHouseListener(primaryHeaderBiddingController)
        secondaryListener = attachInHouseListener(secondaryHeaderBiddingController)
    }

    /**
     * Takes one ad from each cache. Example: a video primary with
     * isVideoEnabledInSecondaryPlacement false asks the secondary repository for a non-video ad.
     * The second flag passed is true only when the primary's isFacebookAd is false or null.
     */
    private fun fetchFromBothRepositories(): DoubleAdBaseItem {
        // A null primary ad yields the stub item instead of a pair.
        val primaryItem = primaryRepository.getAdvertise() ?: return getNativeAdStub()
        val isSecondaryPlacementVideoAllowed = !primaryItem.isVideo || config.isVideoEnabledInSecondaryPlacement
        val isSecondaryAdFacebook = !(primaryItem.customEventNative?.isFacebookAd ?: false)
        val secondaryItem =
            secondaryRepository.getAdvertise(isSecondaryPlacementVideoAllowed, isSecondaryAdFacebook)
        return DoubleAdBaseItem(primaryItem, secondaryItem)
    }

    /**
     * Used when only the primary cache has ads. The second slot is taken from the primary cache
     * under the same filters, but only if isPrimaryCacheCanFillSecondPlacement is set; otherwise
     * it stays null.
     */
    private fun fetchFromPrimaryRepository(): DoubleAdBaseItem {
        val primaryItem = primaryRepository.getAdvertise() ?: return getNativeAdStub()

        var secondaryItem: NativeAdModel? = null

        if (config.isPrimaryCacheCanFillSecondPlacement) {
            val isSecondaryPlacementVideoAllowed = !primaryItem.isVideo || config.isVideoEnabledInSecondaryPlacement
            val isSecondaryAdFacebook = !(primaryItem.customEventNative?.isFacebookAd ?: false)
            secondaryItem = primaryRepository.getAdvertise(isSecondaryPlacementVideoAllowed, isSecondaryAdFacebook)
        }

        return DoubleAdBaseItem(primaryItem, secondaryItem)
    }

    /**
     * Used when only the secondary cache has ads. Both slots come from the secondary repository:
     * the first unfiltered, the second filtered by the first ad's video and isFacebookAd flags.
     */
    private fun fetchFromSecondaryRepository(): DoubleAdBaseItem {
        val primaryItem = secondaryRepository.getAdvertise() ?: return getNativeAdStub()
        val isSecondaryPlacementVideoAllowed = !primaryItem.isVideo || config.isVideoEnabledInSecondaryPlacement
        val isSecondaryAdFacebook = !(primaryItem.customEventNative?.isFacebookAd ?: false)
        val secondaryItem =
            secondaryRepository.getAdvertise(isSecondaryPlacementVideoAllowed, isSecondaryAdFacebook)
        return DoubleAdBaseItem(primaryItem, secondaryItem)
    }

    /**
     * Registers the listener globally and in eventsListeners before calling attach() on the
     * controller, then returns it so init can keep a reference.
     */
    private fun attachInHouseListener(
        inHouseBidController: INativeInHouseHeaderBiddingLoaderController
    ): InHouseBidResponseManagerEventListener {
        val inHouseEventsListener = InHouseBidResponseManagerEventListener(inHouseBidController)
        addEventsListener(inHouseEventsListener)
        inHouseBidController.attach()
        return inHouseEventsListener
    }

    private fun loadBothRepositories() {
        primaryRepository.load(sourceType)
        secondaryRepository.load(sourceType)
    }

    override fun addEventsListener(eventsListener: NativeAdEventsListener) {
        eventsListeners += eventsListener
        NativeAdEventsObserver.instance().addListener(sourceType, eventsListener)
    }

    override fun detach() {
        // The observer is removed first so a later LOAD_AD transition cannot start loading after
        // teardown.
        loadingStateMachine.currentStateLiveData.removeObserver(stateObserver)

        primaryHeaderBiddingController.detach()
        secondaryHeaderBiddingController.detach()

        // Each listener gets onNativeAdCleared before it leaves the shared observer; the set is
        // emptied only at the end.
        eventsListeners.forEach { listener ->
            listener.onNativeAdCleared()
            NativeAdEventsObserver.instance().removeListener(sourceType, listener)
        }

        primaryRepository.clearKeywordDownSourceIfNeeded(primaryHeaderBiddingController.nativeWaterfallLoader)
        secondaryRepository.clearKeywordDownSourceIfNeeded(secondaryHeaderBiddingController.nativeWaterfallLoader)

        eventsListeners.clear()
    }

    override fun getAds(count: Int): List<DoubleAdBaseItem> {
        val adModels = ArrayList<DoubleAdBaseItem>()

        // Each pass adds one item, so the loop stops at count items or at the first pass where no
        // cache can supply one. Fewer than count items may come back, and a count of zero or less
        // returns an empty list.
        while (adModels.size < count) {
            val primaryHasAdsInCache = primaryRepository.hasAdsInCache()
            // The secondary cache is probed with the same filters that the fetch uses, taken from
            // the primary cache's top ad.
            val videoAdditionalCondition = !primaryRepository.isTopAdsVideo() || config.isVideoEnabledInSecondaryPlacement
            val isNotFacebook = !primaryRepository.isTopAdsFacebook()
            val secondaryHasAdsInCache = secondaryRepository.hasAdsInCache(videoAdditionalCondition, isNotFacebook)

            // Example: the primary cache has ads, but every secondary ad fails the filters, so
            // fetchFromPrimaryRepository runs. If both caches are empty, the result is null and
            // the loop breaks.
            val nativeModel = when {
                primaryHasAdsInCache && secondaryHasAdsInCache -> fetchFromBothRepositories()
                primaryHasAdsInCache -> fetchFromPrimaryRepository()
                secondaryHasAdsInCache -> fetchFromSecondaryRepository()
                else -> null
            } ?: break

            // A pair without a second ad has its primary item passed through
            // tryReplaceToSingleRenderer and is re-wrapped with a null second slot.
            if (nativeModel.secondaryAdBaseItem == null) {
                val adBaseItem = primaryRepository.tryReplaceToSingleRenderer(nativeModel.primaryAdBaseItem)
                val doubleModel = DoubleAdBaseItem(adBaseItem, null)
                adModels += doubleModel
            } else {
                adModels += nativeModel
            }
        }

        return adModels
    }

    /**
     * The stub always comes from the primary repository and has no second item.
     */
    override fun getNativeAdStub(): DoubleAdBaseItem {
        val stub = primaryRepository.getNativeAdStub()
        return DoubleAdBaseItem(stub!!, null)
    }

    override fun getCountOfAdTypes() = primaryRepository.renderersCount

    /**
     * Once the state machine publishes LOAD_AD, stateObserver calls loadBothRepositories.
     */
    override fun moveToAdLoadingState() = loadingStateMachine.moveToState(LoadingState.LOAD_AD)

    /**
     * Items go back by slot: the first to primaryRepository, the second (possibly null) to
     * secondaryRepository.
     */
    override fun removeAd(nativeAdModel: DoubleAdBaseItem) {
        primaryRepository.removeAdvertising(nativeAdModel.primaryAdBaseItem)
        secondaryRepository.removeAdvertising(nativeAdModel.secondaryAdBaseItem)
    }

    override fun removeAds(nativeAdModels: List<DoubleAdBaseItem>) {
        nativeAdModels.forEach { model ->
            primaryRepository.removeAdvertising(model.primaryAdBaseItem)
            secondaryRepository.removeAdvertising(model.secondaryAdBaseItem)
        }
    }

    override fun removeEventsListener(eventsListener: NativeAdEventsListener) {
        eventsListeners.remove(eventsListener)
        NativeAdEventsObserver.instance().removeListener(sourceType, eventsListener)
    }

    override fun setLoadedListener(loadedListener: NativeAdPositioningListener) {
        primaryRepository.setNativeAdLoadedListener(loadedListener)
        secondaryRepository.setNativeAdLoadedListener(loadedListener)
    }

    /**
     * detach reverses this with clearKeywordDownSourceIfNeeded on the same loader.
     */
    private fun applyKeywordsDownSource(
        repository: NativeAdMiteZaRepository,
        keywordsDownSource: NativeWaterfallLoader
    ) {
        repository.keywordsDownSource = keywordsDownSource
    }

}
