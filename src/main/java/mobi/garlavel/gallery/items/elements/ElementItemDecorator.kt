/*
 * Pads a gallery element's root view so its content clears the surrounding overlays. The top
 * reserves the action bar plus the unread-progress holder unless the horizontal feed is enabled,
 * and the bottom reserves the bottom panel.
 */
package mobi.garlavel.gallery.items.elements

import android.app.Activity
import android.view.View
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery.unreadprogress.ui.progress.IUnreadProgressBarViewController
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion

class ElementItemDecorator @Inject constructor(
    activity: Activity,
    private val horizontalFeedCriterion: HorizontalFeedCriterion,
    private val unreadProgressBarViewController: IUnreadProgressBarViewController
) {
    private val bottomPanelHeight: Int = activity.resources.getDimensionPixelSize(R.dimen.gallery_bottom_panel_height)
    private val actionBarHeight: Int = activity.resources.getDimensionPixelSize(R.dimen.actionBarHeight)

    /**
     * Evaluated on every decorate call rather than cached like the dimensions, so the current feed
     * flag and holder height are read each time.
     */
    private fun computeTopPadding(): Int = if (horizontalFeedCriterion.isHorizontalFeedEnabled) 0 else{
        actionBarHeight + unreadProgressBarViewController.getUnreadsViewHolderHeight()
    }

    fun decorate(rootView: View) {
        val topPadding: Int = computeTopPadding()
        rootView.setPadding(rootView.paddingLeft, topPadding, rootView.paddingRight, bottomPanelHeight)
    }

}
