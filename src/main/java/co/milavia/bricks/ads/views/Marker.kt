package co.`milavia`.bricks.ads.views

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A small mark at one corner of a banner, raised by the ad's marker offset (in pixels) above the
 * bottom edge. It is hidden while the offset is 0.
 */
class Marker(context: Context, private val gravity: Int) : View(context) {

    init {
        setBackgroundColor(Color.RED)
        visibility = GONE
    }

    fun addToView(parent: ViewGroup) {
        parent.addView(this, FrameLayout.LayoutParams(MARKER_SIZE_PX, MARKER_SIZE_PX, gravity))
    }

    fun setOffset(offset: Int) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.bottomMargin = offset
            layoutParams = it
        }
        visibility = if (offset > 0) VISIBLE else GONE
    }

    private companion object {
        const val MARKER_SIZE_PX = 4
    }
}
