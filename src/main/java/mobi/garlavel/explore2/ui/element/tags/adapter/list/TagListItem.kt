/*
 * A tag list element, identified by the TagData id; id() and content() ignore layoutElementCount.
 */
package mobi.garlavel.explore2.ui.element.tags.adapter.list

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem

data class TagListItem(val data: TagData, val layoutElementCount: Int) : DelegateAdapterItem {
    override fun id(): Any = data.id

    override fun content(): Any = data
}
