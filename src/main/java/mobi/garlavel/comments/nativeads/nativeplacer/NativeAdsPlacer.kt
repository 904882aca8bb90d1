/*
 * Only the cache size, attaching an adapter helper and detaching must be implemented. Every other
 * member has a default that places no ads: no ad count, no ad view types, no natives, and binding,
 * scrolling, flinging, recycling and inserting callbacks that do nothing. Ad view types are offset
 * from provideBaseAdViewType, and createViewHolder takes that offset back off before building a
 * holder.
 */
package mobi.garlavel.comments.nativeads.nativeplacer

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.interfaces.ICustomEventNative
import com.common.interfaces.NativeAdRenderer
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.AdViewHolder
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.RecyclerViewAdAdapter

/**
 * Places native ads among the items of a list (comments, replies, the new gallery's feed). The
 * defaults place none; [GarlaVelNativeAdsPlacer] places them from the ad stream.
 */
interface NativeAdsPlacer<T> {

    fun getCacheSize(): Int

    fun setCacheSize(cacheSize: Int)

    fun attachAdapterHelper(adapterHelper: AdPlacerAdapterHelper<T>)

    fun detach()

    /**
     * Base from which ad view types are counted; getAdViewTypeForPosition returns it by default,
     * and createViewHolder subtracts it.
     */
    fun provideBaseAdViewType(): Int = -42

    fun attachToFragment(fragment: Fragment) {}

    fun bindNativeAd(holder: AdViewHolder, position: Int, originalPosition: Int, needToApplyForeground: Boolean) {}

    /**
     * The producer gets the view type relative to the base and no renderer. For example, with base
     * -42 a viewType of -40 arrives as 2.
     */
    fun <VH> createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        producer: (ViewGroup, Int, NativeAdRenderer<*>?) -> VH
    ): VH where VH : RecyclerView.ViewHolder, VH : AdViewHolder =
        producer(parent, viewType - provideBaseAdViewType(), null)

    fun enableLoadingWithoutGaps() {}

    /**
     * The defaults report no ads and no ad view types, and no native for any position.
     */
    fun getAdCount(): Int = 0

    fun getAdViewTypeForPosition(position: Int): Int = provideBaseAdViewType()

    fun getAdViewTypes(): Int = 0

    fun getCustomEventNative(position: Int): ICustomEventNative? = null

    /** The two ads of a double native's slot at [position], the upper first. */
    fun getCustomEventNatives(position: Int): Pair<ICustomEventNative?, ICustomEventNative?> =
        Pair(getCustomEventNative(position), null)

    fun insertElementInPosition(position: Int) {}

    /**
     * Unless overridden, no view type counts as an ad type.
     */
    fun isAdViewType(viewType: Int): Boolean = false

    fun nextRangeForAdPlacing(startPosition: Int, targetData: List<T>, isInit: Boolean) {}

    fun onFling(velocityX: Int, velocityY: Int) {}

    fun onScrollStateChanged(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager,
        adsAdapter: RecyclerViewAdAdapter<T>,
        newState: Int
    ) {}

    fun onScrolled(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager,
        adsAdapter: RecyclerViewAdAdapter<T>,
        dx: Int,
        dy: Int
    ) {}

    fun onViewRecycled(holder: AdViewHolder) {}

    fun previousElementInserted(count: Int) {}

    fun stopLoadingAndClearAds() {}
}
