package mobi.garlavel.gallery.fullscreen

import android.view.View
import insets.InsetsUtils
import javax.inject.Inject

/**
 * Keeps a full-screen gallery element's content clear of the window's bars while its page is
 * attached: the page is padded by the window insets, and given back its own padding on detach.
 */
class GalleryItemFullscreenHandler @Inject constructor() {

    private var view: View? = null
    private var padding: IntArray? = null

    fun attach(view: View) {
        this.view = view
        padding = intArrayOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        InsetsUtils.applyInsets(view, true, true)
        view.requestApplyInsets()
    }

    fun detach() {
        val view = view ?: return
        view.setOnApplyWindowInsetsListener(null)
        padding?.let { view.setPadding(it[0], it[1], it[2], it[3]) }
        this.view = null
        padding = null
    }
}
