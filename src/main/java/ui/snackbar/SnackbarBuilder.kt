/*
 * Collects Snackbar settings through chained setters and applies them in show(). A color of 0 and
 * a duration of -100 mean not set, so show() skips unset colors and falls back to duration 0, the
 * library's LENGTH_LONG. Only the application context is kept. The text's three-line limit is
 * applied only when a text color is set.
 */
package ui.snackbar

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

class SnackbarBuilder(context: Context) {

    private val context: Context = context.applicationContext
    private var text: String? = null
    private var bottomPadding: Int = 0

    private var actionText: String? = null
    private var actionClickListener: View.OnClickListener? = null

    private var backgroundColor: Int = 0
    private var textColor: Int = 0
    private var actionTextColor: Int = 0

    // -100 marks a duration that has not been set
    private var duration = -100
    private var callback: Snackbar.Callback? = null

    /**
     * parent and text must already be non-null, because the !! operators throw
     * NullPointerException otherwise.
     */
    fun show(parent: View?, anchor: View?): Snackbar {
        if (!hasDuration()) {
            // The fallback is written into the field, so later show() calls on the same builder
            // also use 0.
            duration = 0
        }
        val snackbar = Snackbar.make(parent!!, text!!, duration).apply {
            addCallback(callback)
            anchor?.let { setAnchorView(it) }
        }
        val view = snackbar.view

        // The action, and with it its text color, is added only when actionText is non-null and
        // not empty; the listener may still be null.
        if (!TextUtils.isEmpty(actionText)) {
            snackbar.setAction(actionText, actionClickListener)
            if (hasActionTextColor()) {
                snackbar.setActionTextColor(actionTextColor)
            }
        }

        // Only the bottom padding comes from the builder; left, top and right are set to 0.
        view.setPadding(0, 0, 0, bottomPadding)

        if (hasBackgroundColor()) {
            view.setBackgroundColor(backgroundColor)
        }
        // Both the text color and the MAX_LINES limit are applied only when a text color was set.
        if (hasTextColor()) {
            (view.findViewById(com.google.android.material.R.id.snackbar_text) as TextView)
                .apply {
                    setTextColor(textColor)
                    setMaxLines(MAX_LINES)
                }
        }
        return snackbar
    }

    fun hasActionTextColor(): Boolean {
        return actionTextColor != 0
    }

    fun hasBackgroundColor(): Boolean {
        return backgroundColor != 0
    }

    fun hasDuration(): Boolean {
        return duration != -100
    }

    fun hasTextColor(): Boolean {
        return textColor != 0
    }

    companion object {

        private const val MAX_LINES = 3
    }

    fun setActionTextColor(actionTextColor: Int): SnackbarBuilder {
        this.actionTextColor = actionTextColor
        return this
    }

    fun setBackgroundColor(backgroundColor: Int): SnackbarBuilder {
        this.backgroundColor = backgroundColor
        return this
    }

    fun setBottomPadding(bottomPadding: Int): SnackbarBuilder {
        this.bottomPadding = bottomPadding
        return this
    }

    fun setCallback(callback: Snackbar.Callback?): SnackbarBuilder {
        this.callback = callback
        return this
    }

    fun setDuration(duration: Int): SnackbarBuilder {
        this.duration = duration
        return this
    }

    fun setText(text: String?): SnackbarBuilder {
        this.text = text
        return this
    }

    fun setTextColor(textColor: Int): SnackbarBuilder {
        this.textColor = textColor
        return this
    }

}
