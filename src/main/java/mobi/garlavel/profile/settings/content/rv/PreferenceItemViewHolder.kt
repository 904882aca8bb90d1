/*
 * Shows one content preference item as a checkable row and passes taps back through a callback.
 * ButterKnife fills the views and the check and uncheck drawables in the constructor. bind stores
 * the item and draws its state. A click on the container then hands that stored item to itemClick,
 * so bind must run before any click.
 */
package mobi.garlavel.profile.settings.content.rv

import android.graphics.drawable.Drawable
import android.view.View

import butterknife.BindDrawable
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import co.milavia.bricks.extras.utils.ViewUtils

import java.util.Locale

import mobi.garlavel.R
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItem
import mobi.garlavel.view.EmojiCheckedTextView

class PreferenceItemViewHolder(itemView: View, private val itemClick: (ContentPreferenceItem) -> Unit) :
    ContentPreferenceAdapter.ViewHolder(itemView) {

    @BindView(R.id.checkedTextView)
    lateinit var checkedTextView: EmojiCheckedTextView

    @BindView(R.id.contentPreferenceItemDivider)
    lateinit var contentPreferenceItemDivider: View

    @BindDrawable(R.drawable.ic_check)
    lateinit var checkDrawable: Drawable

    @BindDrawable(R.drawable.ic_uncheck)
    lateinit var uncheckDrawable: Drawable

    private lateinit var item: ContentPreferenceItem

    init {
        ButterKnife.bind(this, itemView)
    }

    private fun selectCheckDrawable(checked: Boolean) = if (checked) checkDrawable else uncheckDrawable

    override fun bind(item: ContentPreferenceItem?, enabled: Boolean, showDivider: Boolean) {
        // A null item throws here, before any view is touched. The stored item is the one that
        // onItemClicked later passes on.
        this.item = item!!
        checkedTextView.setCompoundDrawablesWithIntrinsicBounds(selectCheckDrawable(item.checked), null, null, null)
        checkedTextView.isChecked = item.checked
        // Names are lowercased in the device locale, so "Sports" appears as "sports". A null name
        // leaves the text null.
        checkedTextView.text = item.name?.lowercase(Locale.getDefault())
        checkedTextView.isEnabled = enabled
        ViewUtils.setVisible(contentPreferenceItemDivider, showDivider)
    }

    @OnClick(R.id.container)
    fun onItemClicked() {
        itemClick(item)
    }
}
