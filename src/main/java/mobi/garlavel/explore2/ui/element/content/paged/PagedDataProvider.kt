package mobi.garlavel.explore2.ui.element.content.paged

import mobi.garlavel.rest.content.Paging

/**
 * An element that shows the first page of a compilation and loads its further pages: [data] is
 * the page shown, [paging] its cursors.
 */
interface PagedDataProvider<M> {
    val compilationId: String
    val data: List<M>
    val paging: Paging?
    val layoutElementCount: Int
}
