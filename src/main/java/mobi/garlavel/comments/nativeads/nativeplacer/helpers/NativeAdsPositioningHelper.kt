/*
 * Works out where native ad items go in a list of content models, and inserts ad models there as
 * content grows. onPositionsLoaded supplies fixed positions and a repeating interval. Calls to
 * calculateInsertionPositions made before that are queued and replayed once the positions load.
 * computeAdsPositions fills adsPositions. getPositionsForInserting picks a batch from it, and
 * applySkippedAds inserts models and advances lastShownPosition. attachToNativePlacer must run
 * before any insertion, because createAdModel uses the creator it stores.
 */
package mobi.garlavel.comments.nativeads.nativeplacer.helpers

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.manager.Detachable
import com.common.interfaces.DoubleAdBaseItem
import java.util.LinkedList
import javax.inject.Inject
import kotlin.math.min
import mobi.garlavel.comments.nativeads.creators.NativeAdModelCreator
import mobi.garlavel.comments.nativeads.nativeplacer.AdPlacerAdapterHelper
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.RecyclerViewAdAdapter

class NativeAdsPositioningHelper<T>
@Inject
constructor() : Detachable {

    /**
     * Set by the first computeAdsPositions pass after a reset; that pass takes its start from
     * pendingPositions and counts one extra slot.
     */
    private var initialized = false
    /**
     * Ascending positions computed for ads but not yet filled; applySkippedAds removes entries as
     * it uses or skips them.
     */
    private val adsPositions = arrayListOf<Int>()
    private var nextAdPosition = 0
    private lateinit var nativeAdModelCreator: NativeAdModelCreator<T>

    /**
     * Position of the last inserted ad; computed positions at or below it are never filled, and
     * insertElementsForward leaves them in place.
     */
    private var lastShownPosition = 0
    private var initialPositions: LinkedList<Int> = LinkedList()
    /**
     * Stays -1 until onPositionsLoaded; values of 1 or less are rejected both there and in
     * calculateInsertionPositions.
     */
    private var repeatingInterval = -1
    private var positionsLoaded = false
    /**
     * Fixed positions not yet consumed, polled in order before the repeating interval takes over.
     */
    private var pendingPositions: LinkedList<Int> = LinkedList()
    /**
     * Computations requested before positions loaded, replayed by onPositionsLoaded.
     */
    private val pendingActions: ArrayList<() -> Unit> = arrayListOf()

    /**
     * Upper bound on how many positions one getPositionsForInserting call returns.
     */
    var elementsCountToInsertion = 3

    /**
     * Consumes the fixed positions, then steps by repeatingInterval, while the position fits in
     * count. Each accepted ad adds one to count because it takes a slot. Example: pending [2, 5],
     * interval 4, count 6. The first pass starts at 2 with count 7. It adds 2 (count 8), and
     * polling 5 empties the queue. The second loop adds 5 (count 9) and 9 (count 10), then stops
     * at 13.
     */
    private fun computeAdsPositions(allElementsCount: Int) {
        var count = allElementsCount
        if (!initialized) {
            initialized = true
            nextAdPosition = pendingPositions.poll() ?: 0
            count++
        }
        while (nextAdPosition <= count && pendingPositions.isNotEmpty()) {
            if (nextAdPosition > lastShownPosition) {
                adsPositions.add(nextAdPosition)
                count++
            }
            nextAdPosition = pendingPositions.poll() ?: 0
        }
        while (nextAdPosition <= count) {
            if (nextAdPosition > lastShownPosition) {
                adsPositions.add(nextAdPosition)
                count++
            }
            nextAdPosition += repeatingInterval
        }
    }

    internal fun applySkippedAds(
        adsPositionsList: LinkedList<DoubleAdBaseItem>,
        targetModelsList: MutableList<T>,
        insertRange: List<Int>,
        showedAds: MutableList<DoubleAdBaseItem>,
        adapter: RecyclerViewAdAdapter<T>? = null,
        adapterHelper: AdPlacerAdapterHelper<T>? = null
    ) {
        // Positions at or below the last shown ad are dropped; if no ad model is left, the
        // position stays in adsPositions for a later call.
        insertRange.forEach {
            if (it <= lastShownPosition) {
                adsPositions.remove(it)
                return@forEach
            }
            val adModel = adsPositionsList.poll()
            if (adModel != null) {
                adsPositions.remove(it)
                // add(index, element) needs an index no greater than the list size.
                if (it <= targetModelsList.size) {
                    lastShownPosition = it
                    showedAds.add(adModel)
                    // The ad model's index is its place in showedAds.
                    val currentIndex = showedAds.size - 1
                    // When the helper asks to drop the last item and this is the final range
                    // position at the list end, the ad counts as shown but no model is added.
                    val shouldRemoveFromInsertion =
                        adapterHelper?.shouldDropLast() == true && it == insertRange.last() && it == targetModelsList.size
                    if (!shouldRemoveFromInsertion) {
                        targetModelsList.add(it, createAdModel(currentIndex))
                        if (adapter != null) {
                            adapterHelper?.notifyItemInserted(it)
                        }
                    }
                } else {
                    Assert.fail("Ad position is bigger than target list")
                }
            }
        }
    }

    internal fun calculateInsertionPositions(
        targetModelsList: List<T>,
        fromPosition: Int
    ): List<Int> {
        val listSize = targetModelsList.size
        // Ads already computed are counted, so the total covers both content and ad slots.
        val allElementsCount = fromPosition + listSize + adsPositions.size
        // Before positions load, the computation is queued with this count and no insert happens
        // yet.
        if (!positionsLoaded) {
            pendingActions.add {
                computeAdsPositions(allElementsCount)
            }
            return emptyList()
        }
        if (repeatingInterval <= 1) {
            Assert.fail("Ad interval must be greater than 1")
            return emptyList()
        }
        computeAdsPositions(allElementsCount)
        // Starts from the earliest unfilled position; with none, indexOf(0) finds nothing and the
        // result is empty.
        val startPosition = adsPositions.firstOrNull() ?: 0
        return getPositionsForInserting(startPosition, fromPosition + listSize)
    }

    /**
     * Restores the fixed positions for a fresh pass but keeps the loaded interval.
     */
    internal fun clearAdsPositions() {
        adsPositions.clear()
        lastShownPosition = 0
        nextAdPosition = 0
        initialized = false
        pendingPositions.clear()
        pendingPositions.addAll(initialPositions)
        pendingActions.clear()
    }

    /**
     * Also drops the loaded configuration, so later calculations are deferred until
     * onPositionsLoaded runs again.
     */
    override fun detach() {
        clearAdsPositions()
        positionsLoaded = false
        pendingPositions.clear()
        repeatingInterval = -1
    }

    /**
     * Takes up to elementsCountToInsertion positions starting at fromPosition, then trims trailing
     * ones beyond the list size. Example: [2, 5, 9] with batch 3 and size 6 gives [2, 5].
     */
    internal fun getPositionsForInserting(
        fromPosition: Int,
        targetModelsListSize: Int
    ): List<Int> {
        val startPosition = adsPositions.indexOf(fromPosition)
        if (startPosition == -1) {
            return emptyList()
        }
        val fromInsertionPosition = adsPositions.slice(
            startPosition until min(startPosition + elementsCountToInsertion, adsPositions.size)
        )
        if (fromInsertionPosition.isNotEmpty()) {
            // keep everything up to the last position that fits into the target list
            val targetIndex = fromInsertionPosition.indexOfLast { it <= targetModelsListSize }
            if (targetIndex != -1) {
                return fromInsertionPosition.take(targetIndex + 1)
            }
        }
        return emptyList()
    }

    /**
     * An insert shifts upcoming positions here only when it lands at or before the last shown ad.
     */
    internal fun insertElementInPosition(position: Int) {
        if (position <= lastShownPosition) {
            insertElementsForward(1)
        }
    }

    /**
     * Shifts only unfilled positions after the last shown ad, plus the next candidate, by count.
     */
    internal fun insertElementsForward(count: Int) {
        for (i in adsPositions.indices) {
            if (adsPositions[i] > lastShownPosition) {
                adsPositions[i] += count
            }
        }
        nextAdPosition += count
    }

    internal fun isAdsPositionsArePresented(): Boolean = adsPositions.isNotEmpty()

    /**
     * Fixed positions feed both the working queue and initialPositions, which clearAdsPositions
     * copies back; queued computations run only with a valid interval.
     */
    internal fun onPositionsLoaded(fixedPositions: List<Int>, repeatingInterval: Int) {
        this.positionsLoaded = true
        pendingPositions.clear()
        pendingPositions.addAll(fixedPositions)
        this.initialPositions.clear()
        this.initialPositions.addAll(fixedPositions)
        this.repeatingInterval = repeatingInterval
        if (repeatingInterval <= 1) {
            Assert.fail("Ad interval must be greater than 1")
            return
        }
        pendingActions.forEach { it.invoke() }
    }

    /**
     * Needs attachToNativePlacer to have run, since the creator is lateinit.
     */
    private fun createAdModel(position: Int): T = nativeAdModelCreator.createAdModel(position)

    fun attachToNativePlacer(nativeAdModelCreator: NativeAdModelCreator<T>) {
        this.nativeAdModelCreator = nativeAdModelCreator
    }
}
