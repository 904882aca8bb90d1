package mobi.garlavel.gallery_new.items.controllers.nativead

import android.view.View
import mobi.garlavel.R
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.AdViewHolder

/**
 * The native ad page's holder of the new feed (NewGalleryModule's provideNativeAdProvider, as its
 * checked-in factory shows), for NewNativeAdViewController.
 */
class NativeAdHolderProvider {

    /**
     * The holder of the ad page [view]: the placer made the ad pages' holders
     * (NativeAdsPlacer.createViewHolder), each kept on its view (NewNativeAdViewHolder), as the
     * page is bound before the list adds its view.
     */
    fun getNativeAdHolderByView(view: View): AdViewHolder = view.getTag(R.id.nativeAdContainer) as AdViewHolder
}
