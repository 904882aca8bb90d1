package mobi.garlavel.gallery_new.items.recycleview.layout

import mobi.garlavel.R

/**
 * The layouts of the new pager's content pages: the vertical feed's pages carry their own bottom
 * panel under the content.
 */
class ItemsLayoutProvider(private val verticalFeed: Boolean) {

    val posterLayout: Int
        get() = if (verticalFeed) R.layout.new_gallery_vertical_poster else R.layout.new_gallery_poster

    val oldGifLayout: Int
        get() = if (verticalFeed) R.layout.new_gallery_vertical_gif else R.layout.new_gallery_gif

    val videoLayout: Int
        get() = if (verticalFeed) R.layout.new_gallery_vertical_video else R.layout.new_gallery_video

    /** The native ad page's layout (NewNativeAdViewController), the same in both feeds. */
    val nativeAdLayout: Int
        get() = R.layout.new_gallery_native_ad
}
