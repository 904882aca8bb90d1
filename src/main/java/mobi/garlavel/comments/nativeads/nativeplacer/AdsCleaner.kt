/*
 * Swaps native ads that have scrolled far enough above the viewport for stub ads and returns the
 * ads taken out. The adapter helper must be set first, since it supplies the item list and the
 * first visible position. Without it, both fall back to empty values and nothing is replaced.
 * positionForBeginningReplacement records where the last pass stopped, so an ad is not replaced
 * twice until clearLastReplacedPosition resets it.
 */
package mobi.garlavel.comments.nativeads.nativeplacer

import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.manager.NativeAdsStreamManager
import com.common.interfaces.DoubleAdBaseItem
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.NativeAdRecyclerItem

class AdsCleaner(private val skipBeforeRemove: Int, private val nativeAdsStreamManager: NativeAdsStreamManager) {

    private val targetItems: List<Any?>
        get() = adapterHelper?.targetItemsSource ?: emptyList<Any>()

    var adapterHelper: AdPlacerAdapterHelper<*>? = null
    var positionForBeginningReplacement = 0

    fun clearLastReplacedPosition() {
        positionForBeginningReplacement = 0
    }

    fun replaceAdWithFakeItem(recyclerView: RecyclerView, showedAd: MutableList<DoubleAdBaseItem>): List<DoubleAdBaseItem> {
        val firstVisibleItemPosition = adapterHelper?.findFirstVisibleItemPosition() ?: -1
        // Example: with the first visible item at 12 and skipBeforeRemove at 3, only items before
        // index 9 are eligible.
        val positionForCleaning = firstVisibleItemPosition - skipBeforeRemove

        if (positionForCleaning > positionForBeginningReplacement && positionForBeginningReplacement < targetItems.size) {
            if (positionForBeginningReplacement < 0) {
                positionForBeginningReplacement = 0
            }
            if (positionForCleaning > targetItems.size) {
                SoftAssert.fail("PositionForCleaning is bigger than original list")
                return emptyList()
            }
            val adsToClean = targetItems.subList(positionForBeginningReplacement, positionForCleaning)
                    .filterIsInstance<NativeAdRecyclerItem>()
            val fakeAdIndexes = ArrayList<Int>()
            // The sequence is lazy, so takeWhile stops at the first ad with no stub available, and
            // the later ads wait for a later pass.
            return adsToClean.asSequence().map { ad ->
                val fakeAd = nativeAdsStreamManager.getNativeAdStub() ?: return@map null
                val orderPositionForReplacement = targetItems.indexOf(ad)
                // adRecyclerPosition indexes showedAd, while the index passed to notify is the
                // item's place in the target list.
                val removedAd = showedAd.set(ad.adRecyclerPosition, fakeAd)
                fakeAdIndexes += orderPositionForReplacement
                positionForBeginningReplacement = orderPositionForReplacement + 1
                removedAd
            }.takeWhile { it != null }.filterNotNull().toList().apply {
                // Change notifications are deferred through post, so they are not sent inside the
                // current call.
                recyclerView.post {
                    fakeAdIndexes.forEach { index ->
                        adapterHelper?.notifyItemChanged(index)
                    }
                }
            }
        }
        return emptyList()
    }
}
