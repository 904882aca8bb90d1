package app.comments.viewholders

import android.view.View
import android.view.ViewStub
import mobi.garlavel.comments.holders.ContentViewHolder

/**
 * The content attached to a comment row, in the row's content stub: a tap on it goes to [onTap],
 * a long tap to [onLongTap] and its action button (the reload of a thumb that failed) to
 * [onAction]. The row's binder shows the content in [contentViewHolder].
 */
class SwipeHelper(contentLayoutStub: ViewStub) {

    val contentViewHolder = ContentViewHolder(contentLayoutStub)

    var onTap: () -> Unit = {}
    var onLongTap: () -> Unit = {}
    var onAction: () -> Unit = {}

    init {
        contentViewHolder.setOnClickListener(View.OnClickListener { onTap() })
        contentViewHolder.setOnLongClickListener(View.OnLongClickListener {
            onLongTap()
            true
        })
        contentViewHolder.setOnReloadContentClickListener(View.OnClickListener { onAction() })
    }
}
