package mobi.garlavel.util

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Calls [action] with the view's insets each time the window applies them (keyboard shown or
 * hidden, bars changed), and asks for a first pass now. The insets go on to the children unchanged.
 */
fun View.onApplyWindowInset(action: (ViewInset) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        action(insets.toViewInset())
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

/**
 * Keeps the view below the status bar: its top padding (or, with [asMargin], its top margin) is
 * the window's top inset as the window applies it.
 */
fun View.applyTopInset(asMargin: Boolean = false) {
    val padding = paddingTop
    val margin = (layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    onApplyWindowInset { inset ->
        if (asMargin) {
            (layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.let {
                it.topMargin = margin + inset.top
                layoutParams = it
            }
        } else {
            setPadding(paddingLeft, padding + inset.top, paddingRight, paddingBottom)
        }
    }
}

private fun WindowInsetsCompat.toViewInset(): ViewInset {
    val bars = getInsets(WindowInsetsCompat.Type.systemBars())
    val keyboard = getInsets(WindowInsetsCompat.Type.ime())
    return ViewInset(bars.left, bars.top, bars.right, keyboard.bottom)
}
