package mobi.garlavel.gallery_new.items.recycleview.layout

import javax.inject.Inject
import mobi.garlavel.R

/**
 * The layouts of the new pager's content pages.
 */
class ItemsLayoutProvider @Inject constructor() {

    val posterLayout: Int
        get() = R.layout.new_gallery_poster

    val oldGifLayout: Int
        get() = R.layout.new_gallery_gif
}
