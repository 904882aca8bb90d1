package mobi.garlavel.gallery_new.bottom.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import mobi.garlavel.arch.view.holder.ViewHolder

/**
 * The views of a content's bottom panel: smile, unsmile, comments and share (activity) buttons
 * with their images and counters.
 */
interface BottomPanelViewHolder : ViewHolder {
    fun activityButton(): ViewGroup
    fun activityImage(): ImageView
    fun activityText(): TextView
    fun bottomPanel(): ViewGroup
    fun bottomPanelBackground(): View?
    fun bottomPanelLayout(): ViewGroup
    fun commentsButton(): ViewGroup
    fun commentsCounter(): TextView
    fun commentsImage(): ImageView
    fun smileButton(): ViewGroup
    fun smileCounter(): TextView
    fun smileImage(): ImageView
    fun unsmileButton(): ViewGroup
    fun unsmileImage(): ImageView
}
