/*
 * Binds one tag row: the text is the search_tag_format string filled with the tag's name, and a
 * tap hands the item's Tag to onTagClick.
 */
package mobi.garlavel.explore2.ui.element.tags.adapter.item

import android.view.View
import android.widget.TextView
import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.ui.element.tags.adapter.list.TagItem
import mobi.garlavel.rest.content.Tag

/**
 * A tag row of the search list ("#tag"); a click opens the tag.
 */
class TagHolder(view: View, private val onTagClick: (Tag) -> Unit) : BaseViewHolder<TagItem>(view) {

    private val textView: TextView = view.findViewById(R.id.text)

    override fun bind(item: TagItem) {
        textView.text = itemView.context.getString(R.string.search_tag_format, item.tag.tag)
        itemView.setOnClickListener { onTagClick(item.tag) }
    }

    override fun unbind() {
        // Dropping the listener keeps a recycled row from reporting the tag it showed before.
        itemView.setOnClickListener(null)
    }
}
