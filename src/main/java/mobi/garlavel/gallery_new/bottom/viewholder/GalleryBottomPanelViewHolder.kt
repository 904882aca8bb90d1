/*
 * Looks up the gallery bottom panel's views in the holder's container view, using this layout's
 * ids. The views are the panel and its layout and background, plus the activity, comments, smile
 * and unsmile buttons with their images and counters. Each getter runs findViewById on every call,
 * so nothing is cached between calls. Every getter except bottomPanelBackground asserts
 * containerView with !!, so calling one before the container view is set throws a
 * NullPointerException.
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

class GalleryBottomPanelViewHolder(view: View) : NewBaseControllerViewHolder(view), BottomPanelViewHolder {

    override fun activityButton(): ViewGroup {
        // The lookup type ConstraintLayout is narrower than the declared ViewGroup, so callers
        // only see ViewGroup members.
        return containerView!!.findViewById<ConstraintLayout>(R.id.gallery_activity_btn)
    }

    override fun activityImage(): ImageView {
        return containerView!!.findViewById<ImageViewEx>(R.id.gallery_activity_image)
    }

    override fun activityText(): TextView {
        // Unlike the other ids here, this one has no gallery_ prefix, and the layout must define
        // it for the lookup to succeed.
        return containerView!!.findViewById<AppCompatTextView>(R.id.tvShareText)
    }

    override fun bottomPanel(): ViewGroup {
        return containerView!!.findViewById<RelativeLayoutEx>(R.id.bottomPanel)
    }

    override fun bottomPanelBackground(): View? {
        // This uses ?. instead of !!, so it returns null both when containerView is null and when
        // the layout has no view with this id.
        return containerView?.findViewById(R.id.bottomPanelBackground)
    }

    override fun bottomPanelLayout(): ViewGroup {
        return containerView!!.findViewById<FrameLayout>(R.id.bottomPanelLayout)
    }

    override fun commentsButton(): ViewGroup {
        return containerView!!.findViewById<LinearLayout>(R.id.gallery_comments_btn)
    }

    override fun commentsCounter(): TextView {
        return containerView!!.findViewById<TextView>(R.id.gallery_comments_counter)
    }

    override fun commentsImage(): ImageView {
        return containerView!!.findViewById<ImageViewEx>(R.id.gallery_comments_image)
    }

    override fun smileButton(): ViewGroup {
        return containerView!!.findViewById<RelativeLayoutEx>(R.id.gallery_smile_btn)
    }

    override fun smileCounter(): TextView {
        // Returns the raw TextView, so callers format the count text themselves.
        return containerView!!.findViewById<TextView>(R.id.gallery_smile_counter)
    }

    override fun smileImage(): ImageView {
        return containerView!!.findViewById<ImageViewEx>(R.id.gallery_smile_image)
    }

    override fun unsmileButton(): ViewGroup {
        return containerView!!.findViewById<FrameLayoutEx>(R.id.gallery_unsmile_btn)
    }

    override fun unsmileImage(): ImageView {
        return containerView!!.findViewById<ImageViewEx>(R.id.gallery_unsmile_image)
    }
}
