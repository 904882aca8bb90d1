/*
 * Binds the loading tile. It stretches the progress root across every column of the staggered grid
 * and shows the DelayedProgressBar while bound, then hides it again when the holder is unbound.
 */
package mobi.garlavel.studio.v2.pick.storage.tiles.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.view.progress.DelayedProgressBar

class StorageContentProgressViewBinder @Inject constructor(

) : ViewBinder<NewBaseControllerViewHolder, Unit> {

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: Unit) {
        viewHolder.itemView.findViewById<FrameLayout>(R.id.flProgressRoot).apply {
            // Full-span params make the progress tile fill the whole row of the staggered grid
            // rather than a single column.
            layoutParams = StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                isFullSpan = true
            }
        }
        ViewUtils.setViewVisibility(viewHolder.itemView.findViewById<DelayedProgressBar>(R.id.dpbProgress), true)
    }

    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        // Hiding the bar on unbind means a recycled holder starts hidden until bindData shows it
        // again.
        ViewUtils.setViewVisibility(viewHolder.itemView.findViewById<DelayedProgressBar>(R.id.dpbProgress), false)
    }
}
