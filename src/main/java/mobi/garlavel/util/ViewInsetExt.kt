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

private fun WindowInsetsCompat.toViewInset(): ViewInset {
    val bars = getInsets(WindowInsetsCompat.Type.systemBars())
    val keyboard = getInsets(WindowInsetsCompat.Type.ime())
    return ViewInset(bars.left, bars.top, bars.right, keyboard.bottom)
}
