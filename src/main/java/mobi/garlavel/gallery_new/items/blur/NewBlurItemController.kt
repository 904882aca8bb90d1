package mobi.garlavel.gallery_new.items.blur

import android.view.View

/**
 * Covers a page of the new gallery whose content must not be seen at once (a blocked user's
 * content) while the page is attached.
 */
interface NewBlurItemController {
    fun attach(view: View)

    fun detach()
}
