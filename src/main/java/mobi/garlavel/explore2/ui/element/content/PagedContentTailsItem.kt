/*
 * Serves a content compilation both as a feed row and as a PagedDataProvider, through getters over
 * contentData.
 */
package mobi.garlavel.explore2.ui.element.content

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.ui.element.content.paged.PagedDataProvider
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.Paging

data class PagedContentTailsItem(val contentData: ContentData, override val layoutElementCount: Int) :
    DelegateAdapterItem, PagedDataProvider<GarlaVel> {

    override val compilationId: String
        get() = contentData.id

    override val data: List<GarlaVel>
        get() = contentData.items

    /**
     * paging is a var outside ContentData's constructor. Two items that differ only in paging are
     * therefore equal, and their hashCodes match.
     */
    override val paging: Paging?
        get() = contentData.paging

    override fun id(): Any = contentData.id

    override fun content(): Any = contentData
}
