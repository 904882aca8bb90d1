package mobi.garlavel.gallery_new.items.controllers.nativead

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.AdViewHolder

/**
 * The native ad page's holder of the new feed (NewGalleryModule's provideNativeAdProvider, as its
 * checked-in factory shows), for NewNativeAdViewController.
 */
class NativeAdHolderProvider {

    /**
     * The list's holder of the ad page [view]: the placer made the ad pages' holders
     * (NativeAdsPlacer.createViewHolder), so the one holding the page is an AdViewHolder.
     */
    fun getNativeAdHolderByView(view: View): AdViewHolder {
        val list = generateSequence(view.parent) { it.parent }.filterIsInstance<RecyclerView>().first()
        return list.findContainingViewHolder(view) as AdViewHolder
    }
}
