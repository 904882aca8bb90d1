package mobi.garlavel.wallet.ui.common

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import mobi.garlavel.core.network.FunException
import walletresources.R

/** Shows [rows] as the list's text rows; a tap on one calls [onClick] with its index. */
fun LinearLayout.showRows(rows: List<CharSequence>, onClick: ((Int) -> Unit)? = null) {
    removeAllViews()
    rows.forEachIndexed { index, text ->
        addView(TextView(context).apply {
            this.text = text
            textSize = 16f
            setPadding(0, 12, 0, 12)
            if (onClick != null) setOnClickListener { onClick(index) }
        })
    }
}

/** The screen's progress, and its error with the retry button (the server's message, else the usual one). */
fun View.showLoadState(inProgress: Boolean, error: Throwable?) {
    findViewById<View>(R.id.wallet_progress).visibility = if (inProgress) View.VISIBLE else View.GONE
    findViewById<TextView>(R.id.wallet_error).apply {
        visibility = if (error == null) View.GONE else View.VISIBLE
        text = error?.message ?: context.getString(R.string.wallet_error)
    }
    findViewById<View?>(R.id.wallet_retry)?.visibility = if (error == null) View.GONE else View.VISIBLE
}

/** A failure's error as [showLoadState] shows it. */
fun FunException.asThrowable(): Throwable = Exception(message)
