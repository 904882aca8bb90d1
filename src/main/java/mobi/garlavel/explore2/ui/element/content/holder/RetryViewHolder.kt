package mobi.garlavel.explore2.ui.element.content.holder

import android.view.View
import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder

/**
 * A grid's tile in place of a page that failed to load: its retry hands the tile's position back.
 */
class RetryViewHolder(
    view: View,
    private val onRetryClicked: (position: Int) -> Unit
) : BaseViewHolder<Int>(view) {

    private val retryView: View = view.findViewById(R.id.exploreTwoContentRetry)

    override fun bind(item: Int) {
        retryView.setOnClickListener { onRetryClicked(item) }
    }

    override fun unbind() {
        retryView.setOnClickListener(null)
    }
}
