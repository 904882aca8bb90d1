/*
 * Binds the description row with ButterKnife and forwards taps on the edit control to
 * onClickAction, a callback the owner sets on the holder.
 */
package mobi.garlavel.gallery.summary.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import butterknife.BindView
import butterknife.OnClick
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class MemeSummaryDescriptionViewHolder(itemView: View) : BaseControllerViewHolder(itemView) {
    @BindView(R.id.descriptionContainer)
    lateinit var descriptionContainer: ViewGroup

    @BindView(R.id.contentDescription)
    lateinit var contentDescription: AppCompatTextView

    @BindView(R.id.editDescription)
    lateinit var editDescription: View

    var onClickAction: (() -> Unit)? = null

    /**
     * Clearing the callback on unbind stops a recycled holder from invoking a stale action, since
     * taps then do nothing.
     */
    public override fun unbind() {
        onClickAction = null
        super.unbind()
    }

    @OnClick(R.id.editDescription)
    protected fun onEditDescriptionClicked() {
        if (onClickAction != null) {
            onClickAction!!.invoke()
        }
    }
}
