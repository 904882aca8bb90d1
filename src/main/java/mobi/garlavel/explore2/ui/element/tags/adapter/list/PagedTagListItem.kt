/*
 * Wraps TagData so one tag list works both as a delegate adapter item and as a PagedDataProvider
 * keyed by the data's id.
 */
package mobi.garlavel.explore2.ui.element.tags.adapter.list

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.ui.element.content.paged.PagedDataProvider
import mobi.garlavel.rest.content.Paging
import mobi.garlavel.rest.content.Tag

/**
 * layoutElementCount takes part in data-class equality, but id() and content() both ignore it.
 */
data class PagedTagListItem(val tagData: TagData, override val layoutElementCount: Int) :
    DelegateAdapterItem, PagedDataProvider<Tag> {

    override val compilationId: String
        get() = tagData.id

    override val data: List<Tag>
        get() = tagData.items

    override val paging: Paging?
        get() = tagData.paging

    override fun id(): Any = tagData.id

    override fun content(): Any = tagData
}
