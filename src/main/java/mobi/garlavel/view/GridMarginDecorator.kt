package mobi.garlavel.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps a grid's cells apart: half the horizontal margin on each side of a cell, half the
 * vertical margin above and below it.
 */
class GridMarginDecorator(context: Context, @DimenRes horizontalMarginRes: Int, @DimenRes verticalMarginRes: Int) :
    RecyclerView.ItemDecoration() {

    private val horizontalMargin = context.resources.getDimensionPixelSize(horizontalMarginRes) / 2
    private val verticalMargin = context.resources.getDimensionPixelSize(verticalMarginRes) / 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
    }
}
