/*
 * A single tag row, identified by the tag's text; its content is the whole Tag.
 */
package mobi.garlavel.explore2.ui.element.tags.adapter.list

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.rest.content.Tag

data class TagItem(val tag: Tag) : DelegateAdapterItem {
    override fun id(): Any = tag.tag

    override fun content(): Any = tag
}
