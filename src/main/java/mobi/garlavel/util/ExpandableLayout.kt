package mobi.garlavel.util

import android.view.View

/** Which of a view's edges take the window's insets as padding. */
data class InsetSides(val sides: Boolean, val bottom: Boolean)

/** The left and right edges ([sides]) and the bottom edge ([bottom]). */
fun insetSidesOf(sides: Boolean, bottom: Boolean) = InsetSides(sides, bottom)

/**
 * Keeps a view laid over the whole window (a popup) clear of the system bars: the chosen edges
 * get the bars' insets as padding, on top of the view's own.
 */
class ExpandableLayout private constructor(private val insetSides: InsetSides) {

    fun applyTo(view: View) {
        val left = view.paddingLeft
        val right = view.paddingRight
        val bottom = view.paddingBottom
        view.onApplyWindowInset { inset ->
            view.setPadding(
                left + if (insetSides.sides) inset.left else 0,
                view.paddingTop,
                right + if (insetSides.sides) inset.right else 0,
                bottom + if (insetSides.bottom) inset.bottom else 0
            )
        }
    }

    class Builder {
        private var insetSides = InsetSides(sides = false, bottom = false)

        fun withInsets(insetSides: InsetSides) = apply { this.insetSides = insetSides }

        fun applyTo(view: View) = ExpandableLayout(insetSides).applyTo(view)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
