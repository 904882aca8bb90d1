/*
 * Renders one calendar entry as a card with its title over a left-to-right two-color gradient
 * built from the calendar's colorFrom and colorTo strings. bind sets a click listener that passes
 * the bound Calendar to the callback given to the constructor. unbind removes that listener, so a
 * reused view does not keep reporting the previous calendar.
 */
package mobi.garlavel.explore2.ui.element.calendar.adapter.item

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import co.`milavia`.bricks.SoftAssert
import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.ui.element.calendar.adapter.list.CalendarItem
import mobi.garlavel.messenger.ui.utils.ColorUtils
import mobi.garlavel.rest.content.Calendar

class CalendarHolder(
    view: View,
    private val onClickListener: (calendar: Calendar) -> Unit
) : BaseViewHolder<CalendarItem>(view) {

    private val titleView: TextView = view.findViewById(R.id.tvTitle)
    /**
     * Each color string goes through ColorUtils.safeParseColor. A result equal to
     * Color.TRANSPARENT is reported through SoftAssert.fail, but the gradient is still built with
     * that value instead of stopping.
     */
    private fun createGradientDrawable(colorFrom: String, colorTo: String): GradientDrawable {
        val fromColor = ColorUtils.safeParseColor(colorFrom)
        if (fromColor == Color.TRANSPARENT) {
            SoftAssert.fail("incorrect color from = $colorFrom")
        }
        val toColor = ColorUtils.safeParseColor(colorTo)
        if (toColor == Color.TRANSPARENT) {
            SoftAssert.fail("incorrect color to = $colorTo")
        }
        return GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                fromColor,
                toColor
            )
        )
    }

    override fun bind(item: CalendarItem) {
        val calendar = item.item
        itemView.setOnClickListener { onItemClicked(calendar) }
        // A new GradientDrawable is created on every bind, so a reused view always shows the
        // current calendar's colors.
        itemView.background = createGradientDrawable(calendar.colorFrom, calendar.colorTo)
        titleView.text = calendar.title
    }

    private fun onItemClicked(calendar: Calendar) {
        onClickListener.invoke(calendar)
    }

    override fun unbind() {
        itemView.setOnClickListener(null)
    }
}
