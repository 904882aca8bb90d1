/*
 * Places native ads among a RecyclerView list of items of type T: ads come from a stream manager
 * through the interactor, the positioning helper decides which slots they go into, and the view
 * binder fills the ad views. attachToFragment has to run before any real loading, because it swaps
 * the placeholder stream manager for a real one, registers listeners and starts loading; detach
 * undoes that. Placed ads are kept in `ads`, indexed by the original ad position the adapter
 * passes in, and their view types are offset from provideBaseAdViewType. Scroll callbacks call
 * insertAdsAfterVisible, which fills slots after the last visible item.
 */
package mobi.garlavel.comments.nativeads.nativeplacer

import android.graphics.drawable.ColorDrawable
import android.util.ArrayMap
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.manager.FakeNativeAdsRecyclerManager
import co.`milavia`.bricks.ads.manager.NativeAdsStreamManager
import com.common.interfaces.DoubleAdBaseItem
import com.common.interfaces.ICustomEventNative
import com.common.interfaces.NativeAdRenderer
import com.miteza.webview.NativeAdViewBinder
import mobi.garlavel.R
import mobi.garlavel.ads.NativeAdFactory
import mobi.garlavel.ads.WatchdogNativeAdManager
import mobi.garlavel.ads.report.NativeReportListener
import mobi.garlavel.comments.nativeads.creators.NativeAdModelCreator
import mobi.garlavel.comments.nativeads.nativeplacer.helpers.NativeAdsPositioningHelper
import mobi.garlavel.comments.nativeads.nativeplacer.interactor.NativeAdsStreamInteractor
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.AdViewHolder
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.RecyclerViewAdAdapter
import mobi.garlavel.main.ad.NativeAdAnalytics
import java.util.LinkedList
import javax.inject.Inject

open class GarlaVelNativeAdsPlacer<T> @Inject constructor(
    private val nativeAdsStreamInteractor: NativeAdsStreamInteractor,
    private val nativeAdFactory: NativeAdFactory,
    private val nativeAdAnalytics: NativeAdAnalytics,
    private val watchdogNativeAdManager: WatchdogNativeAdManager,
    private val nativeAdsPositioningHelper: NativeAdsPositioningHelper<T>,
    private val nativeAdModelCreator: NativeAdModelCreator<T>,
    private val nativeAdViewBinder: NativeAdViewBinder,
    private val recyclerAdsSettings: RecyclerAdsSettings,
    private val nativeReportListener: NativeReportListener
) : NativeAdsPlacer<T> {

    /**
     * Maps a renderer ad type to its renderer. getAdViewTypeForPosition fills it and
     * createViewHolder reads it, so view types and holders agree.
     */
    private val renderers = ArrayMap<Int?, NativeAdRenderer<*>?>()
    /**
     * Placeholder manager until attachToFragment installs the one built by the factory; detach
     * does not put it back.
     */
    private var streamManager: NativeAdsStreamManager = FakeNativeAdsRecyclerManager()
    private var cacheSize = 1
    private var loadingWithoutGaps = false
    /**
     * Set while nextRangeForAdPlacing runs, so that insertAdsAfterVisible returns early instead of
     * placing ads into the same list at the same time.
     */
    private var placingInProgress = false
    @ColorInt
    private var fadeColor = 0
    private var flingVelocity = 0
    private var scrollState = 0
    private var adsCleaner: AdsCleaner? = null
    private val ads: MutableList<DoubleAdBaseItem> = ArrayList()
    private var adapterHelper: AdPlacerAdapterHelper<T>? = null
    /**
     * The lazy value is computed once, on the first bind that needs a foreground, from fadeColor
     * at that moment; later changes to fadeColor do not reach the drawable.
     */
    private val foregroundDrawableLazy = lazy { ColorDrawable(fadeColor) }
    private val foregroundDrawable: ColorDrawable
        private get() = foregroundDrawableLazy.value

    private fun prepareAdContainer(container: ViewGroup?) {}
    private fun onAdBound(
        adContainer: ViewGroup?,
        nativeAd: DoubleAdBaseItem?,
        position: Int,
        originalPosition: Int
    ) {
    }

    /**
     * Ad view types are this base plus the renderer ad type, so renderer type 3 gives -42 + 3 =
     * -39. The negative range keeps them apart from the adapter's own view types.
     */
    override fun provideBaseAdViewType(): Int {
        return -42
    }

    private fun bindAdView(
        adContainer: ViewGroup,
        adView: View,
        adData: DoubleAdBaseItem,
        needToApplyForeground: Boolean,
        position: Int,
        originalPosition: Int
    ) {
        watchdogNativeAdManager.attachAdClickListener(adContainer)
        nativeAdViewBinder.bindAdView(adData, adView)
        onAdBound(adContainer, adData, position, originalPosition)
        // The foreground is cleared when not requested, so a reused container does not keep the
        // fade overlay from an earlier bind.
        adContainer?.setForeground(if (needToApplyForeground) foregroundDrawable else null)
    }

    private val targetItems: MutableList<T>
        /**
         * Without an attached helper this is a fresh empty list, so its size is 0 and
         * insertAdsAfterVisible places nothing.
         */
        private get() = (adapterHelper?.targetItemsSource ?: arrayListOf()) as MutableList<T>


    private fun canPlaceAds(): Boolean {
        return adapterHelper?.canPlaceAds() == true
    }

    private fun clearAds() {
        for (ad in ads) {
            nativeAdViewBinder.removeViewByAd(ad)
        }
        nativeAdsStreamInteractor.stopLoadingAndClearShowedStream(ads)
    }

    /**
     * A cleaner exists only when deleting is enabled; it takes the current streamManager, so it
     * must be created after attachToFragment has replaced the placeholder.
     */
    private fun initAdsCleaner() {
        if (!recyclerAdsSettings.isDeletingEnabled) {
            return
        }
        adsCleaner = AdsCleaner(recyclerAdsSettings.skipBeforeRemove, streamManager)
    }

    private fun insertAdsAfterVisible(
        recyclerView: RecyclerView,
        adsAdapter: RecyclerViewAdAdapter<T>
    ) {
        // Nothing is placed until positions have been loaded and the helper allows placement, or
        // while nextRangeForAdPlacing is running.
        if (!nativeAdsPositioningHelper.isAdsPositionsArePresented() || !canPlaceAds() || placingInProgress) {
            return
        }

        // The cleaner swaps ads that have scrolled far enough past for fake items and returns the
        // ads it replaced, which the stream manager then drops.
        val adsToRemove = adsCleaner?.replaceAdWithFakeItem(recyclerView, ads) ?: listOf()

        streamManager.removeAds(adsToRemove)

        // Both a missing helper (-1) and NO_POSITION (-1) stop here.
        val lastVisibleItemPositionIncludingRemoved =
            adapterHelper?.findLastVisibleItemPosition() ?: -1

        if (lastVisibleItemPositionIncludingRemoved == RecyclerView.NO_POSITION) return

        // For example, if the last visible item is at 9, slots are looked for from item 10 to the
        // end of the list, and only when item 10 exists.
        val firstNonVisibleItemPosition = lastVisibleItemPositionIncludingRemoved + 1
        if (firstNonVisibleItemPosition < targetItems.size) {
            val positions = nativeAdsPositioningHelper.getPositionsForInserting(
                firstNonVisibleItemPosition,
                targetItems.size
            )
            if (positions.isEmpty()) {
                return
            }
            // The interactor may return fewer ads than there are positions; any non-empty result
            // goes on to be applied.
            val adsForLoad = nativeAdsStreamInteractor.getNativeAds(positions.size)
            if (adsForLoad.isEmpty()) {
                return
            }
            // Posted so the list and adapter are changed after the current scroll callback has
            // returned, not during it.
            recyclerView.post {
                nativeAdsPositioningHelper.applySkippedAds(
                    LinkedList(adsForLoad),
                    targetItems,
                    positions,
                    ads,
                    adsAdapter,
                    adapterHelper
                )
            }
        }
    }

    override fun attachAdapterHelper(adapterHelper: AdPlacerAdapterHelper<T>) {
        this.adapterHelper = adapterHelper
        // The cleaner receives the helper only if it already exists, so calling attachToFragment
        // before this keeps the cleaner linked.
        adsCleaner?.adapterHelper = adapterHelper
    }

    override fun attachToFragment(fragment: Fragment) {
        fadeColor = ContextCompat.getColor(
            fragment.requireActivity(),
            R.color.comment_fade_color
        )
        nativeAdAnalytics.multipleNativeAdsRequestDisabled = false
        nativeAdAnalytics.impressionTrackingDisabled = false
        nativeAdsPositioningHelper.attachToNativePlacer(nativeAdModelCreator)
        streamManager = nativeAdFactory.instanceRecyclerNativeAdManager(fragment)
        // Positions that the stream reports, together with the ad count, are passed straight to
        // the positioning helper.
        nativeAdsStreamInteractor.attach(streamManager) { fixedPosition: List<Int>, adsCount: Int ->
            nativeAdsPositioningHelper.onPositionsLoaded(
                fixedPosition,
                adsCount
            )
        }
        streamManager.addEventsListener(nativeAdAnalytics)
        streamManager.addEventsListener(nativeReportListener)
        // Loading starts only after both listeners are registered, so they receive its events.
        streamManager.moveToAdLoadingState()
        nativeAdViewBinder.lifecycle = fragment.lifecycle
        initAdsCleaner()
        nativeAdsPositioningHelper.elementsCountToInsertion = recyclerAdsSettings.elementsCountToInsertion
    }

    override fun bindNativeAd(
        holder: AdViewHolder,
        position: Int,
        originalPosition: Int,
        needToApplyForeground: Boolean
    ) {
        // originalPosition indexes into `ads`, while position is the adapter position passed on to
        // onAdBound.
        holder.bind { adContainer: ViewGroup, adView: View ->
            bindAdView(
                adContainer,
                adView,
                ads[originalPosition],
                needToApplyForeground,
                position,
                originalPosition
            )
        }
    }

    override fun <VH> createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        producer: (ViewGroup, Int, NativeAdRenderer<*>?) -> VH
    ): VH where VH : RecyclerView.ViewHolder, VH : AdViewHolder {
        // Reverses the offset from getAdViewTypeForPosition: view type -39 minus base -42 gives
        // renderer type 3. If the cache has no renderer, the first ad of that type supplies it;
        // `first` throws when there is none.
        val actualViewType = viewType - provideBaseAdViewType()
        val renderer: NativeAdRenderer<*>? = renderers[actualViewType]
            ?: ads.first { it.primaryAdBaseItem.rendererAdType == actualViewType }.primaryAdBaseItem.renderer
        val holder = producer(parent, actualViewType, renderer)
        prepareAdContainer(holder.nativeViewGroup)
        return holder
    }

    /**
     * Cache size and gap-less loading go back to their defaults, but streamManager stays as it is
     * until the next attachToFragment.
     */
    override fun detach() {
        stopLoadingAndClearAds()
        nativeAdsStreamInteractor.detach()
        nativeAdsPositioningHelper.detach()
        streamManager.removeEventsListener(nativeReportListener)
        streamManager.removeEventsListener(nativeAdAnalytics)
        loadingWithoutGaps = false
        setCacheSize(1)
    }

    override fun enableLoadingWithoutGaps() {
        loadingWithoutGaps = true
    }

    override fun getAdCount(): Int {
        return ads.size
    }

    override fun getAdViewTypeForPosition(position: Int): Int {
        val ad = ads[position].primaryAdBaseItem
        val adType = ad.rendererAdType
        // put returns the renderer previously stored for this type, and the assertion checks that
        // one type always maps to one renderer class.
        val renderer = renderers.put(adType, ad.renderer)
        if (renderer != null) {
            Assert.assertEquals(
                "Wrong renderer on viewType position",
                renderer::class,
                ad.renderer::class
            )
        }
        return provideBaseAdViewType() + adType
    }

    override fun getAdViewTypes(): Int {
        return streamManager.getCountOfAdTypes()
    }

    override fun getCacheSize(): Int {
        return cacheSize
    }

    override fun setCacheSize(cacheSize: Int) {
        this.cacheSize = cacheSize
    }

    override fun getCustomEventNative(position: Int): ICustomEventNative? {
        return ads[position].primaryAdBaseItem.customEventNative
    }

    /**
     * The second value is null when the ad has no secondary item.
     */
    override fun getCustomEventNatives(position: Int): Pair<ICustomEventNative?, ICustomEventNative?> =
        Pair(ads[position].primaryAdBaseItem.customEventNative, ads[position].secondaryAdBaseItem?.customEventNative)

    override fun insertElementInPosition(position: Int) {
        nativeAdsPositioningHelper.insertElementInPosition(position)
    }

    override fun isAdViewType(viewType: Int): Boolean {
        // The range is inclusive at both ends: with base -42 and 3 ad types, -42 through -39 count
        // as ad types.
        return viewType >= provideBaseAdViewType() && viewType <= provideBaseAdViewType() + nativeAdsStreamInteractor.getCountOfAdTypes()
    }

    /**
     * Calculates insertion positions for [targetData] starting at [startPosition];
     * on init, places the available ads if there are enough items.
     */
    override fun nextRangeForAdPlacing(startPosition: Int, targetData: List<T>, isInit: Boolean) {
        placingInProgress = true
        val positions = nativeAdsPositioningHelper.calculateInsertionPositions(targetData, startPosition)
        // Elvis binds tighter than `<`, so this reads (minSize ?: 0) < size. With a minimum of 5,
        // a list of 6 items gets ads on init, but a list of 5 does not.
        if (isInit && adapterHelper?.minSizeForInsertion() ?: 0 < targetData.size) {
            val adsForLoad = nativeAdsStreamInteractor.getNativeAds(positions.size)
            // Unlike insertAdsAfterVisible, this runs synchronously and passes no adapter.
            nativeAdsPositioningHelper.applySkippedAds(
                LinkedList(adsForLoad),
                targetData as MutableList<T>,
                positions,
                ads,
                adapterHelper = adapterHelper
            )
        }
        placingInProgress = false
    }

    override fun onFling(velocityX: Int, velocityY: Int) {
        // Only the vertical velocity is kept, since onScrolled tests it.
        flingVelocity = velocityY
    }

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager,
        adsAdapter: RecyclerViewAdAdapter<T>,
        newState: Int
    ) {
        scrollState = newState
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            insertAdsAfterVisible(recyclerView, adsAdapter)
        }
    }

    override fun onScrolled(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager,
        adsAdapter: RecyclerViewAdAdapter<T>,
        dx: Int,
        dy: Int
    ) {
        // A settling scroll whose last fling velocity lies in (0, 10000] counts as scrolled by
        // code; a drag counts only when moving down (dy > 0).
        val isScrolledByCode = (flingVelocity > 0 && flingVelocity <= 10000)
                && scrollState == RecyclerView.SCROLL_STATE_SETTLING

        val isScrollStateScrolling = scrollState == RecyclerView.SCROLL_STATE_DRAGGING && dy > 0
        if (isScrolledByCode || isScrollStateScrolling) {
            insertAdsAfterVisible(recyclerView, adsAdapter)
        }
    }

    /**
     * Undoes bindAdView: removes the click listener, clears the ad view, then resets the holder.
     */
    override fun onViewRecycled(holder: AdViewHolder) {
        val adContainer =
            holder.nativeViewGroup.findViewById<ViewGroup>(holder.adContainerId)
        watchdogNativeAdManager.detachAdClickListener(adContainer)
        nativeAdViewBinder.clearNativeAdView(adContainer)
        holder.clear()
    }

    override fun previousElementInserted(count: Int) {
        nativeAdsPositioningHelper.insertElementsForward(count)
    }

    /**
     * Stops loading, clears all already placed ads and their positions
     */
    override fun stopLoadingAndClearAds() {
        clearAds()
        nativeAdsPositioningHelper.clearAdsPositions()
        adsCleaner?.clearLastReplacedPosition()
    }

}
