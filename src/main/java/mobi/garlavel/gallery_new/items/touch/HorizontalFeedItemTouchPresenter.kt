/*
 * Routes gestures on a content page to the shared ItemTouchManager. Attach reads the page's ids
 * from its arguments and installs a GestureDetector on the container, and detach removes it again.
 * Subclasses change only what a single tap does.
 */
package mobi.garlavel.gallery_new.items.touch

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import javax.inject.Inject
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.BaseViewPresenter

/**
 * The touches on a content page of the horizontal pager: a double tap smiles the content, a long
 * press opens its share sheet, a tap goes to [ItemTouchManager.onTap].
 */
open class HorizontalFeedItemTouchPresenter @Inject constructor(
    protected val itemTouchManager: ItemTouchManager
) : BaseViewPresenter<NewBaseControllerViewHolder>(), ItemTouchPresenter {

    private var contentId: String? = null
    /**
     * Stays -1 when the arguments carry no item id, and is then passed to the manager as it is.
     */
    protected var itemId: Long = -1

    override fun createViewHolder(view: View) = NewBaseControllerViewHolder(view)

    @SuppressLint("ClickableViewAccessibility")
    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        contentId = args.getString("arg.content.id")
        itemId = args.getLong("arg.item.id", -1)
        val detector = GestureDetector(containerView.context, GestureListener())
        // Every touch goes to the detector, and the detector's result is returned as whether the
        // touch was consumed.
        containerView.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        containerView.setOnTouchListener(null)
        contentId = null
    }

    protected open fun onTap() {
        itemTouchManager.onTap(itemId)
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Returning true on down is required. Without it the detector never receives the rest of
         * the gesture, so no tap, double tap or long press fires.
         */
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onTap()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Ignored when no content id was passed, and after detach.
            contentId?.let { itemTouchManager.onDoubleTap(it) }
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            itemTouchManager.onLongPress(itemId)
        }
    }
}
