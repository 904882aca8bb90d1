package mobi.garlavel.gallery_new.items.controllers.utils

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Helpers of the new pager's media pages.
 */
object VideoContentViewUtils {

    /**
     * Caps the content's height to what is left of [maxHeight] under the header, where the content
     * lies in a ConstraintLayout; the page is laid out again.
     */
    @JvmStatic
    fun setConstraintMaxHeight(contentRoot: View?, page: View?, headerHeight: Int, maxHeight: Int) {
        val params = contentRoot?.layoutParams as? ConstraintLayout.LayoutParams ?: return
        params.matchConstraintMaxHeight = maxHeight - headerHeight
        contentRoot.layoutParams = params
        page?.requestLayout()
    }
}
