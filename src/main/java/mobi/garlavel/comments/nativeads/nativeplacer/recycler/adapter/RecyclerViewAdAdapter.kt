/*
 * Lets a recycler adapter be given a NativeAdsPlacer and be notified of inserted or changed items
 * by index.
 */
package mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter

import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer

interface RecyclerViewAdAdapter<T> {

    fun attachNativeAdPlacer(nativeAdsPlacer: NativeAdsPlacer<T>)
    fun notifyItemInserted(position: Int)
    fun notifyItemChanged(index: Int)
}
