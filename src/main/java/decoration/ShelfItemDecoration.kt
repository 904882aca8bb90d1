package decoration

import adapters.DelegateItem
import adapters.SuperNiceDelegateAdapter
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass

/**
 * Spacing of a horizontal shelf's items of [itemClasses]: each gets [start], [end], [top] and
 * [bottom]; the first item's start is [edgeStart] and the last one's end [edgeEnd], and the edge
 * items take [edgeTop] and [edgeBottom].
 */
class ShelfItemDecoration(
    private val start: Int,
    private val end: Int,
    private val top: Int,
    private val bottom: Int,
    private val edgeStart: Int,
    private val edgeEnd: Int,
    private val edgeTop: Int,
    private val edgeBottom: Int,
    private val itemClasses: Set<KClass<out DelegateItem>>
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val item = (parent.adapter as? SuperNiceDelegateAdapter)?.items?.getOrNull(position) ?: return
        if (item::class !in itemClasses) return
        val first = position == 0
        val last = position == state.itemCount - 1
        outRect.left = if (first) edgeStart else start
        outRect.right = if (last) edgeEnd else end
        outRect.top = if (first || last) edgeTop else top
        outRect.bottom = if (first || last) edgeBottom else bottom
    }
}
