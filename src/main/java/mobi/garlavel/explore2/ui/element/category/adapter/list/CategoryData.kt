/*
 * Holds one category list element: its ids, title, share URL, optional tab id and the categories
 * to show.
 */
package mobi.garlavel.explore2.ui.element.category.adapter.list

import mobi.garlavel.rest.content.Category
import mobi.garlavel.rest.content.Paging

data class CategoryData (val id: String,
                              val type: String,
                              val items: List<Category>,
                              val title: String,
                              val shareUrl: String,
                              val tabId: Int?) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; it starts null.
     */
    var paging: Paging? = null
}
