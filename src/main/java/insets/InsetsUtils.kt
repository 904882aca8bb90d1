package insets

import android.view.View

/**
 * Pads a screen by the window's insets: its sides and bottom when [includeBody], its top when
 * [useTopInsets] (the screen is not under a toolbar that takes them).
 */
object InsetsUtils {

    fun applyInsets(view: View, includeBody: Boolean, useTopInsets: Boolean) {
        val left = view.paddingLeft
        val top = view.paddingTop
        val right = view.paddingRight
        val bottom = view.paddingBottom
        view.setOnApplyWindowInsetsListener { v, insets ->
            v.setPadding(
                left + if (includeBody) insets.systemWindowInsetLeft else 0,
                top + if (useTopInsets) insets.systemWindowInsetTop else 0,
                right + if (includeBody) insets.systemWindowInsetRight else 0,
                bottom + if (includeBody) insets.systemWindowInsetBottom else 0
            )
            insets
        }
    }
}
