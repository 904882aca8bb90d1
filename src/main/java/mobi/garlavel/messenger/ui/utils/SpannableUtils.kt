package mobi.garlavel.messenger.ui.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Text with spans.
 */
object SpannableUtils {

    /** The whole text as a link that runs [onClick], underlined or not. */
    @JvmStatic
    fun makeTextClickable(text: String, underline: Boolean, onClick: () -> Unit): CharSequence =
        SpannableString(text).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = underline
                }
            }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    /** Sets each span on the text between [start] and [end]. */
    @JvmStatic
    fun setSpans(text: Spannable, start: Int, end: Int, flags: Int, vararg spans: Any) {
        spans.forEach { text.setSpan(it, start, end, flags) }
    }
}
