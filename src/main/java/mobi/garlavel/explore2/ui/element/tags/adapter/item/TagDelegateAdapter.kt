/*
 * Renders each TagItem with search_list_item through a TagHolder and passes the tag-click callback
 * into every holder.
 */
package mobi.garlavel.explore2.ui.element.tags.adapter.item

import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.ComplexDelegateAdapter
import mobi.garlavel.explore2.ui.element.tags.adapter.list.TagItem
import mobi.garlavel.rest.content.Tag

class TagDelegateAdapter(onTagClick: (Tag) -> Unit) :
    ComplexDelegateAdapter<TagItem, TagHolder>(TagItem::class.java, R.layout.search_list_item, { view -> TagHolder(view, onTagClick) })
