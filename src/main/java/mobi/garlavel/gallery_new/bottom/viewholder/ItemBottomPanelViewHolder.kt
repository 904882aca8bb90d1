/*
 * Provides the same bottom panel view lookups as the gallery holder, but with the item layout's
 * ids. Each getter runs findViewById on every call and asserts containerView with !!, so it throws
 * if the container view is not set. Unlike the gallery holder, bottomPanelBackground never touches
 * the view tree and always returns null. Callers that use the BottomPanelViewHolder interface must
 * therefore handle a missing background.
 */
package mobi.garlavel.gallery_new.bottom.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.`milavia`.bricks.views.ImageViewEx
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.view.FrameLayoutEx
import mobi.garlavel.view.RelativeLayoutEx

class ItemBottomPanelViewHolder(view: View) : NewBaseControllerViewHolder(view),
    BottomPanelViewHolder {

    override fun activityButton(): ViewGroup {
        // The id must exist in the item layout and be a ConstraintLayout, or the returned view
        // cannot be used as declared.
        return containerView!!.findViewById<ConstraintLayout>(R.id.clGalleryActivityButton)
    }

    override fun activityImage(): ImageView {
        return containerView!!.findViewById<ImageViewEx>(R.id.ivGalleryActivityImage)
    }

    override fun activityText(): TextView {
        return containerView!!.findViewById<AppCompatTextView>(R.id.tvGalleryActivityText)
    }

    override fun bottomPanel(): ViewGroup {
        return containerView!!.findViewById<RelativeLayoutEx>(R.id.rlBottomPanel)
    }

    override fun bottomPanelLayout(): ViewGroup {
        return containerView!!.findViewById<FrameLayout>(R.id.flBottomPanelLayout)
    }

    /**
     * This always returns null without any lookup, so this panel exposes no separate background
     * view for callers to change.
     */
    override fun bottomPanelBackground(): View? = null

    override fun commentsButton(): ViewGroup {
        return containerView!!.findViewById<LinearLayout>(R.id.llGalleryCommentsButton)
    }

    override fun commentsCounter(): TextView {
        return containerView!!.findViewById<TextView>(R.id.tvGalleryCommentsCounter)
    }

    override fun commentsImage(): ImageView {
        return containerView!!.findViewById<ImageViewEx>(R.id.ivGalleryCommentsImage)
    }

    override fun smileButton(): ViewGroup {
        // The lookup type RelativeLayoutEx is narrower than the declared ViewGroup, so callers
        // only see ViewGroup members.
        return containerView!!.findViewById<RelativeLayoutEx>(R.id.rlGallerySmileButton)
    }

    override fun smileCounter(): TextView {
        return containerView!!.findViewById<TextView>(R.id.tvGallerySmileCounter)
    }

    override fun smileImage(): ImageView {
        return containerView!!.findViewById<ImageViewEx>(R.id.ivGallerySmileImage)
    }

    override fun unsmileButton(): ViewGroup {
        // The id here ends in Btn, while the other button ids end in Button, so the item layout
        // must use exactly this spelling.
        return containerView!!.findViewById<FrameLayoutEx>(R.id.flGalleryUnsmileBtn)
    }

    override fun unsmileImage(): ImageView {
        return containerView!!.findViewById<ImageViewEx>(R.id.ivGalleryUnsmileImage)
    }
}
