package mobi.garlavel.explore2.ui.element.content.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * The content grid of a compilation: three columns, where the places that the grid keeps for
 * videos (ContentListTransformer's 4, 12, 22 and 30 of every 36 tiles) take two of them.
 */
class ContentTailsLayoutManager(context: Context) : GridLayoutManager(context, COLUMNS) {

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = if (isNeedLargeSpanSize(position)) LARGE_SPAN else 1
        }
    }

    companion object {
        private const val COLUMNS = 3
        private const val LARGE_SPAN = 2
        private const val PERIOD = 36
        private val LARGE_POSITIONS = intArrayOf(4, 12, 22, 30)

        @JvmStatic
        fun isNeedLargeSpanSize(position: Int): Boolean = position % PERIOD in LARGE_POSITIONS
    }
}
