package mobi.garlavel.explore2.ui.fragment.element.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [space] before each item of a list but the first: on the left of a horizontal list, on top
 * of a vertical one.
 */
class ExploreTwoLeftOrTopSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) <= 0) {
            return
        }
        val layoutManager = parent.layoutManager
        val horizontal = layoutManager is LinearLayoutManager && layoutManager.orientation == RecyclerView.HORIZONTAL
        if (horizontal) {
            outRect.left = space
        } else {
            outRect.top = space
        }
    }
}
