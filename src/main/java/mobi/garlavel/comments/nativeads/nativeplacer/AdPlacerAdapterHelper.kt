package mobi.garlavel.comments.nativeads.nativeplacer

/**
 * The list side that a [NativeAdsPlacer] places its ads in: the items, the visible range and the
 * adapter's change notifications.
 */
interface AdPlacerAdapterHelper<T> {

    val targetItemsSource: List<T>

    fun findFirstVisibleItemPosition(): Int

    fun findLastVisibleItemPosition(): Int

    fun notifyItemChanged(position: Int)

    fun notifyItemInserted(position: Int)

    fun canPlaceAds(): Boolean

    fun minSizeForInsertion(): Int

    /** Whether an ad that would land after the last item is left out. */
    fun shouldDropLast(): Boolean = false
}
